/*
 * Keeps one opened element, a publication or one of its components, and derives the current
 * publication from it, then rebuilds a shared list model from the subclass's createElementList.
 * Keyboard, delete, copy and paste actions from the base controller work against that list and a
 * selection model over it. Pasted or dropped objects go through an insert method chosen by parent
 * and child type, which reuses a moved object or clones it into the current publication and then
 * saves it at a position through the fenleno service. Permission checks combine type rights,
 * recursive publication rights and a per-item writable check.
 */
package de.hybris.platform.printcockpit.view.browser.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.model.publication.SourcePublicationService;
import de.hybris.platform.printcockpit.model.publication.impl.PublicationNode;
import de.hybris.platform.fenleno.services.FenlenoUIAccessRightService;
import de.hybris.platform.printcockpit.view.context.AbstractKeyEnabledController;
import de.hybris.platform.printcockpit.view.context.GlobalKeyEvent;
import de.hybris.platform.printcockpit.view.context.KeyBinding;
import de.hybris.platform.printcockpit.view.layouts.DefaultListModel;
import de.hybris.platform.printcockpit.view.layouts.grid.GridAwareModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.printcockpit.view.misc.ListSelectionModel;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.impl.DefaultListSelectionModel;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.awt.dnd.DnDConstants;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * Subclasses supply the element list and the delete and default-template behaviour, while this
 * class owns the opened-element state and the shared insert and permission logic.
 */
public abstract class AbstractPublicationCenterViewController extends AbstractKeyEnabledController implements GridAwareModel
{
	/**
	 * Injected, or created lazily by getSelectionModel, so the getter never returns null.
	 */
	private ListSelectionModel selectionModel;
	private PublicationService publicationService;
	private SourcePublicationService sourcePublicationService;
	private LayoutService layoutService;
	private SystemService systemService;
	private FenlenoService fenlenoService;
	private ModelService modelService;
	private TypeService cockpitTypeService;
	private FenlenoUIAccessRightService accessRightService;

	private static final Logger LOG = Logger.getLogger(AbstractPublicationCenterViewController.class.getName());

	// main list model
	private final DefaultListModel listModel = new DefaultListModel();

	// publication of the opened element
	private PublicationModel publication;

	/**
	 * The element currently shown; resetOpenedElement derives the publication from it, and
	 * performPaste uses it as the parent for every inserted child.
	 */
	private Object opened;

	protected void setPublication(final PublicationModel publication)
	{
		// Returns early when the value is unchanged; the reference check also covers both sides
		// being null before equals is used.
		if (this.publication == publication || (this.publication != null && this.publication.equals(publication)))
		{
			return;
		}
		this.publication = publication;
	}

	public PublicationModel getPublication()
	{
		return publication;
	}

	protected DefaultListModel getListModel()
	{
		return listModel;
	}

	public ListSelectionModel getSelectionModel()
	{
		if (selectionModel == null)
		{
			selectionModel = new DefaultListSelectionModel();
		}
		return selectionModel;
	}

	@Required
	public void setSelectionModel(final ListSelectionModel selectionModel)
	{
		this.selectionModel = selectionModel;
	}

	public PublicationService getPublicationService()
	{
		return publicationService;
	}

	@Autowired
	public void setPublicationService(final PublicationService publictionService)
	{
		this.publicationService = publictionService;
	}

	public LayoutService getLayoutService()
	{
		return layoutService;
	}

	@Autowired
	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	/**
	 * Works only when the new element differs by reference and by equals, and then marks every row
	 * from 0 to size as touched so views of the list refresh.
	 */
	public void setOpenedElement(final Object newOne)
	{
		if (this.opened != newOne && (this.opened == null || !this.opened.equals(newOne)))
		{
			resetOpenedElement(newOne);
			this.getListModel().touch(0, this.getListModel().size());
		}
	}

	/**
	 * Rebuilds the list for the same opened element, even though it has not changed.
	 */
	public void reset()
	{
		resetOpenedElement(opened);
	}

	public void reset(final Object openedElement)
	{
		resetOpenedElement(openedElement);
	}

	/**
	 * The publication is set before the list is rebuilt so createElementList can use
	 * getPublication, and the selection is cleared first so no old index points into the new list.
	 */
	public void resetOpenedElement(final Object newOne)
	{
		this.opened = newOne;

		if (newOne instanceof PublicationModel)
		{
			this.setPublication((PublicationModel) newOne);
		}
		else if (newOne instanceof PublicationComponentModel)
		{
			// A component contributes its owning publication; any other type, null included,
			// clears the publication.
			this.setPublication(((PublicationComponentModel) newOne).getPublication());
		}
		else
		{
			this.setPublication(null);
		}
		if (getSelectionModel() != null)
		{
			getSelectionModel().clearSelection();
		}

		// reset the model
		getListModel().clear();
		getListModel().addAll(createElementList());
	}

