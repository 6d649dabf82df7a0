package de.hybris.platform.valterix.order;

import de.hybris.platform.commercefacades.order.data.CartModificationData;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.subscriptionfacades.order.SubscriptionCartFacade;

import java.util.List;

public interface BundleCartFacade extends SubscriptionCartFacade
{
	/**
	 * Add {@code quantity} number of entries of {@code productCode} to the cart
	 * 
	 * @param productCode
	 * @param quantity
	 * @param bundleNo
	 * @param bundleTemplateCode
	 * @param isRoot
	 * @return List<CartModificationData>
	 */
	public List<CartModificationData> addToCart(String productCode, long quantity, int bundleNo, String bundleTemplateCode,
			boolean isRoot)
			throws CommerceCartModificationException;

	/**
	 * This overload takes an int quantity and identifies the parent by product code and entry
	 * number, not by bundle number. Its parameter types differ from the other overload, so calls
	 * with these argument types resolve here.
	 */
	public List<CartModificationData> addToCart(String productCode, int quantity, String bundleTemplateCode, String parentProductCode, String parentEntryNumber) throws CommerceCartModificationException;

	/**
	 * Remove the bundle scope from the cart
	 * 
	 * @throws CommerceCartModificationException
	 */
	public void deleteCartBundle(int bundleNo) throws CommerceCartModificationException;

	/**
	 * Validate the cart bundle structure
	 * 
	 * @return true if cart bundle structure is valid
	 */
	boolean isCartValid();

}
