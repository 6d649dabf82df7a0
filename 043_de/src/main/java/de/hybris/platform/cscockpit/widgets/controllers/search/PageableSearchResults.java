/*
 * Defines a widget controller's view of paged, sorted search results: the current page's items,
 * the page number, page size, page count and total hit count, the current and available sort
 * orders, and setters for page and sort that return a boolean and may throw SearchException.
 */
package de.hybris.platform.cscockpit.widgets.controllers.search;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.SearchException;

import java.util.List;

public abstract interface PageableSearchResults
  extends WidgetController
{
  public abstract List<DataObject<TypedObject>> getCurrentPageResults();
  
  public abstract int getCurrentPageNumber();
  
  public abstract boolean setCurrentPageNumber(int page)
    throws SearchException;
  
  public abstract long getTotalResultCount();
  
  public abstract int getTotalPages();
  
  public abstract int getPageSize();
  
  public abstract CsSort getCurrentSortOrder();
  
  public abstract List<CsSort> getAvailableSorts();
  
  public abstract boolean setCurrentSortOrder(CsSort sort)
    throws SearchException;
}
