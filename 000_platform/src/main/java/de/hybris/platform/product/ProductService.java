package de.hybris.platform.product;

import de.hybris.platform.core.model.product.ProductModel;


/**
 * Finds products.
 */
public interface ProductService
{
	/**
	 * @return the product of the code, among the session's catalog versions if the session names any
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if several products have the code
	 */
	ProductModel getProductForCode(String code);
}
