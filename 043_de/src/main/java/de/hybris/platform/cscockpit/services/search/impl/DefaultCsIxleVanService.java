/*
 * Runs a customer-service product search through the commerce ProductSearchService inside an
 * impersonation context bound to chosen catalog versions. search picks the catalog versions and
 * then, inside the executor, runs either a text search or a searchAgain with the selected facet's
 * query. It then loads ProductModels by the code in each hit and fills a
 * DefaultCsFacetSearchResult with meta data, sorts and facets. Finally it overwrites the command's
 * facet values with the applied filters taken from the breadcrumbs, so the command itself changes
 * as a side effect and carries state into the next search.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.search.ProductSearchService;
import de.hybris.platform.commerceservices.search.facetdata.BreadcrumbData;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetSearchPageData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;
import de.hybris.platform.commerceservices.search.pagedata.PageableData;
import de.hybris.platform.commerceservices.search.pagedata.SortData;
import de.hybris.platform.commerceservices.search.resultdata.SearchResultValueData;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchResult;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchService;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.cscockpit.services.search.SearchException;
import de.hybris.platform.cscockpit.services.search.solr.query.DefaultCsSolrSort;
import de.hybris.platform.product.ProductService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.site.BaseSiteService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCsIxleVanService<STATE>
		extends AbstractCsSearchService<ProductModel, FacetSearchPageData<STATE, SearchResultValueData>>
		implements CsFacetSearchService<DefaultCsTextFacetSearchCommand, ProductModel> {
	private static final Logger LOG = Logger.getLogger(DefaultCsIxleVanService.class);

	/**
	 * Key in each hit's value map that holds the product code used to load the ProductModel.
	 */
	public static final String SEARCH_RESULT_VALUE_DATA_PRODUCT_CODE = "code";

	private ProductSearchService<STATE, SearchResultValueData, ProductSearchPageData<STATE, SearchResultValueData>> productSearchService;
	private BaseSiteService baseSiteService;
	private TypeService typeService;
	private ProductService productService;
	private CatalogVersionService catalogVersionService;
	private ImpersonationService impersonationService;

	public ProductSearchService<STATE, SearchResultValueData, ProductSearchPageData<STATE, SearchResultValueData>> getProductSearchService() {
		return productSearchService;
	}

	@Required
	public void setProductSearchService(
			final ProductSearchService<STATE, SearchResultValueData, ProductSearchPageData<STATE, SearchResultValueData>> productSearchService) {
		this.productSearchService = productSearchService;
	}

	protected BaseSiteService getBaseSiteService() {
		return baseSiteService;
	}

	@Required
	public void setBaseSiteService(final BaseSiteService baseSiteService) {
		this.baseSiteService = baseSiteService;
	}

	protected TypeService getTypeService() {
		return typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService) {
		this.typeService = typeService;
	}

	public ProductService getProductService() {
		return productService;
	}

	@Required
	public void setProductService(final ProductService productService) {
		this.productService = productService;
	}

	protected ImpersonationService getImpersonationService() {
		return impersonationService;
	}

	@Required
	public void setImpersonationService(final ImpersonationService impersonationService) {
		this.impersonationService = impersonationService;
	}

	public CatalogVersionService getCatalogVersionService() {
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService) {
		this.catalogVersionService = catalogVersionService;
	}

	@Override
	public CsFacetSearchResult<DefaultCsTextFacetSearchCommand, ProductModel> search(
			final DefaultCsTextFacetSearchCommand command, final Pageable pageable) throws SearchException {

		// search in the command's active catalog version if it is in the session, otherwise in the
		// active versions of the current site's product catalogs
		final ImpersonationContext context = new ImpersonationContext();

		final List<CatalogVersionModel> targetCatalogVersionModels = new ArrayList<CatalogVersionModel>();

		// Only the command catalog's active version is compared against the session catalog
		// versions.
		if (!getCatalogVersionService().getSessionCatalogVersions()
				.contains(command.getCatalog().getActiveCatalogVersion())) {
			// Each product catalog of the current base site contributes its active version to the
			// target list.
			for (final CatalogModel catalog : getBaseSiteService()
					.getProductCatalogs(getBaseSiteService().getCurrentBaseSite())) {

				targetCatalogVersionModels.add(catalog.getActiveCatalogVersion());

			}
		}
		else {
			targetCatalogVersionModels.add(command.getCatalog().getActiveCatalogVersion());
		}

		context.setCatalogVersions(targetCatalogVersionModels);

		// Everything in the executor runs under the context's catalog versions, including the
		// product lookups by code.
		return executeInContext(context,
				new ImpersonationService.Executor<CsFacetSearchResult<DefaultCsTextFacetSearchCommand, ProductModel>, SearchException>() {
					@Override
					public CsFacetSearchResult<DefaultCsTextFacetSearchCommand, ProductModel> execute() throws SearchException {

						// build pagedata for the search
						final PageableData pageableData = createPageableData();
						// Page number and size are copied from the Pageable; the sort code is set
						// only when a sort is present.
						pageableData.setCurrentPage(pageable.getPageNumber());
						pageableData.setPageSize(pageable.getPageSize());
						if (pageable.getSort() != null) {
							pageableData.setSort(pageable.getSort().getCode());
						}

						// Sets the session catalog versions to the context's list so the search
						// and getProductForCode use the same versions.
						getCatalogVersionService().setSessionCatalogVersions(context.getCatalogVersions());
						FacetSearchPageData<STATE, SearchResultValueData> productSearchPageData = null;
						//execution
						final DefaultCsIxleVanFacetValue<STATE> facetToApply = getFacetToApply(command);
						if (facetToApply == null) {
							// no facet selected: plain text search
							productSearchPageData = getProductSearchService().textSearch(command.getText(), pageableData);
						}
						else {
							// facet selected: search again with the facet's query
							productSearchPageData = getProductSearchService().searchAgain(facetToApply.getState(), pageableData);
						}

						// build a result instance
						final DefaultCsFacetSearchResult<DefaultCsTextFacetSearchCommand, ProductModel> result = new DefaultCsFacetSearchResult<DefaultCsTextFacetSearchCommand, ProductModel>();
						result.setSearchCommand(command);
						result.setPageable(pageable);
						// The total comes from the pagination across all pages, not from the size
						// of this page.
						result.setTotalResultCount(productSearchPageData.getPagination().getTotalNumberOfResults());

						final List<ProductModel> products = new ArrayList<ProductModel>(
								productSearchPageData.getResults().size());
						// Products are loaded one by one in hit order; a hit with a null value map
						// gives a null code, which is passed to getProductForCode unchanged.
						for (final SearchResultValueData searchResultValueData : productSearchPageData.getResults()) {
							products.add(getProductService()
									.getProductForCode(this.<String> getValue(searchResultValueData, SEARCH_RESULT_VALUE_DATA_PRODUCT_CODE)));
						}

						// Qualified with the outer class because this code runs inside the
						// anonymous executor; processors receive the raw page data.
						result.setResult(DefaultCsIxleVanService.this.createResultMetaData(products, productSearchPageData));

						// populate resulting sorts
						result.setAvailableSorts(getAvailableSorts(productSearchPageData.getSorts()));

						// populate resulting facets
						result.setAvailableFacets(getAvailableFacets(productSearchPageData, Collections.EMPTY_SET));

						// create a set of applied filters from the search result
						populateAppliedFacetValues(command, productSearchPageData);

						// By this point the command's facet values have been replaced with the
						// applied ones.
						return result;
					}

					// Unchecked cast: the caller's type argument decides the type, and a mismatch
					// fails only where the value is used.
					protected <T> T getValue(final SearchResultValueData source, final String propertyName) {
						if (source.getValues() == null) {
							return null;
						}
						return (T) source.getValues().get(propertyName);
					}
				});
	}

	/**
	 * The command's current facet must be null or a DefaultCsIxleVanFacetValue. Any other
	 * type throws ClassCastException here.
	 */
	protected DefaultCsIxleVanFacetValue<STATE> getFacetToApply(final DefaultCsTextFacetSearchCommand command) {
		// The cast is also unchecked in STATE, so the query type of the value is not verified
		// here.
		return (DefaultCsIxleVanFacetValue<STATE>) command.getCurrentFacet();
	}

	/**
	 * Keeps only each sort's code, in the given order; the list must not be null.
	 */
	protected List<CsSort> getAvailableSorts(final List<SortData> sortData) {
		final List<CsSort> csSorts = new ArrayList<CsSort>(sortData.size());
		for (final SortData sort : sortData) {
			csSorts.add(new DefaultCsSolrSort(sort.getCode()));
		}
		return csSorts;
	}

	protected Set<CsSearchFacet> getAvailableFacets(
			final FacetSearchPageData<STATE, SearchResultValueData> facetSearchPageData,
			final Set<CsSearchFacetValue> ignoreFacetValues) {
		// Sorted by DefaultCsSearchFacet.compareTo, that is, by label and then by code.
		final Set<CsSearchFacet> result = new TreeSet<CsSearchFacet>();

		// Used to drop facet values that would not narrow the result.
		final long totalResultCount = facetSearchPageData.getPagination().getTotalNumberOfResults();

		final List<FacetData<STATE>> solrFacets = facetSearchPageData.getFacets();
		if ((solrFacets == null) || solrFacets.isEmpty()) {
			return result;
		}

		for (final FacetData<STATE> solrFacet : solrFacets) {
			// Facets with a blank name are skipped entirely, which also keeps every label non-null
			// for the TreeSet ordering.
			if (StringUtils.isNotBlank(solrFacet.getName())) {
				final List<FacetValueData<STATE>> solrFacetValues = solrFacet.getValues();
				if ((solrFacetValues == null) || solrFacetValues.isEmpty()) {
					continue;
				}

				final DefaultCsIxleVanFacet<STATE> csFacet = new DefaultCsIxleVanFacet<STATE>(solrFacet);

				for (final FacetValueData<STATE> solrFacetValue : solrFacet.getValues()) {
					// A value matching at least as many hits as the total cannot narrow the
					// result; for example, with 40 hits a value with count 40 is skipped and one
					// with count 12 is kept.
					if (solrFacetValue.getCount() >= totalResultCount) {
						// no filtering - skipping!
						continue;
					}
					final DefaultCsIxleVanFacetValue<STATE> csFacetValue = new DefaultCsIxleVanFacetValue<STATE>(
							csFacet, solrFacetValue);
					// search passes an empty set, so no values are ignored there; matching depends
					// on the facet value's equals.
					if ((ignoreFacetValues == null) || !ignoreFacetValues.contains(csFacetValue)) {
						csFacet.addValue(csFacetValue);
					}
				}
				// A facet whose values were all skipped or ignored is left out of the result.
				if (!csFacet.getValues().isEmpty()) {
					result.add(csFacet);
				}
			}
		}

		return result;
	}

	protected void populateAppliedFacetValues(final DefaultCsTextFacetSearchCommand command,
			final FacetSearchPageData<STATE, SearchResultValueData> productSearchPageData) {
		final Set<CsSearchFacetValue> appliedFacetValues = new HashSet<CsSearchFacetValue>();

		// Each breadcrumb becomes an applied facet value whose state is its remove query.
		for (final BreadcrumbData<STATE> breadcrumbData : productSearchPageData.getBreadcrumbs()) {
			appliedFacetValues.add(createAppliedFacetValue(breadcrumbData));
		}

		// Replaces the command's whole set without touching its current facet.
		command.setFacetValues(appliedFacetValues);
	}

	protected DefaultCsIxleVanFacetValue<STATE> createAppliedFacetValue(
			final BreadcrumbData<STATE> breadcrumbData) {
		// A plain DefaultCsSearchFacet keyed and labelled by the breadcrumb's facet name; it gets
		// no values.
		final DefaultCsSearchFacet facet = new DefaultCsSearchFacet(breadcrumbData.getFacetName());
		facet.setLabel(breadcrumbData.getFacetName());
		return new DefaultCsIxleVanFacetValue<STATE>(facet, breadcrumbData);
	}

	protected <R, T extends Throwable> R executeInContext(final ImpersonationContext context,
			final ImpersonationService.Executor<R, T> wrapper) throws T {
		// Subclasses can override this to change how the executor is run.
		return getImpersonationService().executeInContext(context, wrapper);
	}

	/**
	 * Returns a new PageableData for each search, so no page state is shared between searches.
	 */
	protected PageableData createPageableData() {
		return new PageableData();
	}
}
