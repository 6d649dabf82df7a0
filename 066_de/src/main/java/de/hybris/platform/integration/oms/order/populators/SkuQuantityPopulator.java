/*
 * Maps one order entry to the OMS pair of SKU and quantity.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.inventory.SkuQuantity;
import com.calvitro.oms.domain.types.Quantity;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

/**
 * Populates the sku and quantity DTO
 * 
 */
public class SkuQuantityPopulator implements Populator<AbstractOrderEntryModel, SkuQuantity>
{
	@Override
	public void populate(final AbstractOrderEntryModel source, final SkuQuantity target) throws ConversionException
	{
		// The quantity carries the entry's unit code beside the amount, which intValue() narrows
		// to an int; the product code becomes the SKU.
		target.setQuantity(new Quantity(source.getUnit().getCode(), source.getQuantity().intValue()));
		target.setSku(source.getProduct().getCode());
	}
}
