/*
 * Validate hook for publications. A publication model without a page format fails with an
 * InterceptorException that carries this interceptor, while any other model type, or null, passes
 * without checks.
 */
package de.hybris.platform.fenleno.servicelayer.interceptor.impl;

import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

/**
 * Ensures that a publication has a page format.
 */
public class PublicationInterceptor implements ValidateInterceptor
{
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof PublicationModel)
		{
			// Only the page format is inspected; no other attribute of the publication is checked
			// here.
			final PageFormatModel pageFormat = ((PublicationModel) model).getPageFormat();
			if (pageFormat == null)
			{
				throw new InterceptorException("Page format must not be empty!", this);
			}
		}
	}
}
