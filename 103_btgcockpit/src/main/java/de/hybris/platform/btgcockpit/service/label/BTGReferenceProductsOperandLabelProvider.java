/*
 * Summarizes a reference-products operand through the collection base class. Products are shown by
 * their names, and the 'products' prefix selects the message keys, so five products render as the
 * first two names plus the many-items text formatted with 5.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceProductsOperandModel;
import de.hybris.platform.core.model.product.ProductModel;

import java.util.Collection;

/**
 * Label provider for {@link BTGReferenceProductsOperandModel} item type
 * 
 */

public class BTGReferenceProductsOperandLabelProvider
		extends AbstractBTGItemCollectionLabelProvider<BTGReferenceProductsOperandModel, ProductModel> {
	@Override
	protected String getMessagePrefix() {
		return "products";
	}

	@Override
	protected Collection<ProductModel> getItemObjectCollection(final BTGReferenceProductsOperandModel item) {
		return item.getProducts();
	}

	@Override
	protected String getItemObjectName(final ProductModel itemObject) {
		return itemObject.getName();
	}
}
