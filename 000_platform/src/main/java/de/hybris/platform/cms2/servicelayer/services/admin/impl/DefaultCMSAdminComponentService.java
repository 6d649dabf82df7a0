/*
 * Filters a slot's components down to the visible ones and keeps their order. The result is a new
 * list, so changes to it do not alter the slot's own component list.
 */
package de.hybris.platform.cms2.servicelayer.services.admin.impl;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminComponentService;

import java.util.ArrayList;
import java.util.List;


/**
 * Reads the components of content slots.
 */
public class DefaultCMSAdminComponentService implements CMSAdminComponentService
{
	/**
	 * @return the slot's components that are visible
	 */
	@Override
	public List<AbstractCMSComponentModel> getDisplayedComponentsForContentSlot(final ContentSlotModel slot)
	{
		final List<AbstractCMSComponentModel> components = new ArrayList<AbstractCMSComponentModel>();
		for (final AbstractCMSComponentModel component : slot.getCmsComponents())
		{
			if (component.isVisible())
			{
				components.add(component);
			}
		}
		// When no component is visible, the result is an empty list rather than null.
		return components;
	}
}
