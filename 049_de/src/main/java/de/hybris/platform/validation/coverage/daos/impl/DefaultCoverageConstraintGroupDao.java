/*
 * Looks up coverage constraint groups through flexible search, either by coverage domain ID alone
 * or by domain ID together with a composed type they are related to. The default-domain lookup
 * delegates to the domain lookup with the interface's default constant. Both queries select only
 * primary keys and set the group model as result class, so the search service returns group
 * models. The search service must be injected before any lookup.
 */
package de.hybris.platform.validation.coverage.daos.impl;

import de.hybris.platform.cockpit.model.CoverageConstraintGroupModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.validation.coverage.daos.CoverageConstraintGroupDao;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link CoverageConstraintGroupDao}. Works on domain IDs as well as types.
 */
public class DefaultCoverageConstraintGroupDao implements CoverageConstraintGroupDao
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public Collection<CoverageConstraintGroupModel> findGroupsForDefaultDomain()
	{
		return findGroupsForDomain(DEFAULT_DOMAIN_ID);
	}

	@Override
	public Collection<CoverageConstraintGroupModel> findGroupsForDomain(final String domainId)
	{
		final FlexibleSearchQuery fsq = new FlexibleSearchQuery("SELECT {PK} FROM {CoverageConstraintGroup} WHERE {coverageDomainID}=?cid");
		fsq.addQueryParameter("cid", domainId);
		fsq.setResultClassList(Arrays.asList(new Class[] { CoverageConstraintGroupModel.class }));
		final SearchResult<CoverageConstraintGroupModel> sresult = flexibleSearchService.search(fsq);
		return sresult.getResult();
	}

	@Override
	public Collection<CoverageConstraintGroupModel> findGroupsForDomainAndType(final String domainId, final ComposedTypeModel type)
	{
		// Joins groups to composed types through the relation (source is the type, target is the
		// group) and matches on the type code, so only groups related to that exact type are
		// found; super types are not searched.
		final FlexibleSearchQuery fsq = new FlexibleSearchQuery(
				"SELECT {cg.PK} FROM {CoverageConstraintGroup AS cg JOIN ComposedType2CoverageConstraintGroupRelation AS rel ON {cg.PK} = {rel.target} JOIN ComposedType AS tp ON {rel.source}={tp.pk}} WHERE {tp.code}=?tc AND {cg.coverageDomainID}=?cid");
		fsq.addQueryParameter("cid", domainId);
		// The type must not be null, because its code is read here.
		fsq.addQueryParameter("tc", type.getCode());
		fsq.setResultClassList(Arrays.asList(new Class[] { CoverageConstraintGroupModel.class }));
		final SearchResult<CoverageConstraintGroupModel> sresult = flexibleSearchService.search(fsq);
		return sresult.getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
