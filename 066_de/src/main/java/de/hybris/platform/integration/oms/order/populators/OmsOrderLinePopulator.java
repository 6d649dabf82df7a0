/*
 * Builds one order-management OrderLine from an order entry paired with its discounted unit price.
 * Quantities, identifiers, price, tax and status are read from the entry and its order. Tax
 * category and note text come from injected strategies. A pickup store is set only for entries
 * delivered to a point of service that has a warehouse.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.order.OrderLine;
import com.calvitro.oms.domain.types.Amount;
import com.calvitro.oms.domain.types.Quantity;

import de.hybris.platform.commerceservices.externaltax.TaxCodeStrategy;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.integration.commons.services.OndemandTaxCalculationService;
import de.hybris.platform.integration.oms.order.service.ProductAttributeStrategy;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class OmsOrderLinePopulator implements
        Populator<OndemandDiscountedOrderEntry, OrderLine> {

    private TaxCodeStrategy taxCodeStrategy;
    private ProductAttributeStrategy productAttributeStrategy;

    private OndemandTaxCalculationService ondemandTaxCalculationService;

    @Override
    public void populate(final OndemandDiscountedOrderEntry source,
                         final OrderLine target) throws ConversionException {
        final String unitCode=source.getOrderEntry().getUnit().getCode();
        // The ordered quantity and the unassigned quantity both start at the full entry quantity,
        // in the entry's unit.
        target.setQuantity(new Quantity(unitCode,source.getOrderEntry().getQuantity().intValue()));
        target.setQuantityUnassigned(new Quantity(unitCode,source.getOrderEntry().getQuantity().intValue()));
        // The line id joins order code and entry number with an underscore; for example, order
        // 00012 with entry 3 gives 00012_3. It is unique within the order as long as the entry
        // numbers are.
        target.setOrderLineId(source.getOrderEntry().getOrder().getCode() + "_" + source.getOrderEntry().getEntryNumber().toString());
        target.setSkuId(source.getOrderEntry().getProduct().getCode());
        // The price sent is the discounted unit price from the source, not the entry's base price,
        // in the order's currency.
        target.setUnitPrice(new Amount(source.getOrderEntry().getOrder().getCurrency().getIsocode(), source.getDiscountedUnitPrice().doubleValue()));
        // The tax service derives the unit tax from the entry's tax values, its quantity and
        // whether the order is net.
        target.setUnitTax(new Amount(source.getOrderEntry().getOrder().getCurrency().getIsocode(),
                getOndemandTaxCalculationService().calculatePreciseUnitTax(source.getOrderEntry().getTaxValues(),
                source.getOrderEntry().getQuantity().doubleValue(), source.getOrderEntry().getOrder().getNet()).doubleValue()));
        target.setOrderLineStatus(source.getOrderEntry().getOrder().getStatus().getCode());
        target.setTaxCategory(getTaxCodeStrategy().getTaxCodeForCodeAndOrder(source.getOrderEntry().getProduct().getCode(), source.getOrderEntry().getOrder()));


        // Entries with no point of service, or whose point of service has no warehouses, get no
        // pickup store. More than one warehouse is rejected with ConversionException.
        if (source.getOrderEntry().getDeliveryPointOfService() != null
                && CollectionUtils.isNotEmpty(source.getOrderEntry().getDeliveryPointOfService().getWarehouses())) {
            if (source.getOrderEntry().getDeliveryPointOfService().getWarehouses().size() != 1) {
                throw new ConversionException("Point of service: " + source.getOrderEntry().getDeliveryPointOfService().getName()
                        + " have more than one warehouse assigned and this is not supported.");
            }
            // The pickup store id is the code of the single warehouse, not of the point of
            // service.
            target.setPickupStoreId(source.getOrderEntry().getDeliveryPointOfService().getWarehouses().get(0).getCode());
        }
        // The entry's order is cast to OrderModel for the attribute strategy, so it must be an
        // OrderModel here or the cast throws ClassCastException.
        target.setNote(getProductAttributeStrategy().getProductAttributes(source.getOrderEntry().getProduct(), (OrderModel) source.getOrderEntry().getOrder()));
    }


    protected TaxCodeStrategy getTaxCodeStrategy() {
        return taxCodeStrategy;
    }


    @Required
    public void setTaxCodeStrategy(final TaxCodeStrategy taxCodeStrategy) {
        this.taxCodeStrategy = taxCodeStrategy;
    }

    protected ProductAttributeStrategy getProductAttributeStrategy() {
        return productAttributeStrategy;
    }

    @Required
    public void setProductAttributeStrategy(
            final ProductAttributeStrategy productAttributeStrategy) {
        this.productAttributeStrategy = productAttributeStrategy;
    }

    protected OndemandTaxCalculationService getOndemandTaxCalculationService() {
        return ondemandTaxCalculationService;
    }

    @Required
    public void setOndemandTaxCalculationService(
            final OndemandTaxCalculationService ondemandTaxCalculationService) {
        this.ondemandTaxCalculationService = ondemandTaxCalculationService;
    }
}
