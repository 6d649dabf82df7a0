/*
 * Resolves the product behind a list row and lets subclasses render a value from it. getItemValue
 * calls getFindProduct, which maps products, order entries, and consignment, refund and return
 * entries (through their order entry) to a product. As a last resort it asks the promotion service
 * to unwrap a consumed promotion order entry. A found product goes to the subclass's
 * getProductValue, and getBaseProduct lets subclasses fall back from a variant to its base
 * product. The promotion service bean is looked up on first use and kept in a field.
 */
package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.model.promotions.wrappers.AbstractItemModelReflectionWrapper;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionOrderEntryConsumedModel;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.returns.model.RefundEntryModel;
import de.hybris.platform.returns.model.ReturnEntryModel;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public abstract class AbstractProductCustomColumn extends AbstractSimpleCustomColumnConfiguration<Object, ItemModel> {
	
	private static final String CS_PROMOTION_SERVICE_BEAN = "csPromotionService";
	
	/**
	 * Null until getCsPromotionService first runs; from then on it holds the bean fetched under
	 * CS_PROMOTION_SERVICE_BEAN for the life of this column object.
	 */
	private CsPromotionService csPromotionService = null;
  
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration#getItemValue(de.hybris.platform.core.model.ItemModel, java.util.Locale)
	 */
	@Override
	public Object getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException {
		final ProductModel product = getFindProduct(item);
		if (product != null) {
			return getProductValue(product, locale);
		}
		return null;
	}

	/**
	 * The branches exclude each other. A consignment, refund or return entry whose order entry is
	 * null returns null and never reaches the promotion branch.
	 */
	protected ProductModel getFindProduct(final ItemModel item) {
		if (item instanceof ProductModel) {
			return (ProductModel) item;
		}
		else if (item instanceof AbstractOrderEntryModel) {
			final AbstractOrderEntryModel orderEntry = ((AbstractOrderEntryModel) item);
			return orderEntry.getProduct();
		}
		else if (item instanceof ConsignmentEntryModel) {
			final ConsignmentEntryModel consignmentEntry = ((ConsignmentEntryModel) item);
			final AbstractOrderEntryModel orderEntry = consignmentEntry.getOrderEntry();
			if (orderEntry != null) {
				return orderEntry.getProduct();
			}
		}
		else if (item instanceof RefundEntryModel) {
			final RefundEntryModel refundEntry = (RefundEntryModel) item;
			final AbstractOrderEntryModel orderEntry = refundEntry.getOrderEntry();
			if (orderEntry != null) {
				return orderEntry.getProduct();
			}
		}
		else if (item instanceof ReturnEntryModel) {
			final ReturnEntryModel returnEntry = (ReturnEntryModel) item;
			final AbstractOrderEntryModel orderEntry = returnEntry.getOrderEntry();
			if (orderEntry != null) {
				return orderEntry.getProduct();
			}
		}
		else if (this.getCsPromotionService().isPromotionServiceAvailable()) {
			final AbstractItemModelReflectionWrapper wrapper = this.getCsPromotionService().unwrapPromotionTypedObject(
					UISessionUtils.getCurrentSession().getTypeService().wrapItem(item));
			if (wrapper instanceof WrappedPromotionOrderEntryConsumedModel) { 
				final WrappedPromotionOrderEntryConsumedModel consumedOrderEntry = (WrappedPromotionOrderEntryConsumedModel) wrapper;
				final AbstractOrderEntryModel orderEntry = consumedOrderEntry.getOrderEntry();
				if (orderEntry != null) {
					return orderEntry.getProduct();
				}				
			}
		}
		return null;
	}

	protected abstract String getProductValue(final ProductModel product, final Locale locale);

	/* Return the base product model for the given variant product model
	 *    
	 */
	protected ProductModel getBaseProduct(final ProductModel product) {
		// A null or non-variant product gives null, which ends a subclass's walk up the variant
		// chain.
		if (product != null && product instanceof VariantProductModel) {
			return ((VariantProductModel) product).getBaseProduct();
		}
		return null;
	}

	/**
	 * Retrieve the lazily loaded {@link CsPromotionService} bean.
	 * @return -the {@link CsPromotionService} bean.
	 */
	protected CsPromotionService getCsPromotionService() {
		if (this.csPromotionService == null) {
			this.csPromotionService = (CsPromotionService) SpringUtil.getBean(CS_PROMOTION_SERVICE_BEAN, CsPromotionService.class);
		}
		return this.csPromotionService;
	}
}
