/*
 * Turns available-to-sell quantities grouped by location into stock level models and appends them
 * to the caller's collection. Each location gets a new warehouse model whose code is the location
 * id. Each SKU quantity under that location gets a fresh product model and a stock level linking
 * product, warehouse and available amount. All models come from the injected model service, which
 * must be set before populate runs.
 */
package de.hybris.platform.integration.oms.ats.stock.populator;

import com.calvitro.oms.domain.ats.AtsLocalQuantities;
import com.calvitro.oms.domain.ats.AtsQuantity;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class AtsLocalQuantitiesPopulator implements Populator<List<AtsLocalQuantities>, Collection<StockLevelModel>>
{
	private ModelService modelService;

	@Override
	public void populate(final List<AtsLocalQuantities> atsLocalQuantities, final Collection<StockLevelModel> stockLevelModels)
			throws ConversionException
	{

		for (final AtsLocalQuantities localQuantity : atsLocalQuantities)
		{
			// A single warehouse is shared by all stock levels of this location; a location id
			// listed twice yields two separate warehouse models.
			final WarehouseModel warehouse = getModelService().create(WarehouseModel.class);

			warehouse.setCode(localQuantity.getLocationId());

			for (final AtsQuantity quantity : localQuantity.getAtsQuantities())
			{
				// A new product model is made per entry, so the same SKU under two locations gives
				// two distinct product models.
				final ProductModel product = getModelService().create(ProductModel.class);
				product.setCode(quantity.getSku());

				final StockLevelModel model = getModelService().create(StockLevelModel.class);
				model.setProductCode(quantity.getSku());
				model.setProduct(product);
				model.setWarehouse(warehouse);
				model.setAvailable(quantity.getQuantity().getValue());

				// Entries are only added, so anything already in the passed collection is kept.
				stockLevelModels.add(model);
			}
		}
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
