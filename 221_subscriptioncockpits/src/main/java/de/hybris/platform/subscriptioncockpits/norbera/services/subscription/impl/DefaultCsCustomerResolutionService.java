package de.hybris.platform.subscriptioncockpits.norbera.services.subscription.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.subscriptionservices.subscription.impl.DefaultCustomerResolutionService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Resolves the current customer from the session or the call context.
 * 
 */
public class DefaultCsCustomerResolutionService extends DefaultCustomerResolutionService
{
	private CallContextController callContextController;
	private SessionService sessionService;


	/**
	 * If a new customer was stored in the session, use that value. Otherwise try to find one using the call context.
	 * 
	 */
	@Override
	public CustomerModel getCurrentCustomer()
	{
		// if a customer was created, it'll be set in the session
		final CustomerModel newCsCustomer = (CustomerModel) getSessionService().getAttribute("newCsCustomer");
		// A customer stored under newCsCustomer takes precedence over the call context, even when
		// the call context holds a different customer.
		if (newCsCustomer != null)
		{
			return newCsCustomer;
		}

		// call context
		final TypedObject customer = getCallContextController().getCurrentCustomer();
		// The call context may hold an object that is not a CustomerModel; that case is treated as
		// no customer.
		if (customer != null && customer.getObject() instanceof CustomerModel)
		{
			return (CustomerModel) customer.getObject();
		}

		// Null means neither source gave a customer, so callers must handle it.
		return null;
	}


	protected CallContextController getCallContextController()
	{
		return callContextController;
	}

	@Required
	public void setCallContextController(final CallContextController callContextController)
	{
		this.callContextController = callContextController;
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
}
