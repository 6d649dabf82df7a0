package de.hybris.platform.printcockpit.view.browser.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.fenleno.model.layout.impl.DynamicModel;
import de.hybris.platform.fenleno.model.layout.impl.FixedModel;
import de.hybris.platform.printcockpit.view.context.GlobalInputDispatcher;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewModel;
import de.hybris.platform.printcockpit.view.layouts.grid.GridAwareModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModelListener;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.util.localization.Localization;

import java.awt.dnd.DnDConstants;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;

public class PublicationPreviewController extends AbstractPublicationCenterViewController implements
		PreviewModelListener {
	private static final Logger LOG = Logger.getLogger(PublicationPreviewController.class.getName());
	private PreviewLayoutContainer layoutContainer;
	private FenlenoService fenlenoService;
	private PreviewModel previewModel;

	/**
	 * One handler per controller, passed to every container set through
	 * setPreviewLayoutContainer().
	 */
	private final TransferHandler transferHandler = new MyDataTransferHandler();
	private String doublePageImagePath, singlePageImagePath, doublePageTooltip, singlePageTooltip;

	private boolean showPerformanceInfo = false;

	/**
	 * @return the fenlenoService
	 */
	@Override
	public FenlenoService getFenlenoService() {
		return fenlenoService;
	}

	/**
	 * @param fenlenoService
	 *           the fenlenoService to set
	 */
	@Override
	public void setFenlenoService(final FenlenoService fenlenoService) {
		this.fenlenoService = fenlenoService;
	}

	/**
	 * Returns null for models that are not grid aware.
	 */
	@Override
	public SpreadPosition getGridType(final PlacementModel placement) {
		// only grid aware models know the grid type
		if (previewModel instanceof GridAwareModel) {
			return (((GridAwareModel) previewModel).getGridType(placement));
		}
		return null;
	}

	public void setView(final Component parentComponent) {
		// A new container is created for the given parent, then the stored performance-info flag
		// is applied to it.
		setPreviewLayoutContainer(new PreviewLayoutContainer(parentComponent, false));
		getLayoutContainer().setShowPerformanceInfo(showPerformanceInfo);
	}

	/**
	 * Create a new PreviewModel from the grid information in opened page. If such grid hasn't been defined, previewModel is
	 * null.
	 */
	protected void createPreviewModel() {
		// With no page or no grid there is nothing to preview. The old model stops notifying this
		// controller so no updates reach a stale view.
		if ((getPage() == null) || (((PageModel) getPage().getObject()).getGrid() == null)) {
			if (previewModel != null) {
				previewModel.removePreviewModelListener(this);
				previewModel = null;
			}
		} else {
			// Creates the LayoutModel corresponding to the selected grid mode
			previewModel = fenlenoService.isFixedMode(getPage()) ? new FixedModel(getPage()) : new DynamicModel(
					getPage());
			// This controller receives the model's changes through executeChanges().
			previewModel.addPreviewModelListener(this);
		}
	}

	/**
	 * Gets the typed page object.
	 *
	 * @return TypePage
	 */
	public TypedObject getPage() {
		// The opened item is wrapped again on every call.
		return getCockpitTypeService().wrapItem(getOpened());
	}

	/**
	 * Sets openedElement to be page, if it differs from the current openedElement or if the preview model is no longer
	 * valid for page.<br>
	 *
	 * @param page
	 *           the page to open
	 */
	@Override
	public void setOpenedElement(final Object page) {
		// Since && binds tighter than ||, the page is reopened when it differs from the opened
		// element by identity and by equals(), or when the current preview model no longer fits
		// it. The PageModel cast is reached only when the first part is false.
		if (getOpened() != page && (getOpened() == null || !getOpened().equals(page))
				|| isModelInvalid((PageModel) page)) {
			resetOpenedElement(page);
		}
	}

	@Override
	public void resetOpenedElement(final Object newOne) {
		super.resetOpenedElement(newOne);
		resetLayoutModel();
	}


	/**
	 * Checks if the given page has different grid than the previewModel
	 *
	 * @param pageModel
	 *           the PageModel
	 * @return true if it's a different grid
	 */
	protected boolean isModelInvalid(final PageModel pageModel) {
		// Without a preview model no page counts as invalid.
		if (previewModel != null && ((AbstractPreviewModel) previewModel).isModelInvalid(pageModel)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the grid is in fixed mode
	 *
	 * @return true if it's in fixed mode
	 */
	protected boolean isFixed() {
		// Without a preview model the grid never counts as fixed.
		if (previewModel != null && ((AbstractPreviewModel) previewModel).isFixed()) {
			return true;
		}
		return false;
	}

	/**
	 * Recreates the PreviewModel
	 */
	public void resetLayoutModel() {
		// Only logged. The model is still rebuilt, and the container steps below are skipped while
		// it is null.
		if (layoutContainer == null) {
			LOG.error("Layout container not set");
		}
		createPreviewModel();
		if (getLayoutContainer() != null) {
			getLayoutContainer().setPreviewModel(previewModel);
		}

		// Without a model the main container is emptied, so the preview of a previous page does
		// not stay visible.
		if (previewModel != null) {
			previewModel.initModel();
		} else {
			if (getLayoutContainer() != null) {
				getLayoutContainer().getMainContainer().getChildren().clear();
			}
		}
	}

	@Override
	protected List createElementList() {
		// An empty list is returned when no page is opened.
		return getPage() == null ? Collections.EMPTY_LIST : ((PageModel) getPage().getObject()).getPlacements();
	}

	public boolean isShowDoublePages() {
		if (previewModel != null) {
			return previewModel.isShowDoublePages();
		}

		return false;
	}

	public void setShowDoublePages(final boolean show) {
		if (previewModel != null) {
			previewModel.setShowDoublePages(show);
		}
	}

	/**
	 * Single-page view is blocked only while double pages are shown and the pages' grids differ.
	 */
	public boolean disableSinglePageView() {
		if (previewModel != null && isShowDoublePages()) {
			return ((AbstractPreviewModel) previewModel).hasUnequalGrids();
		}
		return false;
	}

	/**
	 * The tooltip names the mode the toggle switches to: single pages while double pages are
	 * shown, otherwise double pages.
	 */
	public String getPageModeTooltip() {
		if (isShowDoublePages()) {
			return getSinglePageTooltip();
		} else {
			return getDoublePageTooltip();
		}
	}

	/**
	 * @return the doublePageTooltip
	 */
	public String getDoublePageTooltip() {
		if (doublePageTooltip == null) {
			doublePageTooltip = Localization.getLocalizedString("show_double_pages");
		}
		return doublePageTooltip;
	}

	/**
	 * @return the singlePageTooltip
	 */
	public String getSinglePageTooltip() {
		if (singlePageTooltip == null) {
			singlePageTooltip = Localization.getLocalizedString("show_single_pages");
		}
		return singlePageTooltip;
	}

	/**
	 * @return the layoutContainer
	 */
	public PreviewLayoutContainer getLayoutContainer() {
		return layoutContainer;
	}

	/**
	 * @param container
	 *           the PreviewLayoutContainer to be set
	 */
	public void setPreviewLayoutContainer(final PreviewLayoutContainer container) {
		container.setDataTransferHandler(transferHandler);
		setFocusableComponent(container.getMainContainer());

		((HtmlBasedComponent) container.getMainContainer()).setSclass("preview_container");

		// The container must be stored before resetLayoutModel() runs, because that method reads
		// it through getLayoutContainer() to hand over the model or clear the view.
		this.layoutContainer = container;

		// A model is built here only when none exists yet.
		if (previewModel == null) {
			resetLayoutModel();
		}
	}

	public String getPageModeImagePath() {
		// The double-page image is shown only when a model exists and shows single pages. In every
		// other case, including no model, the single-page image is used.
		if (previewModel != null && !previewModel.isShowDoublePages()) {
			return getDoublePageImagePath();
		} else {
			return getSinglePageImagePath();
		}
	}

	/**
	 * @return the doublePageImagePath
	 */
	public String getDoublePageImagePath() {
		return doublePageImagePath;
	}

	/**
	 * @param doublePageImagePath
	 *           the doublePageImagePath to set
	 */
	@Required
	public void setDoublePageImagePath(final String doublePageImagePath) {
		this.doublePageImagePath = doublePageImagePath;
	}

	/**
	 * @return the singlePageImagePath
	 */
	public String getSinglePageImagePath() {
		return singlePageImagePath;
	}

	/**
	 * @param singlePageImagePath
	 *           the singlePageImagePath to set
	 */
	@Required
	public void setSinglePageImagePath(final String singlePageImagePath) {
		this.singlePageImagePath = singlePageImagePath;
	}

	/**
	 * Sets the scale value
	 *
	 * @param percentage
	 *           the percentage
	 */
	public void setPreviewSizeScale(final int percentage) {
		if (getLayoutContainer() != null) {
			getLayoutContainer().setScale(percentage);
		}
	}

	/**
	 * Gets the scale value
	 *
	 * @return the percentage
	 */
	public int getPreviewSizeScale() {
		// Falls back to 1 while no layout container is set.
		if (getLayoutContainer() != null) {
			return getLayoutContainer().getScale();
		} else {
			return 1;
		}
	}

	/**
	 * Does nothing; the preview does not react to the screen size.
	 */
	public void setScreenSize(final int width, final int height) {
		// intentionally empty
	}

	@Override
	protected List getContentToCopy() {
		if (getLayoutContainer() != null) {
			return getLayoutContainer().getSelectedData();
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	protected int getMaxSelectionSize() {
		// Requires a preview model. The selection may not exceed the model's slot capacity.
		return previewModel.getSlotsCapacity();
	}

	@Override
	protected void performPaste(final List content, final int type) {
		// The create-permission check runs for every copied item before anything is pasted. One
		// failing item ends the whole paste with nothing changed.
		for (final Iterator iterator = content.iterator(); iterator.hasNext();) {
			final Object object = iterator.next();
			if (type == DnDConstants.ACTION_COPY && object instanceof ItemModel
					&& !checkCreatePermissionRecursive((ItemModel) object)) {
				return;
			}
		}

		// The type of the first element decides how the whole list is pasted, so the content is
		// expected to hold one kind of element.
		if (!content.isEmpty()) {
			final Object obj = content.iterator().next();
			if (obj instanceof TypedObject) {
				final Object model = ((TypedObject) obj).getObject();
				if (model instanceof PlacementModel) {
					// With no placement selected but preview pages selected, the placements go to
					// the page of the first selected slot instead of to the slot itself.
					if (getLayoutContainer().getPlacementsSelectionModel().isEmpty()) {
						if (getLayoutContainer().getPreviewPageContainerSelectionModel().isEmpty()) {
							//Nothing selected: paste on the main area is disabled.
							GlobalInputDispatcher.getInstance().getFocused();
							getLayoutContainer().getMainContainer();
						} else {
							final PreviewSlot slot = getLayoutContainer().getMinSelectedSlot();
							if (type == DnDConstants.ACTION_COPY) {
								previewModel.copyPlacements(getItemModels(content), slot.getPage());
							} else {
								previewModel.movePlacements(getItemModels(content), slot.getPage(), false);
							}
						}
					}
					//If placements are selected, placements are dropped to the slot.
					else {
						final PreviewSlot slot = getLayoutContainer().getMinSelectedSlot();
						if (type == DnDConstants.ACTION_COPY) {
							previewModel.copyPlacements(getItemModels(content), slot);
						} else {
							previewModel.movePlacements(getItemModels(content), slot, false);
						}
					}
					checkDefaultTemplates(getItemModels(content));
				}
				//Different item models, placements imported can be multi-selected.
				else if (model instanceof ItemModel && !(model instanceof PublicationComponentModel)) {
					// action 8 overwrites existing placements
					final boolean overwrite = type == 8;
					final PreviewSlot slot = getLayoutContainer().getMinSelectedSlot();
					previewModel.addPlacements(getItemModels(content), slot, overwrite);
					// New placements were created from plain items, so all placements of the
					// opened page are checked for default templates.
					checkDefaultTemplates(((PageModel) getPage().getObject()).getPlacements());
				}
			}
			//The preview pages are selected, i.e. for currently opened publication.
			else if (obj instanceof PreviewPage) {
				if (getLayoutContainer().getPreviewPageContainerSelectionModel().isEmpty()) {
					if (getLayoutContainer().getPlacementsSelectionModel().isEmpty()) {
						//Nothing selected: paste on the main area is disabled.
						GlobalInputDispatcher.getInstance().getFocused();
						getLayoutContainer().getMainContainer();
					} else {
						final PreviewSlot slot = getLayoutContainer().getMinSelectedSlot();
						// Pages are moved to the index of the selected slot's page, never
						// overwriting.
						previewModel.movePreviewPages(content, slot.getPage().getPageIndex(), false);
					}
				} else {
					final PreviewPage page = getLayoutContainer().getMinSelectedPreviewPage();
					if (type == DnDConstants.ACTION_COPY) {
						previewModel.copyPreviewPages(content, page.getPageIndex());
					} else {
						previewModel.movePreviewPages(content, page.getPageIndex(), false);
					}
				}
				checkDefaultTemplates(content);
			}
		}
	}

	/**
	 * Checks if PerformanceInfo is shown. <br>
	 */
	@Deprecated
	public boolean isShowPerformanceInfo() {
		return showPerformanceInfo;
	}

	/**
	 * Sets PerformanceInfo should be shown or not. <br>
	 *
	 * @param showPerformanceInfo
	 *           to be shown or not
	 */
	@Deprecated
	public void setShowPerformanceInfo(final boolean showPerformanceInfo) {
		this.showPerformanceInfo = showPerformanceInfo;
	}

	@Override
	protected void delete(final List elements) {
		// Only preview pages and placements are deleted. An empty list or any other first element
		// type does nothing.
		if (!elements.isEmpty()) {
			final Object obj = elements.iterator().next();
			if (obj instanceof PreviewPage) {
				previewModel.deletePreviewPages(elements);
			} else if (obj instanceof PlacementModel) {
				previewModel.deletePlacements(elements);

			}
		}
	}

	@Override
	public void executeChanges(final List<PreviewElementUpdate> changes) {
		// Updates are applied in list order and are dropped entirely while no container is set.
		if (getLayoutContainer() != null) {
			for (final PreviewElementUpdate change : changes) {

				switch (change.getAction()) {
					case SLOT_CLEARED:
						getLayoutContainer().clearSlot(change);
						break;
					case PAGE_CLEARED:
						getLayoutContainer().clearPreviewPage(change);
						break;
					case PAGES_REMOVED:
						getLayoutContainer().pagesRemoved(change);
						break;
					case PAGE_ADDED:
						getLayoutContainer().pageAdded(change);
						break;
					case SLOT_UPDATED:
						getLayoutContainer().slotUpdated(change);
						break;
					case ALL_UPDATED:
						getLayoutContainer().syncWithPreviewModel();
						break;
					default:
						break;
				}
			}
		}
	}

	private class MyDataTransferHandler extends AbstractPublicationTransferHandler {
		@Override
		public Collection<String> getAcceptedTypes(final Object data) {
			// LinkedHashSet keeps the order of the inherited types and drops duplicates from the
			// added ones.
			final Collection<String> ret = new LinkedHashSet(super.getAcceptedTypes(data));

			if (data instanceof PreviewPage) {
				ret.addAll(getAcceptedTypes(PageModel.class));
			} else if (data instanceof PreviewSlot) {
				ret.addAll(getAcceptedTypes(PlacementModel.class));
			}

			// Typed objects are accepted for every kind of drop data.
			ret.add("dragTypedObject");

			return ret;
		}

		@Override
		public String getTransferType(final Object data) {
			if (data instanceof PreviewPage) {
				return getTransferType(PageModel.class);
			} else if (data instanceof PreviewSlot) {
				return getTransferType(PlacementModel.class);
			} else {
				return super.getTransferType(data);
			}
		}

		@Override
		public void importData(final DataTransferLocation location, final Object _data, final int action) {
			// Nothing is dropped and no selection is cleared when the page is not writable. Only
			// the permission message is shown.
			if (!isElementWritable(getPage())) {
				FenleNoTools.showNoPermissionMessage();
				return;
			}
			final Collection elements = FenleNoTools.toColl(_data);
			if (!elements.isEmpty()) {
				final Object obj = elements.iterator().next();
				if (obj instanceof PreviewPage) {
					dropPreviewPages(location, elements, action);
				} else if (obj instanceof TypedObject) {
					final Object o = ((TypedObject) obj).getObject();
					if (o instanceof PlacementModel) {
						dropPlacements(location, elements, action);
					} else if (o instanceof ItemModel) {
						dropItems(location, elements, action);
					}
				}
			}

			// Both selections are cleared after every permitted drop, even when the dropped data
			// matched none of the handled types.
			if (getLayoutContainer() != null) {
				getLayoutContainer().clearAllPlacementsSelections();
				getLayoutContainer().clearAllPreviewPageContainersSelections();
			}
		}

		/**
		 * Drops PreviewPage(s) to an image container. <br>
		 *
		 * @param location
		 *           the DataTransferLocation to drop data to.
		 * @param previewPages
		 *           PreviewPage(s) need to be moved or to copy.
		 * @param action
		 *           the transfer action, decides whether existing content is overwritten.
		 */
		private void dropPreviewPages(final DataTransferLocation location, final Collection<PreviewPage> previewPages,
				final int action) {
			// action 8 overwrites existing content
			final boolean overwrite = action == 8;
			final Object target = location.getTarget();

			if (target instanceof PreviewPage) {
				final PreviewPage page = (PreviewPage) target;
				// Dropped pages are moved to the index of the target page. Targets other than a
				// preview page are ignored.
				final int moveToPosition = page.getPageIndex();
				previewModel.movePreviewPages(previewPages, moveToPosition, overwrite);
			}
		}

		/**
		 * Drops PlacementModel(s) to an image container. <br>
		 *
		 * @param location
		 *           the DataTransferLocation to drop data to.
		 * @param typedPlacements
		 *           placements need to be moved or to copy.
		 * @param action
		 *           the transfer action, decides whether existing placements are overwritten.
		 */
		private void dropPlacements(final DataTransferLocation location, final Collection<TypedObject> typedPlacements,
				final int action) {
			boolean newElementsAdded = false;
			// action 8 overwrites existing placements
			final boolean overwrite = action == 8;
			final List dropedPlacements = new ArrayList();
			final Object target = location.getTarget();
			for (final TypedObject typedPlacement : typedPlacements) {
				final PlacementModel placement = (PlacementModel) typedPlacement.getObject();
				// Placements of this publication are moved as they are. Placements from any other
				// publication are replaced by clones.
				if (getPublication().equals(placement.getPublication())) {
					dropedPlacements.add(placement);

				} else {
					//Placements of another publication are cloned into this publication.
					newElementsAdded = true;
					dropedPlacements.add(getPublicationService().clonePlacement(getPublication(), null, placement));

				}
			}

			if (target instanceof PreviewSlot) {
				// If any placement was cloned, the whole list, including placements of this
				// publication, is added as new placements rather than moved. The opened page's
				// placements then get their default templates checked.
				if (newElementsAdded) {
					previewModel.addPlacements(dropedPlacements, (PreviewSlot) target, overwrite);
					checkDefaultTemplates(((PageModel) getPage().getObject()).getPlacements());
				} else {
					previewModel.movePlacements(dropedPlacements, (PreviewSlot) target, overwrite);
				}
			} else if (target instanceof PreviewPage) {
				if (newElementsAdded) {
					previewModel.addPlacements(dropedPlacements, (PreviewPage) target, overwrite);
					checkDefaultTemplates(((PageModel) getPage().getObject()).getPlacements());
				} else {
					previewModel.movePlacements(dropedPlacements, (PreviewPage) target, overwrite);
				}
			}

		}

		/**
		 * Drops items to a preview slot or page. <br>
		 *
		 * @param location
		 *           the DataTransferLocation to drop data to.
		 * @param elements
		 *           items to be added as placements.
		 * @param action
		 *           the transfer action, decides whether existing placements are overwritten.
		 */
		private void dropItems(final DataTransferLocation location, final Collection<TypedObject> elements, final int action) {
			boolean newElementsAdded = false;
			// action 8 overwrites existing placements
			final boolean overwrite = action == 8;
			final List dropedElements = new ArrayList();
			final Object target = location.getTarget();
			for (final TypedObject typedObject : elements) {
				final Object item = typedObject.getObject();
				if (item instanceof ItemModel) {
					newElementsAdded = true;
					dropedElements.add(item);
				}
			}

			if (target instanceof PreviewSlot) {
				if (newElementsAdded) {
					previewModel.addPlacements(dropedElements, (PreviewSlot) target, overwrite);
					checkDefaultTemplates(((PageModel) getPage().getObject()).getPlacements());
				} else {
					previewModel.movePlacements(dropedElements, (PreviewSlot) target, overwrite);
				}

			} else if (target instanceof PreviewPage) {
				if (newElementsAdded) {
					previewModel.addPlacements(dropedElements, (PreviewPage) target, overwrite);
					checkDefaultTemplates(((PageModel) getPage().getObject()).getPlacements());
				} else {
					previewModel.movePlacements(dropedElements, (PreviewPage) target, overwrite);
				}
			}
		}
	}

	/**
	 * Unwraps each typed object in iteration order.
	 */
	private List<Object> getItemModels(final Collection<TypedObject> typedObjects) {
		final List ret = new ArrayList();
		for (final TypedObject object : typedObjects) {
			ret.add(object.getObject());
		}
		return ret;
	}

	@Override
	protected void setDefaultTemplate(final PlacementModel placement) {
		// The placement must be an ItemPlacementModel, or the cast fails.
		previewModel.setDefaultTemplate(placement.getPage(), (ItemPlacementModel) placement);
	}
}
