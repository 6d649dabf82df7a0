/*
 * Backs a computed attribute of a search profile action by reading its search profile code, so the
 * key is never stored separately.
 */
package de.hybris.platform.personalizationsearch.dynamic;

import de.hybris.platform.personalizationsearch.model.CxSearchProfileActionModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

public class CxSearchProfileActionAffectedObjectKeyAttributeHandler
		implements DynamicAttributeHandler<String, CxSearchProfileActionModel>
{

	@Override
	public String get(final CxSearchProfileActionModel model)
	{
		return model.getSearchProfileCode();
	}

	/**
	 * Discards the value, so setting this attribute leaves the model unchanged.
	 */
	@Override
	public void set(final CxSearchProfileActionModel model, final String value)
	{
		// only implemented because dynamic attribute must have a setter
	}
}