	protected Object getOpened()
	{
		return opened;
	}

	// ------------------------------------------------------------------------
	// methods to override

	protected abstract List createElementList();

	/**
	 * method that inserts an ItemModel to the preview.
	 */
	protected Object insert(final Object parent, final Object newChild, final int position, final int action)
	{
		// Dispatches on parent and child type; an item placement dropped on a placement passes on
		// only its item, publication components never take the plain-item branches, and any
		// unmatched pair returns null without saving anything.
		Object ret = null;
		if (parent instanceof PlacementModel)
		{
			if (newChild instanceof ItemPlacementModel)
			{
				ret = insert((PlacementModel) parent, ((ItemPlacementModel) newChild).getItem(), position, action);
			}
			else if (newChild instanceof ItemModel && !(newChild instanceof PublicationComponentModel))
			{
				ret = insert((PlacementModel) parent, (ItemModel) newChild, position, action);
			}
		}
		if (parent instanceof PageModel)
		{
			if (newChild instanceof PlacementModel)
			{
				ret = insert((PageModel) parent, (PlacementModel) newChild, position, action);
			}
			else if (newChild instanceof ItemModel && !(newChild instanceof PublicationComponentModel))
			{
				ret = insert((PageModel) parent, (ItemModel) newChild, position, action);
			}
		}
		else if (parent instanceof ChapterModel)
		{
			if (newChild instanceof PageModel)
			{
				ret = insert((ChapterModel) parent, (PageModel) newChild, position, action);
			}
			else if (newChild instanceof ChapterModel)
			{
				ret = insert((ChapterModel) parent, (ChapterModel) newChild, position, action);
			}
		}
		else if (parent instanceof PublicationModel)
		{
			if (newChild instanceof ChapterModel)
			{
				ret = insert((PublicationModel) parent, (ChapterModel) newChild, position, action);
			}
			else if (newChild instanceof PageModel)
			{
				ret = insert((PublicationModel) parent, (PageModel) newChild, position, action);
			}
		}
		return ret;
	}

	protected Object insert(final PublicationModel publication, final ChapterModel chapter, final int position, final int action)
	{
		ChapterModel toInsert;
		// A chapter from the current publication is reused when moved, while a copy or a chapter
		// from another publication is cloned into the target publication.
		if (getPublication().equals(chapter.getPublication()) && action != DnDConstants.ACTION_COPY)
		{
			toInsert = chapter;
		}
		else
		{
			toInsert = getPublicationService().cloneChapter(publication, null, chapter);
		}
		// Clamps the index to the root chapter count, so with 3 root chapters a position of 7
		// saves the chapter at index 3.
		fenlenoService.saveChapter(null, toInsert, Math.min(publication.getRootChapters().size(), position));
		return toInsert;
	}

	protected Object insert(final PublicationModel parent, PageModel newChild, final int position, final int action)
	{
		// Positions count root chapters before pages, so the chapter count is subtracted; with 2
		// chapters, position 5 becomes page index 3 and position 1 becomes max(0, -1) = 0.
		final int offset = parent.getRootChapters().size();
		if (!getPublication().equals(newChild.getPublication()) || action == DnDConstants.ACTION_COPY)
		{
			newChild = getPublicationService().clonePage(getPublication(), null, newChild);
		}
		fenlenoService.savePage(newChild, null, Math.max(0, position - offset));
		return newChild;
	}

	protected Object insert(final ChapterModel parent, ChapterModel newChild, final int position, final int action)
	{
		if (!getPublication().equals(newChild.getPublication()) || action == DnDConstants.ACTION_COPY)
		{
			newChild = getPublicationService().cloneChapter(getPublication(), parent, newChild);
		}
		// Clamps to the number of subchapters, as for root chapters.
		fenlenoService.saveChapter(parent, newChild, Math.min(parent.getSubChapters().size(), position));
		return newChild;
	}

	protected Object insert(final ChapterModel parent, PageModel newChild, final int position, final int action)
	{
		// Subchapters come before pages here as well, so the page index is the position minus the
		// subchapter count, floored at 0.
		final int offset = parent.getSubChapters().size();
		if (!getPublication().equals(newChild.getPublication()) || action == DnDConstants.ACTION_COPY)
		{
			newChild = getPublicationService().clonePage(parent.getPublication(), parent, newChild);
		}
		fenlenoService.savePage(newChild, parent, Math.max(0, position - offset));
		return newChild;
	}

