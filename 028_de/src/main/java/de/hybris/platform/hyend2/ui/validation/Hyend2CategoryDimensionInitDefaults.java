/*
 * Fills in default resolver bean names on a category dimension model when its creation defaults
 * are applied, and ignores every other model.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2CategoryDimensionModel;
import de.hybris.platform.servicelayer.interceptor.InitDefaultsInterceptor;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;

import org.apache.commons.lang.StringUtils;

public class Hyend2CategoryDimensionInitDefaults implements InitDefaultsInterceptor
{
	@Override
	public void onInitDefaults(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2CategoryDimensionModel))
		{
			return;
		}
		final Hyend2CategoryDimensionModel dimension = (Hyend2CategoryDimensionModel) model;

		// Only blank values (null, empty or whitespace) are replaced, so a resolver that is
		// already set is kept. The same holds for the taxonomy resolver below.
		if (StringUtils.isBlank(dimension.getResolver()))
		{
			dimension.setResolver("categoryResolver");
		}

		if (StringUtils.isBlank(dimension.getTaxonomyResolver()))
		{
			dimension.setTaxonomyResolver("categoriesTaxonomyResolver");
		}
	}
}
