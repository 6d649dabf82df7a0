package de.hybris.platform.importcockpit.model.mappingview;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.List;


/**
 * The mapping of the columns of a CSV file to the attributes of a type (the base type), for the items of a catalog
 * version: one line a target attribute, each with the source column or the fixed value that fills it.
 */
public interface MappingModel
{
	CatalogVersionModel getCatalogVersion();

	void setCatalogVersion(CatalogVersionModel catalogVersion);

	/**
	 * @return the type whose items the import creates or updates
	 */
	ComposedTypeModel getBaseTypeModel();

	void setBaseTypeModel(ComposedTypeModel baseType);

	/**
	 * @return the lines of the mapping, in their order (a live list)
	 */
	List<MappingLineModel> getEntries();

	/**
	 * Adds the line at the end and makes this mapping its mapping.
	 *
	 * @return false if the mapping holds the line already
	 */
	boolean addEntry(MappingLineModel line);

	/**
	 * @return whether the user chooses the unique attributes (else the type's unique attributes are unique)
	 */
	boolean isManualUniqueOption();

	void setManualUniqueOption(boolean manualUniqueOption);

	/**
	 * @return a copy of the mapping and its lines, which shares no line with it
	 */
	MappingModel deepCopy();
}
