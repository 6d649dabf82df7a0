/*
 * Builds one outbound OrderLine from a platform order entry wrapped together with its discounted
 * unit price. Quantities, line id, SKU, price, status and tax category come from the entry and its
 * order. Unit tax comes from OndemandTaxCalculationService and the tax code from TaxCodeStrategy.
 * A line defaults to the shipping location role and switches to pickup, with a store id, when the
 * entry's delivery point of service has exactly one warehouse. A note strategy and a product
 * attribute strategy then add the remaining data, and all four collaborators are injected through
 * setters.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.locationrole.LocationRole;
import com.calvitro.oms.domain.order.OrderLine;
import com.calvitro.oms.domain.types.Amount;
import com.calvitro.oms.domain.types.Quantity;

import de.hybris.platform.commerceservices.externaltax.TaxCodeStrategy;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.integration.commons.services.OndemandTaxCalculationService;
import de.hybris.platform.integration.oms.order.service.ProductAttributeStrategy;
import de.hybris.platform.integration.oms.order.strategies.OrderEntryNoteStrategy;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import java.util.Collections;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class OmsOrderLinePopulator implements Populator<OndemandDiscountedOrderEntry, OrderLine>
{
	private TaxCodeStrategy taxCodeStrategy;
	private ProductAttributeStrategy productAttributeStrategy;
	private OrderEntryNoteStrategy orderEntryNoteStrategy;
	private OndemandTaxCalculationService ondemandTaxCalculationService;

	@Override
	public void populate(final OndemandDiscountedOrderEntry source, final OrderLine target) throws ConversionException
	{
		// Both quantities use the entry's unit code. The unassigned quantity starts equal to the
		// full quantity, so an entry of 3 pieces gives ordered 3 and unassigned 3; intValue
		// narrows the entry quantity to int.
		final String unitCode = source.getOrderEntry().getUnit().getCode();
		target.setQuantity(new Quantity(unitCode, source.getOrderEntry().getQuantity().intValue()));
		target.setQuantityUnassigned(new Quantity(unitCode, source.getOrderEntry().getQuantity().intValue()));
		// The line id is the order code, an underscore, then the entry number; order "00001234"
		// with entry number 2 gives "00001234_2".
		target.setOrderLineId(new StringBuilder(String.valueOf(source.getOrderEntry().getOrder().getCode())).append("_")
				.append(source.getOrderEntry().getEntryNumber().toString()).toString());
		target.setSkuId(source.getOrderEntry().getProduct().getCode());
		// The unit price is the discounted price carried by the wrapper, not the entry's own base
		// price, stated in the order's currency.
		target.setUnitPrice(new Amount(source.getOrderEntry().getOrder().getCurrency().getIsocode(), source
				.getDiscountedUnitPrice().doubleValue()));
		// Unit tax is computed from the entry's tax values, its quantity and the order's net flag,
		// then turned into a double for the Amount in the order currency.
		target.setUnitTax(new Amount(source.getOrderEntry().getOrder().getCurrency().getIsocode(),
				getOndemandTaxCalculationService().calculatePreciseUnitTax(source.getOrderEntry().getTaxValues(),
						source.getOrderEntry().getQuantity().doubleValue(), source.getOrderEntry().getOrder().getNet()).doubleValue()));

		target.setOrderLineStatus(source.getOrderEntry().getOrder().getStatus().getCode());

		// The product code is the key for the tax code, looked up in the context of the entry's
		// order.
		target.setTaxCategory(getTaxCodeStrategy().getTaxCodeForCodeAndOrder(source.getOrderEntry().getProduct().getCode(),
				source.getOrderEntry().getOrder()));

		// SHIPPING is only the default; the block below replaces it with PICKUP when the entry is
		// collected from a point of service.
		target.setLocationRoles(Collections.singleton(LocationRole.SHIPPING));

		// Pickup applies only when the entry has a delivery point of service with at least one
		// warehouse; a point of service with no warehouses keeps the shipping role.
		if (source.getOrderEntry().getDeliveryPointOfService() != null
				&& CollectionUtils.isNotEmpty(source.getOrderEntry().getDeliveryPointOfService().getWarehouses()))
		{
			// The pickup store id must name a single warehouse, so a point of service with two or
			// more warehouses stops the conversion. With exactly one warehouse, that warehouse's
			// code becomes the store id.
			if (source.getOrderEntry().getDeliveryPointOfService().getWarehouses().size() != 1)
			{
				throw new ConversionException(new StringBuilder("Point of service: ")
						.append(source.getOrderEntry().getDeliveryPointOfService().getName())
						.append(" have more than one warehouse assigned and this is not supported.").toString());
			}
			target.setPickupStoreId(source.getOrderEntry().getDeliveryPointOfService().getWarehouses().get(0).getCode());
			target.setLocationRoles(Collections.singleton(LocationRole.PICKUP));
		}

		// The note and attribute lookups take the concrete OrderEntryModel and OrderModel, so
		// other entry or order types fail here with ClassCastException.
		target.setNote(orderEntryNoteStrategy.getNote((OrderEntryModel) source.getOrderEntry()));
		target.setOrderLineAttributes(getProductAttributeStrategy().getProductAttributes(
				source.getOrderEntry().getProduct(), (OrderModel) source.getOrderEntry().getOrder()));

	}

	/**
	 * @return the taxCodeStrategy
	 */
	protected TaxCodeStrategy getTaxCodeStrategy()
	{
		return taxCodeStrategy;
	}

	/**
	 * @param taxCodeStrategy
	 *           the taxCodeStrategy to set
	 */
	@Required
	public void setTaxCodeStrategy(final TaxCodeStrategy taxCodeStrategy)
	{
		this.taxCodeStrategy = taxCodeStrategy;
	}

	/**
	 * @return the productAttributeStrategy
	 */
	protected ProductAttributeStrategy getProductAttributeStrategy()
	{
		return productAttributeStrategy;
	}

	/**
	 * @param productAttributeStrategy
	 *           the productAttributeStrategy to set
	 */
	@Required
	public void setProductAttributeStrategy(final ProductAttributeStrategy productAttributeStrategy)
	{
		this.productAttributeStrategy = productAttributeStrategy;
	}

	/**
	 * @return the ondemandTaxCalculationService
	 */
	protected OndemandTaxCalculationService getOndemandTaxCalculationService()
	{
		return ondemandTaxCalculationService;
	}

	/**
	 * @param ondemandTaxCalculationService
	 *           the ondemandTaxCalculationService to set
	 */
	@Required
	public void setOndemandTaxCalculationService(final OndemandTaxCalculationService ondemandTaxCalculationService)
	{
		this.ondemandTaxCalculationService = ondemandTaxCalculationService;
	}

	/**
	 * @return the orderEntryNoteStrategy
	 */
	protected OrderEntryNoteStrategy getOrderEntryNoteStrategy()
	{
		return orderEntryNoteStrategy;
	}

	/**
	 * @param orderEntryNoteStrategy
	 *           the orderEntryNoteStrategy to set
	 */
	@Required
	public void setOrderEntryNoteStrategy(final OrderEntryNoteStrategy orderEntryNoteStrategy)
	{
		this.orderEntryNoteStrategy = orderEntryNoteStrategy;
	}

}
