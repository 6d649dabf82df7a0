/*
 * Narrows reference-editor searches to the price rows of a product offering price (POP) passed in
 * the productOfferingPrice attribute. search reads that POP and strips its condition from the
 * query. It then collects, through the pop service, the offerings that the POP's price rows point
 * at. When there are none, the query goes to the inherited generic search. Otherwise subclasses
 * build the result list through getResultValues and name its type through getTypeCode, and the
 * list is wrapped as a page of the query's page size.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import com.calvitro.cockpitng.editor.commonreferenceeditor.SampleReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchAttributeDescriptor;
import com.calvitro.cockpitng.search.data.SearchQueryCondition;
import com.calvitro.cockpitng.search.data.SearchQueryConditionList;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingPriceModel;
import de.hybris.platform.b2ctelcoservices.pricing.services.TmaPopService;
import de.hybris.platform.europe1.model.PriceRowModel;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * Abstract base class for the pop editors
 */
public abstract class TmaAbstractPopEditorSearchFacade<T> extends SampleReferenceEditorSearchFacade<T> {

    /**
     * Attribute name under which the editor passes the POP, and also the descriptor name of the
     * condition that is removed before searching.
     */
    private static final String PRODUCT_OFFERING_PRICE_PARAM = "productOfferingPrice";
    private TmaPopService popService;

    public TmaAbstractPopEditorSearchFacade(TmaPopService popService) {
        this.popService = popService;
    }

    @Override
    public Pageable<T> search(SearchQueryData searchQueryData) {
        // The POP is read first and its condition is stripped next, so the fallback generic search
        // does not filter on that attribute.
        final TmaProductOfferingPriceModel productOfferingPrice = (TmaProductOfferingPriceModel) searchQueryData.getAttributeValue(new SearchAttributeDescriptor(PRODUCT_OFFERING_PRICE_PARAM));
        removeSearchQueryCondition(searchQueryData);
        final Set<TmaProductOfferingModel> productOfferings = getProductOfferingsUsedFor(productOfferingPrice);
        // A null or empty set, for example a POP with no price rows, sends the query to the
        // generic search, and the editor then shows unfiltered candidates.
        if (CollectionUtils.isEmpty(productOfferings)) {
            return super.search(searchQueryData);
        }
        return new PageableList(getResultValues(productOfferings), searchQueryData.getPageSize(), getTypeCode());
    }

    private void removeSearchQueryCondition(SearchQueryData searchQueryData) {
        // Only the first entry of the query's conditions is examined, and it must be a
        // SearchQueryConditionList or the cast fails. The break right after the removal stops the
        // for-each before its iterator advances over the changed list, and only the first matching
        // condition is removed.
        final SearchQueryConditionList searchQueryConditionList = (SearchQueryConditionList) searchQueryData.getConditions().get(0);
        for (SearchQueryCondition searchQueryCond : searchQueryConditionList.getConditions()) {
            if (PRODUCT_OFFERING_PRICE_PARAM.equals(searchQueryCond.getDescriptor().getAttributeName())) {
                searchQueryConditionList.getConditions().remove(searchQueryCond);
                break;
            }
        }
    }

    /**
     * Gets all the products/offerings used in the price rows of the given pop.
     */
    private Set<TmaProductOfferingModel> getProductOfferingsUsedFor(TmaProductOfferingPriceModel productOfferingPrice) {
        final Set<PriceRowModel> priceRows = getPopService().getPriceRowsFor(productOfferingPrice);
        // A row with an affected product offering contributes that offering; otherwise it
        // contributes its product, cast to an offering. Collecting into a set drops duplicates, so
        // three rows for the same offering yield one entry.
        return priceRows.stream().map(priceRowModel ->
                priceRowModel.getAffectedProductOffering() != null
                        ? priceRowModel.getAffectedProductOffering()
                        : (TmaProductOfferingModel) priceRowModel.getProduct())
                .collect(Collectors.toSet());
    }

    protected abstract String getTypeCode();

    /**
     * Called only with a non-empty set, and the returned list becomes the whole result, paged with
     * the query's page size.
     */
    protected abstract List<T> getResultValues(Set<TmaProductOfferingModel> productOfferings);

    protected TmaPopService getPopService() {
        return popService;
    }
}
