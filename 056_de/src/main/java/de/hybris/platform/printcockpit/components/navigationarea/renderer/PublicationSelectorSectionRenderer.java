/*
 * Shows the publication tree in the navigation area and keeps a context menu on it for creating,
 * deleting, copying, moving and pasting publications, chapters and pages. render builds a
 * multi-select ZK tree from a PublicationTreeModel, drawn by a PublicationTreeNavigatorRenderer,
 * and stores it in the tree field. The menu listeners read that field, so render must run before
 * any menu action. Each time the menu opens, listeners rebuild its row-dependent entries from the
 * clicked row, its type and the user's rights. A new model closes every node, so getOpenedNodes
 * records open rows as index paths before the swap and restoreOpenedState reopens them afterwards.
 * Plain clicks send the selection to the PrintNavigationArea, and services come from Spring on
 * first use.
 */
package de.hybris.platform.printcockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstractNavigationAreaSectionRenderer;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.events.impl.ClipboardEvent;
import de.hybris.platform.cockpit.events.impl.ClipboardEvent.Action;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.components.navigationarea.renderer.PublicationTreeNavigatorRenderer;
import de.hybris.platform.fenleno.components.navigationarea.renderer.PublicationTreeNavigatorUtils;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.PrintcockpitClipboardCollectionModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.fenleno.services.FenlenoUIAccessRightService;
import de.hybris.platform.fenleno.services.PublicationCloningService;
import de.hybris.platform.printcockpit.session.impl.PrintBrowserArea;
import de.hybris.platform.printcockpit.session.impl.PrintNavigationArea;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.session.impl.FenlenoWelcomeBrowserModel;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Messagebox;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zk.ui.event.OpenEvent;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Menu;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treeitem;

public class PublicationSelectorSectionRenderer extends AbstractNavigationAreaSectionRenderer
{
	private static final Logger LOG = Logger.getLogger(PublicationSelectorSectionRenderer.class.getName());
	private FenlenoUIAccessRightService accessRightService;
	public static final int UNLIMITED = 4;
	private static final String CATALOG_SECTION_CONTAINER_CLASS = "catalog_section_container";
	/**
	 * Final, so getRootDummy gives every caller the same instance for the renderer's whole life.
	 */
	private final Object rootDummy = new PublicationNavigationTreenode();
	/**
	 * Null until render runs. The copy, cut, paste and delete listeners read it through this field
	 * rather than through a parameter, so they act on the tree that render built last.
	 */
	private transient Tree tree = null;
	/**
	 * getOpenedElements returns this set itself, so callers change it directly. No method in this
	 * class reads or writes it otherwise.
	 */
	private final Set<TypedObject> openedElements = new HashSet();

	/**
	 * Fetched from the cockpit application on first use: the renderer is made with its perspective, also where no ZK
	 * request runs (a session's perspectives are all made when it starts).
	 */
	private PublicationService publicationService;
	/**
	 * Filled lazily by getTypedService from the "cockpitTypeService" bean, the same way as the
	 * other service fields.
	 */
	private TypeService typedService;
	private FenlenoService fenlenoService;

	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_MENU = "Publications_context_menu";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_DELETE = "Publications_context_delete_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_COPY = "Publications_context_copy_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_PASTE = "Publications_context_paste_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_CUT = "Publications_context_cut_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_NEW_PUBLICATION = "Publications_context_Publication_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_NEW_CHAPTER = "Publications_context_Chapter_element";
	protected static final String COCKPIT_ID_PUBLICATIONS_CONTEXT_NEW_PAGE = "Publications_context_Page_element";

	/**
	 * Builds the tree's popup once per render. The two onOpen listeners are registered first, so
	 * the row-dependent entries are rebuilt before each display. Clear-selection, the
	 * active-publication toggle and the depth submenu are fixed items added after them.
	 */
	protected Menupopup createContextMenu(final Tree tree)
	{
		final Menupopup ret = new Menupopup();

		// Test IDs are only attached when the session runs with them switched on; the same check
		// guards every applyTestID call in this class.
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			de.hybris.platform.cockpit.util.UITools.applyTestID(ret, "Publications_context_menu");
		}

		createCollapseExpandEntries(ret, tree);

		createCRUDMenuEntries(ret);

