/*
 * Adapts a promotion order results object, which is not a model, into typed lists of wrappers.
 * Each getter reflectively calls the no-argument method of the same name on the wrapped object,
 * expects a List, and wraps every element. Promotion results are first converted from jalo items
 * to models by modelWrap, while order entries go to WrappedWrappedOrderEntry as they are. A fresh
 * list is built per call, so changes to it do not reach the wrapped object.
 */
package de.hybris.platform.norbera.model.promotions.wrappers;

import de.hybris.platform.cscockpit.model.promotions.wrappers.WrappedWrappedOrderEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the promotions extension 'PromotionOrderResults', exposes the methods required for NorbeRa
 * The wrapped object is accessed through {@link AbstractReflectionWrapper#callReflectedMethod(String, Class, Object...)}
 */
public class WrappedPromotionOrderResults extends AbstractReflectionWrapper
{
	/**
	 * Takes the raw results object; the base constructor rejects null, jalo items and
	 * TypedObjects.
	 */
	public WrappedPromotionOrderResults(final Object abstractPromotion)
	{
		super(abstractPromotion);
	}

	/**
	 * @return the object this class is wrapping
	 */
	public Object getPromotionOrderResults()
	{
		return getInstance();
	}


	public List<WrappedPromotionResultModel> getAppliedProductPromotions()
	{
		final List<WrappedPromotionResultModel> results = new ArrayList<WrappedPromotionResultModel>();
		final List promotionResults = callReflectedMethod("getAppliedProductPromotions", List.class);
		// A null from the reflective call, which includes an invocation failure that was logged,
		// yields an empty list rather than null.
		if (promotionResults != null)
		{
			for (final Object promotionResult : promotionResults)
			{
				// modelWrap returns null for any element that is not a jalo Item, and the wrapper
				// constructor then throws IllegalArgumentException for it.
				results.add(new WrappedPromotionResultModel(modelWrap(promotionResult)));
			}
			return results;
		}
		return results;
	}

	public List<WrappedPromotionResultModel> getAppliedOrderPromotions()
	{
		final List<WrappedPromotionResultModel> results = new ArrayList<WrappedPromotionResultModel>();
		final List promotionResults = callReflectedMethod("getAppliedOrderPromotions", List.class);
		if (promotionResults != null)
		{
			for (final Object promotionResult : promotionResults)
			{
				results.add(new WrappedPromotionResultModel(modelWrap(promotionResult)));
			}
			return results;
		}
		return results;
	}


	public List<WrappedPromotionResultModel> getPotentialOrderPromotions()
	{
		final List<WrappedPromotionResultModel> results = new ArrayList<WrappedPromotionResultModel>();
		final List promotionResults = callReflectedMethod("getPotentialOrderPromotions", List.class);
		if (promotionResults != null)
		{
			for (final Object promotionResult : promotionResults)
			{
				results.add(new WrappedPromotionResultModel(modelWrap(promotionResult)));
			}
			return results;
		}
		return results;
	}

	/**
	 * Unlike the promotion result getters, entries are not converted with modelWrap.
	 */
	public List<WrappedWrappedOrderEntry> getEntriesWithPotentialPromotions()
	{
		final List<WrappedWrappedOrderEntry> results = new ArrayList<WrappedWrappedOrderEntry>();
		final List entries = callReflectedMethod("getEntriesWithPotentialPromotions", List.class);
		if (entries != null)
		{
			for (final Object entry : entries)
			{
				results.add(new WrappedWrappedOrderEntry(entry));
			}
			return results;
		}
		return results;
	}

	public List<WrappedWrappedOrderEntry> getEntriesNotInPromotions()
	{
		final List<WrappedWrappedOrderEntry> results = new ArrayList<WrappedWrappedOrderEntry>();
		final List entries = callReflectedMethod("getEntriesNotInPromotions", List.class);
		if (entries != null)
		{
			for (final Object entry : entries)
			{
				results.add(new WrappedWrappedOrderEntry(entry));
			}
			return results;
		}
		return results;
	}

}
