/*
 * Load-time hook that gives a page model its default mode when none was stored. Pages that already
 * carry a mode, and models of any other type, are left unchanged.
 */
package de.hybris.platform.fenleno.servicelayer.interceptor.impl;

import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;

/**
 * Sets the page mode of loaded pages to {@link PageMode#SEQUENCE} if none is set.
 */
public class PageLoadInterceptor implements LoadInterceptor
{

	/* (non-Javadoc)
	 * @see de.hybris.platform.servicelayer.interceptor.LoadInterceptor#onLoad(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onLoad(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// The instanceof check also makes a null model a no-op.
		if (model instanceof PageModel)
		{
			final PageModel page = (PageModel) model;
			if (page.getPageMode() == null)
			{
				// Only the in-memory model changes; nothing is saved here.
				page.setPageMode(PageMode.SEQUENCE);
			}
		}
	}
}
