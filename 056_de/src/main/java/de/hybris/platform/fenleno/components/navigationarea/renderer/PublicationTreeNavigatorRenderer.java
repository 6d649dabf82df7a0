/*
 * Renders the publication, chapter, page and placement rows of a print cockpit navigation tree and
 * wires up their drag-and-drop, expand/collapse, double-click and right-click behaviour. render
 * builds each row from the node's typed item. It takes selection from the navigation area, allows
 * drops only where the user has write access, and sets styling, label, icon and listeners. The
 * shared listeners keep the section renderer's opened-element set in step with the tree. On a drop
 * they hand chapter or page moves to PublicationTreeNavigatorUtils, then rebuild the tree model
 * and re-expand the nodes that were open. All mutable state lives in the section renderer given to
 * the constructor.
 */
package de.hybris.platform.fenleno.components.navigationarea.renderer;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapper;
import de.hybris.platform.cockpit.services.dragdrop.impl.DefaultDraggedItem;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.components.navigationarea.renderer.PublicationNavigationTreenode;
import de.hybris.platform.printcockpit.components.navigationarea.renderer.PublicationSelectorSectionRenderer;
import de.hybris.platform.printcockpit.components.navigationarea.renderer.PublicationTreeModel;
import de.hybris.platform.printcockpit.session.impl.PrintPerspective;
import de.hybris.platform.fenleno.util.FenleNoUtilities;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.OpenEvent;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treeitem;
import org.zkoss.zul.TreeitemRenderer;
import org.zkoss.zul.Treerow;

public class PublicationTreeNavigatorRenderer implements TreeitemRenderer // NOPMD
{

	private static final Logger LOG = Logger.getLogger(PublicationTreeNavigatorRenderer.class.getName());
	public static final String CHAPTER_DROP = "chapterDrop";
	public static final String PAGE_DROP = "pageDrop";
	/**
	 * Test-ID prefixes; applyCockpitIDs appends underscore-joined titles to them.
	 */
	protected static final String COCKPIT_ID_PUBLICATIONS_PUBLICATION = "Publications_Publication_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CHAPTER = "Publications_Chapter_Element";
	protected static final String COCKPIT_ID_PUBLICATIONS_PAGE = "Publications_Page_Element";
	/**
	 * Owns the tree, the opened-element set, the selection helpers and the navigation area; every
	 * listener below reads or changes state through it.
	 */
	private final PublicationSelectorSectionRenderer sectionRenderer;

	/**
	 * One instance is shared by every rendered item, and its opened set is what render consults
	 * through item.setOpen, so an expanded node stays expanded after the tree is rebuilt.
	 */
	private final EventListener openEventListener = new EventListener()
	{
		@Override
		public void onEvent(final Event event) throws Exception
		{
			if (event instanceof OpenEvent)
			{
				final OpenEvent openEvent = (OpenEvent) event;
				// Relies on render having stored the item's TypedObject as the Treeitem value.
				final TypedObject typedObject = (TypedObject) ((Treeitem) openEvent.getTarget()).getValue();
				if (openEvent.isOpen())
				{
					sectionRenderer.getOpenedElements().add(typedObject);
				}
				else
				{
					sectionRenderer.getOpenedElements().remove(typedObject);
				}
			}
		}
	};

