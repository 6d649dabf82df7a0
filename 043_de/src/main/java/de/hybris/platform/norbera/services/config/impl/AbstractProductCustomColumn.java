/*
 * Base for cockpit table columns that show a product-derived value for rows of several item types.
 * getItemValue resolves the row item to a product through getFindProduct. Only when a product is
 * found does it pass that product to the subclass hook getProductValue; otherwise the cell value
 * is null. Order entries lead to a product directly, and consignment, refund and return entries
 * lead to one through their order entry. As a last resort, a promotion-consumed entry is unwrapped
 * via the promotion service, which is fetched lazily from Spring and cached.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.model.promotions.wrappers.AbstractItemModelReflectionWrapper;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionOrderEntryConsumedModel;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;
import de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.returns.model.RefundEntryModel;
import de.hybris.platform.returns.model.ReturnEntryModel;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public abstract class AbstractProductCustomColumn extends AbstractSimpleCustomColumnConfiguration<Object, ItemModel>
{

 private static final String CS_PROMOTION_SERVICE_BEAN = "csPromotionService";
 /**
  * Filled on first use by getCsPromotionService.
  */
 private CsPromotionService csPromotionService = null;

 @Override
 public Object getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException
 {
  final ProductModel product = getFindProduct(item);
  if (product != null)
  {
   return getProductValue(product, locale);
  }
  return null;
 }

 protected ProductModel getFindProduct(final ItemModel item)
 {
  // The branches are exclusive. A null item matches no type check and reaches the promotion
  // branch.
  if (item instanceof ProductModel)
  {
   return (ProductModel) item;
  }
  else if (item instanceof AbstractOrderEntryModel)
  {
   final AbstractOrderEntryModel orderEntry = (AbstractOrderEntryModel) item;
   return orderEntry.getProduct();
  }
  else if (item instanceof ConsignmentEntryModel)
  {
   final ConsignmentEntryModel consignmentEntry = (ConsignmentEntryModel) item;
   final AbstractOrderEntryModel orderEntry = consignmentEntry.getOrderEntry();
   // An entry without an order entry yields null; the promotion branch is not tried, because the
   // branches are exclusive.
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

 /**
  * Subclass hook; getItemValue calls it only with a non-null product.
  */
 protected abstract String getProductValue(final ProductModel product, final Locale locale);

 /**
  * Returns null for any product that is not a variant, so callers must handle null. For a variant,
  * it returns the base product, which may itself be null.
  */
 protected ProductModel getBaseProduct(final ProductModel product)
 {
  ProductModel productModel = null;
  if (product instanceof VariantProductModel)
  {
   productModel = ((VariantProductModel) product).getBaseProduct();
  }
  return productModel;
 }

 protected CsPromotionService getCsPromotionService()
 {
  if (this.csPromotionService == null)
  {
   // The first call looks the service up by bean name; later calls reuse the cached field.
   this.csPromotionService = (CsPromotionService) SpringUtil.getBean(CS_PROMOTION_SERVICE_BEAN,
     CsPromotionService.class);
  }
  return this.csPromotionService;
 }
}
