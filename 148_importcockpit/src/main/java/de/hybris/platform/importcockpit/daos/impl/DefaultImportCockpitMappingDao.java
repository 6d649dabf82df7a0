/*
 * Finds the stored mappings whose URL attribute is set, using a flexible search sorted by code.
 * The search inherited from the item DAO runs the query, and its result list is returned as is.
 */
package de.hybris.platform.importcockpit.daos.impl;

import de.hybris.platform.importcockpit.daos.ImportCockpitMappingDao;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.List;


/**
 * Finds the mappings by flexible search.
 */
public class DefaultImportCockpitMappingDao extends AbstractItemDao implements ImportCockpitMappingDao
{
	@Override
	public List<ImportCockpitMappingModel> findMappingsWithUrl()
	{
		// The query selects only the PK, and the flexible search turns each PK into its mapping
		// model; mappings with a null URL are left out.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + ImportCockpitMappingModel._TYPECODE
				+ "} WHERE {" + ImportCockpitMappingModel.URL + "} IS NOT NULL ORDER BY {" + ImportCockpitMappingModel.CODE + "}");
		return search(query).getResult();
	}
}