	/**
	 * Handles two drag sources: a row dragged within this tree, or a browser component carrying
	 * "typedItem" and "browser" attributes; any other drag is ignored.
	 */
	private final EventListener dropEventListener = new EventListener()
	{
		@Override
		public void onEvent(final Event event) throws Exception // NOPMD
		{
			final DropEvent drop = (DropEvent) event;
			if (drop.getDragged() instanceof Treerow)
			{
				final Treerow dragRow = (Treerow) drop.getDragged();
				final TypedObject sourceData = (TypedObject) ((Treeitem) dragRow.getParent()).getValue();

				// The mixed-type warning applies only when the dragged row belongs to the current
				// selection, and in that case nothing is moved or rebuilt.
				if (sectionRenderer.getTree().getSelectedItems().contains(dragRow.getParent())
						&& sectionRenderer.isSelectionMixedContent((Treeitem) dragRow.getParent()))
				{
					Messagebox.show(Labels.getLabel("selected_items_different_types"), Labels.getLabel("general_warning"),
							Messagebox.OK, org.zkoss.zul.Messagebox.EXCLAMATION);
				}
				else
				{
					// The dragged item's type picks the move; a placement only gets a warning, and
					// any other type does nothing, yet both still fall through to the rebuild
					// below.
					if (FenleNoUtilities.isChapter(sourceData))
					{
						PublicationTreeNavigatorUtils.dropChapters(drop, PublicationTreeNavigatorRenderer.this);
					}
					else if (FenleNoUtilities.isPage(sourceData))
					{
						PublicationTreeNavigatorUtils.dropPages(drop, PublicationTreeNavigatorRenderer.this);
					}
					else if (FenleNoUtilities.isPlacement(sourceData))
					{
						Messagebox.show(Labels.getLabel("placement_cannot_be_move"), Labels.getLabel("general_warning"), Messagebox.OK,
								org.zkoss.zul.Messagebox.EXCLAMATION);
					}

					// Open node paths are captured before the model is replaced, because the new
					// PublicationTreeModel rebuilds every item; restoreOpenedState then re-expands
					// the same paths.
					final List<List<Integer>> openedNodes = sectionRenderer.getOpenedNodes(sectionRenderer.getTree(),
							sectionRenderer.getNavigationArea().getChapterLevel());
					final PublicationTreeModel treeModel = new PublicationTreeModel(sectionRenderer, true);
					sectionRenderer.getTree().setModel(treeModel);
					sectionRenderer.restoreOpenedState(sectionRenderer.getTree(), openedNodes);

					// Refreshes the focused browser so its item list reflects the moved chapters
					// or pages.
					sectionRenderer.getNavigationArea().getPerspective().getBrowserArea().getFocusedBrowser().updateItems();
				}
			}
			else
			{
				// Without a "typedItem" attribute the drop is not recognised and nothing happens.
				if (drop.getDragged().getAttribute("typedItem") != null)
				{
					final TypedObject sourceData = (TypedObject) drop.getDragged().getAttribute("typedItem");
					final DefaultSearchBrowserModel browser = (DefaultSearchBrowserModel) drop.getDragged().getAttribute("browser");
					// Merges the browser selection with the dragged item, so dragging an
					// unselected item still carries it; with selection {A, B} and dragged C the
					// set is {A, B, C}, while dragging A leaves {A, B} because the set drops the
					// duplicate.
					final Set<TypedObject> items = new HashSet<TypedObject>(browser.getSelectedItems());
					items.add(sourceData);

					final Treerow dropRow = (Treerow) drop.getTarget();
					final TypedObject targetData = (TypedObject) ((Treeitem) dropRow.getParent()).getValue();
					// The mixed-type check runs only when the dragged item is itself part of the
					// browser selection.
					if (browser.getSelectedItems().contains(sourceData)
							&& sectionRenderer.isCollectionMixedContent(items))
					{
						Messagebox.show(Labels.getLabel("selected_items_different_types"), Labels.getLabel("general_warning"),
								Messagebox.OK, org.zkoss.zul.Messagebox.EXCLAMATION);
					}
					else
					{
						if (FenleNoUtilities.isChapter(sourceData))
						{
							// The drop's modifier keys are passed on to the move utility together
							// with the target row's object.
							PublicationTreeNavigatorUtils.dropChapters(items, targetData, PublicationTreeNavigatorRenderer.this, drop.getKeys());
						}
						else if (FenleNoUtilities.isPage(sourceData))
						{
							PublicationTreeNavigatorUtils.dropPages(items, targetData, PublicationTreeNavigatorRenderer.this, drop.getKeys());
						}
						else if (FenleNoUtilities.isPlacement(sourceData))
						{
							Messagebox.show(Labels.getLabel("placement_cannot_be_move"), Labels.getLabel("general_warning"),
									Messagebox.OK, org.zkoss.zul.Messagebox.EXCLAMATION);
						}

						final List<List<Integer>> openedNodes = sectionRenderer.getOpenedNodes(sectionRenderer.getTree(),
								sectionRenderer.getNavigationArea().getChapterLevel());
						final PublicationTreeModel treeModel = new PublicationTreeModel(sectionRenderer, true);
						sectionRenderer.getTree().setModel(treeModel);
						sectionRenderer.restoreOpenedState(sectionRenderer.getTree(), openedNodes);

						sectionRenderer.getNavigationArea().getPerspective().getBrowserArea().getFocusedBrowser().updateItems();
					}
				}
			}
		}
	};

