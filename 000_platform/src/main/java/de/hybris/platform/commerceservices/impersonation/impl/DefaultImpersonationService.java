/*
 * Runs an executor inside a local view of the session so that settings changed for it don't
 * outlast it. executeInContext opens the view, configureSession copies the context's order
 * settings and then its own overrides onto the session, and the executor runs. Its result, or
 * whatever it threw, is carried out of the view and handed back to the caller.
 */
package de.hybris.platform.commerceservices.impersonation.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.site.BaseSiteService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Runs the work in a local view of the session, in which the context's order sets the user, the currency, the
 * language (an order's own, else its site's default) and the site, the context's own site, user, currency and
 * language (where set) take their place, and the context's catalog versions are the session's.
 */
public class DefaultImpersonationService implements ImpersonationService
{
	private SessionService sessionService;
	private UserService userService;
	private CommonI18NService commonI18NService;
	private BaseSiteService baseSiteService;
	private CatalogVersionService catalogVersionService;

	@Override
	@SuppressWarnings("unchecked")
	public <R, T extends Throwable> R executeInContext(final ImpersonationContext context, final Executor<R, T> executor)
			throws T
	{
		// The session body can only return a value, so an exception from the executor is parked in
		// this one-slot array and rethrown after the local view has closed.
		final Throwable[] thrown = new Throwable[1];
		final Object result = getSessionService().executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				configureSession(context);
				try
				{
					return executor.execute();
				}
				catch (final Throwable t)
				{
					// Catching Throwable covers checked exceptions of type T, which execute() here
					// cannot declare; returning null lets the view end normally.
					thrown[0] = t;
					return null;
				}
			}
		});
		if (thrown[0] != null)
		{
			// The cast is erased at runtime, so runtime exceptions and errors from the executor
			// are rethrown unchanged as well.
			throw (T) thrown[0];
		}
		return (R) result;
	}

	/**
	 * Order settings go first and the context's own values after, so the latter win: an order in
	 * EUR with a context currency of USD runs in USD. Any null value leaves the session's current
	 * setting as it is.
	 */
	protected void configureSession(final ImpersonationContext context)
	{
		final AbstractOrderModel order = context.getOrder();
		if (order != null)
		{
			final BaseSiteModel site = order.getSite();
			if (site != null)
			{
				getBaseSiteService().setCurrentBaseSite(site, false);
			}
			if (order.getUser() != null)
			{
				getUserService().setCurrentUser(order.getUser());
			}
			if (order.getCurrency() != null)
			{
				getCommonI18NService().setCurrentCurrency(order.getCurrency());
			}
			// Only an OrderModel is asked for its own language; a cart or other order, or one
			// without language, falls back to its site's default language.
			if (order instanceof OrderModel && ((OrderModel) order).getLanguage() != null)
			{
				getCommonI18NService().setCurrentLanguage(((OrderModel) order).getLanguage());
			}
			else if (site != null && site.getDefaultLanguage() != null)
			{
				getCommonI18NService().setCurrentLanguage(site.getDefaultLanguage());
			}
		}
		if (context.getSite() != null)
		{
			getBaseSiteService().setCurrentBaseSite(context.getSite(), false);
		}
		if (context.getUser() != null)
		{
			getUserService().setCurrentUser(context.getUser());
		}
		if (context.getCurrency() != null)
		{
			getCommonI18NService().setCurrentCurrency(context.getCurrency());
		}
		if (context.getLanguage() != null)
		{
			getCommonI18NService().setCurrentLanguage(context.getLanguage());
		}
		if (context.getCatalogVersions() != null)
		{
			// Replaces the session's catalog versions with the context's; when the context has
			// none, the session keeps its own.
			getCatalogVersionService().setSessionCatalogVersions(context.getCatalogVersions());
		}
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected BaseSiteService getBaseSiteService()
	{
		return baseSiteService;
	}

	@Required
	public void setBaseSiteService(final BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
