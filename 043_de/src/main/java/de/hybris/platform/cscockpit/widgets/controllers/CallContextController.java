package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;

import java.util.List;

/**
 * Per-call state shared by the widgets: customer, order, ticket, currency, site and the anonymous
 * cart code.
 */
public interface CallContextController extends WidgetController
{
	public TypedObject getCurrentCustomer();

	public boolean setCurrentCustomer(TypedObject customer);

	public String getAnonymousCartCode();

	public void setAnonymousCartCode(String cartCode);

	public TypedObject getCurrentOrder();

	public boolean setCurrentOrder(TypedObject order);

	public TypedObject getCurrentTicket();

	public boolean setCurrentTicket(TypedObject ticket);

	public List<TypedObject> getAvailableCurrencies();

	/**
	 * Returns the current active call context currency of a call.
	 * 
	 * @return
	 */
	public TypedObject getCallContextCurrency();

	/**
	 * Sets the current active call context currency of a call. If the new currency is different to the cart currency, then the
	 * cart will be recalculated.
	 * 
	 * @param currencyTO
	 * @return
	 */
	public boolean setCallContextCurrency(TypedObject currencyTO);

	public boolean endCall();

	/**
	 * The type parameter T carries the executor's own checked exception through, so callers handle
	 * only what that executor declares. The result type R is returned as the executor produced it.
	 */
	public <R, T extends Throwable> R executeInContext(final ImpersonationService.Executor<R, T> executor) throws T;

	public TypedObject getAnonymousCustomer();

	public boolean isAnonymousCustomer(TypedObject customer);

	/**
	 * Returns the list of all available sites as TypedObjects in the current context.
	 * 
	 * @return list of all available sites as TypedObjects in the current context, never null
	 */
	List<TypedObject> getAvailableSites();

	/**
	 * Returns the TypedObject corresponding to the site in the current context.
	 * 
	 * @return the TypedObject corresponding to the site in the current context.
	 */
	TypedObject getCurrentSite();

	/**
	 * Sets the site in the current context.
	 * 
	 * @param site
	 *           the site TypedObject to set in the context
	 * @return <code>true</code> if the site was set successfully
	 */
	boolean setCurrentSite(TypedObject site);
}
