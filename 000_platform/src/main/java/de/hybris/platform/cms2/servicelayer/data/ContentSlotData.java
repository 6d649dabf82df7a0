package de.hybris.platform.cms2.servicelayer.data;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;

import java.util.Collections;
import java.util.List;


/**
 * A content slot as a page shows it.
 */
public class ContentSlotData
{
	private final ContentSlotModel contentSlot;

	public ContentSlotData(final ContentSlotModel contentSlot)
	{
		this.contentSlot = contentSlot;
	}

	/**
	 * @return the components of the slot in their order, an empty list if it has none
	 */
	public List<AbstractCMSComponentModel> getCMSComponents()
	{
		final List<AbstractCMSComponentModel> components = contentSlot.getCmsComponents();
		return components == null ? Collections.<AbstractCMSComponentModel> emptyList() : components;
	}
}
