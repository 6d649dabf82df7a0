/*
 * Navigation area of the print cockpit perspective: it turns selections in the publication tree
 * into browsers shown in the perspective's browser area, adds browser selections to object
 * collections, and reorders sibling chapters when a new chapter is created in the popup editor.
 * setSelectedPublicationItems sorts the selected items by kind, builds a page or overall browser,
 * swaps it in for the focused browser, and then highlightItems marks the chosen nodes in the
 * publication selector tree. The updateNavigationAreaRequired flag is shared by
 * setSelectedPublicationItems and update: after a browser swap, the next update call skips its
 * refresh once. onCockpitEvent calls update for item changes from other sources and for general
 * update events, then passes the event to the base class.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.impl.GeneralUpdateEvent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.browser.BrowserModelFactory;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.EditorAreaController;
import de.hybris.platform.cockpit.session.NavigationAreaListener;
import de.hybris.platform.cockpit.session.PopupEditorAreaController;
import de.hybris.platform.cockpit.session.SearchBrowserModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.components.navigationarea.PrintNavigationAreaModel;
import de.hybris.platform.printcockpit.components.navigationarea.PublicationSelectorSection;
import de.hybris.platform.printcockpit.components.navigationarea.renderer.PublicationSelectorSectionRenderer;
import de.hybris.platform.printcockpit.session.PrintNavigationAreaListener;
import de.hybris.platform.printcockpit.session.PublicationBrowser;
import de.hybris.platform.fenleno.util.FenleNoUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treeitem;

public class PrintNavigationArea extends BaseUICockpitNavigationArea
{
	private static final Logger log = Logger.getLogger(PrintNavigationArea.class);
	/**
	 * Cleared by setSelectedPublicationItems whenever it shows a new browser, so that the next
	 * update() call skips super.update(); update() then sets it back to true, so exactly one
	 * refresh is suppressed.
	 */
	private boolean updateNavigationAreaRequired = true;

	/**
	 * Default level of depth visible in chapter tree (unlimited)
	 */
	private int chapterLevelIndex = 4;


	/**
	 * Returns the count reported by the collection service, or 0 when item is null or does not
	 * wrap an ItemModel. If the dragged item is part of the focused browser's selection, the whole
	 * selection is added; otherwise only the dragged item is added.
	 */
	public int addToCollection(TypedObject item, UICollectionQuery collection, boolean multiDrag)
	{
		int n = 0;
		if ((item != null) && (item.getObject() instanceof ItemModel))
		{
			final BrowserModel browserModel = getPerspective().getBrowserArea().getFocusedBrowser();
			final List<TypedObject> selItems = new ArrayList<TypedObject>();
			if (browserModel instanceof PrintOverallBrowserModel)
			{
				// For the sectioned overall browser, selected items are gathered from every
				// section but kept only when their type equals the dragged item's type, so
				// dragging a page keeps the selected pages and leaves out selected chapters.
				for (final BrowserSectionModel sectionModel : ((PrintOverallBrowserModel) browserModel).getBrowserSectionModels())
				{
					final List<Integer> selectedIndexes = new ArrayList<Integer>(sectionModel.getSectionBrowserModel()
							.getSelectedIndexes());
					for (final Integer index : selectedIndexes)
					{
						if (sectionModel.getSectionBrowserModel().getItem(index).getType().equals(item.getType()))
						{
							selItems.add(sectionModel.getSectionBrowserModel().getItem(index.intValue()));
						}
					}
				}
			}
			else
			{
				final List<Integer> selectedIndexes = new ArrayList<Integer>(browserModel.getSelectedIndexes());
				for (final Integer index : selectedIndexes)
				{
					selItems.add(browserModel.getItem(index.intValue()));
				}
			}

			final List<TypedObject> itemsToAdd = new ArrayList<TypedObject>();
			// Example: with selection {A, B, C}, dragging B adds all three items, while dragging
			// an unselected D adds only D.
			if (selItems.contains(item))
			{
				itemsToAdd.addAll(selItems);
			}
			else
			{
				itemsToAdd.add(item);
			}

			UICollectionQuery collQuery = collection;
			boolean newAdded = false;
			// A null collection means there is no target collection; a new one is created through
			// the section model, and fireCollectionAdded is used further down instead of
			// fireCollectionChanged.
			if (collQuery == null)
			{
				collQuery = ((AbstractNavigationAreaModel) getSectionModel()).addNewCollection();
				newAdded = true;
			}

			Notification notification = null;

			try
			{
				n = getObjectCollectionService().addToCollection(collQuery.getObjectCollection(), itemsToAdd);
				// When the service adds nothing, a notification naming the collection is prepared
				// instead of raising an error.
				if (n == 0)
				{
					notification = new Notification(Labels.getLabel("collection.collections"),
							Labels.getLabel("collection.cannot.add.items", new String[]
							{ collQuery.getLabel() }));
				}
			}
			catch (final IllegalStateException ise)
			{
				// Template arguments: a plural suffix "s" unless exactly one item is being added,
				// then the collection label, then the exception message.
				final String[] attrs = new String[]
				{ itemsToAdd.size() != 1 ? "s" : "", collQuery.getLabel(), ise.getMessage() };
				notification = new Notification(Labels.getLabel("general.error"), Labels.getLabel("collection.cannot.add.item", attrs));

			}
			finally
			{
				// Posting the notification in finally covers both the zero-count case and a caught
				// IllegalStateException; nothing is shown when the perspective has no notifier.
				if ((notification != null) && (getPerspective().getNotifier() != null))
				{
					getPerspective().getNotifier().setNotification(notification);
				}

			}
			// Listeners are told about the collection even when n is 0 or an IllegalStateException
			// was caught.
			if (newAdded)
			{
				fireCollectionAdded(collQuery.getObjectCollection());
			}
			else
			{
				fireCollectionChanged(collQuery.getObjectCollection());
			}
		}


		return n;
	}

	/**
	 * Every registered listener must be a PrintNavigationAreaListener, because the cast throws a
	 * ClassCastException for any other listener.
	 */
	protected void firePublicationItemSelectionChanged(boolean doubleClicked)
	{
		for (final NavigationAreaListener listener : getListeners())
		{
			((PrintNavigationAreaListener) listener).publicationItemSelectionChanged(doubleClicked);
		}
	}

	public int getChapterLevelIndex()
	{
		return chapterLevelIndex;
	}

	public void setChapterLevelIndex(final int newChapterLevelIndex)
	{
		chapterLevelIndex = newChapterLevelIndex;
	}

	/**
	 * The default index 4 is mapped to the integer cockpit parameter default.unlimited_tree_level,
	 * read for the current execution; any other index is returned unchanged, so 2 gives 2.
	 */
	public int getChapterLevel()
	{
		if (chapterLevelIndex == 4)
		{
			return Integer.parseInt(UITools.getCockpitParameter("default.unlimited_tree_level", Executions.getCurrent()));
		}
		return chapterLevelIndex;
	}


	public UICollectionQuery getCollectionQuery(final ObjectCollection coll)
	{
		// Relies on getSectionModel having created a PrintNavigationAreaModel, unless a model of
		// another type was set beforehand.
		return ((PrintNavigationAreaModel) getSectionModel()).getCollectionQuery(coll);
	}

	public UICockpitPerspective getManagingPerspective()
	{
		return getPerspective();
	}

	@Override
	public SectionPanelModel getSectionModel()
	{
		// Creates and initializes the print section model lazily on first access, so later callers
		// such as getCollectionQuery and highlightItems never receive null.
		if (super.getSectionModel() == null)
		{
			final PrintNavigationAreaModel m = new PrintNavigationAreaModel(this);
			m.initialize();
			super.setSectionModel(m);
		}

		return super.getSectionModel();
	}

	/**
	 * Returns an empty immutable set, never null, when the focused browser is not a
	 * PublicationBrowser.
	 */
	public Collection<TypedObject> getSelectedChapters()
	{
		final BrowserModel b = getPerspective().getBrowserArea().getFocusedBrowser();
		final Collection<TypedObject> ret;
		if (b instanceof PublicationBrowser)
		{
			final PublicationBrowser searchBrowser = (PublicationBrowser) b;
			ret = searchBrowser.getSelectedChapters();
		}
		else
		{
			ret = Collections.EMPTY_SET;
			if (log.isDebugEnabled())
			{
				log.debug("No focused query browser available.");
			}
		}
		return ret;
	}

	/**
	 * Same fallback as getSelectedChapters: an empty immutable set when no PublicationBrowser has
	 * focus.
	 */
	public Collection<TypedObject> getSelectedPages()
	{
		final BrowserModel b = getPerspective().getBrowserArea().getFocusedBrowser();
		final Collection<TypedObject> ret;
		if (b instanceof PublicationBrowser)
		{
			final PublicationBrowser searchBrowser = (PublicationBrowser) b;
			ret = searchBrowser.getSelectedPages();
		}
		else
		{
			ret = Collections.EMPTY_SET;
			if (log.isDebugEnabled())
			{
				log.debug("No focused query browser available.");
			}
		}
		return ret;
	}

	/**
	 * Returns null when the focused browser is not a PublicationBrowser.
	 */
	public TypedObject getSelectedPublication()
	{
		TypedObject ret = null;
		final BrowserModel b = getPerspective().getBrowserArea().getFocusedBrowser();
		if (b instanceof PublicationBrowser)
		{
			final PublicationBrowser searchBrowser = (PublicationBrowser) b;
			ret = searchBrowser.getSelectedPublication();
		}
		else
		{
			if (log.isDebugEnabled())
			{
				log.debug("No focused query browser available.");
			}
		}
		return ret;
	}

	public void handlePasteOperation(final String rawContent, final UICollectionQuery collection)
	{
		// pasting is not supported in this area
	}

	@Override
	public void initialize(final Map<String, Object> params)
	{
		super.initialize(params);
	}

	public boolean isFocused()
	{
		return equals(getManagingPerspective().getFocusedArea());
	}

	@Override
	public void resetContext()
	{
		// An empty selection creates no browser, so the call only runs highlightItems, which
		// clears the tree selection and every node highlight.
		super.resetContext();
		setSelectedPublicationItems(Collections.emptySet(), true);
	}

	/**
	 * Stores the browser's last query under the browser's label for the current session user;
	 * without a last query it only logs an error.
	 */
	public void saveQuery(final SearchBrowserModel searchBrowser)
	{
		final Query query = searchBrowser.getLastQuery();
		if (query == null)
		{
			log.error("Cannot save query, Query is null.");
			return;
		}
		getSavedQueryService().createSavedQuery(searchBrowser.getLabel(), query,
				UISessionUtils.getCurrentSession().getUser());
	}


	public void setFocus(final boolean focus)
	{
		// Makes this area the perspective's focused area whenever a perspective is set.
		if (getManagingPerspective() != null)
		{
			getManagingPerspective().setFocusedArea(this);
		}
	}

	/**
	 * Opens a browser for the selected tree items, keeping the current view mode where the new
	 * browser offers it, and always highlights the items in the tree afterwards.
	 */
	public void setSelectedPublicationItems(final Collection<TypedObject> items, final boolean doubleClicked)
	{
		final List<TypedObject> publications = new ArrayList();
		final List<TypedObject> chapters = new ArrayList();
		final List<TypedObject> pages = new ArrayList();
		final List<TypedObject> placements = new ArrayList();

		// Each item goes into the first list whose check it passes, tested in the order
		// publication, chapter, page, placement; items matching none of them are ignored.
		for (final TypedObject item : items)
		{
			if (FenleNoUtilities.isPublication(item))
			{
				publications.add(item);
			}
			else if (FenleNoUtilities.isChapter(item))
			{
				chapters.add(item);
			}
			else if (FenleNoUtilities.isPage(item))
			{
				pages.add(item);
			}
			else if (FenleNoUtilities.isPlacement(item))
			{
				placements.add(item);
			}
		}

		BrowserModel currentBrowser = getPerspective().getBrowserArea().getFocusedBrowser();
		BrowserModel newBrowser = null;
		String currentViewMode = null;
		// The view mode is read before any split browser is closed, so the replacement browser can
		// take it over.
		if (currentBrowser instanceof AbstractAdvancedBrowserModel)
		{
			currentViewMode = ((AbstractAdvancedBrowserModel) currentBrowser).getViewMode();
		}


		// Precedence: exactly one placement beats exactly one page, which beats exactly one
		// publication or chapter. Other counts choose nothing, so two pages plus one chapter give
		// an overall browser, and two pages alone give no new browser.
		if (placements.size() == 1)
		{
			final BrowserModelFactory browserFactory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
			newBrowser = browserFactory.createBrowserModel("PrintPageBrowserModel");
			final PlacementModel placement = (PlacementModel) ((TypedObject) placements.get(0)).getObject();
			// A placement without a page still gets a page browser, just without a current page
			// object.
			if (placement.getPage() != null)
			{
				((PrintPageBrowserModel) newBrowser).setCurrentPageObject(getTypeService().wrapItem(placement.getPage()));
			}
		}
		else if (pages.size() == 1)
		{
			((PrintBrowserArea) getPerspective().getBrowserArea()).closeSplittedBrowser();
			// The focused browser is read again after closing the split browser, because
			// replaceBrowser must be given the browser that is shown now.
			currentBrowser = getPerspective().getBrowserArea().getFocusedBrowser();

			final BrowserModelFactory browserFactory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
			newBrowser = browserFactory.createBrowserModel("PrintPageBrowserModel");
			((PrintPageBrowserModel) newBrowser).setCurrentPageObject(getTypeService().wrapItem((pages.iterator().next())));

		}
		else if ((publications.size() == 1) || (chapters.size() == 1))
		{
			if (getPerspective().getBrowserArea().isSplitModeActive())
			{
				((PrintBrowserArea) getPerspective().getBrowserArea()).closeSplittedBrowser();
			}
			currentBrowser = getPerspective().getBrowserArea().getFocusedBrowser();
			// The publication is null when only a chapter was selected; the context item is the
			// first element of items in iteration order.
			final TypedObject selectedPublication = (publications.isEmpty()) ? null : (TypedObject) publications.get(0);
			final BrowserModelFactory factory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
			newBrowser = factory.createBrowserModel("PrintOverallBrowserModel");
			((PrintOverallBrowserModel) newBrowser).setContextItem(items.iterator().next());
			((PrintOverallBrowserModel) newBrowser).setArea(getPerspective().getBrowserArea());
			((PrintOverallBrowserModel) newBrowser).setPublication(selectedPublication);
			((PrintOverallBrowserModel) newBrowser).setChapters(chapters);
			((PrintOverallBrowserModel) newBrowser).setPages(pages);
			((PrintOverallBrowserModel) newBrowser).setSimpleQuery("");
			((PrintOverallBrowserModel) newBrowser).initialize();
		}

		if (newBrowser != null)
		{
			// Tells update() to skip its next refresh once, since the navigation area itself
			// triggered this browser change.
			updateNavigationAreaRequired = false;
			getPerspective().getBrowserArea().setSplittable(false);
			// With no focused browser the new one is simply shown; otherwise it replaces the
			// focused browser in place.
			if (currentBrowser == null)
			{
				getPerspective().getBrowserArea().show(newBrowser);
			}
			else
			{
				// Overall and page browsers keep the previous view mode if they offer it and their
				// default otherwise; placement browsers always open in PRINT_PAGE_STRUCT.
				if (placements.size() != 1)
				{
					if (((AbstractAdvancedBrowserModel) newBrowser).getAvailableViewModes().iterator().hasNext())
					{
						for (final MainAreaComponentFactory viewMode : ((AbstractAdvancedBrowserModel) newBrowser)
								.getAvailableViewModes())
						{
							if (viewMode.getViewModeID().equals(currentViewMode))
							{
								((AbstractAdvancedBrowserModel) newBrowser).setViewMode(currentViewMode);
								break;
							}
						}
					}
				}
				else
				{
					((AbstractAdvancedBrowserModel) newBrowser).setViewMode("PRINT_PAGE_STRUCT");
				}
				getPerspective().getBrowserArea().replaceBrowser(currentBrowser, newBrowser);
			}
			// After the browser is in place, the placement's row is selected in column 2, using
			// the placement's position in its page's placement list; for the third placement that
			// row index is 2. Nothing is selected when the table model is null.
			if (placements.size() == 1)
			{
				final PlacementModel placement = (PlacementModel) ((TypedObject) placements.get(0)).getObject();
				if (placement.getPage() != null)
				{
					final int selectedIndex = placement.getPage().getPlacements().indexOf(placement);
					if (((PrintPageBrowserModel) newBrowser).getTableModel() != null)
					{
						((PrintPageBrowserModel) newBrowser).getTableModel().setSelectedCell(Integer.valueOf(2),
								Integer.valueOf(selectedIndex));
					}
				}
			}
		}
		// Runs even when no browser was created, for example when two pages and nothing else were
		// selected.
		highlightItems(items);

	}

	/**
	 * Only the first PublicationSelectorSection is handled, after which the method returns. Every
	 * node first loses its selection and highlight; then each item that matches a node's value is
	 * highlighted, and the tree selection ends on the last match in iteration order.
	 */
	public void highlightItems(final Collection<TypedObject> items)
	{
		final List<Section> naviAreaSections = getSectionModel().getSections();

		for (final Section sec : naviAreaSections)
		{
			if (sec instanceof PublicationSelectorSection)
			{
				final PublicationSelectorSectionRenderer rend = (PublicationSelectorSectionRenderer) ((PublicationSelectorSection) sec)
						.getRenderer();
				rend.getTree().setSelectedItem(null);

				// Tree nodes keyed by their value; if two nodes hold equal values, the later node
				// replaces the earlier one.
				final Map<TypedObject, Treeitem> treeItems = new HashMap();


				for (final Treeitem ti : (Collection<Treeitem>) rend.getTree().getItems())
				{
					treeItems.put((TypedObject) ti.getValue(), ti);
					final Component cell = ti.getTreerow().getFirstChild();
					if (cell instanceof Treecell)
					{
						((Treecell) cell).setStyle("background: transparent;");
					}
				}

				for (final TypedObject item : items)
				{
					if (treeItems.containsKey(item))
					{
						final Treeitem treeItem = treeItems.get(item);
						rend.getTree().setSelectedItem(treeItem);

						final Component cell = treeItem.getTreerow().getFirstChild();
						if (cell instanceof Treecell)
						{
							((Treecell) cell).setStyle("background: #BFC4CF;");
						}
					}
				}

				return;
			}
		}
	}

	@Override
	public void update()
	{
		// Runs the base refresh unless a browser swap just cleared the flag; in that case this one
		// call only resets the flag.
		if (updateNavigationAreaRequired)
		{
			super.update();
		}
		else
		{
			updateNavigationAreaRequired = true;
		}
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		// Events sent by this area itself are skipped here, which also covers the
		// ItemChangedEvents this method sends further down.
		if ((event instanceof ItemChangedEvent) && !this.equals(event.getSource()))
		{
			// the print perspective's own popup editor (a chapter created there stores the chapter it follows): the session
			// sends the event to every perspective, also while another cockpit's perspective is the current one
			final EditorAreaController eac = getPerspective().getPopupEditorArea().getEditorAreaController();
			// The remove consumes the stored chapter on any item change from another source, not
			// only on creations, so a later creation no longer sees it.
			final ChapterModel prevChapterModel = (ChapterModel) ((PopupEditorAreaController) eac).getAttributesMap().remove(
					"prevChapterModel");

			if ((((ItemChangedEvent) event).getChangeType().equals(ItemChangedEvent.ChangeType.CREATED)) && (prevChapterModel != null))
			{
				List<ItemModel> chapters;
				// The siblings are the publication's root chapters when the previous chapter is
				// top level, and its super chapter's sub chapters otherwise.
				if (prevChapterModel.getSuperChapter() == null)
				{
					chapters = new ArrayList(prevChapterModel.getPublication().getRootChapters());

				}
				else
				{
					chapters = new ArrayList(prevChapterModel.getSuperChapter().getSubChapters());
				}

				int index = chapters.indexOf(prevChapterModel);
				final TypedObject createdItem = ((ItemChangedEvent) event).getItem();
				final Set<TypedObject> drop = new HashSet();
				drop.add(createdItem);

				// If the created chapter is already among the siblings, it is removed first and
				// the index is shifted back. Example: [A, New, B, C] with previous chapter C gives
				// index 3 and oldIndex 1; after removal [A, B, C] with index 2, and the insert
				// below gives [A, B, C, New].
				if (chapters.contains(createdItem.getObject()))
				{
					final int oldIndex = chapters.indexOf(createdItem.getObject());
					chapters.removeAll(UISessionUtils.getCurrentSession().getTypeService().unwrapItems(drop));
					if (index > oldIndex)
					{
						index -= drop.size();
					}
				}
				// Inserts the created chapter directly after the previous chapter.
				chapters.addAll(index + 1, UISessionUtils.getCurrentSession().getTypeService().unwrapItems(drop));
				if (prevChapterModel.getSuperChapter() == null)
				{
					// Each root chapter's publicationPOS is rewritten to its list position through
					// the underlying item. The loop stops with a permission notice at the first
					// chapter that lacks write rights on superChapter or publicationPOS, so
					// chapters processed before it keep their new positions.
					for (int i = 0; i < chapters.size(); i++)
					{
						final ChapterModel rootChapterModel = (ChapterModel) chapters.get(i);
						final Chapter rootChapter = (Chapter) UISessionUtils.getCurrentSession().getModelService()
								.getSource(rootChapterModel);
						if (!((ModelHelper) SpringUtil.getBean("cockpitModelHelper")).isWritable(rootChapterModel,
								"superChapter", false)
								|| !((ModelHelper) SpringUtil.getBean("cockpitModelHelper")).isWritable(
										rootChapterModel, "publicationPOS", false))
						{
							final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
							UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
							return;
						}
						rootChapter.setSuperChapter(null);
						try
						{
							rootChapter.setAttribute("publicationPOS", Integer.valueOf(i));
							UISessionUtils.getCurrentSession().getModelService().refresh(rootChapterModel);
						}
						catch (final Exception e)
						{
							// A failure while writing one position is logged and the loop moves on
							// to the next chapter.
							log.error(e.getMessage(), e);
						}
					}
					// The publication model is detached only after all positions have been
					// written.
					UISessionUtils.getCurrentSession().getModelService().detach(prevChapterModel.getPublication());
				}
				else
				{
					prevChapterModel.getSuperChapter().getSubChapters();
					// For sub chapters, the new order is set on the super chapter and saved
					// through the cockpit model helper as one change.
					prevChapterModel.getSuperChapter().setSubChapters(new ArrayList(chapters));
					try
					{
						final ModelHelper modelHelper = ((ModelHelper) SpringUtil.getBean("cockpitModelHelper"));
						modelHelper.saveModel(prevChapterModel.getSuperChapter(), false);
					}
					catch (final ValueHandlerPermissionException e)
					{
						final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
						// Both error branches return early, which skips the refresh, the events,
						// update() and the base class handling.
						return;
					}
					catch (final ValueHandlerException e)
					{
						log.error(e.getMessage(), e);
						final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
						return;
					}
					UISessionUtils.getCurrentSession().getModelService().refresh(prevChapterModel.getSuperChapter());
				}
				// Announces the created chapter globally with this area as the source and an empty
				// attribute list.
				for (final TypedObject typedObject : drop)
				{
					UISessionUtils.getCurrentSession().sendGlobalEvent(
							new ItemChangedEvent(this, typedObject, Collections.EMPTY_LIST));
				}
			}
			update();
		}
		else if (event instanceof GeneralUpdateEvent)
		{
			update();
		}
		// Every event reaches the base handler unless one of the early returns above left the
		// method first.
		super.onCockpitEvent(event);
	}


}
