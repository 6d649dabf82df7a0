/*
 * Blocks saving a category dimension model whose export id is null, empty or only whitespace by
 * throwing a validation exception. Every other model passes.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2CategoryDimensionModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.StringUtils;

public class Hyend2CategoryDimensionValidator implements ValidateInterceptor
{

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2CategoryDimensionModel))
		{
			return;
		}
		final Hyend2CategoryDimensionModel value = (Hyend2CategoryDimensionModel) model;

		if (StringUtils.isBlank(value.getExportId()))
		{
			throw new HyendValidationException("Please specify export id !");
		}
	}
}
