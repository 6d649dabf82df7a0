/*
 * Backs a read-only dynamic String attribute of CxPromotionActionModel: get returns the model's
 * promotion id, and set ignores the value it is given.
 */
package de.hybris.platform.personalizationpromotions.dynamic;

import de.hybris.platform.personalizationpromotions.model.CxPromotionActionModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

public class CxPromotionActionAffectedObjectKeyAttributeHandler implements DynamicAttributeHandler<String, CxPromotionActionModel>
{

	@Override
	public String get(final CxPromotionActionModel model)
	{
		return model.getPromotionId();
	}

	/**
	 * Writes are dropped silently, so the attribute changes only when the promotion id does.
	 */
	@Override
	public void set(final CxPromotionActionModel model, final String value)
	{
		// read-only attribute
	}


}
