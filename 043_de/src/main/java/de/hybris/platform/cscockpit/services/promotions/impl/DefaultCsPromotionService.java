/*
 * Adapts a promotions service that is injected as an untyped object, so the cockpit can read
 * product promotions and an order's applied and potential promotion results, and flatten them into
 * cart line items. The promotion and result readers first call isPromotionServiceAvailable, which
 * lazily builds and caches a WrappedPromotionsService from the injected object; without that
 * object they return empty lists. The cached wrapper sends default-group lookups back to
 * getDefaultPromotionGroup, which prefers the current base site's group. Static Class constants,
 * loaded by name, let unwrapPromotionTypedObject recognize promotion models by reflection; each is
 * null when its class cannot be loaded.
 */
package de.hybris.platform.cscockpit.services.promotions.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.model.cart.CartLineItem;
import de.hybris.platform.norbera.model.promotions.wrappers.AbstractItemModelReflectionWrapper;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionGroupModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionOrderEntryConsumedModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionOrderResults;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionsService;
import de.hybris.platform.cscockpit.model.promotions.wrappers.WrappedWrappedOrderEntry;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;
import de.hybris.platform.promotions.model.PromotionGroupModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Promotion service that works with the wrappers in de.hybris.platform.cscockpit.model.promotions.wrappers. The
 * promotions service is supplied as an untyped object and wrapped in a WrappedPromotionsService, so that the optional
 * promotions extension does not have to be present.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class DefaultCsPromotionService extends AbstractBusinessService implements CsPromotionService
{

	private static final Logger LOG = Logger.getLogger(DefaultCsPromotionService.class);

	// these are null if the promotions extension is not available
	protected static final Class PROMOTION_ORDER_ENTRY_CONSUMED_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.PromotionOrderEntryConsumedModel");
	/**
	 * Resolved once, while this class is initialized. The order of the checks in
	 * unwrapPromotionTypedObject, not the order of these declarations, decides which wrapper a
	 * model gets.
	 */
	protected static final Class PROMOTION_RESULT_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.PromotionResultModel");
	protected static final Class PROMOTION_PRODUCT_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.ProductPromotionModel");
	protected static final Class ORDER_PROMOTION_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.OrderPromotionModel");

	/**
	 * Built on demand by getPromotionsService and then reused; it stays null until the first call
	 * that finds an injected object.
	 */
	private WrappedPromotionsService promotionsService;
	/**
	 * A null value here is what makes isPromotionServiceAvailable return false.
	 */
	private Object promotionsServiceUntypedObject;
	private BaseSiteService baseSiteService;

	/**
	 * Only stores the raw object. If getPromotionsService has already built its wrapper, that
	 * wrapper is kept and is not rebuilt from the new object.
	 */
	public void setPromotionsService(final Object promotionsService)
	{
		this.promotionsServiceUntypedObject = promotionsService;
	}

	public BaseSiteService getBaseSiteService()
	{
		return baseSiteService;
	}

	public void setBaseSiteService(final BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;

	}

	/**
	 * The anonymous subclass overrides getDefaultPromotionGroup, so every default-group lookup
	 * made through this wrapper, as in getProductPromotions, goes through this service's
	 * site-aware lookup.
	 */
	protected WrappedPromotionsService getPromotionsService()
	{
		if (promotionsService == null && promotionsServiceUntypedObject != null)
		{
			promotionsService = new WrappedPromotionsService(promotionsServiceUntypedObject)
			{
				@Override
				public WrappedPromotionGroupModel getDefaultPromotionGroup()
				{
					return DefaultCsPromotionService.this.getDefaultPromotionGroup();

				}
			};

		}
		return this.promotionsService;
	}

	/**
	 * Uses the current base site's default promotion group. If there is no site service, no
	 * current site or no group on that site, it falls back to the plain wrapper's own default.
	 */
	protected WrappedPromotionGroupModel getDefaultPromotionGroup()
	{
		WrappedPromotionGroupModel ret = null;
		if (getBaseSiteService() != null && getBaseSiteService().getCurrentBaseSite() != null)
		{
			final PromotionGroupModel defaultPromotionGroup = getBaseSiteService().getCurrentBaseSite().getDefaultPromotionGroup();
			ret = defaultPromotionGroup != null ? new WrappedPromotionGroupModel(defaultPromotionGroup) : null;
		}
		if (ret == null)
		{
			// A new, non-overridden wrapper is needed here, because asking the cached anonymous
			// wrapper would call this method again and recurse without end.
			ret = new WrappedPromotionsService(promotionsServiceUntypedObject).getDefaultPromotionGroup();
		}
		return ret;
	}

	@Override
	public boolean isPromotionServiceAvailable()
	{
		// Availability only means a promotions object was injected; nothing here checks that the
		// object works.
		if (getPromotionsService() != null)
		{
			return true;
		}
		return false;
	}

	@Override
	public List<WrappedPromotionModel> getProductPromotions(final ProductModel product, final boolean evaluateRestrictions,
			final Date currentTime)
	{
		final List<WrappedPromotionModel> promotions = new ArrayList<>();
		if (isPromotionServiceAvailable())
		{
			// Only the single default group is searched. If the lookup yields null, the singleton
			// list holds one null element and is passed on as it is.
			final WrappedPromotionGroupModel defaultPromotionGroup = getPromotionsService().getDefaultPromotionGroup();
			final List<WrappedPromotionGroupModel> promotionGroups = Collections.singletonList(defaultPromotionGroup);
			promotions.addAll(getPromotionsService().getProductPromotions(promotionGroups, product, evaluateRestrictions, currentTime));

			// For a variant, the base product's promotions are appended after the variant's own,
			// skipping duplicates. For example, variant [A, B] plus base [B, C] gives [A, B, C].
			if (product instanceof VariantProductModel)
			{
				final ProductModel baseProduct = ((VariantProductModel) product).getBaseProduct();
				if (baseProduct != null)
				{
					final List<WrappedPromotionModel> baseProductPromotions = getPromotionsService().getProductPromotions(
							promotionGroups, baseProduct, evaluateRestrictions, currentTime);
					if (baseProductPromotions != null && !baseProductPromotions.isEmpty())
					{
						for (final WrappedPromotionModel baseProductPromotion : baseProductPromotions)
						{
							if (!listContains(promotions, baseProductPromotion))
							{
								promotions.add(baseProductPromotion);
							}
						}
					}
				}
			}
		}
		return promotions;
	}

	/**
	 * Compares the unwrapped promotion objects with equals, not the wrappers. An item whose
	 * promotion is null never counts as contained, so it is always added.
	 */
	protected boolean listContains(final List<WrappedPromotionModel> list, final WrappedPromotionModel item)
	{
		final Object promotion = item.getPromotion();
		if (promotion != null)
		{
			for (final WrappedPromotionModel entry : list)
			{
				if (promotion.equals(entry.getPromotion()))
				{
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public AbstractItemModelReflectionWrapper unwrapPromotionTypedObject(final TypedObject item)
	{
		if (item != null)
		{
			final Object object = item.getObject();
			// A payload that is not an ItemModel raises an exception, while an ItemModel of no
			// recognized class gives null.
			if (!(object instanceof ItemModel))
			{
				throw new IllegalArgumentException("Trying to unwrap a TypedObject containing instance [" + object
						+ "] rather than an ItemModel");
			}

			// Consumed entries and results are tested before the promotion types. Product and
			// order promotions both map to WrappedPromotionModel, and the null checks skip any
			// class that failed to load.
			if (PROMOTION_ORDER_ENTRY_CONSUMED_MODEL_CLASS != null && PROMOTION_ORDER_ENTRY_CONSUMED_MODEL_CLASS.isInstance(object))
			{
				return new WrappedPromotionOrderEntryConsumedModel(object);
			}
			else if (PROMOTION_RESULT_MODEL_CLASS != null && PROMOTION_RESULT_MODEL_CLASS.isInstance(object))
			{
				return new WrappedPromotionResultModel(object);
			}
			else if (PROMOTION_PRODUCT_MODEL_CLASS != null && PROMOTION_PRODUCT_MODEL_CLASS.isInstance(object))
			{
				return new WrappedPromotionModel(object);
			}
			else if (ORDER_PROMOTION_MODEL_CLASS != null && ORDER_PROMOTION_MODEL_CLASS.isInstance(object))
			{
				return new WrappedPromotionModel(object);
			}
		}
		return null;
	}

	@Override
	public List<TypedObject> wrapInTypedObjects(final List<? extends AbstractItemModelReflectionWrapper> lines)
	{
		final List<TypedObject> wrappedItems = new ArrayList<>();
		if (lines != null)
		{
			for (final AbstractItemModelReflectionWrapper line : lines)
			{
				wrappedItems.add(line.toTypedObject());
			}
		}
		return Collections.unmodifiableList(wrappedItems);
	}

	protected List<CartLineItem> getPromotionResultConsumedEntries(final List<WrappedPromotionResultModel> promotionResults)
	{
		final List<CartLineItem> results = new ArrayList<>();
		if (promotionResults != null)
		{
			for (final WrappedPromotionResultModel promotionResult : promotionResults)
			{
				// Each applied result follows the entries it consumed. For example, result R
				// consuming E1 and E2 gives E1, E2, R.
				for (final WrappedPromotionOrderEntryConsumedModel orderEntry : promotionResult.getConsumedEntries())
				{
					results.add(new CartLineItem(orderEntry));
				}
				results.add(new CartLineItem(promotionResult));
			}
		}
		return results;
	}

	// each order entry is followed by its potential promotion results
	protected List<CartLineItem> getWrappedOrderEntriesAndPotentialPromotionResults(
			final List<WrappedWrappedOrderEntry> wrappedOrderEntries)
	{
		final List<CartLineItem> results = new ArrayList<>();
		if (wrappedOrderEntries != null)
		{
			for (final WrappedWrappedOrderEntry wrappedOrderEntry : wrappedOrderEntries)
			{
				// The entry comes first and is followed by its potential results, so each entry's
				// results stay grouped with it.
				results.add(new CartLineItem(wrappedOrderEntry));
				for (final WrappedPromotionResultModel promotionResult : wrappedOrderEntry.getPromotionResults())
				{
					results.add(new CartLineItem(promotionResult));
				}
			}
		}
		return results;
	}

	@Override
	public List<CartLineItem> getOrderCombinedPromotionsAndEntries(final AbstractOrderModel cart)
	{
		final List<CartLineItem> results = new ArrayList<>();
		if (!isPromotionServiceAvailable())
		{
			return results;
		}
		// Builds three blocks in order: applied product promotions with their consumed entries,
		// then entries with potential promotions, then entries in no promotion. Applied and
		// potential order promotions are not part of this list.
		final WrappedPromotionOrderResults promotionOrderResults = getPromotionsService().getPromotionResults(cart);
		if (promotionOrderResults != null)
		{
			results.addAll(getPromotionResultConsumedEntries(promotionOrderResults.getAppliedProductPromotions()));
			results.addAll(getWrappedOrderEntriesAndPotentialPromotionResults(promotionOrderResults.getEntriesWithPotentialPromotions()));
			for (final WrappedWrappedOrderEntry orderEntry : promotionOrderResults.getEntriesNotInPromotions())
			{
				results.add(new CartLineItem(orderEntry));
			}
		}
		return results;
	}


	@Override
	public List<WrappedPromotionResultModel> getAppliedPromotionResults(final AbstractOrderModel cart,
			final boolean includeOrderPromotions, final boolean includeProductPromotions)
	{
		if (isPromotionServiceAvailable())
		{
			final WrappedPromotionOrderResults promotionOrderResults = getPromotionsService().getPromotionResults(cart);
			if (promotionOrderResults != null)
			{
				final List<WrappedPromotionResultModel> result = new ArrayList<>();
				if (includeOrderPromotions)
				{
					// When both flags are set, order promotions come before product promotions.
					// With both flags false, the result is an empty but modifiable list.
					result.addAll(promotionOrderResults.getAppliedOrderPromotions());
				}
				if (includeProductPromotions)
				{
					result.addAll(promotionOrderResults.getAppliedProductPromotions());
				}
				return result;
			}
		}
		return Collections.emptyList();
	}


	@Override
	public List<WrappedPromotionResultModel> getPotentialOrderPromotionResults(final AbstractOrderModel cart)
	{
		if (isPromotionServiceAvailable())
		{
			final WrappedPromotionOrderResults promotionOrderResults = getPromotionsService().getPromotionResults(cart);
			if (promotionOrderResults != null)
			{
				// Returns the list straight from the results object, without copying it.
				return promotionOrderResults.getPotentialOrderPromotions();
			}
		}
		return Collections.emptyList();
	}

	protected static Class classForName(final String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (final ClassNotFoundException ignore)
		{
			// A missing class is logged at info level with its exception and turned into null, so
			// this class still initializes when the promotions classes are absent.
			LOG.info("This is expected if the promotions extension is not available so we don't log this even at debug level",
					ignore);
			return null;
		}
	}

}
