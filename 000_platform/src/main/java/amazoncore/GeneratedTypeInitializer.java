/*
 * Declares two item types and one enumeration in three steps. performCreateTypes makes them,
 * performModifyTypes attaches attributes that name them and the platform types they use by code
 * string, and performCreateObjects fills the enumeration and sets properties on all three. Each
 * code must be spelt the same in every step, since nothing but the string ties a call to its type.
 */
package amazoncore;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.order.payment.PaymentInfo;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the amazoncore extension: an order's record at the outside payment service (its order
 * reference and authorization, amounts, state, reason code, expiry and the capture, cancel and refund requests) and
 * the payment info of a payer there (billing agreement, payer, token, payment action). Its types are kept in their
 * super types' deployments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// AmazonOrder is a separate GenericItem that reaches its order through the order
		// attribute, so it does not extend the order type.
		createItemType("AmazonOrder", "GenericItem", GenericItem.class, null, false, null, false);
		// AmazonPaymentInfo extends PaymentInfo, so an instance can be used wherever a PaymentInfo
		// is expected, and the attributes added below sit on top of the inherited ones.
		createItemType("AmazonPaymentInfo", "PaymentInfo", PaymentInfo.class, null, false, null, false);
		// The enumeration is created empty here; the paymentAction attribute names it by code
		// before performCreateObjects gives it its two values.
		createEnumerationType("AmazonPaymentAction", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("AmazonOrder", "order", null, "AbstractOrder", 31, null, null);
		createPropertyAttribute("AmazonOrder", "orderCode", null, "java.lang.String", 31, null, null);
		// Two reference ids are kept side by side as plain strings: the service's order reference
		// and an internal one.
		createPropertyAttribute("AmazonOrder", "amazonOrderReferenceId", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonOrder", "internalOrderReferenceId", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonOrder", "amazonAuthorizationId", null, "java.lang.String", 31, null, null);
		// Both amounts are java.lang.Double, so they hold binary floating-point numbers with no
		// currency of their own.
		createPropertyAttribute("AmazonOrder", "authorizationAmount", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("AmazonOrder", "authorizationFee", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("AmazonOrder", "state", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonOrder", "reasonCode", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonOrder", "expirationTime", null, "java.util.Date", 31, null, null);
		// The three request flags are java.lang.Boolean, so each can be null as well as true or
		// false.
		createPropertyAttribute("AmazonOrder", "captureRequested", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("AmazonOrder", "cancelRequested", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("AmazonOrder", "refundRequested", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("AmazonPaymentInfo", "billingAgreementID", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonPaymentInfo", "payer", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonPaymentInfo", "payerId", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AmazonPaymentInfo", "token", null, "java.lang.String", 31, null, null);
		// paymentAction refers to the enumeration by its code, so it takes the AUTHORIZATION and
		// SALE values created in performCreateObjects.
		createPropertyAttribute("AmazonPaymentInfo", "paymentAction", null, "AmazonPaymentAction", 31, null, null);
		createPropertyAttribute("AmazonPaymentInfo", "useReferenceTransaction", null, "java.lang.Boolean", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// authorize only, or authorize and capture at once
		createEnumerationValues("AmazonPaymentAction", false, Arrays.asList("AUTHORIZATION", "SALE"));
		// Each item type gets the same setItemTypeProperties call, each with a fresh empty map.
		setItemTypeProperties("AmazonOrder", false, true, true, null, new HashMap());
		setItemTypeProperties("AmazonPaymentInfo", false, true, true, null, new HashMap());
		// setDefaultProperties is used for the enumeration, while the two item types use
		// setItemTypeProperties.
		setDefaultProperties("AmazonPaymentAction", true, true, null);
	}
}
