/*
 * Blocks saving a range model whose name is null, empty or only whitespace. Every other model
 * passes unchecked.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2RangeModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.StringUtils;

public class Hyend2RangeValidator implements ValidateInterceptor
{

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2RangeModel))
		{
			return;
		}
		final Hyend2RangeModel value = (Hyend2RangeModel) model;

		// StringUtils.isBlank treats a name of spaces the same as a missing one, so " " is
		// rejected too.
		if (StringUtils.isBlank(value.getName()))
		{
			throw new HyendValidationException("You have to specify 'Name' of range");
		}
	}
}
