package de.hybris.platform.cmscockpit.services.impl;

import de.hybris.platform.cockpit.services.search.impl.GenericQuerySearchProvider;


/**
 * The search provider of the CMS cockpit's browsers: the cockpit's generic query search (the type's items, the code
 * holding the words of the simple text); its sub classes add their own conditions to those it makes.
 */
public class CmsSearchProvider extends GenericQuerySearchProvider
{
	// the conditions are the generic query search's
}
