/*
 * Finds the child POPs that may be added to a composite product offering price passed under
 * productOfferingPrice. It strips that condition and runs the inherited generic search. If the
 * composite already has price rows, it keeps only the found POPs that fit the offerings those rows
 * price. A POP fits when the pop service says it qualifies for the offering with the fewest
 * product usage specifications. It must also use only characteristic values shared by all the
 * priced offerings. With no price rows, the generic results come back unfiltered.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import com.calvitro.cockpitng.editor.commonreferenceeditor.SampleReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchAttributeDescriptor;
import com.calvitro.cockpitng.search.data.SearchQueryCondition;
import com.calvitro.cockpitng.search.data.SearchQueryConditionList;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.b2ctelcoservices.model.TmaCompositeProdOfferPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.b2ctelcoservices.pricing.services.TmaPopService;
import de.hybris.platform.b2ctelcoservices.services.TmaProductUsageSpecService;
import de.hybris.platform.b2ctelcoservices.services.TmaPscvService;
import de.hybris.platform.europe1.model.PriceRowModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * Fetches all the PriceRows (in the Composite fragment PriceRows sublist) for the parent POP passed. From this get a
 * list of products and find out which is the minimum PUS size. Use the product with minimum PUS size for further
 * searching to figure out which POPs can be added to the parent POP passed.
 */
public class TmaPopChildrenSearchFacade extends SampleReferenceEditorSearchFacade<TmaProductOfferingPriceModel> {

	/**
	 * Attribute carrying the parent composite POP, and also the name of the query condition
	 * removed before the generic search.
	 */
	private static final String PRODUCT_OFFERING_PRICE_PARAM = "productOfferingPrice";

	private TmaPopService tmaPopService;
	private TmaProductUsageSpecService productUsageSpecService;
	private TmaPscvService pscvService;

	public TmaPopChildrenSearchFacade(TmaPopService tmaPopService, TmaProductUsageSpecService productUsageSpecService,
			TmaPscvService pscvService) {
		this.tmaPopService = tmaPopService;
		this.productUsageSpecService = productUsageSpecService;
		this.pscvService = pscvService;
	}

	@Override
	public Pageable<TmaProductOfferingPriceModel> search(SearchQueryData searchQueryData) {
		// The parent is read before its condition is removed, so the generic search below runs
		// without that attribute.
		TmaCompositeProdOfferPriceModel compositePrice = (TmaCompositeProdOfferPriceModel) searchQueryData.getAttributeValue(
				new SearchAttributeDescriptor(PRODUCT_OFFERING_PRICE_PARAM));
		removeSearchQueryCondition(searchQueryData);
		final Set<PriceRowModel> priceRows = getTmaPopService().getPriceRowsFor(compositePrice);
		// The generic search always runs. Its results are taken through getAllResults and paged
		// again with the query's page size once filtering is done.
		Pageable<TmaProductOfferingPriceModel> result = super.search(searchQueryData);
		final List<TmaProductOfferingPriceModel> inputPops = result.getAllResults();
		// we have no PriceRows present in the parent POP yet
		if (CollectionUtils.isEmpty(priceRows)) {
			return new PageableList(inputPops, searchQueryData.getPageSize(), "TmaProductOfferingPrice");
		}

		// collect the offerings priced by the parent POP
		final Set<TmaProductOfferingModel> productOfferings = priceRows
				.stream()
				.map(priceRowModel -> priceRowModel.getAffectedProductOffering() != null
						? priceRowModel.getAffectedProductOffering() :
						(TmaProductOfferingModel) priceRowModel.getProduct()
				)
				.collect(Collectors.toSet());
		// The offering with the smallest number of usage specifications is the reference, and
		// every candidate must qualify for it.
		final TmaProductOfferingModel referenceProductOffering = getProductUsageSpecService()
				.getOfferingWithMinimumProductUsageSpecsSize(productOfferings);
		// For example, if the priced offerings share the values {4G, 10GB}, a POP using {4G}
		// passes and a POP using {5G} is dropped. A POP that uses no values passes this check,
		// because containsAll of an empty set is true.
		Set<TmaProductSpecCharacteristicValueModel> commonPscvs = getPscvService().getCommonPscvsFor(productOfferings);
		final List<TmaProductOfferingPriceModel> outputPops = new ArrayList<>();
		// Both conditions must hold. The short-circuit && skips the characteristic lookup for a
		// POP that does not qualify for the reference offering.
		for (TmaProductOfferingPriceModel pop : inputPops) {
			if (getTmaPopService().popQualifiesFor(pop, referenceProductOffering)
					&& commonPscvs.containsAll(getPscvService().getPscvsUsedFor(pop))) {
				outputPops.add(pop);
			}
		}
		return new PageableList(outputPops, searchQueryData.getPageSize(), "TmaProductOfferingPrice");
	}

	private void removeSearchQueryCondition(SearchQueryData searchQueryData) {
		// Only the first condition entry is searched, and it must be a SearchQueryConditionList.
		// The break right after the removal stops the for-each before its iterator touches the
		// changed list.
		final SearchQueryConditionList searchQueryConditionList = (SearchQueryConditionList) searchQueryData.getConditions()
				.get(0);
		for (SearchQueryCondition searchQueryCond : searchQueryConditionList.getConditions()) {
			if (PRODUCT_OFFERING_PRICE_PARAM.equals(searchQueryCond.getDescriptor().getAttributeName())) {
				searchQueryConditionList.getConditions().remove(searchQueryCond);
				break;
			}
		}
	}

	protected TmaPopService getTmaPopService() {
		return tmaPopService;
	}

	protected TmaProductUsageSpecService getProductUsageSpecService() {
		return productUsageSpecService;
	}

	protected TmaPscvService getPscvService() {
		return pscvService;
	}
}
