/*
 * Finds coverage constraint groups with flexible search queries on their coverage domain ID. One
 * query can narrow the match to groups linked to a given composed type or to any of that type's
 * super types. Each query selects only PKs, and the result class list turns them into
 * CoverageConstraintGroupModel instances.
 */
package de.hybris.platform.validation.coverage.daos.impl;

import de.hybris.platform.cockpit.model.CoverageConstraintGroupModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.validation.coverage.daos.CoverageConstraintGroupDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class DefaultCoverageConstraintGroupDao implements CoverageConstraintGroupDao
{
	
	private FlexibleSearchService flexibleSearchService;

	@Override
	public Collection<CoverageConstraintGroupModel> findGroupsForDefaultDomain()
	{
		// The default domain is the fixed ID "defaultDomain", the same value the coverage strategy
		// starts with as its constraintGroupID.
		return findGroupsForDomain("defaultDomain");
	}
	
	@Override
	public Collection<CoverageConstraintGroupModel> findGroupsForDomain(final String domainId)
	{
		final FlexibleSearchQuery fsq = new FlexibleSearchQuery("SELECT {PK} FROM {CoverageConstraintGroup} WHERE {coverageDomainID}=?cid");
		fsq.addQueryParameter("cid", domainId);
		fsq.setResultClassList(Arrays.asList(CoverageConstraintGroupModel.class));
		// This is an exact match on coverageDomainID, so groups that belong to no domain are never
		// returned here.
		final SearchResult<CoverageConstraintGroupModel> sresult = flexibleSearchService.search(fsq);
		return sresult.getResult();
	}

	@Override
	public Collection<CoverageConstraintGroupModel> findGroupsForDomainAndType(final String domainId, final ComposedTypeModel type)
	{
		// Joins groups to their dedicated types through the relation, with the group as target and
		// the type as source. It keeps groups linked to any code in ?tc, so a group dedicated to a
		// super type also matches its subtypes.
		final FlexibleSearchQuery fsq = new FlexibleSearchQuery("SELECT {cg.PK} FROM {CoverageConstraintGroup AS cg JOIN ComposedType2CoverageConstraintGroupRelation AS rel ON {cg.PK} = {rel.target} JOIN ComposedType AS tp ON {rel.source}={tp.pk}} WHERE {tp.code} IN ( ?tc ) AND {cg.coverageDomainID}=?cid");
		fsq.addQueryParameter("cid", domainId);
		fsq.addQueryParameter("tc", prepareTypeCodes(type));
		fsq.setResultClassList(Arrays.asList(CoverageConstraintGroupModel.class));
		final SearchResult<CoverageConstraintGroupModel> r = flexibleSearchService.search(fsq);
		return r.getResult();
	}

	/**
	 * Builds the IN list for the join query: the type's own code first, then the code of every
	 * super type. For example, type C extending B extending A gives [C, B, A].
	 */
	private List<String> prepareTypeCodes(final ComposedTypeModel type)
	{
		final List<String> codes = new ArrayList<String>(); // the type and all its super types
		codes.add(type.getCode());
		for (final ComposedTypeModel t : type.getAllSuperTypes())
		{
			codes.add(t.getCode());
		}
		return codes;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}


}
