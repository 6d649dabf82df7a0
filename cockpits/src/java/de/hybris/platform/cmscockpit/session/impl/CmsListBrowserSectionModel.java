package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminComponentService;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultListBrowserSectionModel;


/**
 * A section of the CMS page browser: the content slot shown at one position of the page (its root item, as a typed
 * object), listing the
 * slot's displayed components. A lockable section can be locked by the user; a locked section's list can't be edited.
 */
public class CmsListBrowserSectionModel extends DefaultListBrowserSectionModel
{
	private final String position;
	private final ContentSlotModel contentSlot;
	private final TypedObject rootItem;
	private final CMSAdminComponentService cmsAdminComponentService;
	private boolean lockable;
	private boolean locked;

	public CmsListBrowserSectionModel(final SectionBrowserModel sectionBrowserModel, final String position,
			final ContentSlotModel contentSlot, final CMSAdminComponentService cmsAdminComponentService)
	{
		super(sectionBrowserModel);
		this.position = position;
		this.contentSlot = contentSlot;
		this.rootItem = UISessionUtils.getCurrentSession().getTypeService().wrapItem(contentSlot);
		this.cmsAdminComponentService = cmsAdminComponentService;
		setLabel(position + ": " + contentSlot.getUid());
		setRootType(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(AbstractCMSComponentModel._TYPECODE));
	}

	/**
	 * @return the position of the page that the section shows
	 */
	public String getPosition()
	{
		return position;
	}

	/**
	 * @return the content slot that the section shows (a typed object)
	 */
	@Override
	public Object getRootItem()
	{
		return rootItem;
	}

	/**
	 * Reads the slot's displayed components anew, then tells the listeners.
	 */
	@Override
	public void update()
	{
		UISessionUtils.getCurrentSession().getModelService().refresh(contentSlot);
		setItems(UISessionUtils.getCurrentSession().getTypeService().wrapItems(
				cmsAdminComponentService.getDisplayedComponentsForContentSlot(contentSlot)));
		super.update();
	}

	public boolean isLockable()
	{
		return lockable;
	}

	public void setLockable(final boolean lockable)
	{
		this.lockable = lockable;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public void setLocked(final boolean locked)
	{
		this.locked = locked;
	}
}
