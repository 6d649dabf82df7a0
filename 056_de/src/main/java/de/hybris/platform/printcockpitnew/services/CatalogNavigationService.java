/*
 * Service contract that turns catalog lookups into cockpit TypedObject lists: products without a
 * category, and print elements found by a search term.
 */
package de.hybris.platform.printcockpitnew.services;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;

public interface CatalogNavigationService
{
	public List<TypedObject> findUncategorizedProducts(CatalogVersionModel catalogVersion);

	public List<TypedObject> findPrintElements(String term);
}
