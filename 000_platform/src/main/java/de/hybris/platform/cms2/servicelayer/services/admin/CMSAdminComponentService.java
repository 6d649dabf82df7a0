package de.hybris.platform.cms2.servicelayer.services.admin;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;

import java.util.List;


/**
 * The CMS components as the cockpits administer them.
 */
public interface CMSAdminComponentService
{
	/**
	 * @return the components of the slot that are shown (visible), in the slot's order
	 */
	List<AbstractCMSComponentModel> getDisplayedComponentsForContentSlot(ContentSlotModel slot);
}