	public PublicationTreeNavigatorRenderer(final PublicationSelectorSectionRenderer sectionRenderer)
	{
		this.sectionRenderer = sectionRenderer;
	}

	/**
	 * ZK calls this for each node and may hand over an item that already has a row and cell, so
	 * both are created only when missing.
	 */
	@Override
	public void render(final Treeitem item, final Object node)
	{
		String sclass = null;
		final TypedObject typedData = (TypedObject) ((PublicationNavigationTreenode) node).getItem();
		final ItemModel data = (ItemModel) typedData.getObject();

		Treerow treerow;
		treerow = item.getTreerow();
		if (treerow == null)
		{
			treerow = new Treerow();
			treerow.setParent(item);
		}

		boolean isSelected = false;
		// Selection comes from a different source per type: the publication by equality with the
		// selected publication, chapters and pages by membership in the selected sets, placements
		// never.
		if (data instanceof PublicationModel)
		{
			isSelected = typedData.equals(sectionRenderer.getNavigationArea().getSelectedPublication());
			sclass = "categoryTreeItem";
			// Only rows whose type the current user may write accept "PerspectiveDND" drops;
			// placement rows are never droppable.
			if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(typedData.getType()))
			{
				treerow.setDroppable("PerspectiveDND");
			}

		}
		else if (data instanceof ChapterModel)
		{
			isSelected = sectionRenderer.getNavigationArea().getSelectedChapters().contains(typedData);
			sclass = "categoryTreeItem";
			if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(typedData.getType()))
			{
				treerow.setDroppable("PerspectiveDND");
			}
		}
		else if (data instanceof PageModel)
		{
			isSelected = sectionRenderer.getNavigationArea().getSelectedPages().contains(typedData);
			sclass = "categoryTreeItem";
			if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(typedData.getType()))
			{
				treerow.setDroppable("PerspectiveDND");
			}
		}
		else if (data instanceof PlacementModel)
		{
			isSelected = false;
			sclass = "categoryTreeItem";
		}
		// The section renderer decides draggability from the item model, and the wrapper links the
		// row to its typed object so perspective-wide drag-and-drop can identify what is dragged.
		sectionRenderer.setTreerowsDraggable(Collections.singletonList(item), data);
		final DragAndDropWrapper wrapper = UISessionUtils.getCurrentSession().getCurrentPerspective()
				.getDragAndDropWrapperService().getWrapper();
		wrapper.attachDraggedItem(new DefaultDraggedItem(typedData), treerow);

		item.setSelected(isSelected);
		item.setOpen(sectionRenderer.getOpenedElements().contains(typedData));

		if (sclass != null)
		{
			UITools.modifySClass(treerow, sclass, true);

			// A node whose data is Boolean.TRUE gets the extra spacer class; null or false data
			// adds nothing.
			if (Boolean.TRUE.equals(((PublicationNavigationTreenode) node).getData()))
			{
				UITools.modifySClass(treerow, "spacer_treeitem", true);
			}
		}


		// Reuses the row's first child as the cell when present.
		Treecell cell = (Treecell) treerow.getFirstChild();
		if (cell == null)
		{
			cell = new Treecell();
		}
		// Test IDs are applied only when the session runs with test IDs enabled.
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			applyCockpitIDs(cell, data);

		}

		// Attaches a newly created cell; a reused cell already has this row as parent.
		cell.setParent(treerow);


		item.setValue(typedData);
		item.setLabel(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(typedData));
		item.setImage(UISessionUtils.getCurrentSession().getLabelService().getObjectIconPathForTypedObject(typedData));
		treerow.addEventListener("onDrop", dropEventListener);
		item.addEventListener("onOpen", openEventListener);
		// Double-click selects the item and opens its object in the editor area; the cast requires
		// the perspective to be a PrintPerspective.
		cell.addEventListener("onDoubleClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				item.getTree().selectItem(item);
				((PrintPerspective) sectionRenderer.getNavigationArea().getPerspective()).activateItemInEditorAreaSuper(typedData);
			}
		});
		// The context menu id is read from the tree's "ctx_menu_id" attribute.
		cell.setContext((String) item.getTree().getAttribute("ctx_menu_id"));
		// Right-click replaces the selection only when the clicked item is not already selected,
		// so an existing multi-selection survives for the context menu.
		cell.addEventListener("onRightClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception // NOPMD
			{
				// The event target is the cell; its parent is the row and the row's parent is the
				// Treeitem.
				final Treeitem treeitem = (Treeitem) ((Treecell) event.getTarget()).getParent().getParent();
				if (!treeitem.getTree().getSelectedItems().contains(treeitem))
				{
					treeitem.getTree().setSelectedItem(treeitem);
				}
			}
		});
	}


	public PublicationSelectorSectionRenderer getSectionRenderer()
	{
		return sectionRenderer;
	}

	/**
	 *
	 * Apply IDs to elements in Publication tree
	 *
	 * @param cell
	 * @param data
	 */
	private void applyCockpitIDs(final Treecell cell, final ItemModel data)
	{
		if (data instanceof PublicationModel)
		{
			// A null title becomes "unknown", and spaces become underscores so the ID contains no
			// blanks; placements get no ID.
			final String publicationTitle = ((PublicationModel) data).getTitle() == null ? "unknown" : ((PublicationModel) data)
					.getTitle().replaceAll(" ", "_");

			UITools.applyTestID(cell, COCKPIT_ID_PUBLICATIONS_PUBLICATION + '_' + publicationTitle);
		}
		else if (data instanceof ChapterModel)
		{
			final String chapterTitle = ((ChapterModel) data).getTitle() == null ? "unknown" : ((ChapterModel) data).getTitle()
					.replaceAll(" ", "_");
			final String publicationTitle = ((ChapterModel) data).getPublication().getTitle() == null ? "unknown"
					: ((ChapterModel) data).getPublication().getTitle().replaceAll(" ", "_");

			// For example, chapter "Spring Sale" in publication "Catalog 1" gives
			// "Publications_Chapter_Element_Catalog_1_Spring_Sale".
			UITools.applyTestID(cell, COCKPIT_ID_PUBLICATIONS_CHAPTER + '_' + publicationTitle + '_' + chapterTitle);
		}
		else if (data instanceof PageModel)
		{
			final String pageTitle = ((PageModel) data).getTitle() == null ? "unknown" : ((PageModel) data).getTitle().replaceAll(
					" ", "_");
			final String chapterTitle = ((PageModel) data).getChapter().getTitle() == null ? "unknown" : ((PageModel) data)
					.getChapter().getTitle().replaceAll(" ", "_");
			final String publicationTitle = ((PageModel) data).getPublication().getTitle() == null ? "unknown" : ((PageModel) data)
					.getPublication().getTitle().replaceAll(" ", "_");


			// Page IDs chain publication, chapter and page titles, so the page's chapter and
			// publication must both be set.
			UITools.applyTestID(cell, COCKPIT_ID_PUBLICATIONS_PAGE + '_' + publicationTitle + '_' + chapterTitle + '_' + pageTitle);
		}

	}

}