	protected Object insert(final PageModel parent, PlacementModel newChild, final int position, final int action)
	{
		// Compares against the parent page's publication rather than the controller's, then clones
		// into the controller's publication.
		if (!parent.getPublication().equals(newChild.getPublication()) || action == DnDConstants.ACTION_COPY)
		{
			newChild = getPublicationService().clonePlacement(getPublication(), parent, newChild);
		}
		fenlenoService.savePlacement(newChild, parent, position);
		return newChild;
	}

	protected Object insert(final PlacementModel parent, final ItemModel item, final int position, final int action)
	{
		// Only an item placement takes the item; nothing is saved here and the parent itself is
		// returned.
		if (parent instanceof ItemPlacementModel)
		{
			((ItemPlacementModel) parent).setItem(item);
		}
		return parent;
	}

	/**
	 * Sets the default placeholder template for the given placement.
	 */
	protected abstract void setDefaultTemplate(PlacementModel placement);

	/**
	 * Check whether the given list contains a PT for each element. If this is not the case set the hp default template for
	 * each such element.
	 * 
	 * @param placementsOrPreviewPages
	 *           list of {@link PlacementModel}s or {@link PreviewPage}s
	 */
	protected void checkDefaultTemplates(final Collection placementsOrPreviewPages)
	{
		// Empty if nothing to check
		if (placementsOrPreviewPages.isEmpty())
		{
			// An empty collection has nothing to check.
			return;
		}
		// Normalizing the given list
		Collection<PlacementModel> placements = null;
		// The first element's type decides how the whole collection is read, so the collection is
		// expected to hold only preview pages or only placements.
		if (placementsOrPreviewPages.iterator().next() instanceof PreviewPage)
		{
			placements = extractPlacements(placementsOrPreviewPages);
		}
		else
		{
			placements = placementsOrPreviewPages;
		}
		// Collection of placements without a valid default template
		final Collection<PlacementModel> placementsWithoutPT = new ArrayList<PlacementModel>();
		// Set of itemtypes of those placements
		final Set<String> types = new HashSet<String>();
		// Test the placements for a default template
		for (final Object pl : placements)
		{
			// Only item placements are checked; other elements pass through untouched.
			if (pl instanceof ItemPlacementModel)
			{
				// Get the managed item
				final ItemPlacementModel itemPlacement = (ItemPlacementModel) pl;

				// First check for the default template
				if (itemPlacement.getPlaceholderTemplate() == null && itemPlacement.getItem() != null)
				{
					// Applies only to placements that hold an item but have no placeholder
					// template yet.
					setDefaultTemplate(itemPlacement);
				}

				// Checked again because setDefaultTemplate may leave the template null, for
				// example when no default exists for the item.
				if (itemPlacement.getPlaceholderTemplate() == null && itemPlacement.getItem() != null)
				{
					// Remember the type of the managed item
					final String type = itemPlacement.getItem().getItemtype();
					types.add(type);
					// collect the placement still lacking a template
					placementsWithoutPT.add(itemPlacement);
				}
			}
		}
	}

	/**
	 * Retrieves all placements contained in the given pages.
	 */
	private Collection<PlacementModel> extractPlacements(final Collection<PreviewPage> previewPages)
	{
		// Empty slots are skipped; each filled slot's placement wrapper is unwrapped and cast to
		// PlacementModel.
		final Collection<PlacementModel> ret = new ArrayList<PlacementModel>();
		for (final PreviewPage page : previewPages)
		{
			for (final PreviewSlot slot : page.getSlots())
			{
				if (!slot.isEmpty())
				{
					ret.add((PlacementModel) slot.getPlacement().getObject());
				}
			}
		}
		return ret;
	}

	/**
	 * method that inserts an ItemModel to the preview.
	 */
	protected Object insert(final PageModel parent, final ItemModel newChild, final int position, final int action)
	{
		// A plain item dropped on a page is wrapped in a new placement created by the publication
		// service, and that placement is then saved at the position.
		PlacementModel newOne = getPublicationService().createPlacement(parent, newChild);
		fenlenoService.savePlacement(newOne, parent, position);
		return newOne;
	}

	/**
	 * Called by performDelete only after every item in the list has passed the recursive remove
	 * check.
	 */
	protected abstract void delete(List elements);

	protected int getMaxSelectionSize()
	{
		// The upper bound used when selection wraps around in leftPressed and rightPressed.
		return getListModel().getSize();
	}