		// Clear selection
		Menuitem menuItem = new Menuitem(Labels.getLabel("general.clearselection"));
		// Clearing only the tree would leave the navigation area showing the old items, so the
		// empty list is also pushed through selectionChanged.
		menuItem.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				tree.setSelectedItem(null);
				selectionChanged(Collections.EMPTY_LIST);
			}
		});
		menuItem.setParent(ret);

		// Checked means only active publications are listed, which matches the model render starts
		// with. The id lets the paste handler find this item with getFellowIfAny and rebuild the
		// model with the same filter.
		final Menuitem onlyActivePublications = new Menuitem(Labels.getLabel("menu.publication.showactive"));
		onlyActivePublications.setId("menu_publication_showactive");
		onlyActivePublications.setCheckmark(true);
		onlyActivePublications.setChecked(true);
		onlyActivePublications.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				tree.setSelectedItem(null);
				// The model takes the negation of the current checkmark before the checkmark is
				// flipped, so the flag always equals the new state. For example, checked (active
				// only) → click → model built with false → checkmark set to false.
				final PublicationTreeModel treeModel = new PublicationTreeModel(PublicationSelectorSectionRenderer.this, !onlyActivePublications.isChecked());
				onlyActivePublications.setChecked(!onlyActivePublications.isChecked());
				tree.setModel(treeModel);

				selectionChanged(Collections.EMPTY_LIST);
				// The whole tree is redrawn after the model swap, instead of only the items that
				// changed.
				tree.invalidate();
			}
		});
		onlyActivePublications.setParent(ret);

		// Tree max visible deepness
		final Menu menu = new Menu(Labels.getLabel("navigationmenu.displayelements"));


		final Menupopup ctxMenuDeepness = new Menupopup();

		// Depth listener shared by all five items. It unchecks every item, checks the clicked one,
		// and stores its position as the chapter level index, for example "Second level" → 2.
		final EventListener treeDeepnessListener = new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				final Menuitem item = (Menuitem) event.getTarget();
				for (final Object o : ctxMenuDeepness.getChildren())
				{
					((Menuitem) o).setChecked(false);
				}
				item.setChecked(true);

				getNavigationArea().setChapterLevelIndex(ctxMenuDeepness.getChildren().indexOf(item));

				// Open paths are taken at the chapter level just derived from the new index. This
				// happens before setModel, because the new model starts with every node closed.
				final List<List<Integer>> openedNodes = getOpenedNodes(tree, getNavigationArea().getChapterLevel());
				// Here the checkmark is passed as it stands, because this listener does not toggle
				// the filter. It only rebuilds the tree at the new depth.
				final PublicationTreeModel treeModel = new PublicationTreeModel(PublicationSelectorSectionRenderer.this, onlyActivePublications.isChecked());
				tree.setModel(treeModel);
				restoreOpenedState(tree, openedNodes);
			}
		};

		// Disabled
		menuItem = new Menuitem(Labels.getLabel("navigationmenu.disabled"));
		menuItem.addEventListener("onClick", treeDeepnessListener);
		menuItem.setCheckmark(true);
		menuItem.setParent(ctxMenuDeepness);

		// First level
		menuItem = new Menuitem(Labels.getLabel("navigationmenu.onelevel"));
		menuItem.addEventListener("onClick", treeDeepnessListener);
		menuItem.setCheckmark(true);
		menuItem.setParent(ctxMenuDeepness);

		// Second level
		menuItem = new Menuitem(Labels.getLabel("navigationmenu.twolevel"));
		menuItem.addEventListener("onClick", treeDeepnessListener);
		menuItem.setCheckmark(true);
		menuItem.setParent(ctxMenuDeepness);

		// Third level
		menuItem = new Menuitem(Labels.getLabel("navigationmenu.threelevel"));
		menuItem.addEventListener("onClick", treeDeepnessListener);
		menuItem.setCheckmark(true);
		menuItem.setParent(ctxMenuDeepness);

		// Everything
		menuItem = new Menuitem(Labels.getLabel("navigationmenu.unlimited"));
		menuItem.addEventListener("onClick", treeDeepnessListener);
		menuItem.setCheckmark(true);
		menuItem.setParent(ctxMenuDeepness);

		// Restores the checkmark from the stored index. An index outside 0 to 4 makes get throw
		// IndexOutOfBoundsException while the menu is being built.
		final int chapterLevelIndex = getNavigationArea().getChapterLevelIndex();
		((Menuitem) ctxMenuDeepness.getChildren().get(chapterLevelIndex)).setChecked(true);

		ctxMenuDeepness.setParent(menu);
		menu.setParent(ret);
		return ret;
	}

	/**
	 * On every open, removes last time's expand and collapse items, then adds "expand" if the
	 * clicked row is closed, or "collapse" if it is open and is not a placement.
	 */
	protected void createCollapseExpandEntries(final Menupopup menu, final Tree tree)
	{
		menu.addEventListener("onOpen", new EventListener()
		{
			// Ids of the items this listener adds; they are also the keys used to remove those
			// items on the next open.
			final String[] menuItems = new String[] { "general.collapseall", "general.expandall" };

			public void onEvent(final Event event) throws Exception //remove all previous items
			{
				for (final String removeId : menuItems)
				{
					// A Menupopup is a ZK id space, so adding an item with an id already in it
					// would fail. Earlier items must be detached before new ones with the same ids
					// are created.
					final Component toRemove = menu.getFellowIfAny(removeId);
					if (toRemove != null)
					{
						toRemove.detach();
					}
				}

				if (event instanceof OpenEvent)
				{
					// The reference is the component the user right-clicked. A menu opened any
					// other way gets no expand or collapse item.
					final Component source = ((OpenEvent) event).getReference();
					if (source instanceof Treecell)
					{

						final ObjectType placementType = UISessionUtils.getCurrentSession().getTypeService()
								.getBaseType(GeneratedPrintConstants.TC.PLACEMENT);
						boolean isPlacementType = false;

						// Treecell → Treerow → Treeitem: two steps up from the cell reach the item
						// that holds the row's value.
						final Treeitem rowParent = (Treeitem) ((Treecell) source).getParent().getParent();
						final Object value = rowParent.getValue();
						if (value instanceof TypedObject)
						{
							final TypedObject typedObject = (TypedObject) value;
							// Only a TypedObject value is checked; any other value counts as not a
							// placement.
							isPlacementType = placementType.isAssignableFrom(typedObject.getType());
						}

						// Expand context menu
						if (!rowParent.isOpen())
						{
							final Menuitem mi = new Menuitem(Labels.getLabel("general.expandall.nodes"));
							mi.setId("general.expandall");
							mi.addEventListener("onClick", new EventListener()
							{
								public void onEvent(final Event event) throws Exception
								{
									// Expands the tree's whole current selection and all
									// descendants of it, not just the clicked row.
									expandAll(tree.getSelectedItems());
								}
							});
							mi.setParent(menu);
						}

						// Collapse context menu
						if (rowParent.isOpen() && !isPlacementType)
						{
							final Menuitem mi = new Menuitem(Labels.getLabel("general.collapseall.nodes"));
							mi.setId("general.collapseall");
							mi.addEventListener("onClick", new EventListener()
							{
								public void onEvent(final Event event) throws Exception
								{
									// Collapses every selected item and its subtree, then
									// invalidates the tree.
									collapseAll(tree.getSelectedItems(), tree);
								}
							});
							mi.setParent(menu);
						}
					}
				}

			}
		});
	}

	/**
	 * Adds the second onOpen listener. Each open, it drops the previous "New" submenu and then,
	 * for a TypedObject row, inserts a new "New" submenu at the top plus delete, copy, move and
	 * paste entries, as rights allow.
	 */
	protected void createCRUDMenuEntries(final Menupopup menu)
	{
		final EventListener extendPopupEventListsner = new EventListener()
		{

			// Ids looked up inside the "New" popup before it is detached on the next open.
			final String[] createMenuItems = new String[] { "navigationmenu.publication", "navigationmenu.chapter",
					"navigationmenu.page", "navigationmenu.subchapter", "menu_edit_delete", "menu_edit_copy", "menu_edit_move",
					"menu_edit_paste" };

			public void onEvent(final Event event) throws Exception
			{
				// Clearing happens before the event type is checked, so closing or reopening the
				// menu always starts from a menu without the old "New" submenu.
				final Component menuParent = menu.getFellowIfAny("createNewSubmenu");
				if (menuParent != null)
				{
					//remove previous menus before re-populating them
					final Component menuParentPopup = menuParent.getFellowIfAny("createNewSubmenuPopup");
					if (menuParentPopup != null)
					{
						for (final String removeId : createMenuItems)
						{
							final Component toRemove = menuParentPopup.getFellowIfAny(removeId);
							if (toRemove != null)
							{
								toRemove.detach();
							}
						}
						// The popup is detached along with its parent menu, so the next open can
						// reuse the same ids without a clash.
						menuParentPopup.detach();
					}
					menuParent.detach();
				}

				if (event instanceof OpenEvent)
				{

					final Component source = ((OpenEvent) event).getReference();
					if (source instanceof Treecell)
					{
						final Component rowParent = ((Treecell) source).getParent().getParent();
						final Object value = ((Treeitem) rowParent).getValue();
						if (value instanceof TypedObject)
						{
							final TypedObject typedObject = (TypedObject) value;

							//create top level menu "New"
							final Menu createNewMenu = new Menu(Labels.getLabel("navigationmenu.new")); //NOPMD
							createNewMenu.setId("createNewSubmenu");

							//create popup menu for "New" menu
							final Menupopup createNewPopup = new Menupopup(); //NOPMD
							createNewPopup.setId("createNewSubmenuPopup");
							createNewPopup.setParent(createNewMenu);

							//add before any other menu element
							final Component firstChild = (Component) menu.getChildren().get(0);
							menu.insertBefore(createNewMenu, firstChild);

							// Create new Publication context menu
							createPublicationMenuEntry(createNewPopup);

							// Create new Chapter context menu
							createChapterMenuEntry(typedObject, createNewPopup);

							// Create new Page context menu
							createPageMenuEntry(typedObject, createNewPopup);

							// Delete context menu
							createDeleteMenuEntry(typedObject, menu);

							// Copy and Paste context menu
							createCopyCutPasteMenuEntries(typedObject, menu);
						}
					}
				}

			}

		};

		menu.addEventListener("onOpen", extendPopupEventListsner);
	}

	private void createCopyCutPasteMenuEntries(final TypedObject typedObject, final Menupopup menu)
	{
		// Each user has their own clipboard collection. getClipboardCollectionType reports "mixed"
		// when its contents are of different types, and paste is then not offered.
		final ObjectCollection clipboard = getFenlenoService().getFenlenoClipboardCollection(UISessionUtils
				.getCurrentSession().getUser());
		final String clipboardType = PublicationTreeNavigatorUtils.getClipboardCollectionType(clipboard);
		Menuitem menuItem = null;
		// Copy needs a selection of a single type and write rights on the clicked object's type
		// and item. Move adds the rule that the object is not a publication.
		if (!isSelectionMixedContent(tree) && getAccessRightService().isWritable(typedObject.getType())
				&& getAccessRightService().canWrite(UISessionUtils.getCurrentSession().getUser(), (ItemModel) typedObject.getObject()))
		{
			menuItem = new Menuitem(Labels.getLabel("menu_edit_copy"));
			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				de.hybris.platform.cockpit.util.UITools.applyTestID(menuItem, "Publications_context_copy_element");
			}
			menuItem.setId("menu_edit_copy");
			menuItem.addEventListener("onClick", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					// The clipboard is emptied first, so it holds only the current selection, or
					// only the clicked item if it lies outside the selection. The last argument is
					// false for copy and true for move, and the global event lets other views
					// refresh.
					getFenlenoService().clearClipboardCollection(clipboard);
					getFenlenoService().addToClipboardCollection(clipboard,
							getSelectedTreeItems(typedObject, PublicationSelectorSectionRenderer.this.tree), false);
					UISessionUtils.getCurrentSession().sendGlobalEvent(new ClipboardEvent(clipboard, Action.COPY));
				}
			});
			menuItem.setParent(menu);

			if (!FenleNoUtilities.isPublication(typedObject) && getAccessRightService().isWritable(typedObject.getType())
					&& getAccessRightService().canWrite(UISessionUtils.getCurrentSession().getUser(), (ItemModel) typedObject.getObject()))
			{
				menuItem = new Menuitem(Labels.getLabel("menu_edit_move"));
				if (UISessionUtils.getCurrentSession().isUsingTestIDs())
				{
					de.hybris.platform.cockpit.util.UITools.applyTestID(menuItem, "Publications_context_cut_element");
				}
				menuItem.setId("menu_edit_move");
				menuItem.addEventListener("onClick", new EventListener()
				{
					public void onEvent(final Event event) throws Exception
					{
						getFenlenoService().clearClipboardCollection(clipboard);
						getFenlenoService().addToClipboardCollection(clipboard,
								getSelectedTreeItems(typedObject, PublicationSelectorSectionRenderer.this.tree), true);
						UISessionUtils.getCurrentSession().sendGlobalEvent(new ClipboardEvent(clipboard, Action.CUT));
					}
				});
				menuItem.setParent(menu);
			}
		}

		// Paste context menu.
		if (clipboard.getTotalCount() > 0 && !"mixed".equals(clipboardType))
		{
			// The clipboard's model is loaded by its PK to read whether the content was cut or
			// copied.
			final PrintcockpitClipboardCollectionModel clipboardModel = (PrintcockpitClipboardCollectionModel) UISessionUtils
					.getCurrentSession().getModelService().get(clipboard.getPK());

			// Cut gives 0 and copy gives 2. The value is handed unchanged to dropPages and
			// dropChapters, which decide how to apply it.
			final int keyDropEvent = clipboardModel.isCut() ? 0 : 2;

			boolean canPaste = false;
			// Pasting cut content needs write rights on the target's type. Pasting a copy needs
			// create permission on the target's type code, because new items are made.
			if (keyDropEvent == 0)//checks to enable paste menu depending on if it's cut or copy
			{
				canPaste = getAccessRightService().isWritable(typedObject.getType());
			}
			else
			{
				canPaste = UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(typedObject.getType().getCode(), "create");
			}

			if (canPaste)
			{
				// Blocks a chapter onto a page, a page onto a publication, anything onto a
				// placement, and a target that is itself on the clipboard. For example, pages
				// pasted onto a chapter pass every rule.
				canPaste = !(FenleNoUtilities.isPage(typedObject) && FenleNoUtilities.isChapter((TypedObject) clipboard
						.getElements().get(0)))
						&& !(FenleNoUtilities.isPublication(typedObject) && FenleNoUtilities.isPage((TypedObject) clipboard
								.getElements().get(0)))
						&& !FenleNoUtilities.isPlacement(typedObject) && !clipboard.getElements().contains(typedObject);
			}
			if (canPaste)
			{
				menuItem = new Menuitem(Labels.getLabel("menu_edit_paste"));
				if (UISessionUtils.getCurrentSession().isUsingTestIDs())
				{
					de.hybris.platform.cockpit.util.UITools.applyTestID(menuItem, "Publications_context_paste_element");
				}
				menuItem.setId("menu_edit_paste");
				menuItem.addEventListener("onClick", new EventListener()
				{
					public void onEvent(final Event event) throws Exception
					{
						// The elements are copied into a set before the clipboard is emptied, so
						// the drop works on a fixed group.
						final Set<TypedObject> drop = new HashSet<TypedObject>(clipboard.getElements());
						// Branches on the clipboard's shared type. Pages and chapters are dropped
						// onto the target through the tree renderer, while publications are cloned
						// one by one.
						if (FenleNoUtilities.isPageType(getTypedService().getObjectType(clipboardType)))
						{
							PublicationTreeNavigatorUtils.dropPages(drop, typedObject,
									(PublicationTreeNavigatorRenderer) tree.getTreeitemRenderer(), keyDropEvent);
							getFenlenoService().clearClipboardCollection(clipboard);
							UISessionUtils.getCurrentSession().sendGlobalEvent(new ClipboardEvent(clipboard, Action.PASTE));
						}
						else if (FenleNoUtilities.isChapterType(getTypedService().getObjectType(clipboardType)))
						{
							PublicationTreeNavigatorUtils.dropChapters(drop, typedObject,
									(PublicationTreeNavigatorRenderer) tree.getTreeitemRenderer(), keyDropEvent);
							getFenlenoService().clearClipboardCollection(clipboard);
							UISessionUtils.getCurrentSession().sendGlobalEvent(new ClipboardEvent(clipboard, Action.PASTE));
						}
						else if (FenleNoUtilities.isPublicationType(getTypedService().getObjectType(clipboardType)))
						{
							for (final TypedObject publication : clipboard.getElements())
							{
								try
								{
									getPublicationCloningService().getPublicationCopy((PublicationModel) publication.getObject());
								}
								catch (final ValueHandlerPermissionException e)
								{
									final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
									UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
								}
								catch (final ValueHandlerException e)
								{
									LOG.error(e.getMessage(), e);
									final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
									UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
								}
							}
							getFenlenoService().clearClipboardCollection(clipboard);
							UISessionUtils.getCurrentSession().sendGlobalEvent(new ClipboardEvent(clipboard, Action.PASTE));
						}
						// The open paths are taken before the model is replaced. If the
						// active-only item is not found, the filter defaults to true.
						final List<List<Integer>> openedNodes = getOpenedNodes(tree, getNavigationArea().getChapterLevel());
						final Menuitem showActive = (Menuitem) menu.getFellowIfAny("menu_publication_showactive");
						final PublicationTreeModel tm = new PublicationTreeModel(PublicationSelectorSectionRenderer.this,
								showActive == null || showActive.isChecked());
						tree.setModel(tm);
						restoreOpenedState(tree, openedNodes);
						// Highlights the selected row, or the perspective's active item if nothing
						// is selected.
						final TypedObject activeItem = tree.getSelectedItem() == null ? getNavigationArea().getPerspective()
								.getActiveItem() : (TypedObject) tree.getSelectedItem().getValue();
						getNavigationArea().highlightItems(Collections.singletonList(activeItem));
					}
				});
				menuItem.setParent(menu);
			}
		}
	}

	/**
	 * Offered only for publications, chapters and pages. Each selected item needs "remove"
	 * permission on the configured template code for its kind, and every selected item must be
	 * writable.
	 */
	private void createDeleteMenuEntry(final TypedObject typedObject, final Menupopup menu)
	{
		// Template codes come from configuration, with the generated print type codes as defaults,
		// so a project can point them at subtypes.
		final String publicationTemplateCode = Config.getString("fenleno.roottype.publication",
				GeneratedPrintConstants.TC.PUBLICATION);
		final String chapterTemplateCode = Config.getString("fenleno.roottype.chapter", GeneratedPrintConstants.TC.CHAPTER);
		final String pageTemplateCode = Config.getString("fenleno.roottype.page", GeneratedPrintConstants.TC.PAGE);
		if (FenleNoUtilities.isPublication(typedObject) || FenleNoUtilities.isChapter(typedObject)
				|| FenleNoUtilities.isPage(typedObject))
		{
			boolean typePermissionToDelete = true;
			boolean isWritable = true;
			// The clicked item alone if it lies outside the selection, otherwise the whole
			// selection. This list is also what the click handler deletes.
			final List<TypedObject> selectedItems = getSelectedTreeItems(typedObject, tree);
			for (final TypedObject selected : selectedItems)
			{
				if (FenleNoUtilities.isPublicationType(selected.getType())
						&& !UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(publicationTemplateCode, "remove"))
				{
					typePermissionToDelete = false;
				}
				else if (FenleNoUtilities.isChapterType(selected.getType())
						&& !UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(chapterTemplateCode, "remove"))
				{
					typePermissionToDelete = false;
				}
				else if (FenleNoUtilities.isPageType(selected.getType())
						&& !UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(pageTemplateCode, "remove"))
				{
					typePermissionToDelete = false;
				}
				// ANDed over every item, so one read-only item hides the entry.
				isWritable = isWritable && getAccessRightService().isWritable(selected.getType(), selected);
			}
			if (typePermissionToDelete && isWritable)
			{
				final Menuitem deleteMenu = new Menuitem(Labels.getLabel("menu_edit_delete"));
				if (UISessionUtils.getCurrentSession().isUsingTestIDs())
				{
					de.hybris.platform.cockpit.util.UITools.applyTestID(deleteMenu, "Publications_context_delete_element");
				}
				deleteMenu.setId("menu_edit_delete");
				deleteMenu.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						// Write rights are checked again at click time, so a change made after the
						// menu opened shows a warning instead of deleting.
						boolean isWritable = true;
						for (final TypedObject selected : selectedItems)
						{
							isWritable = isWritable && getAccessRightService().isWritable(selected.getType(), selected);
						}
						if (!isWritable)
						{
							Messagebox.show(Labels.getLabel("you_dont_have_privileges"), Labels.getLabel("general_warning"),
									Messagebox.OK, "z-msgbox z-msgbox-exclamation");
							return;
						}
						else if (Messagebox.show(Labels.getLabel("confirm_delete_publication_element"),
								Labels.getLabel("confirm_delete_title"), Messagebox.OK | Messagebox.CANCEL,
								"z-msgbox z-msgbox-exclamation") == Messagebox.OK)
						{

							boolean isSelected = false;
							boolean isSubelementInEditor = false;
							boolean isSubelementInBrowser = false;
							// Split browser mode is closed and turned off before anything is
							// removed.
							if (UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().isSplitModeActive())
							{
								((PrintBrowserArea) UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea())
										.closeSplittedBrowser();
								getNavigationArea().getPerspective().getBrowserArea().setSplittable(false);
							}
							// Only an overall browser, through its context item, or a page
							// browser, through its current page, can show something the deletion
							// affects. For any other browser the item stays null.
							final BrowserModel browserModel = getNavigationArea().getPerspective().getBrowserArea().getFocusedBrowser();
							TypedObject browserItem = null;
							if (browserModel instanceof PrintOverallBrowserModel)
							{
								browserItem = ((PrintOverallBrowserModel) browserModel).getContextItem();
							}
							else if (browserModel instanceof PrintPageBrowserModel)
							{
								browserItem = ((PrintPageBrowserModel) browserModel).getCurrentPageObject();
							}
							// Three flags, each true if at least one deleted item applies: it is
							// selected in the tree, it contains the editor's object, or it
							// contains the browser's item.
							for (final TypedObject selected : selectedItems)
							{
								isSelected = isSelected || isSelected(selected, PublicationSelectorSectionRenderer.this.tree);
								isSubelementInEditor = isSubelementInEditor
										|| getPublicationService().isSubelement(selected,
												getNavigationArea().getPerspective().getEditorArea().getCurrentObject());
								isSubelementInBrowser = isSubelementInBrowser
										|| getPublicationService().isSubelement(selected, browserItem);
							}
							// For each item, walks up parents past those also being deleted to
							// find the nearest one that survives. Deleting chapter C together with
							// its subchapter S gives publication P for both. Deleting a whole
							// publication gives null, so nothing is added.
							final List<ItemModel> parents = new ArrayList<ItemModel>();
							if (isSelected || isSubelementInEditor || isSubelementInBrowser)
							{
								final List<ItemModel> selectedItemModels = getTypedService().unwrapItems(selectedItems);
								for (final TypedObject selected : selectedItems)
								{
									ItemModel parent = (ItemModel) selected.getObject();
									do
									{
										parent = getPublicationService().getParent(parent);
									}
									while ((parent != null) && selectedItemModels.contains(parent));

									if (parent != null)
									{
										parents.add(parent);
									}
								}
							}
							// Placements and items with no object are not removed here; the rest
							// are removed with all their sub-elements.
							for (final TypedObject selected : selectedItems)
							{
								if ((selected.getObject() != null) && !(selected.getObject() instanceof PlacementModel))
								{
									getFenlenoService().removePublicationElementRecursively(selected);
								}
							}

							// The editor is cleared and collapsed if it was showing a deleted
							// element or something inside one.
							if (isSubelementInEditor)
							{
								getNavigationArea().getPerspective().getEditorArea().setCurrentObject(null);
								((BaseUICockpitPerspective) getNavigationArea().getPerspective()).collapseEditorArea();
							}
							if (isSubelementInBrowser)
							{
								// Surviving parents are refreshed so their child lists reflect the
								// removal, and the first one becomes the navigation selection.
								if (!parents.isEmpty())//if the subelement of selected item is opened in browser and if publication wasn't deleted -set browser item as parent of the selected item
								{
									for (final ItemModel parent : parents)
									{
										UISessionUtils.getCurrentSession().getModelService().refresh(parent);
									}
									final List<TypedObject> elemList = new ArrayList<TypedObject>();
									elemList.add(getTypedService().wrapItem(parents.get(0)));
									selectionChanged(elemList);
								}
								else
								//show welcome browser when whole publication was deleted
								{
									// With no surviving parent, the browser is replaced by the
									// welcome browser bean.
									final FenlenoWelcomeBrowserModel welcomeModel = (FenlenoWelcomeBrowserModel) SpringUtil.getBean("FenlenoWelcomeBrowserModel");
									final BrowserModel oldBrowser = getNavigationArea().getPerspective().getBrowserArea()
											.getFocusedBrowser();
									getNavigationArea().getPerspective().getBrowserArea().replaceBrowser(oldBrowser, welcomeModel);
								}
							}
							if (isSelected || isSubelementInEditor || isSubelementInBrowser)
							{
								// The first surviving parent is selected in the tree. If none
								// survived, the selected rows are collapsed.
								if (parents.isEmpty())
								{
									collapseAll(PublicationSelectorSectionRenderer.this.tree.getSelectedItems(),
											PublicationSelectorSectionRenderer.this.tree);
								}
								else
								{
									setSelectedItem(getTypedService().wrapItem(parents.get(0)), PublicationSelectorSectionRenderer.this.tree);
								}
							}
							// The area is updated before the highlight, which then follows
							// whatever row remains selected.
							getNavigationArea().update();
							if (PublicationSelectorSectionRenderer.this.tree.getSelectedItem() != null)
							{
								getNavigationArea().highlightItems(
										Collections.singletonList((TypedObject) PublicationSelectorSectionRenderer.this.tree
												.getSelectedItem().getValue()));
							}
						}
					}
				});
				menu.appendChild(deleteMenu);
			}
		}
	}

	/**
	 * Offered only for chapters, and only with create permission on the configured page template
	 * and write rights on the chapter.
	 */
	private void createPageMenuEntry(final TypedObject typedObject, final Menupopup createNewPopup)
	{
		final String pageTemplateCode = Config.getString("fenleno.roottype.page", GeneratedPrintConstants.TC.PAGE);
		final ObjectTemplate pageTemplate = UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate(pageTemplateCode);
		if (FenleNoUtilities.isChapter(typedObject)
				&& UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(pageTemplateCode, "create")
				&& getAccessRightService().isWritable(typedObject.getType(), typedObject))
		{
			final Menuitem pageMenu = new Menuitem(Labels.getLabel("navigationmenu.page"));
			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				de.hybris.platform.cockpit.util.UITools.applyTestID(pageMenu, "Publications_context_Page_element");
			}
			pageMenu.setImage("/fenleno/images/toolbar_page.gif");
			pageMenu.setId("navigationmenu.page");
			pageMenu.addEventListener("onClick", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					// The new page is pre-filled with the clicked chapter and with that chapter's
					// publication, wrapped as a TypedObject, before the popup editor opens.
					final Map<String, Object> initialValues = new HashMap<String, Object>();
					ChapterModel chapterModel = (ChapterModel) typedObject.getObject();
					initialValues.put(GeneratedPrintConstants.TC.PAGE + "." + "chapter",
							typedObject);
					initialValues.put(GeneratedPrintConstants.TC.PAGE + "." + "publication",
							getTypedService().wrapItem(chapterModel.getPublication()));
					getNavigationArea().getPerspective().createItemInPopupEditor(pageTemplate, initialValues, null, true, false);
				}
			});
			createNewPopup.appendChild(pageMenu);
		}
	}

	/**
	 * Offered on publications and chapters with create permission on the configured chapter
	 * template and write rights on the clicked object.
	 */
	private void createChapterMenuEntry(final TypedObject typedObject, final Menupopup createNewPopup)
	{
		final String chapterTemplateCode = Config.getString("fenleno.roottype.chapter", GeneratedPrintConstants.TC.CHAPTER);
		final ObjectTemplate chapterTemplate = UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate(chapterTemplateCode);
		if ((FenleNoUtilities.isPublication(typedObject) || FenleNoUtilities.isChapter(typedObject))
				&& UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(chapterTemplateCode, "create")
				&& getAccessRightService().isWritable(typedObject.getType(), typedObject))
		{
			final Menuitem chapterMenu = new Menuitem(Labels.getLabel("navigationmenu.chapter"));
			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				de.hybris.platform.cockpit.util.UITools.applyTestID(chapterMenu, "Publications_context_Chapter_element");
			}
			chapterMenu.setImage("/fenleno/images/toolbar_chapter.gif");
			chapterMenu.setId("navigationmenu.chapter");
			chapterMenu.addEventListener("onClick", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					final Map<String, Object> initialValues = new HashMap<String, Object>();
					// Under a publication the configured template is used. Under a chapter, the
					// clicked chapter's own type is used and both superChapter and publication are
					// set, so a subchapter keeps its parent's type.
					ObjectTemplate template = chapterTemplate;
					if (FenleNoUtilities.isPublication(typedObject))
					{
						initialValues.put(
								GeneratedPrintConstants.TC.CHAPTER + "." + "publication",
								typedObject);
					}
					else
					{
						final ChapterModel chapterModel = (ChapterModel) typedObject.getObject();
						initialValues.put(GeneratedPrintConstants.TC.CHAPTER + "."
								+ "superChapter", typedObject);
						initialValues.put(
								GeneratedPrintConstants.TC.CHAPTER + "." + "publication",
								getTypedService().wrapItem(chapterModel.getPublication()));
						template = UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(typedObject.getType().getCode());
					}
					// The new chapter's position is passed to the tree renderer before the editor
					// opens.
					PublicationTreeNavigatorUtils.placeNewChapter(typedObject,
							(PublicationTreeNavigatorRenderer) PublicationSelectorSectionRenderer.this.tree.getTreeitemRenderer(), 0);
					getNavigationArea().getPerspective().createItemInPopupEditor(template, initialValues, null, true, false);
				}
			});
			createNewPopup.appendChild(chapterMenu);
		}
	}

	/**
	 * Shown whatever row was clicked, as long as the user may create the configured publication
	 * type.
	 */
	private void createPublicationMenuEntry(final Menupopup createNewPopup)
	{
		Menuitem publicationMenu = null;
		final String publicationTemplateCode = Config.getString("fenleno.roottype.publication",
				GeneratedPrintConstants.TC.PUBLICATION);
		final ObjectTemplate publicationTemplate = UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate(publicationTemplateCode);
		if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(publicationTemplateCode, "create"))
		{
			publicationMenu = new Menuitem(Labels.getLabel("navigationmenu.publication"));
			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				de.hybris.platform.cockpit.util.UITools.applyTestID(publicationMenu, "Publications_context_Publication_element");
			}
			publicationMenu.setImage("/fenleno/images/toolbar_publication.gif");
			publicationMenu.setId("navigationmenu.publication");
			publicationMenu.addEventListener("onClick", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					final Map<String, Object> initialValues = new HashMap<String, Object>();
					// New publications start with the default comet configuration, loaded through
					// the model service and wrapped as a TypedObject.
					TypedObject cometObject = getTypedService().wrapItem(UISessionUtils
							.getCurrentSession().getModelService().get(PrintManager.getInstance().getDefaultCometConfiguration()));
					initialValues.put(GeneratedPrintConstants.TC.PUBLICATION + "."
							+ "configuration", cometObject);
					putFirstPageFormat(initialValues);
					getNavigationArea().getPerspective().createItemInPopupEditor(publicationTemplate, initialValues, null, true, false);
				}
			});
			createNewPopup.appendChild(publicationMenu);
		}
	}

	/**
	 * A publication must have a page format (PublicationInterceptor): a new one starts with the first that the layout
	 * service offers.
	 */
	private void putFirstPageFormat(final Map<String, Object> initialValues)
	{
		// With no page formats available, no default is set and the editor starts without one.
		final List<PageFormatModel> pageFormats = ((LayoutService) SpringUtil.getBean("layoutService")).getAvailablePageFormats();
		if (!pageFormats.isEmpty())
		{
			initialValues.put(GeneratedPrintConstants.TC.PUBLICATION + ".pageFormat", getTypedService().wrapItem(pageFormats.get(0)));
		}
	}

	/**
	 * Opens each item and recurses into its children, so a whole subtree ends up open. A null or
	 * empty collection does nothing.
	 */
	protected void expandAll(final Collection<Object> treeitems)
	{
		if (treeitems != null && !treeitems.isEmpty())
		{
			for (final Object treeitem : treeitems)
			{
				((Treeitem) treeitem).setOpen(true);
				if (((Treeitem) treeitem).getTreechildren() != null)
				{
					expandAll(((Treeitem) treeitem).getTreechildren().getChildren());
				}
			}
		}
	}

	/**
	 * Closes each item and recurses into its children. Each nested call also invalidates the tree,
	 * so a deep subtree causes several invalidations.
	 */
	protected void collapseAll(final Collection<Object> treeitems, final Tree tree)
	{
		for (final Object treeitem : treeitems)
		{
			((Treeitem) treeitem).setOpen(false);
			if (((Treeitem) treeitem).getTreechildren() != null)
			{
				collapseAll(((Treeitem) treeitem).getTreechildren().getChildren(), tree);
			}
		}
		tree.invalidate();
	}

	@Override
	public PrintNavigationArea getNavigationArea()
	{
		return (PrintNavigationArea) super.getNavigationArea();
	}

	/**
	 * Find all open tree items in the tree within given level and return their index tree paths.
	 *
	 * @param tree
	 *           this tree will be searched
	 * @param depth
	 *           find only opened items up to the given level
	 * @return Collection of for each opened node is set collection of integers representing tree path to root. If tree path
	 *         is empty, then node is not considered as opened or displayed in the moment in the table.
	 */
	public List<List<Integer>> getOpenedNodes(final Tree tree, final int depth)
	{
		// getItems covers every item in the tree, not only top-level ones. An item is recorded
		// when it is at or above depth, open, has children, and every ancestor is open and
		// visible. For example, an open second child of the first publication gives [0, 1].
		final List<List<Integer>> ret = new ArrayList<List<Integer>>();
		for (final Object treeitem : tree.getItems())
		{
			final Treeitem ti = (Treeitem) treeitem;
			if (ti.getLevel() <= depth && ti.isOpen() && (ti.getTreechildren() != null)
					&& (ti.getTreechildren().getChildren().size() > 0))
			{
				final List<Integer> path = getPathToRoot(ti);
				if (!path.isEmpty())
				{
					ret.add(path);
				}
			}
		}
		return ret;
	}

	/**
	 * Get child indexes tree path to root.
	 */
	protected List<Integer> getPathToRoot(final Treeitem treeItem)
	{
		// Adds the item's index among its siblings at each level up to the top. The item and every
		// ancestor must be open and visible, otherwise the list is emptied. The indexes are
		// reversed at the end, so the path runs from the top level down.
		final List<Integer> ret = new ArrayList<Integer>();
		Treeitem currentItem = treeItem;
		while (currentItem != null)
		{
			ret.add(Integer.valueOf(currentItem.indexOf()));

			if (!currentItem.isOpen() || !currentItem.isVisible())
			{
				ret.clear();
				break;
			}
			currentItem = currentItem.getParentItem();

		}
		Collections.reverse(ret);
		return ret;
	}

	public PublicationService getPublicationService()
	{
		if (publicationService == null)
		{
			publicationService = (PublicationService) SpringUtil.getBean("publicationService");
		}
		return publicationService;
	}

	private FenlenoService getFenlenoService()
	{
		if (fenlenoService == null)
		{
			fenlenoService = (FenlenoService) SpringUtil.getBean("fenlenoService");
		}
		return fenlenoService;
	}

	public Tree getTree()
	{
		return tree;
	}

	public TypeService getTypedService()
	{
		if (typedService == null)
		{
			typedService = (TypeService) SpringUtil.getBean("cockpitTypeService");
		}
		return typedService;
	}

	protected void openPath(final Tree tree, final List<Integer> path)
	{
		// Follows the path from the top level, opening each item it reaches. An index past the end
		// is skipped while staying at the same level, and the walk stops at an item without
		// children.
		List<Treeitem> treeitems = tree.getTreechildren().getChildren();
		for (final Integer integer : path)
		{
			if (integer.intValue() >= treeitems.size())
			{
				continue;
			}
			final Treeitem ti = treeitems.get(integer.intValue());
			ti.setOpen(true);
			if (ti.getTreechildren() != null)
			{
				treeitems = ti.getTreechildren().getChildren();
			}
			else
			{ // don't open hidden
				break;
			}
		}
	}

	/**
	 * Builds the container div, the tree, the context menu and, when the tree is empty, a hint for
	 * creating a publication. It then sets up the item renderer and the selection listener.
	 */
	public void render(final SectionPanel panel, final Component parent, final Component captionComponent, final Section section)
	{
		final Div parentDiv = new Div();
		parentDiv.setSclass(CATALOG_SECTION_CONTAINER_CLASS);
		parent.appendChild(parentDiv);

		// Multiple selection is what lets copy, move and delete act on several rows at once.
		this.tree = new Tree();
		this.tree.setMultiple(true);
		this.tree.setZclass("z-dottree");

		// The tree starts with active publications only, matching the checked item in the menu.
		final PublicationTreeModel myTreeModel = new PublicationTreeModel(this, true);
		this.tree.setModel(myTreeModel);

		final Menupopup ctxMenu = createContextMenu(this.tree);
		parent.appendChild(ctxMenu);

		// The hint checks create permission on the base publication type code, while the menu
		// entry checks the configured template code.
		if (myTreeModel.isEmpty()
				&& UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PUBLICATION, "create"))
		{
			// create a nice nagging message to encourage the user to create a new publication
			final Div createNewPublicationDiv = new Div();
			createNewPublicationDiv.setStyle("color: #ddd; font-style: italic; font-size: 0.6em;");
			final Menupopup smallCtxMenu = new Menupopup();

			createNewPublicationDiv.addEventListener("onClick", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					final Map<String, Object> initialValues = new HashMap<String, Object>();
					final TypedObject cometObject = getTypedService().wrapItem(UISessionUtils
							.getCurrentSession().getModelService().get(PrintManager.getInstance().getDefaultCometConfiguration()));
					initialValues.put(GeneratedPrintConstants.TC.PUBLICATION + "."
							+ "configuration", cometObject);
					putFirstPageFormat(initialValues);

					final String publicationTemplateCode = Config.getString("fenleno.roottype.publication",
							GeneratedPrintConstants.TC.PUBLICATION);
					final ObjectTemplate template = UISessionUtils.getCurrentSession().getTypeService()
							.getObjectTemplate(publicationTemplateCode);

					getNavigationArea().getPerspective().createItemInPopupEditor(template, initialValues, null, true, false);
				}
			});

			final Label createNewPublicationLabel = new Label(Labels
					.getLabel("navigationarea.publicationtree.clickfornewpublication"));
			createNewPublicationDiv.appendChild(createNewPublicationLabel);
			parentDiv.appendChild(createNewPublicationDiv);

			// This item works like the one in the main menu, but lives in a small popup attached
			// to the hint.
			final Menuitem onlyActivePublications = new Menuitem(Labels.getLabel("menu.publication.showactive"));
			onlyActivePublications.setCheckmark(true);
			onlyActivePublications.setChecked(true);
			onlyActivePublications.addEventListener("onClick", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					PublicationSelectorSectionRenderer.this.tree.setSelectedItem(null);
					final PublicationTreeModel tm = new PublicationTreeModel(PublicationSelectorSectionRenderer.this,
							!onlyActivePublications.isChecked());
					onlyActivePublications.setChecked(!onlyActivePublications.isChecked());
					// The hint is removed once the newly filtered model has rows.
					if (!tm.isEmpty())
					{
						parentDiv.removeChild(createNewPublicationDiv);
					}
					PublicationSelectorSectionRenderer.this.tree.setModel(tm);
					selectionChanged(Collections.EMPTY_LIST);
					PublicationSelectorSectionRenderer.this.tree.invalidate();
				}
			});
			onlyActivePublications.setParent(smallCtxMenu);

			createNewPublicationDiv.appendChild(smallCtxMenu);
			createNewPublicationDiv.setContext(smallCtxMenu);
		}

		// The context menu is not set with setContext. Instead it is referenced through this
		// attribute, in the uuid(...) form built from its UUID.
		this.tree.setAttribute("ctx_menu_id", "uuid(" + ctxMenu.getUuid() + ")");

		// The item renderer gets this renderer so it can reach the tree and the helper methods
		// here.
		this.tree.setTreeitemRenderer(new PublicationTreeNavigatorRenderer(this));

		this.tree.setParent(parentDiv);

		this.tree.addEventListener("onSelect", new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				final SelectEvent selectEvent = (SelectEvent) event;

				// The condition reduces to no flag but the left click's, since 2 and 4 are the ZK Ctrl and
				// Shift key flags (ZK 5 adds the mouse button to them). Only a plain click pushes the
				// selection to the navigation area; Ctrl- or Shift-clicks just grow the tree selection,
				// and a right click opens the context menu.
				if ((selectEvent.getKeys() != 2 && selectEvent.getKeys() != 4)
						&& (selectEvent.getKeys() & ~MouseEvent.LEFT_CLICK) == 0)
				{
					final List<TypedObject> selectedItems = new ArrayList<TypedObject>();
					for (final Treeitem ti : (Collection<Treeitem>) PublicationSelectorSectionRenderer.this.tree.getSelectedItems())
					{
						selectedItems.add((TypedObject) ti.getValue());
					}
					selectionChanged(selectedItems);
				}

				// Dragging runs whatever the click type. Mixed selections are never draggable;
				// otherwise the first selected item's object decides for all selected rows.
				if (isSelectionMixedContent(PublicationSelectorSectionRenderer.this.tree))
				{
					setTreerowsDraggable(PublicationSelectorSectionRenderer.this.tree.getSelectedItems(), null);
				}
				else
				{
					Object data = null;
					if (!PublicationSelectorSectionRenderer.this.tree.getSelectedItems().isEmpty())
					{
						final Treeitem selected = (Treeitem) PublicationSelectorSectionRenderer.this.tree.getSelectedItems().iterator()
								.next();
						data = ((TypedObject) selected.getValue()).getObject();
					}
					setTreerowsDraggable(PublicationSelectorSectionRenderer.this.tree.getSelectedItems(), data);
				}
			}
		});
	}

	/**
	 * Checks the tree's current selection.
	 */
	public boolean isSelectionMixedContent(final Tree tree)
	{
		return isSelectionMixedContent(tree.getSelectedItems());
	}

	/**
	 * Checks the selection plus the given item, which may not be selected yet.
	 */
	public boolean isSelectionMixedContent(final Treeitem item)
	{
		return isSelectionMixedContent(CollectionUtils.union(item.getTree().getSelectedItems(),
				Collections.singletonList(item)));
	}

	/**
	 * Compares each item's type with the first item's type. An empty or one-item collection is
	 * never mixed; types A, A, B give true at the third item.
	 */
	public boolean isSelectionMixedContent(final Collection items)
	{
		TypedObject firstItem = null;
		for (final Object obj : items)
		{
			final TypedObject typedObject = (TypedObject) ((Treeitem) obj).getValue();
			if (firstItem == null)
			{
				firstItem = typedObject;
			}
			else if (!firstItem.getType().equals(typedObject.getType()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares the objects' class names directly, not their cockpit types, so two instances of the
	 * same class never count as mixed.
	 */
	public boolean isCollectionMixedContent(final Collection items)
	{
		Object firstObject = null;
		for (final Object obj : items)
		{
			if (firstObject == null)
			{
				firstObject = obj;
			}
			else if (!firstObject.getClass().getCanonicalName().equals(obj.getClass().getCanonicalName()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The data object decides for every row: chapter, page and placement objects make rows
	 * draggable under "PerspectiveDND", and null or anything else turns dragging off.
	 */
	public void setTreerowsDraggable(final Collection treeitems, final Object data)
	{
		for (final Object obj : treeitems)
		{
			final Treeitem item = (Treeitem) obj;
			if (data == null)
			{
				item.getTreerow().setDraggable(null);
			}
			else if (data instanceof ChapterModel || data instanceof PageModel || data instanceof PlacementModel)
			{
				item.getTreerow().setDraggable("PerspectiveDND");
			}
			else
			{
				item.getTreerow().setDraggable(null);
			}
		}
	}

	/**
	 * Restore tree is open state.
	 *
	 * @param tree
	 *           where should be restored open states of nodes.
	 * @param openedNodes
	 *           list of tree paths, every member of list represents one opened node.
	 */
	public void restoreOpenedState(final Tree tree, final List<List<Integer>> openedNodes)
	{
		// Each path is opened from the top level down. A path that no longer fits the new tree
		// opens only as far as it can.
		for (final List<Integer> path : openedNodes)
		{
			openPath(tree, path);
		}
	}

	protected void selectionChanged(final List<TypedObject> newSelected)
	{
		selectionChanged(newSelected, false);
	}

	protected void selectionChanged(final List<TypedObject> newSelected, final boolean doubleClicked)
	{
		// The navigation area receives the list; the flag passed on is false for every call made
		// from this class.
		getNavigationArea().setSelectedPublicationItems(newSelected, doubleClicked);
	}

	/**
	 * Set selected item in specified tree. True if item is fully visible in selected tree
	 */
	public boolean setSelectedItem(final TypedObject selection, final Tree tree)
	{
		// Maps the values of all current tree items to their items. If the target is missing,
		// walks up its parents until one is in the map, then opens that chain from the top down
		// and adds each opened item's children to the map. For example, an unrendered page under
		// rendered chapter C → open C → the page becomes mappable.
		final Map<TypedObject, Treeitem> treeItems = new HashMap<TypedObject, Treeitem>();
		for (final Object o : tree.getItems())
		{
			final Treeitem ti = (Treeitem) o;
			treeItems.put((TypedObject) ti.getValue(), ti);
		}
		if (!treeItems.containsKey(selection))
		{
			final List<TypedObject> pathToExistingTreeitem = new ArrayList<TypedObject>();
			TypedObject typedItem = selection;
			do
			{
				final ItemModel item = getPublicationService().getParent(typedItem);
				typedItem = getTypedService().wrapItem(item);
				pathToExistingTreeitem.add(typedItem);
			}
			while (!treeItems.containsKey(typedItem));
			Collections.reverse(pathToExistingTreeitem);
			for (final TypedObject treeObject : pathToExistingTreeitem)
			{
				final Treeitem ti = treeItems.get(treeObject);
				ti.setOpen(true);
				ti.setVisible(true);
				if (ti.getTreechildren() != null)
				{
					final Collection<Treeitem> nodeItems = ti.getTreechildren().getChildren();
					for (final Treeitem nodeItem : nodeItems)
					{
						treeItems.put((TypedObject) nodeItem.getValue(), nodeItem);
					}
				}
			}
		}
		// Opens the selected item's ancestors so the row can be seen, then selects it and
		// highlights it in the navigation area.
		openPath(tree, getPathToRoot(treeItems.get(selection)));
		tree.setSelectedItem(treeItems.get(selection));
		getNavigationArea().highlightItems(Collections.singletonList(selection));
		return treeItems.containsKey(selection);
	}

	public List<TypedObject> getSelectedTreeItems(final TypedObject object, final Tree tree)
	{
		final List<TypedObject> selected = new ArrayList<TypedObject>();
		for (final Treeitem ti : (Collection<Treeitem>) tree.getSelectedItems())
		{
			selected.add((TypedObject) ti.getValue());
		}
		// A click outside the selection acts on the clicked object alone; inside it, on the whole
		// selection, each item once (selection A, B with object A gives A, B).
		if (object != null && !selected.contains(object))
		{
			selected.clear();
			selected.add(object);
		}
		return selected;
	}

	public Object getRootDummy()
	{
		return this.rootDummy;
	}

	public Set<TypedObject> getOpenedElements()
	{
		return this.openedElements;
	}

	/**
	 * Compares by equals with each selected row's value; rows without a value are skipped.
	 */
	private boolean isSelected(final TypedObject object, final Tree tree)
	{
		final Set selectedTreeItems = tree.getSelectedItems();
		for (final Object treeitem : selectedTreeItems)
		{
			final TypedObject value = (TypedObject) ((Treeitem) treeitem).getValue();
			if (value != null && value.equals(object))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the accessRightService
	 */
	public FenlenoUIAccessRightService getAccessRightService()
	{
		// Looked up in Spring on first use unless a setter already supplied it.
		if (accessRightService == null)
		{
			accessRightService = (FenlenoUIAccessRightService) SpringUtil.getBean("FenlenoUIAccessRightService");
		}
		return accessRightService;
	}

	/**
	 * @param accessRightService
	 *           the accessRightService to set
	 */
	public void setAccessRightService(final FenlenoUIAccessRightService accessRightService)
	{
		this.accessRightService = accessRightService;
	}

	/**
	 * @return the publicationCloningService
	 */
	public PublicationCloningService getPublicationCloningService()
	{
		// Looked up on every call; the result is not cached in a field.
		return ((PublicationCloningService) SpringUtil.getBean("publicationCloningService"));
	}
}
