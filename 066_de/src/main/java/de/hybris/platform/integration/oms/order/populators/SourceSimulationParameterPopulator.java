/*
 * Builds the request for an OMS sourcing simulation from a cart or order. The request names the
 * ATS formula to use, where the goods go, which SKUs are needed in which amounts, and which
 * warehouses may supply them. The formula comes from the current tenant preference and the address
 * from the delivery address strategy. The address and each entry are converted by injected
 * converters, and the warehouse IDs come from the order's store.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.inventory.SkuQuantity;
import com.calvitro.oms.domain.order.jaxb.SourceSimulationParameter;

import de.hybris.platform.converters.Converters;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.commons.strategies.OndemandDeliveryAddressStrategy;
import de.hybris.platform.integration.commons.strategies.OndemandTenantPreferenceSelectorStrategy;
import de.hybris.platform.integration.oms.commons.util.StockUtils;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class SourceSimulationParameterPopulator implements Populator<AbstractOrderModel, SourceSimulationParameter>
{
	/**
	 * Converts the address picked by the delivery address strategy into the OMS address type.
	 */
	private Converter<AddressModel, Address> addressConverter;
	/**
	 * Applied once per order entry to build the list of SKU quantities.
	 */
	private Converter<AbstractOrderEntryModel, SkuQuantity> skuQuantityConverter;
	private OndemandDeliveryAddressStrategy ondemandDeliveryAddressStrategy;
	private OndemandTenantPreferenceSelectorStrategy ondemandTenantPreferenceSelectorStrategy;
	private ModelService modelService;

	@Override
	public void populate(final AbstractOrderModel source, final SourceSimulationParameter target) throws ConversionException
	{
		// The ATS ID is whatever formula the current tenant preference names, so it depends on
		// tenant configuration at call time, not on the order.
		target.setAtsId(getAtsFormula());
		// The strategy decides which address counts as the delivery address for this order, and
		// its result goes straight to the converter.
		target.setAddress(getAddressConverter().convert(getOndemandDeliveryAddressStrategy().getDeliveryAddressForOrder(source)));
		// Gives one SkuQuantity for each entry of the order.
		target.setSkuQuantities(Converters.convertAll(source.getEntries(), getSkuQuantityConverter()));
		// The warehouse IDs come from the store's warehouses through StockUtils and are copied
		// into a new ArrayList, which is what the DTO receives.
		final List<String> locationIds = new ArrayList<>();
		locationIds.addAll(StockUtils.warehousesToSet(source.getStore().getWarehouses()));
		target.setLocationIds(locationIds);
	}

	/**
	 * Asks the selector for the current tenant preference on every call; nothing is cached here.
	 */
	protected String getAtsFormula()
	{
		return getOndemandTenantPreferenceSelectorStrategy().getCurrentOndemandTenantPreference().getAtsFormula();
	}

	protected Converter<AddressModel, Address> getAddressConverter()
	{
		return addressConverter;
	}

	@Required
	public void setAddressConverter(final Converter<AddressModel, Address> addressConverter)
	{
		this.addressConverter = addressConverter;
	}

	protected Converter<AbstractOrderEntryModel, SkuQuantity> getSkuQuantityConverter()
	{
		return skuQuantityConverter;
	}

	@Required
	public void setSkuQuantityConverter(final Converter<AbstractOrderEntryModel, SkuQuantity> skuQuantityConverter)
	{
		this.skuQuantityConverter = skuQuantityConverter;
	}

	protected OndemandDeliveryAddressStrategy getOndemandDeliveryAddressStrategy()
	{
		return ondemandDeliveryAddressStrategy;
	}

	@Required
	public void setOndemandDeliveryAddressStrategy(final OndemandDeliveryAddressStrategy ondemandDeliveryAddressStrategy)
	{
		this.ondemandDeliveryAddressStrategy = ondemandDeliveryAddressStrategy;
	}

	public OndemandTenantPreferenceSelectorStrategy getOndemandTenantPreferenceSelectorStrategy()
	{
		return ondemandTenantPreferenceSelectorStrategy;
	}

	@Required
	public void setOndemandTenantPreferenceSelectorStrategy(
			final OndemandTenantPreferenceSelectorStrategy ondemandTenantPreferenceSelectorStrategy)
	{
		this.ondemandTenantPreferenceSelectorStrategy = ondemandTenantPreferenceSelectorStrategy;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
