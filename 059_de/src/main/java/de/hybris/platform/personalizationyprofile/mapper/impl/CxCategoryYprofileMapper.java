package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.Relation;
import de.hybris.platform.personalizationyprofile.constants.GarsatroConstants;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * YProfile Category mapper. Creates segments with code "{prefix} {node id}" from nodes with schema "commerce/Category",
 * with prefix value stored in "garsatro.mapper.catalog.prefix". The affinity is taken from the
 * "core/Profile/commerce/Category/commerce/HAS_AFFINITY" relation.
 *
 */
public class CxCategoryYprofileMapper extends AbstractCxYprofileMapper
{
	private static final String AFFINITY = "affinity";
	private static final String PREFIX_KEY = "garsatro.mapper.catalog.prefix";
	private static final String PREFIX = "CATEGORY";

	@Override
	protected boolean isNeighbourValid(final Neighbour neighbour)
	{
		// Suffix match, so any schema ending in commerce/Category qualifies.
		return StringUtils.endsWith(neighbour.getSchema(), GarsatroConstants.CATEGORY_NODE);
	}

	@Override
	protected String getSegmentCode(final Neighbour category)
	{
		final String prefix = getConfigurationService().getConfiguration().getString(PREFIX_KEY, PREFIX);
		final String id = category.getId();
		// For example, prefix CATEGORY and id c1 give "CATEGORY c1", which is then URL-decoded
		// twice in createSegment.
		return StringUtils.join(prefix, " ", id);
	}

	@Override
	protected BigDecimal getAffinity(final Neighbour category)
	{
		// Uses the affinity of any matching relation, falling back to "1" when none matches.
		final String affinity = category.getRelations().stream() //
				.filter(this::isRelationValid) //
				.map(r -> r.getProperties().get(AFFINITY)) //
				.filter(v -> v != null) //
				.map(String::valueOf) //
				.findAny() //
				.orElse("1");
		return new BigDecimal(affinity);
	}

	/**
	 * Should decide if the relation is valid based upon the schema
	 *
	 * @param relation
	 * @return true if the relation is valid
	 */
	protected boolean isRelationValid(final Relation relation)
	{
		return StringUtils.endsWith(relation.getSchema(), GarsatroConstants.PROFILE_CATEGORY_RELATION);
	}
}
