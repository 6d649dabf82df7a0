/*
 * Adds the search command itself on top of faceted paging: the current and default command, a
 * search call that takes a new command, and the catalogs the search can target.
 */
package de.hybris.platform.cscockpit.widgets.controllers.search;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cscockpit.services.search.CsSearchCommand;
import de.hybris.platform.cscockpit.services.search.SearchException;

import java.util.List;

public abstract interface SearchCommandController<SC extends CsSearchCommand>
  extends FacetedPageableSearchResults
{
  public abstract SC getSearchCommand();
  
  public abstract SC getDefaultSearchCommand();
  
  public abstract void search(SC searchCommand)
    throws SearchException;
  
  public abstract List<CatalogModel> getAvailableCatalogs();
}
