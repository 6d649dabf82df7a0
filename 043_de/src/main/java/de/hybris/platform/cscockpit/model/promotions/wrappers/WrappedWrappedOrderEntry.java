/*
 * Adapts an order entry object of unknown type by reading its quantity, product, base entry,
 * prices and promotion results through reflected calls into the inherited wrapper support.
 * Primitive values are unboxed through SafeUnbox, and product and base entry results go through
 * modelWrap before being cast to service-layer models. Promotion results are each converted with
 * the session's model service and wrapped in WrappedPromotionResultModel.
 */
package de.hybris.platform.cscockpit.model.promotions.wrappers;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.model.promotions.wrappers.AbstractReflectionWrapper;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WrappedWrappedOrderEntry extends AbstractReflectionWrapper {

    public WrappedWrappedOrderEntry(final Object wrappedOrderEntry) {
        super(wrappedOrderEntry);
    }

    public long getQuantity() {
        return SafeUnbox.toLong((Long) callReflectedMethod("getQuantity", Long.class));
    }

    public ProductModel getProduct() {
        return (ProductModel) modelWrap(callReflectedMethod("getProduct", Product.class));
    }

    public AbstractOrderEntryModel getBaseOrderEntry() {
        return (AbstractOrderEntryModel) modelWrap(callReflectedMethod("getBaseOrderEntry", AbstractOrderEntry.class));
    }

    public double getEntryPrice() {
        return SafeUnbox.toDouble((Double) callReflectedMethod("getEntryPrice", Double.class));
    }

    public double getUnitPrice() {
        return SafeUnbox.toDouble((Double) callReflectedMethod("getUnitPrice", Double.class));
    }

    /**
     * Builds a new list on each call. A null or empty result from the reflected call gives an
     * empty list rather than null. Otherwise each element is converted through the current UI
     * session's model service before wrapping, so a session must be active even when there are no
     * results.
     */
    public List<WrappedPromotionResultModel> getPromotionResults() {
        final List<WrappedPromotionResultModel> wrappedPromoResults = new ArrayList<WrappedPromotionResultModel>();
        final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
        final Collection promotionResults = (Collection) callReflectedMethod("getPromotionResults", Collection.class);
        if (promotionResults == null || promotionResults.isEmpty()) {
            return wrappedPromoResults;
        }
        for (Object result : promotionResults) {
            wrappedPromoResults.add(new WrappedPromotionResultModel(modelService.get(result)));
        }
        return wrappedPromoResults;
    }
}
