package de.hybris.platform.importcockpit.services.classification;

import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;

import java.util.List;


/**
 * The classification classes whose attributes the import cockpit maps source columns to.
 */
public interface ImportCockpitClassificationService
{
	/**
	 * @param classSystemVersion
	 *           the classification system version, null for all versions
	 * @return the classification classes of the version, by code
	 */
	List<ClassificationClassModel> findClassificationClasses(ClassificationSystemVersionModel classSystemVersion);
}
