/*
 * Queries CxCustomization through flexible search, each query bound to one catalog version by
 * catalogVersionParams. The default group lookup is handed to the injected DAO.
 * createCustomization reads the group's customizations in rank order and inserts the given one. It
 * then renumbers every rank from 0 and saves them all at once, so ranks in a group stay
 * contiguous. The three collaborators come through required setters and must be set before any
 * call.
 */
package de.hybris.platform.personalizationservices.customization.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.personalizationservices.customization.CxCustomizationService;
import de.hybris.platform.personalizationservices.customization.dao.CxCustomizationGroupDao;
import de.hybris.platform.personalizationservices.model.CxCustomizationModel;
import de.hybris.platform.personalizationservices.model.CxCustomizationsGroupModel;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Finds and creates the customizations of catalog versions. The customizations of a catalog version come in the order
 * of their rank, their position in their group; the paged search may narrow them by a part of their code (parameter
 * <code>code</code>).
 */
public class DefaultCxCustomizationService implements CxCustomizationService
{
	/** the search parameter that narrows the customizations to those whose code contains its value */
	public static final String CODE_PARAM = "code";

	private static final String SELECT = "SELECT {pk} FROM {CxCustomization} WHERE {catalogVersion} = ?catalogVersion";
	/**
	 * Code breaks ties between equal ranks, which keeps the order fixed from one page request to
	 * the next.
	 */
	private static final String ORDER = " ORDER BY {rank}, {code}";

	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;
	private CxCustomizationGroupDao cxCustomizationGroupDao;

	@Override
	public Optional<CxCustomizationModel> getCustomization(final String code, final CatalogVersionModel catalogVersion)
	{
		// The code is checked before the catalog version, so a null code fails first even when
		// both are null.
		ServicesUtil.validateParameterNotNullStandardMessage("code", code);
		final Map<String, Object> params = catalogVersionParams(catalogVersion);
		params.put(CODE_PARAM, code);
		final List<CxCustomizationModel> found = flexibleSearchService
				.<CxCustomizationModel> search(new FlexibleSearchQuery(SELECT + " AND {code} = ?code", params)).getResult();
		// None found gives an empty Optional, and exactly one is returned. Two or more raise
		// AmbiguousIdentifierException rather than one being picked.
		if (found.size() > 1)
		{
			throw new AmbiguousIdentifierException("several customizations " + code + " in the catalog version");
		}
		return found.stream().findFirst();
	}

	@Override
	public List<CxCustomizationModel> getCustomizations(final CatalogVersionModel catalogVersion)
	{
		return flexibleSearchService
				.<CxCustomizationModel> search(new FlexibleSearchQuery(SELECT + ORDER, catalogVersionParams(catalogVersion)))
				.getResult();
	}

	/**
	 * @param page
	 *           the number of the page, the first is 0
	 */
	@Override
	public SearchResult<CxCustomizationModel> getCustomizations(final CatalogVersionModel catalogVersion,
			final Map<String, String> params, final int count, final int page)
	{
		// Rejected before any query runs: count 0 or page -1 throws IllegalArgumentException.
		if (count <= 0 || page < 0)
		{
			throw new IllegalArgumentException("a page needs a positive size and a number not below 0");
		}
		final Map<String, Object> queryParams = catalogVersionParams(catalogVersion);
		final StringBuilder query = new StringBuilder(SELECT);
		// A null params map, or a missing or empty code value, leaves the query unfiltered.
		final String code = params == null ? null : params.get(CODE_PARAM);
		if (StringUtils.isNotEmpty(code))
		{
			query.append(" AND {code} LIKE ?code");
			// Wrapping the value in % makes LIKE match it anywhere: "abc" matches "abc", "xabc"
			// and "xabcy".
			queryParams.put(CODE_PARAM, "%" + code + "%");
		}
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.append(ORDER).toString(), queryParams);
		// The start row is page times count: page 2 with count 10 starts at row 20 and returns
		// rows 20 to 29.
		searchQuery.setStart(page * count);
		searchQuery.setCount(count);
		// Requesting the total makes the result also report how many customizations match across
		// all pages.
		searchQuery.setNeedTotal(true);
		return flexibleSearchService.search(searchQuery);
	}

	@Override
	public CxCustomizationsGroupModel getDefaultGroup(final CatalogVersionModel catalogVersionModel)
	{
		return cxCustomizationGroupDao.getDefaultGroup(catalogVersionModel);
	}

	/**
	 * Puts the customization into the group's catalog version and into the group at the position (the end for none or
	 * one past the end), and gives the group's customizations their new ranks.
	 */
	@Override
	public CxCustomizationModel createCustomization(final CxCustomizationModel customization,
			final CxCustomizationsGroupModel group, final Integer position)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("customization", customization);
		ServicesUtil.validateParameterNotNullStandardMessage("group", group);
		// Copied because the list is modified below. Removing the customization first means one
		// already in the group is moved rather than listed twice.
		final List<CxCustomizationModel> ranked = new ArrayList<>(getCustomizations(group));
		ranked.remove(customization);
		// Trace with three others in the group: null or 5 gives index 3, the end. 3 also gives 3,
		// 1 gives 1, and -2 is clamped to 0.
		final int index = position == null || position.intValue() > ranked.size() ? ranked.size()
				: Math.max(0, position.intValue());
		ranked.add(index, customization);
		customization.setGroup(group);
		customization.setCatalogVersion(group.getCatalogVersion());
		// Ranks are rewritten as 0 to n-1 for the whole group. With insertion at index 1, the item
		// formerly at rank 1 becomes 2, and the one at rank 2 becomes 3.
		for (int rank = 0; rank < ranked.size(); rank++)
		{
			ranked.get(rank).setRank(Integer.valueOf(rank));
		}
		// The new customization is in the list, so its group, catalog version and rank are saved
		// together with the renumbered items.
		modelService.saveAll(ranked);
		return customization;
	}

	/**
	 * Lists a group's customizations across catalog versions, in rank order; it is only used to
	 * rebuild ranks.
	 */
	private List<CxCustomizationModel> getCustomizations(final CxCustomizationsGroupModel group)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("group", group);
		return flexibleSearchService.<CxCustomizationModel> search(
				new FlexibleSearchQuery("SELECT {pk} FROM {CxCustomization} WHERE {group} = ?group" + ORDER, params))
				.getResult();
	}

	/**
	 * A fresh mutable map is returned because callers add the code parameter to it. A null catalog
	 * version fails here, before any search.
	 */
	private static Map<String, Object> catalogVersionParams(final CatalogVersionModel catalogVersion)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersion", catalogVersion);
		final Map<String, Object> params = new HashMap<>();
		params.put("catalogVersion", catalogVersion);
		return params;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setCxCustomizationGroupDao(final CxCustomizationGroupDao cxCustomizationGroupDao)
	{
		this.cxCustomizationGroupDao = cxCustomizationGroupDao;
	}
}
