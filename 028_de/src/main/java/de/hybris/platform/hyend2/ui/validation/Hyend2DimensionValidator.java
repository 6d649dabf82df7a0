/*
 * Checks a dimension model before saving, skipping category dimensions. With the spEL property
 * resolver, the model needs at least one of attribute, classification attribute or resolver
 * parameter. Under any resolver, it may not set both attribute and classification attribute.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2CategoryDimensionModel;
import de.hybris.platform.hyend2.model.Hyend2DimensionModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

public class Hyend2DimensionValidator implements ValidateInterceptor
{

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// Category dimension models are excluded here. Hyend2CategoryDimensionValidator checks
		// their export id instead.
		if (!(model instanceof Hyend2DimensionModel) || (model instanceof Hyend2CategoryDimensionModel))
		{
			return;
		}
		final Hyend2DimensionModel value = (Hyend2DimensionModel) model;

		if (value.getAttribute() == null && value.getClassificationAttribute() == null && value.getResolverParameter() == null
				&& "spELpropertyResolver".equals(value.getResolver()))
		{
			throw new HyendValidationException("Please specify attribute, classification attribute or resolver parameter !");
		}

		// For example, attribute set with a null classification attribute returns here, while both
		// set falls through to the error.
		if (value.getAttribute() == null || value.getClassificationAttribute() == null)
		{
			return;
		}
		else
		{
			throw new HyendValidationException("You cannot specify both attribute and classification attribute !");
		}

	}
}
