/*
 * Supplies the preset value for the "name" attribute of a cloned CMS component. test accepts only
 * AbstractCMSComponentModel items with the qualifier "name". get() returns a fresh random UUID
 * string, and get(Object) asks the injected deep cloning service to derive a name from the
 * original value, so that service must be set before get(Object) is called.
 */
package de.hybris.platform.cms2.cloning.service.preset.impl;

import de.hybris.platform.cms2.cloning.service.CMSItemDeepCloningService;
import de.hybris.platform.cms2.cloning.service.preset.AttributePresetHandler;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.core.model.ItemModel;

import java.util.UUID;

/**
 * AttributePresetHandler that presets the name of a cloned component.
 */
public class ComponentForNameAttributePresetHandler implements AttributePresetHandler<String>
{

	private CMSItemDeepCloningService cmsItemDeepCloningService;

	@Override
	public boolean test(final ItemModel component, final String qualifier)
	{
		// The constant is compared on the left, so a null qualifier yields false instead of
		// throwing.
		return component instanceof AbstractCMSComponentModel && "name".equals(qualifier);
	}

	@Override
	public String get()
	{
		return UUID.randomUUID().toString();
	}

	@Override
	public String get(final Object originalValue)
	{
		// The original value is turned into text with toString before delegation, so any non-null
		// attribute type works, while a null original throws.
		return getCmsItemDeepCloningService().generateCloneComponentName(originalValue.toString());
	}

	public CMSItemDeepCloningService getCmsItemDeepCloningService()
	{
		return cmsItemDeepCloningService;
	}

	public void setCmsItemDeepCloningService(final CMSItemDeepCloningService cmsItemDeepCloningService)
	{
		this.cmsItemDeepCloningService = cmsItemDeepCloningService;
	}

}
