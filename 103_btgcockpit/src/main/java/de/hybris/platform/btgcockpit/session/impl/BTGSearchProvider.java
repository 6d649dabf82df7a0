/*
 * Extends the CMS search with two optional filters read from the query's context parameters: a
 * collection of sites and a collection of catalog versions. createConditions keeps every inherited
 * condition and appends at most one condition per filter, so each applied filter narrows the
 * result further. The site filter is a subquery on the segment-to-site relation, and the
 * catalog-version filter is an IN test on the item's catalogVersion field. The two no-argument
 * hooks return null and contribute no catalog-level or site-level condition.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cmscockpit.services.impl.CmsSearchProvider;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.GenericSelectField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class BTGSearchProvider extends CmsSearchProvider
{

	private static final Logger LOG = Logger.getLogger(BTGSearchProvider.class);

	public static final String SELECTED_SITES = "selectedStores";
	public static final String SELECTED_CATALOG_VERSIONS = "selectedVersions";

	@Override
	public List<GenericCondition> createConditions(final Query query, final GenericQuery genQuery)
	{
		final List<GenericCondition> conditions = new ArrayList<GenericCondition>();

		conditions.addAll(super.createConditions(query, genQuery));

		// The casts are unchecked, so a parameter stored under either key must be a collection of
		// the named model type. A parameter that is absent or empty fails the
		// CollectionUtils.isNotEmpty test below and adds no condition.
		final Collection<CMSSiteModel> selectedSites = (Collection<CMSSiteModel>) query.getContextParameter(SELECTED_SITES);
		final Collection<CatalogVersionModel> catalogVersions = (Collection<CatalogVersionModel>) query
				.getContextParameter(SELECTED_CATALOG_VERSIONS);

		if (CollectionUtils.isNotEmpty(selectedSites))
		{
			final List<String> selectedSitesPk = new ArrayList<String>();
			for (final CMSSiteModel site : selectedSites)
			{
				// Sites are matched by primary key, converted to its string form for the IN list.
				selectedSitesPk.add(site.getPk().toString());
			}

			// The subquery selects the source PK of every relation row whose target is one of the
			// selected sites. An item matches if its PK is in that set. For example, with sites A
			// and B selected, a segment linked only to B is kept, and a segment linked to neither
			// is dropped.
			final GenericQuery genericQuery = new GenericQuery(GeneratedBtgConstants.Relations.BTGSEGMENTTOCMSSITE);
			genericQuery.addCondition(GenericCondition.createConditionForValueComparison(new GenericSearchField("target"),
					Operator.IN, selectedSitesPk));
			genericQuery.addSelectField(new GenericSelectField("source", PK.class));

			conditions.add(GenericCondition.createSubQueryCondition(new GenericSearchField("item", "PK"), Operator.IN,
					genericQuery));
		}

		if (CollectionUtils.isNotEmpty(catalogVersions))
		{
			final List<String> selectedVersionPk = new ArrayList<String>();
			for (final CatalogVersionModel version : catalogVersions)
			{
				selectedVersionPk.add(version.getPk().toString());
			}
			// Each catalog version's PK string is collected, so an item passes if its
			// catalogVersion is any one of the selected versions.
			conditions.add(GenericCondition.createConditionForValueComparison(new GenericSearchField("catalogVersion"),
					Operator.IN, selectedVersionPk));
		}
		return conditions;
	}

	protected GenericCondition createCatalogCondition()
	{
		//do not filter on catalog level
		return null;
	}

	protected GenericCondition createSiteCondition()
	{
		//do not filter on site level
		return null;
	}
}
