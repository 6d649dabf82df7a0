package de.hybris.platform.cscockpit.services.checkout;

import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * CsCheckoutService is responsible for checking out a order for Cs.
 */
public interface CsCheckoutService {

    /**
     * Executes the checkout process of a CS order.
     * 
     * @param cart
     * @return an OrderModel which is the new order created
     * @throws ValidationException
     */
    OrderModel doCheckout(CartModel cart) throws ValidationException;

    /**
     * Gets the unauthorized total of a cart.
     * 
     * @param cart
     * @return the total that is not yet authorized
     */
    double getUnauthorizedTotal(CartModel cart);

    /**
     * Gets a list of valid payment transactions associated with this cart
     * 
     * @param cart
     *            - model for which payment tranactions must be returned
     * @return a list of valid PaymentTransactionModell entries
     */
    List<PaymentTransactionModel> getValidPaymentTransactions(CartModel cart);

    /**
     * Gets the all the delivery modes of a cart.
     * 
     * @param cart
     * @return the list of all delivery modes.
     */
    List<DeliveryModeModel> getAllDeliveryModes(CartModel cart);

    /**
     * At this moment of time, check whether or not the payment can be created. This method acts as a validation on whether
     * a list of payments can be created
     * <p/>
     * If there are no issues, it must return void, otherwise throw an exception of type ValidationException
     * 
     * @throws ValidationException
     *             - Exception containing any errors that have occured
     */
    void canCreatePayments(CartModel cartModel) throws ValidationException;

    /**
     * Authorise a payment.
     * 
     * The {@code amount} will be rounded according to the currency of the cart in determine the BigDecimal to use for
     * pre-authorisation.
     * 
     * @param cart
     * @param cardInfo
     * @param amount
     *            - The total amount to authorise, in the primitive units for that currency
     * @return transaction entry, or null
     */
    PaymentTransactionEntryModel authorisePayment(CartModel cart, CardInfo cardInfo, double amount) throws PaymentException, ValidationException;

    /**
     * Authorise a payment.
     * 
     * @param cartModel
     * @param storeCard
     * @param amount
     * @param cv2
     * @return transaction entry, or null
     */
    PaymentTransactionEntryModel authorisePayment(CartModel cartModel, CreditCardPaymentInfoModel storeCard, BigDecimal amount,
            String cv2) throws PaymentException, ValidationException;

}
