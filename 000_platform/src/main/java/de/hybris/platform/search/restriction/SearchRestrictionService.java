package de.hybris.platform.search.restriction;

/**
 * Switches the search restrictions of the current session off and on again (bean <code>searchRestrictionService</code>):
 * a search run while they are off sees every item, whoever the session's user is.
 */
public interface SearchRestrictionService
{
	void disableSearchRestrictions();

	void enableSearchRestrictions();
}
