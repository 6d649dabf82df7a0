package de.hybris.platform.mobileservices.facade;

import de.hybris.platform.core.model.ItemModel;

/**
 * Service to create Barcodes for items.
 */
public interface BarcodeMediaService
{

	/**
	 * Creates a Barcode for a given {@code ItemModel}.
	 * 
	 * @param pk
	 *           the primary key of the item
	 * @param model
	 *           the item for which the Barcode is created
	 * @return the Barcode
	 */
	String barcode(long pk, ItemModel model); 

}
