package de.hybris.platform.classification;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeUnitModel;


/**
 * The items of classification systems, found by their codes in a version of the system.
 */
public interface ClassificationSystemService
{
	/**
	 * @param systemVersion
	 *           the classification system version (the catalog version of a classification class)
	 * @return the unit of the code in the version
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the version has no unit of the code
	 */
	ClassificationAttributeUnitModel getAttributeUnitForCode(CatalogVersionModel systemVersion, String code);

	/**
	 * @param systemVersion
	 *           the classification system version
	 * @return the assignment that gives the class of the code the attribute of the code in the version
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the class has no such attribute in the version
	 */
	ClassAttributeAssignmentModel getAttributeAssignment(CatalogVersionModel systemVersion, String classCode,
			String attributeCode);
}
