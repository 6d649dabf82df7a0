package de.hybris.platform.commercesearch.searchandizing.boost;

import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.data.SearchProfileData;

import java.util.Collection;

/**
 * Facade for boost rules management.
 *
 */
public interface BoostFacade
{
	/**
	 * Get boost rules for profile
	 *
	 * @param profileCode
	 *           The profile code
	 * @return Boost rules
	 */
	public Collection<BoostRuleData> getBoostRules(final String profileCode);

	/**
	 * Get category id for profile
	 *
	 * @param profileCode
	 *           The profile code
	 * @return category id
	 */
	public String getBoostProfileCategoryId(final String profileCode);

	/**
	 * Get category name for profile
	 *
	 * @param profileCode
	 *           The profile code
	 * @return name
	 */
	public String getBoostProfileCategoryName(final String profileCode);

	/**
	 * Create boost rule for profile
	 *
	 * @param profileCode
	 *           The profile code
	 * @param boost
	 *           The boost data
	 * @return created boost rule
	 */
	public BoostRuleData createBoostRule(String profileCode, BoostRuleData boost);

	/**
	 * Get data for profile
	 *
	 * @param profileCode
	 *           The profile code
	 * @return search profile data
	 */
	public SearchProfileData getSearchProfileData(final String profileCode);

}
