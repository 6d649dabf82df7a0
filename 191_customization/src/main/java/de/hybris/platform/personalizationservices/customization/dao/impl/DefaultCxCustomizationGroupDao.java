package de.hybris.platform.personalizationservices.customization.dao.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.personalizationservices.customization.dao.CxCustomizationGroupDao;
import de.hybris.platform.personalizationservices.model.CxCustomizationsGroupModel;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the default customization group of a catalog version: the group of that version with the configured code.
 */
public class DefaultCxCustomizationGroupDao extends AbstractItemDao implements CxCustomizationGroupDao
{
	private static final String FIND_GROUP = "SELECT {pk} FROM {CxCustomizationsGroup} WHERE {code} = ?code"
			+ " AND {catalogVersion} = ?catalogVersion";

	private String defaultGroupCode;

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the catalog version has no default group
	 */
	@Override
	public CxCustomizationsGroupModel getDefaultGroup(final CatalogVersionModel catalogVersionModel)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersionModel", catalogVersionModel);
		final Map<String, Object> params = new HashMap<>();
		params.put("code", defaultGroupCode);
		params.put("catalogVersion", catalogVersionModel);
		final List<CxCustomizationsGroupModel> groups = getFlexibleSearchService()
				.<CxCustomizationsGroupModel> search(new FlexibleSearchQuery(FIND_GROUP, params)).getResult();
		ServicesUtil.validateIfSingleResult(groups, "no customization group " + defaultGroupCode + " in the catalog version",
				"several customization groups " + defaultGroupCode + " in the catalog version");
		return groups.get(0);
	}

	/**
	 * @param defaultGroupCode
	 *           the code that the default group has in each catalog version
	 */
	@Required
	public void setDefaultGroupCode(final String defaultGroupCode)
	{
		this.defaultGroupCode = defaultGroupCode;
	}
}
