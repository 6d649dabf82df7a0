/*
 * Contract for rendering a product's variant attribute values as a string, either all of them or
 * one by qualifier, with overloads that add a prefix, a delimiter, a suffix and a flag to show
 * attribute names.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.jalo.product.Product;

public interface VariantUtils
{


	public String getAllVariantAttributeValues(Product product);

	public String getAllVariantAttributeValues(Product product, String prefix, String delimiter, String suffix);

	public String getAllVariantAttributeValues(Product product, boolean showName, String prefix, String delimiter, String suffix);

	public String getVariantAttributeValue(Product product, String qualifier);

	public String getVariantAttributeValue(Product product, String qualifier, String prefix, String suffix);

	public String getVariantAttributeValue(Product product, String qualifier, boolean showName, String prefix, String suffix);

}
