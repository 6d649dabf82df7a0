/*
 * Resolves the user behind a list row and turns it into a customer-name column value. getItemValue
 * calls findUser, which takes a user directly, the user of an order or the customer of a ticket.
 * Only a non-null user is handed to the subclass's getCustomerNameValue.
 */
package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Locale;

public abstract class AbstractCustomerNameCustomColumn extends AbstractSimpleCustomColumnConfiguration<String, ItemModel> {

	/* (non-Javadoc)
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration#getItemValue(de.hybris.platform.core.model.ItemModel, java.util.Locale)
	 */
	@Override
	public String getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException {
		final UserModel user = findUser(item);
		if (user != null) {
			return getCustomerNameValue(user, locale);
		}
		return null;
	}

	/**
	 * The type checks run in order. Any other item type, or an order or ticket with no user,
	 * yields null, so getItemValue returns null without calling the subclass.
	 */
	protected UserModel findUser(final ItemModel item) {
		if (item instanceof UserModel) {
			return (UserModel) item;
		}
		else if (item instanceof AbstractOrderModel) {
			final AbstractOrderModel order = ((AbstractOrderModel) item);
			return order.getUser();
		}
		else if (item instanceof CsTicketModel) {
			final CsTicketModel csTicketModel = (CsTicketModel) item;
			return csTicketModel.getCustomer();
		}
		return null;
	}

	protected abstract String getCustomerNameValue(final UserModel user, final Locale locale) throws ValueHandlerException;



}
