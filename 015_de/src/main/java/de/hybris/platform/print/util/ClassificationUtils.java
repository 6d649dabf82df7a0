package de.hybris.platform.print.util;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.jalo.product.Product;

import java.util.Collection;
import java.util.List;

/**
 * The Interface ClassificationUtils.
 */
public interface ClassificationUtils
{
	/**
	 * Return a collection of the classification values associated with data. This method uses the default separator to
	 * separates multiple values of a specific class attribute.
	 * 
	 * @param product
	 *           product item
	 * @return a collection of all classification values
	 * @see #getAllClassificationValues(Product, String)
	 */
	public Collection<ClassificationValue> getAllClassificationValues(Product product);

	/**
	 * Return a collection of the classification values associated with data.
	 * 
	 * @param product
	 *           product item
	 * @param separator
	 *           the separator to use to separate multiple values of one class attribute
	 * @return a collection of all classification values
	 */
	public Collection<ClassificationValue> getAllClassificationValues(Product product, String separator);

	/**
	 * Return classification values according to assignment.
	 * 
	 * @param product
	 *           product item
	 * @param classAttrAssignment
	 *           instance of {@link de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment} type
	 * @param separator
	 *           the separator to use to separate multiple values of one class attribute
	 * @return a string of all classification values
	 */
	public String getClassificationValue(Product product, ClassAttributeAssignment classAttrAssignment, String separator);

	/**
	 * Returns last available value for given attribute assignment
	 * 
	 * @param product
	 *           product item
	 * @param classAttrAssignment
	 *           instance of {@link de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment} type
	 * @return last available value
	 */
	public String getFeatureValue(Product product, ClassAttributeAssignment classAttrAssignment);

	/**
	 * Returns attribute assignment for specified classification attribute code
	 * 
	 * @param product
	 *           product item
	 * @param clsAttrCode
	 *           classification attribute code
	 * @return classification attribute assignment attribute code
	 */
	public ClassAttributeAssignment getClassAttr(Product product, String clsAttrCode);

	/**
	 * Returns all available attribute assignments (from all classes)
	 * 
	 * @param product
	 *           product item
	 * @return all available attribute assignments
	 */
	public List<ClassAttributeAssignment> getAllClassAttributes(Product product);
}
