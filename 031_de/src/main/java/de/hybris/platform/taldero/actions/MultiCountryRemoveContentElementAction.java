/*
 * Shows the remove icon for a content element inside a slot only when neither the slot nor the
 * element is locked for the current user, both catalogs are writable, and the user may remove both
 * AbstractCMSComponent and the element's own type. Otherwise, or when the action is disabled, it
 * returns null and no icon is shown. The slot is the root item of the section table's browser
 * section model. The two helpers treat a missing slot as unlocked but not writable.
 */
package de.hybris.platform.taldero.actions;

import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cmscockpit.components.listview.impl.RemoveContentElementAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.listview.impl.SectionTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;

public class MultiCountryRemoveContentElementAction extends RemoveContentElementAction
{
	private static final String IMAGE_REMOVE_ACTION = "/cmscockpit/images/cnt_elem_remove_action.png";

	@Override
	public String getImageURI(final ListViewAction.Context context)
	{
		if (isEnabled())
		{
			// The context model must be a SectionTableModel; the root item of its section is the
			// slot holding the element.
			final SectionTableModel sectionModel = ((SectionTableModel) context.getModel());
			final BrowserSectionModel browserModel = sectionModel.getModel();
			final TypedObject typedObject = ((TypedObject) browserModel.getRootItem());
			final boolean isSlotOrComponentLockedForUser = isContentSlotLockedForUser(typedObject) || isComponentLockedForUser(context.getItem());
			final boolean canWriteToSlotAndCatalog = isContentSlotWritableCatalog(typedObject) && isWritableCatalog(context.getItem());
			// Remove rights are checked twice, on the base component type and on the element's
			// concrete type code; a denial of either hides the icon.
			final boolean canRemoveComponent = getSystemService().checkPermissionOn("AbstractCMSComponent", "remove");
			final boolean canRemoveItem = getSystemService().checkPermissionOn(context.getItem().getType().getCode(), "remove");

			if (!isSlotOrComponentLockedForUser && canWriteToSlotAndCatalog && canRemoveComponent && canRemoveItem)
			{
				return IMAGE_REMOVE_ACTION;
			}
		}
		return null;
	}

	protected boolean isContentSlotLockedForUser(final TypedObject item)
	{
		// A missing slot does not count as locked, so it cannot block the icon here; the
		// writability check below returns false for it instead.
		if (item != null) 
		{
			// The wrapped object must be a ContentSlotModel, or this cast fails.
			final ContentSlotModel slotModel = (ContentSlotModel) item.getObject();
			return getCmsPageLockingService().isContentSlotLockedForUser(slotModel,
					UISessionUtils.getCurrentSession().getSystemService().getCurrentUser());
		}
		return false;
	}


	protected boolean isContentSlotWritableCatalog(final TypedObject item)
	{
		if (item != null) 
		{
			final ContentSlotModel slotModel = (ContentSlotModel) item.getObject();
			// Writability is judged against the slot's catalog version, wrapped as a typed object
			// for the access-right service.
			return getUIAccessRightService().isWritable(item.getType(), getTypeService().wrapItem(slotModel.getCatalogVersion()));
		}
		return false;
	}

}
