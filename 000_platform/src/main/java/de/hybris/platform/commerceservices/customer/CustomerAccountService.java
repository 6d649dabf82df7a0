package de.hybris.platform.commerceservices.customer;

import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.payment.dto.BillingInfo;
import de.hybris.platform.payment.dto.CardInfo;

import java.util.List;


/**
 * A customer's account: the registration, the address book and the saved payment cards.
 */
public interface CustomerAccountService
{
	/**
	 * Saves the new customer, with the password if one is given.
	 *
	 * @throws DuplicateUidException
	 *            if a user of the customer's UID exists
	 */
	void register(CustomerModel customer, String password) throws DuplicateUidException;

	/**
	 * @return the customer's own addresses (not the copies that orders hold)
	 */
	List<AddressModel> getAddressBookEntries(CustomerModel customer);

	/**
	 * Saves the address as one of the customer's; the first one becomes the default shipment address.
	 */
	void saveAddressEntry(CustomerModel customer, AddressModel address);

	/**
	 * Removes the address from the customer's address book (and from the customer's defaults).
	 */
	void deleteAddressEntry(CustomerModel customer, AddressModel address);

	/**
	 * @param saved
	 *           true for the customer's own cards, false for the copies that orders hold
	 * @return the customer's credit cards
	 */
	List<CreditCardPaymentInfoModel> getCreditCardPaymentInfos(CustomerModel customer, boolean saved);

	/**
	 * Asks the payment provider to keep the card as a subscription; a card it keeps becomes a credit card payment info
	 * of the customer, holding the subscription id and the card's number masked but for its last four digits.
	 *
	 * @param saveInAccount
	 *           true for one of the customer's own cards, false for a copy that only an order holds
	 * @return the payment info, null if the provider refuses the card
	 */
	CreditCardPaymentInfoModel createPaymentSubscription(CustomerModel customer, CardInfo cardInfo, BillingInfo billingInfo,
			String titleCode, String paymentProvider, boolean saveInAccount);
}
