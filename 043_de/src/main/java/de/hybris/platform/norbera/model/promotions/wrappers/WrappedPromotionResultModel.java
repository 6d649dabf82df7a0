/*
 * Wraps a promotion result model and reads its figures by reflection. Totals, consumed count,
 * description and the applied flag come from the jalo item behind the model, while consumed
 * entries and the promotion come from the model itself and are returned as further wrappers.
 */
package de.hybris.platform.norbera.model.promotions.wrappers;

import de.hybris.platform.norbera.utils.SafeUnbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wrapper for the AbstractPromotionResult pojos
 */
public class WrappedPromotionResultModel extends AbstractItemModelReflectionWrapper
{
	/**
	 * Class type for the abstract promotion model POJO in the promotions extension
	 */
	protected static final Class ABSTRACT_PROMOTION_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.AbstractPromotionModel");

	/**
	 * Cache for getConsumedEntries; stays null until the reflective call returns a collection.
	 */
	private List<WrappedPromotionOrderEntryConsumedModel> orderEntries;


	public WrappedPromotionResultModel(final Object promotionResult)
	{
		super(promotionResult);
	}

	public Object getPromotionResult()
	{
		return getInstance();
	}

	public double getTotalDiscount()
	{
		return SafeUnbox.toDouble(getReflectedJaloProperty("getTotalDiscount", Double.class));
	}

	public long getConsumedCount()
	{
		return SafeUnbox.toLong(getReflectedJaloProperty("getConsumedCount", Long.class));
	}

	public String getDescription()
	{
		return getReflectedJaloProperty("getDescription", String.class);
	}

	public List<WrappedPromotionOrderEntryConsumedModel> getConsumedEntries()
	{
		if (this.orderEntries == null)
		{
			final Collection orderEntriesConsumed = callReflectedMethod("getConsumedEntries", Collection.class);
			// When the call returns null nothing is cached, so this call returns null and the next
			// one retries; an empty collection caches an empty list.
			if (orderEntriesConsumed != null)
			{
				this.orderEntries = new ArrayList<WrappedPromotionOrderEntryConsumedModel>();
				if (!orderEntriesConsumed.isEmpty())
				{
					for (final Object consumedEntry : orderEntriesConsumed)
					{
						orderEntries.add(new WrappedPromotionOrderEntryConsumedModel(consumedEntry));
					}
				}
			}
		}
		return orderEntries;
	}

	public boolean isApplied()
	{
		return SafeUnbox.toBoolean(getReflectedJaloProperty("isApplied", Boolean.class));
	}

	public WrappedPromotionModel getPromotion()
	{
		// The AbstractPromotionModel class loaded by name is the expected type; a null result
		// makes the WrappedPromotionModel constructor throw.
		final Object item = callReflectedMethod("getPromotion", ABSTRACT_PROMOTION_MODEL_CLASS);
		return new WrappedPromotionModel(item);
	}


}
