package de.hybris.platform.validation.coverage.daos;

import de.hybris.platform.cockpit.model.CoverageConstraintGroupModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;

import java.util.Collection;

/**
 * Dao to access {@link CoverageConstraintGroupModel}s.
 */
public interface CoverageConstraintGroupDao
{
	/** Default coverage domain ID */
	public static final String DEFAULT_DOMAIN_ID = "defaultDomain";

	/**
	 * Return all {@link CoverageConstraintGroupModel} for the default coverage domain.
	 * 
	 * @return all {@link CoverageConstraintGroupModel} for the default coverage domain
	 */
	Collection<CoverageConstraintGroupModel> findGroupsForDefaultDomain();

	/**
	 * Return all {@link CoverageConstraintGroupModel} for the given coverage domain.
	 * 
	 * @param domainId
	 *           the coverage domain ID
	 * @return all {@link CoverageConstraintGroupModel}
	 */
	Collection<CoverageConstraintGroupModel> findGroupsForDomain(String domainId);

	/**
	 * Return all {@link CoverageConstraintGroupModel} which are relatable to the given domain and the given type.
	 * 
	 * @param domain
	 *           the coverage domain ID
	 * @param type
	 *           the type
	 * @return all {@link CoverageConstraintGroupModel}
	 */
	Collection<CoverageConstraintGroupModel> findGroupsForDomainAndType(String domain, ComposedTypeModel type);
}
