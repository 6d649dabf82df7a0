/*
 * Resolves the product behind an item shown in a list row and hands it to a subclass, which turns
 * it into display text. getItemValue calls getFindProduct, which takes a product as is and reaches
 * the product of order, consignment, refund and return entries through their order entry. For any
 * other item it asks the promotion service to unwrap a consumed promotion order entry. Subclasses
 * supply getProductValue and may use getBaseProduct to reach a variant's base product. The
 * promotion service is looked up from the Spring context on first use and kept in a field.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.model.promotions.wrappers.AbstractItemModelReflectionWrapper;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionOrderEntryConsumedModel;
import de.hybris.platform.norbera.services.promotions.CsPromotionService;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.returns.model.RefundEntryModel;
import de.hybris.platform.returns.model.ReturnEntryModel;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public abstract class AbstractProductCustomColumn extends AbstractSimpleCustomColumnConfiguration
{
	/**
	 * Spring bean name used by getCsPromotionService for its one-time lookup.
	 */
	private static final String CS_PROMOTION_SERVICE_BEAN = "csPromotionService";

	/**
	 * Null until getCsPromotionService first runs, then reused for the life of this column
	 * instance.
	 */
	private CsPromotionService csPromotionService = null;

	@Override
	public Object getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException
	{
		// A null product covers both an unsupported item type and an entry with no order entry or
		// product; in either case the cell value is null and getProductValue is not called.
		final ProductModel product = getFindProduct(item);
		if (product != null)
		{
			return getProductValue(product, locale);
		}
		return null;
	}

	protected ProductModel getFindProduct(final ItemModel item)
	{
		// The instanceof checks come first, so the promotion service is only fetched and queried
		// for items that are none of the five directly handled types.
		if (item instanceof ProductModel)
		{
			return (ProductModel) item;
		}
		else if (item instanceof AbstractOrderEntryModel)
		{
			final AbstractOrderEntryModel orderEntry = (AbstractOrderEntryModel) item;
			// The entry's product may itself be null and is returned as is.
			return orderEntry.getProduct();
		}
		else if (item instanceof ConsignmentEntryModel)
		{
			final ConsignmentEntryModel consignmentEntry = (ConsignmentEntryModel) item;
			final AbstractOrderEntryModel orderEntry = consignmentEntry.getOrderEntry();
			if (orderEntry != null)
			{
				return orderEntry.getProduct();
			}
		}
		else if (item instanceof RefundEntryModel)
		{
			final RefundEntryModel refundEntry = (RefundEntryModel) item;
			final AbstractOrderEntryModel orderEntry = refundEntry.getOrderEntry();
			if (orderEntry != null)
			{
				return orderEntry.getProduct();
			}
		}
		else if (item instanceof ReturnEntryModel)
		{
			final ReturnEntryModel returnEntry = (ReturnEntryModel) item;
			final AbstractOrderEntryModel orderEntry = returnEntry.getOrderEntry();
			if (orderEntry != null)
			{
				return orderEntry.getProduct();
			}
		}
		else if (getCsPromotionService().isPromotionServiceAvailable())
		{
			final AbstractItemModelReflectionWrapper wrapper = getCsPromotionService().unwrapPromotionTypedObject(
					UISessionUtils.getCurrentSession().getTypeService().wrapItem(item));
			if (wrapper instanceof WrappedPromotionOrderEntryConsumedModel)
			{
				final WrappedPromotionOrderEntryConsumedModel consumedOrderEntry = (WrappedPromotionOrderEntryConsumedModel) wrapper;
				final AbstractOrderEntryModel orderEntry = consumedOrderEntry.getOrderEntry();
				if (orderEntry != null)
				{
					return orderEntry.getProduct();
				}
			}
		}

		return null;
	}

	protected abstract String getProductValue(ProductModel product, Locale locale);

	protected ProductModel getBaseProduct(final ProductModel product)
	{
		// A non-variant product gives null rather than itself, so a caller that wants a fallback
		// must supply it.
		if (product != null && product instanceof VariantProductModel)
		{
			return ((VariantProductModel) product).getBaseProduct();
		}
		return null;
	}

	protected CsPromotionService getCsPromotionService()
	{
		// The bean is fetched only on the first call; later calls return the cached reference.
		if (csPromotionService == null)
		{
			csPromotionService = (CsPromotionService) SpringUtil.getBean(CS_PROMOTION_SERVICE_BEAN, CsPromotionService.class);
		}
		return csPromotionService;
	}
}
