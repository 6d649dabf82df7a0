package de.hybris.platform.norbera.model.promotions.wrappers;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Wrapper for the promotions service
 */
public class WrappedPromotionsService extends AbstractReflectionWrapper
{
	protected static final Class PROMOTION_ORDER_RESULTS_CLASS = classForName("de.hybris.platform.promotions.result.PromotionOrderResults");
	protected static final Class PROMOTION_GROUP_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.PromotionGroupModel");

	public WrappedPromotionsService(final Object promotionsService)
	{
		super(promotionsService);
	}

	public Object getPromotionsService()
	{
		return getInstance();
	}

	/**
	 * Unwraps the groups and calls the service with explicit parameter types, as the primitive boolean parameter cannot
	 * be derived from the boxed argument
	 */
	public List<WrappedPromotionModel> getProductPromotions(final Collection<WrappedPromotionGroupModel> groups,
			final ProductModel product, final boolean evaluateRestrictions, final Date currentTime)
	{
		// groups must be non-null; each group is unwrapped so the service receives the underlying
		// models.
		final Collection<Object> unwrappedGroups = new ArrayList<Object>();
		for (final WrappedPromotionGroupModel group : groups)
		{
			unwrappedGroups.add(group.getPromotionGroup());
		}
		final List<WrappedPromotionModel> results = new ArrayList<WrappedPromotionModel>();
		// Explicit types are also needed because unwrappedGroups is an ArrayList, which exact-type
		// lookup would not match to a Collection parameter.
		final List<Object> promotions = callReflectedMethod("getProductPromotions", List.class, new Object[]
		{ unwrappedGroups, product, Boolean.valueOf(evaluateRestrictions), currentTime }, new Class[]
		{ Collection.class, ProductModel.class, boolean.class, Date.class });
		if (promotions != null)
		{
			for (final Object promotion : promotions)
			{
				results.add(new WrappedPromotionModel(promotion));
			}
			return results;
		}
		return results;
	}

	/**
	 * 
	 * @param order
	 *           the AbstractOrderModel to get the promotion results for
	 * @return the wrapped PromotionOrderResults, or null
	 */
	public WrappedPromotionOrderResults getPromotionResults(final AbstractOrderModel order)
	{
		// AbstractOrderModel is given as the declared type because the order's runtime class may
		// be a subclass, which exact lookup would not match.
		final Object promotionOrderResults = callReflectedMethod("getPromotionResults", PROMOTION_ORDER_RESULTS_CLASS,
				new Object[]
				{ order }, new Class[]
				{ AbstractOrderModel.class });
		return promotionOrderResults != null ? new WrappedPromotionOrderResults(promotionOrderResults) : null;
	}

	/**
	 * @return the wrapped default promotion group, or null
	 */
	public WrappedPromotionGroupModel getDefaultPromotionGroup()
	{
		// With no arguments, the getDefaultPromotionGroup overload with the fewest parameters is
		// invoked.
		final Object promotionGroup = callReflectedMethod("getDefaultPromotionGroup", PROMOTION_GROUP_MODEL_CLASS);
		return promotionGroup != null ? new WrappedPromotionGroupModel(promotionGroup) : null;
	}

}
