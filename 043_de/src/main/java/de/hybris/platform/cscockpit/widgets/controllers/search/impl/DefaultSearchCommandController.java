/*
 * Holds one search's state for a widget: the current command, the last result and one paging
 * object, and re-runs the search whenever the page, sort or facets change. Each change ends in
 * doSearch, which runs doSearchInternal inside the call context when impersonation is on and runs
 * it directly otherwise. doSearchInternal copies page, size and sort back from the returned result
 * and stores both the command and the result. A failed search clears the command, result, page and
 * sort, then rethrows. The getters read the stored result and fall back to zero, an empty list or
 * null when no search has run.
 */
package de.hybris.platform.cscockpit.widgets.controllers.search.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cscockpit.exceptions.NothingException;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.model.data.impl.DefaultDataObject;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchResult;
import de.hybris.platform.cscockpit.services.search.CsSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.CsSearchResult;
import de.hybris.platform.cscockpit.services.search.CsSearchService;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.cscockpit.services.search.SearchException;
import de.hybris.platform.cscockpit.services.search.impl.DefaultPageable;
import de.hybris.platform.cscockpit.widgets.controllers.impl.AbstractCallContextDependantController;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.events.CallContextEvent;
import de.hybris.platform.cscockpit.widgets.events.SearchEvent;
import de.hybris.platform.site.BaseSiteService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSearchCommandController<SC extends CsSearchCommand>
  extends AbstractCallContextDependantController
  implements SearchCommandController<SC>
{
  private static final Logger LOG = Logger.getLogger(DefaultSearchCommandController.class);
  /**
   * One paging object for the controller's whole life; search, reset and the setters change it,
   * and doSearchInternal overwrites it from each result so it matches what the service used.
   */
  private final DefaultPageable pageable = new DefaultPageable();
  private CsSearchService<SC, ? extends ItemModel> searchService;
  private SC searchCommand;
  private SC defaultSearchCommand;
  /**
   * Last successful result; it is null before any search and after reset, and the totals, sorts
   * and facets getters return defaults then.
   */
  private CsSearchResult<SC, ? extends ItemModel> searchResult;
  private boolean impersonateCustomer;
  private BaseSiteService baseSiteService;
  
  protected CsSearchService<SC, ? extends ItemModel> getSearchService()
  {
    return this.searchService;
  }
  
  @Required
  public void setSearchService(CsSearchService<SC, ? extends ItemModel> searchService)
  {
    this.searchService = searchService;
  }
  
  public SC getSearchCommand()
  {
    return this.searchCommand;
  }
  
  public SC getDefaultSearchCommand()
  {
    return this.defaultSearchCommand;
  }
  
  public void setDefaultSearchCommand(SC defaultSearchCommand)
  {
    this.defaultSearchCommand = defaultSearchCommand;
  }
  
  public DefaultPageable getPageable()
  {
    return this.pageable;
  }
  
  protected CsSearchResult<SC, ? extends ItemModel> getSearchResult()
  {
    return this.searchResult;
  }
  
  protected boolean isImpersonateCustomer()
  {
    return this.impersonateCustomer;
  }
  
  public void setImpersonateCustomer(boolean impersonateCustomer)
  {
    this.impersonateCustomer = impersonateCustomer;
  }
  
  public BaseSiteService getBaseSiteService()
  {
    return this.baseSiteService;
  }
  
  public void setBaseSiteService(BaseSiteService baseSiteService)
  {
    this.baseSiteService = baseSiteService;
  }
  
  /**
   * Wraps the data in a SearchEvent and sends it on the "csCtx" channel through the two-argument
   * dispatchEvent.
   */
  public void dispatchEvent(String context, Object source, Map<String, Object> data)
  {
    dispatchEvent("csCtx", new SearchEvent(source, context, data));
  }
  
  protected void handleCallContextControllerEvent(CallContextEvent event)
  {
    // Only an impersonation context change with impersonation on re-runs the search and reaches
    // the superclass handler; other events are not passed on. A search failure is logged, not
    // thrown, so the superclass still gets the event.
    if ((isImpersonateCustomer()) && (event.isImpersonationContextChange()))
    {
      try
      {
        doSearch();
      }
      catch (SearchException ex)
      {
        LOG.error("Failed to re-run search in response to an impersonation context change", ex);
      }
      super.handleCallContextControllerEvent(event);
    }
  }
  
  protected void doSearch()
    throws SearchException
  {
    // The flag picks between running through the call context controller and running directly; a
    // SearchException from inside the Executor reaches the caller either way.
    if (isImpersonateCustomer())
    {
      // run the search as the customer of the current call context
      getCallContextController().executeInContext(new ImpersonationService.Executor<Object, SearchException>()
      {
        public Object execute()
          throws SearchException
        {
          DefaultSearchCommandController.this.doSearchInternal();
          return null;
        }
      });
    }
    else
    {
      doSearchInternal();
    }
  }
  
  protected void doSearchInternal()
    throws SearchException
  {
    // With no command nothing happens, and the previous result stays in place.
    if (getSearchCommand() != null)
    {
      CsSearchResult<SC, ? extends ItemModel> searchResult = null;
      try
      {
        searchResult = getSearchService().search(getSearchCommand(), getPageable());
      }
      catch (Exception ex)
      {
        LOG.error("Failed to search", ex);
        // Clearing before the rethrow makes the getters report an empty search instead of stale
        // pages.
        reset();
        // Only SearchException is declared, so the caught exception leaves with its own type.
        throw ex;
      }
      // A null result leaves the stored command and result as they were, though any page or sort
      // the caller set beforehand stays in the pageable.
      if (searchResult != null)
      {
        // Paging is copied from the returned result: if the service answers a request for page 5
        // with page 2, getCurrentPageNumber then reports 2.
        Pageable searchResultPageable = searchResult.getPageable();
        this.pageable.setPageNumber(searchResultPageable.getPageNumber());
        this.pageable.setPageSize(searchResultPageable.getPageSize());
        this.pageable.setSort(searchResultPageable.getSort());
        
        // The command is replaced by the result's command, so later facet edits act on that
        // object.
        this.searchCommand = searchResult.getSearchCommand();
        this.searchResult = searchResult;
      }
    }
  }
  
  public void search(SC searchCommand)
    throws SearchException
  {
    // A new command starts at page 0 but keeps the current page size and sort.
    this.searchCommand = searchCommand;
    this.pageable.setPageNumber(0);
    doSearch();
  }
  
  /**
   * Page size is left alone, so it survives a failed search.
   */
  protected void reset()
  {
    this.searchCommand = null;
    this.searchResult = null;
    this.pageable.setPageNumber(0);
    this.pageable.setSort(null);
  }
  
  public List<CatalogModel> getAvailableCatalogs()
  {
    if (isImpersonateCustomer()) {
      // NothingException as the Executor's exception type lets this call declare no checked
      // exception.
      return getCallContextController().executeInContext(new ImpersonationService.Executor<List<CatalogModel>, NothingException>()
      {
        public List<CatalogModel> execute()
        {
          return DefaultSearchCommandController.this.getAvailableCatalogsInternal();
        }
      });
    }
    return getAvailableCatalogsInternal();
  }
  
  protected List<CatalogModel> getAvailableCatalogsInternal()
  {
    // The current site is unwrapped from its TypedObject; with no current site the catalog list is
    // empty.
    BaseSiteModel baseSite = (BaseSiteModel)(getCallContextController().getCurrentSite() != null ? getCallContextController().getCurrentSite().getObject() : null);
    if (baseSite != null) {
      return getBaseSiteService().getProductCatalogs(baseSite);
    }
    return Collections.emptyList();
  }
  
  public List<DataObject<TypedObject>> getCurrentPageResults()
  {
    CsSearchResult<SC, ? extends ItemModel> result = getSearchResult();
    if (result != null)
    {
      List<? extends DataObject<? extends ItemModel>> items = result.getResult();
      // Each item is wrapped for the cockpit and keeps its meta data; no result, a null list or an
      // empty list gives an immutable empty list.
      if ((items != null) && (!items.isEmpty()))
      {
        TypeService typeService = getCockpitTypeService();
        List<DataObject<TypedObject>> typedObjects = new ArrayList<>(items.size());
        for (DataObject<? extends ItemModel> item : items) {
          typedObjects.add(convertResultItem(typeService, item));
        }
        return typedObjects;
      }
    }
    return Collections.emptyList();
  }
  
  protected DataObject<TypedObject> convertResultItem(TypeService typeService, DataObject<? extends ItemModel> metaTuple)
  {
    // wrapItem turns the item model into a TypedObject, and the meta data is carried over
    // unchanged.
    return new DefaultDataObject<>(typeService.wrapItem(metaTuple.getItem()), metaTuple.getMetaData());
  }
  
  public int getCurrentPageNumber()
  {
    return getPageable().getPageNumber();
  }
  
  public boolean setCurrentPageNumber(int page)
    throws SearchException
  {
    // Asking for the page already shown returns false without searching; any other value is stored
    // and searched without a range check here, and the page the service reports is copied back.
    if (page != getCurrentPageNumber())
    {
      getPageable().setPageNumber(page);
      doSearch();
      return true;
    }
    return false;
  }
  
  public long getTotalResultCount()
  {
    // 0 before any search or after reset.
    if (getSearchResult() != null) {
      return getSearchResult().getTotalResultCount();
    }
    return 0L;
  }
  
  public int getTotalPages()
  {
    if (getSearchResult() != null) {
      return getSearchResult().getTotalPages();
    }
    return 0;
  }
  
  public int getPageSize()
  {
    return getPageable().getPageSize();
  }
  
  public CsSort getCurrentSortOrder()
  {
    return getPageable().getSort();
  }
  
  public boolean setCurrentSortOrder(CsSort sort)
    throws SearchException
  {
    CsSort currentSort = getCurrentSortOrder();
    // Only a real change re-runs the search: the same reference, or equal sorts, returns false.
    // Null to a sort, or a sort to null, counts as a change. With both null the identity test
    // returns false at once. The page number is kept.
    if ((currentSort != sort) && ((currentSort == null) || (sort == null) || (!currentSort.equals(sort))))
    {
      getPageable().setSort(sort);
      doSearch();
      return true;
    }
    return false;
  }
  
  public List<CsSort> getAvailableSorts()
  {
    if (getSearchResult() != null) {
      return getSearchResult().getAvailableSorts();
    }
    // With no result this returns null, not an empty list as getCurrentPageResults does.
    return null;
  }
  
  public Set<CsSearchFacetValue> getAppliedFacets()
  {
    SC command = getSearchCommand();
    // Facet values exist only when the command is a CsFacetSearchCommand; any other command gives
    // null.
    if ((command instanceof CsFacetSearchCommand)) {
      return ((CsFacetSearchCommand)command).getFacetValues();
    }
    return null;
  }
  
  public Set<CsSearchFacet> getAvailableFacets()
  {
    CsSearchResult<SC, ? extends ItemModel> result = getSearchResult();
    // Only a CsFacetSearchResult carries facets; any other result, or none, gives null.
    if ((result instanceof CsFacetSearchResult))
    {
      CsFacetSearchResult facetSearchResult = (CsFacetSearchResult)result;
      return facetSearchResult.getAvailableFacets();
    }
    return null;
  }
  
  public boolean addFacetValue(CsSearchFacetValue facetValue)
    throws SearchException
  {
    SC command = getSearchCommand();
    if ((command instanceof CsFacetSearchCommand))
    {
      CsFacetSearchCommand facetSearchCommand = (CsFacetSearchCommand)command;
      // If addFacet reports no change, nothing is searched and false is returned; a new value
      // sends the search back to page 0 because the result set changes.
      if (facetSearchCommand.addFacet(facetValue))
      {
        this.pageable.setPageNumber(0);
        doSearch();
        return true;
      }
    }
    return false;
  }
  
  public boolean removeFacetValue(CsSearchFacetValue facetValue)
    throws SearchException
  {
    SC command = getSearchCommand();
    if ((command instanceof CsFacetSearchCommand))
    {
      CsFacetSearchCommand facetSearchCommand = (CsFacetSearchCommand)command;
      // Mirrors addFacetValue: a value that was not applied returns false, and a removed one
      // restarts at page 0 and searches again.
      if (facetSearchCommand.removeFacet(facetValue))
      {
        this.pageable.setPageNumber(0);
        doSearch();
        return true;
      }
    }
    return false;
  }
}