	protected void leftPressed()
	{
		// With no selection (-1) the first entry is selected; otherwise selection collapses to the
		// entry left of the lowest selected index, wrapping from 0 to the last entry, so with 5
		// entries index 0 goes to 4.
		final int min = getSelectionModel().getMinSelectionIndex();
		if (min == -1)
		{
			getSelectionModel().setSelectionInterval(0, 0);
		}
		else
		{
			final int newSel = min > 0 ? min - 1 : getMaxSelectionSize() - 1;
			getSelectionModel().setSelectionInterval(newSel, newSel);
		}
	}

	protected void rightPressed()
	{
		// Moves right of the lowest selected index with wrap-around: with 5 entries, index 4 gives
		// (4 + 1) % 5 = 0.
		final int min = getSelectionModel().getMinSelectionIndex();
		if (min == -1)
		{
			getSelectionModel().setSelectionInterval(0, 0);
		}
		else
		{
			final int newSel = (min + 1) % getMaxSelectionSize();
			getSelectionModel().setSelectionInterval(newSel, newSel);
		}
	}

	@Override
	protected void otherKeyPressed(final KeyBinding kb, final GlobalKeyEvent evt)
	{
		// Key names are compared case-insensitively, and bindings other than LEFT and RIGHT are
		// ignored.
		if ("LEFT".equalsIgnoreCase(kb.getName()))
		{
			leftPressed();
		} // FIXME: maybe do something with the other directions up/down
		else if ("RIGHT".equalsIgnoreCase(kb.getName()))
		{
			rightPressed();
		}
	}

	@Override
	protected void performDelete(final List content)
	{
		// A single item lacking recursive remove permission aborts the whole delete with a
		// message; objects that are not items are not checked.
		for (final Object o : content)
		{
			if (o instanceof ItemModel && !checkDeletePermissionRecursive((ItemModel) o))
			{
				FenleNoTools.showNoPermissionMessage();
				return;
			}
		}
		delete(content);
	}

	@Override
	protected List getContentToCopy()
	{
		final List toCopy = new ArrayList();
		// Maps each selected index to its list entry and returns null, not an empty list, when
		// nothing is selected.
		for (final Integer pos : getSelectionModel().getAllSelectedIndexes())
		{
			toCopy.add(getListModel().get((pos).intValue()));
		}
		return toCopy.isEmpty() ? null : toCopy;
	}

	@Override
	protected void performPaste(final List content, final int action)
	{
		for (final Object o : content)
		{
			// Only copies are checked here; each element is cast to ItemModel, and the first
			// failure ends the paste silently with nothing inserted.
			if ((action == DnDConstants.ACTION_COPY && !checkCreatePermissionRecursive((ItemModel) o)))
			{
				return;
			}
		}

		// Inserts at the lowest selected index, or appends after the last entry when nothing is
		// selected; every child is passed the same position.
		int pos = getSelectionModel().getMinSelectionIndex();
		if (pos < 0)
		{
			pos = getListModel().size();
		}
		for (final Object child : content)
		{
			insert(getOpened(), child, pos, action);
		}
		// Runs on the pasted list itself, not on the objects returned by insert.
		checkDefaultTemplates(content);
	}

	protected boolean checkChangePermission(final Object element)
	{
		// A type-level change right; non-item objects always yield false.
		boolean ret = false;
		if (element instanceof ItemModel)
		{
			final SystemService sys = getSystemService();
			ret = sys.checkPermissionOn(((ItemModel) element).getItemtype(), "change");
		}
		return ret;
	}

	protected boolean checkCreatePermissionRecursive(final ItemModel item)
	{
		return checkPermissionRecursive(item, "create");
	}

	protected boolean checkDeletePermissionRecursive(final ItemModel item)
	{
		return checkPermissionRecursive(item, "remove");
	}

	/**
	 * Recursively checks the permission for the given element if the given element is a {@link PublicationComponentModel}.
	 * 
	 * @param item
	 *           the item to check
	 * @param userright
	 *           the permission
	 * @return <code>true</code> if and only iff the element (and all its subelements if possible) may be written to
	 */
	protected boolean checkPermissionRecursive(final ItemModel item, final String userright)
	{
		// Plain items start as permitted; publication nodes are checked through the publication
		// service before the general component case, and other components through the source
		// publication service.
		boolean ret = true;
		if (item instanceof PublicationNode)
		{
			ret = getPublicationService().checkAccessPermission(item, userright, true);
		}
		else if (item instanceof PublicationComponentModel)
		{
			ret = getSourcePublicationService().checkPermissionRecursive(item, userright);
		}
		// Check if the element is really locked
		// this recursive check should only be performed for deletion or changes. For insertion only the
		// parent has to be checked
		if ("remove".equals(userright) || "change".equals(userright))
		{
			ret &= isElementWritable(item);
		}
		return ret;
	}

