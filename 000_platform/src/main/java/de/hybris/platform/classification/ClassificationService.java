package de.hybris.platform.classification;

import de.hybris.platform.catalog.model.classification.ClassificationAttributeUnitModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.classification.features.FeatureList;
import de.hybris.platform.core.model.product.ProductModel;

import java.util.List;


/**
 * The classification features of products: the values that a product holds for the attributes of its classification
 * classes.
 */
public interface ClassificationService
{
	/**
	 * @return the product's features, one for each class attribute assignment that it holds values for, in the order
	 *         of their positions
	 */
	FeatureList getFeatures(ProductModel product);

	/**
	 * @return the units of the classification system version, ordered by code
	 */
	List<ClassificationAttributeUnitModel> getAttributeUnits(ClassificationSystemVersionModel systemVersion);
}
