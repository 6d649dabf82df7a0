package de.hybris.platform.mobileservices.facade.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.mobileservices.barcode.DeeplinkBarcodeGenerator;
import de.hybris.platform.mobileservices.facade.BarcodeMediaService;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Encapsulates functions that allow easy barcode generation from an item entry point.
 */
public class DefaultBarcodeMediaService implements BarcodeMediaService 
{

	/** Service for model operations */
	private ModelService modelService;
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String barcode(long deeplinkPk, final ItemModel target) 
	{
		// getSource turns the model into its jalo counterpart, and the cast requires that
		// counterpart to be an Item. The deeplink PK and the item together define the barcode the
		// URL points to.
		final DeeplinkBarcodeGenerator result = new DeeplinkBarcodeGenerator(deeplinkPk, (Item)modelService.getSource(target));
		return result.getUrl();
	}

	/**
	 * Service for model operations.
	 */
	@Required
	public void setModelService(ModelService modelService) 
	{
		this.modelService = modelService;
	}

}