	protected boolean checkCopyPermission(final Object copiedData)
	{
		// A type-level create right; false for anything that is not an item.
		boolean ret = false;
		if (copiedData instanceof ItemModel)
		{
			final SystemService sys = getSystemService();
			ret = sys.checkPermissionOn(((ItemModel) copiedData).getItemtype(), "create");
		}
		return ret;
	}

	protected boolean checkMovePermission(final Object movedData)
	{
		// A type-level change right; false for anything that is not an item.
		boolean ret = false;
		if (movedData instanceof ItemModel)
		{
			final SystemService sys = getSystemService();
			ret = sys.checkPermissionOn(((ItemModel) movedData).getItemtype(), "change");
		}
		return ret;
	}

	protected boolean isPermissionDenied(final Object target, final Object data, final int action)
	{
		// Denied unless a branch grants it: a copy needs recursive create rights, a move within
		// the same publication needs change rights, a move from another publication needs create
		// rights, and a non-component moved onto a page or placement needs create rights on item
		// placements.
		boolean denied = true;
		if (action == DnDConstants.ACTION_COPY && checkCreatePermissionRecursive((ItemModel) data))
		{
			// Check the create right
			denied = false;
		}
		else if (action == DnDConstants.ACTION_MOVE || action == 8)
		{
			if (data instanceof PublicationComponentModel)
			{
				// Perform the check on the correct permissions for the CUT and PASTE case
				if (this.getPublication().equals(((PublicationComponentModel) data).getPublication()))
				{
					// source publication is in the same publication as the target
					denied = !checkChangePermission(data);
				}
				else
				{
					// source publication is in a different location than the target
					denied = !checkCreatePermissionRecursive((ItemModel) data);
				}
			}
			else if (target instanceof PageModel || target instanceof PlacementModel)
			{
				denied = !getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.ITEMPLACEMENT, "create");
			}
		}
		// Ensure the element is not locked
		denied |= !isElementWritable(target);
		return denied;
	}

	/**
	 * Checks the itemtype persistence layer for the access rights to the given element.
	 * 
	 * @param target
	 *           the object that is the target of an intended insertion
	 * @return <code>true</code> if and only iff the insertion is intended into an editable object
	 */
	protected boolean isElementWritable(final Object target)
	{
		// A cockpit typed object is unwrapped to its item before the check; a null target counts
		// as the root and is writable, and any other type is not writable.
		boolean writable = false;
		if (target instanceof TypedObject)
		{
			// Cockpit specific model
			writable = getAccessRightService().canWrite(null, (ItemModel) (((TypedObject) target).getObject()));
		}
		else if (target instanceof ItemModel)
		{
			// Persistence layer specific model
			writable = getAccessRightService().canWrite(null, (ItemModel) target);
		}
		else if (target == null)
		{
			// root element
			return true;
		}
		return writable;
	}

	@Autowired
	public void setFenlenoSystemService(final SystemService systemService)
	{
		// Used by every type-level permission check in this class.
		this.systemService = systemService;
	}

	public SystemService getSystemService()
	{
		return this.systemService;
	}

	@Autowired
	public void setSourcePublicationService(final SourcePublicationService sourcePublicationService)
	{
		this.sourcePublicationService = sourcePublicationService;
	}

	public SourcePublicationService getSourcePublicationService()
	{
		return this.sourcePublicationService;
	}

	public FenlenoService getFenlenoService()
	{
		return this.fenlenoService;
	}

	public void setFenlenoService(final FenlenoService fenlenoService)
	{
		// Every insert path saves through this service, so it must be set before any paste or
		// drop.
		this.fenlenoService = fenlenoService;
	}

	public TypeService getCockpitTypeService()
	{
		return this.cockpitTypeService;
	}

	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public FenlenoUIAccessRightService getAccessRightService()
	{
		return this.accessRightService;
	}

	/**
	 * Injects a persistence layer specific access right evaluation service
	 * 
	 * @param accessRightService
	 *           the access right service
	 */
	public void setAccessRightService(final FenlenoUIAccessRightService accessRightService)
	{
		// Backs isElementWritable, which every permission check here depends on.
		this.accessRightService = accessRightService;
	}

}
