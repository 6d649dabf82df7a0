package de.hybris.platform.printcockpit.model.general;

/**
 * A sort attribute of the print cockpit's catalog navigation queries (see
 * {@link de.hybris.platform.printcockpitnew.services.CatalogNavigationDao#queryPrintElements}); the navigation passes none
 * and sorts its elements by type and first attribute.
 */
public class SortCriterion
{
	// a marker of the query's sort options: the navigation asks for no sort criterion of its own
}
