package de.hybris.platform.cscockpit.services.promotions;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.model.cart.CartLineItem;
import de.hybris.platform.norbera.model.promotions.wrappers.AbstractItemModelReflectionWrapper;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel;

import java.util.Date;
import java.util.List;

/**
 * CS Cockpit specific service interface for promotions. Current methods only allow reading from (not modifying) the
 * promotions service.
 */
public interface CsPromotionService
{

	/**
	 * @return true if the promotions extension supporting service is available.
	 */
	boolean isPromotionServiceAvailable();

	/**
	 * Gets the promotions for the specified product as of the indicated time
	 * 
	 * @param product
	 *           the product to find promotions for; for a variant the promotions of its base product are included
	 * @param forceInPromo
	 *           passed on to the promotions service as the restriction evaluation flag
	 * @param evaluationTime
	 *           a date to treat as "now" in determining which promotion instances can be applied
	 * @return a List of promotions
	 */
	List<WrappedPromotionModel> getProductPromotions(ProductModel product, boolean forceInPromo, Date evaluationTime);

	/**
	 * Retrieves a list of WrappedPromotionResultModel objects that represent the potential order promotions for the
	 * supplied cart.
	 * 
	 * @param cart
	 * @return the results or an empty list
	 */
	List<WrappedPromotionResultModel> getPotentialOrderPromotionResults(AbstractOrderModel cart);

	/**
	 * Retrieves a list of WrappedPromotionResultModel objects that represent the applied promotions for the supplied
	 * cart.
	 * 
	 * @param cart
	 * @param fetchAppliedOrderPromotions
	 *           set true to include applied order promotions
	 * @param fetchAppliedProductPromotions
	 *           set true to include applied product promotions
	 * @return the results or an empty list
	 */
	List<WrappedPromotionResultModel> getAppliedPromotionResults(AbstractOrderModel cart, boolean fetchAppliedOrderPromotions,
			boolean fetchAppliedProductPromotions);

	/**
	 * Combines the order's entries with the promotion results that apply to them as cart line items.
	 * 
	 * @param cart
	 *           the order whose entries and promotion results are combined
	 * @return the line items, or an empty list if there are no promotion results
	 */
	List<CartLineItem> getOrderCombinedPromotionsAndEntries(AbstractOrderModel cart);

	/**
	 * Converts the supplied wrappers into TypedObjects.
	 * 
	 * @param list
	 *           any list of AbstractItemModelReflectionWrapper objects. For each item toTypedObject() will be invoked
	 *           and the resulting list of TypedObject returned
	 * @return an unmodifiable list of TypedObjects, empty if the list is null
	 */
	List<TypedObject> wrapInTypedObjects(List<? extends AbstractItemModelReflectionWrapper> list);

	/**
	 * Determines whether the supplied TypedObject wraps an instance of a class that is implemented in the optional
	 * promotions extension and if so returns a suitable CS Cockpit wrapper object.
	 * 
	 * @param item
	 *           the TypedObject e.g. a CartLineItem that has been taken out of a list of line items
	 * @return an AbstractItemModelReflectionWrapper or null if no instance of a class supplied by the optional promotion
	 *         extension is recognized
	 */
	AbstractItemModelReflectionWrapper unwrapPromotionTypedObject(TypedObject item);

}
