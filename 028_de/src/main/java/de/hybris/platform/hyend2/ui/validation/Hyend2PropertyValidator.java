/*
 * Validates a property model before saving with the same two rules the dimension validator
 * applies: under the spEL property resolver, at least one source must be given, and attribute and
 * classification attribute never both.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

public class Hyend2PropertyValidator implements ValidateInterceptor
{

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2PropertyModel))
		{
			return;
		}

		final Hyend2PropertyModel value = (Hyend2PropertyModel) model;
		// This rule applies only when the resolver equals spELpropertyResolver exactly. Under any
		// other resolver, a property may set none of the three.
		if (value.getAttribute() == null && value.getClassificationAttribute() == null && value.getResolverParameter() == null
				&& "spELpropertyResolver".equals(value.getResolver()))
		{
			throw new HyendValidationException("Please specify attribute, classification attribute or resolver parameter !");
		}
		// For example, a property with both attribute and classification attribute set fails here
		// even when it passed the rule above.
		if (value.getAttribute() != null && value.getClassificationAttribute() != null)
		{
			throw new HyendValidationException("You cannot specify both attribute and classification attribute !");
		}

	}
}
