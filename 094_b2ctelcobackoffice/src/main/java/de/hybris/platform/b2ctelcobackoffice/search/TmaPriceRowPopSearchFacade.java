/*
 * Finds the POPs that may be assigned to a price row passed under the priceRow attribute. It
 * strips that condition and takes the row's affected product offering, or else its product. It
 * then runs the inherited generic search and keeps only the POPs that the pop service says qualify
 * for that offering. A row with neither value set gets the unfiltered generic results.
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.ObjectUtils;

/**
 * Fetches the product/productOffering from the priceRow passed to be edited.
 * Case 1: If no product/productOffering is set in the priceRow, the normal POP search result is returned.
 * Case 2: Otherwise only the POPs of the normal search result which qualify for that product/productOffering are
 * returned.
 */
public class TmaPriceRowPopSearchFacade extends SampleReferenceEditorSearchFacade<TmaProductOfferingPriceModel>
{
	/**
	 * Attribute carrying the price row being edited, and also the name of the query condition
	 * removed before searching.
	 */
	private static final String PRICE_ROW_PARAM = "priceRow";

	private TmaPopService tmaPopService;

	public TmaPriceRowPopSearchFacade(TmaPopService tmaPopService)
	{
		this.tmaPopService = tmaPopService;
	}

	@Override
	public Pageable<TmaProductOfferingPriceModel> search(SearchQueryData searchQueryData)
	{
		// The editor must pass a price row, since it is dereferenced right after being read. Its
		// condition is removed next so that the generic search ignores it.
		final PriceRowModel priceRow = (PriceRowModel) searchQueryData.getAttributeValue(new SearchAttributeDescriptor(PRICE_ROW_PARAM));
		removeSearchQueryCondition(searchQueryData);
		// The affected product offering takes precedence over the product. The product is cast to
		// an offering, so a product of another type fails the cast.
		final TmaProductOfferingModel product = priceRow.getAffectedProductOffering() != null
				? priceRow.getAffectedProductOffering() :
				(TmaProductOfferingModel) priceRow.getProduct();
		// The generic search runs in both branches, and all its results are collected for
		// filtering and paging again.
		Pageable<TmaProductOfferingPriceModel> result = super.search(searchQueryData);
		List<TmaProductOfferingPriceModel> inputPops = result.getAllResults();
		// Here this acts as the null check for a row that carries neither an affected offering nor
		// a product.
		if (ObjectUtils.isEmpty(product))
		{
			return new PageableList(inputPops, searchQueryData.getPageSize(), "TmaProductOfferingPrice");
		}
		final List<TmaProductOfferingPriceModel> outputPops = new ArrayList<>();
		for (TmaProductOfferingPriceModel pop : inputPops)
		{
			// Each candidate is kept only when the pop service accepts it for the row's offering,
			// and the order of the generic results is kept.
			if (getTmaPopService().popQualifiesFor(pop, product))
			{
				outputPops.add(pop);
			}
		}
		return new PageableList(outputPops, searchQueryData.getPageSize(), "TmaProductOfferingPrice");
	}

	private void removeSearchQueryCondition(SearchQueryData searchQueryData)
	{
		// Only the first condition entry is searched, and it must be a SearchQueryConditionList.
		// The break after the removal stops the for-each before its iterator advances over the
		// changed list.
		final SearchQueryConditionList searchQueryConditionList = (SearchQueryConditionList) searchQueryData.getConditions()
				.get(0);
		for (SearchQueryCondition searchQueryCond : searchQueryConditionList.getConditions())
		{
			if (PRICE_ROW_PARAM.equals(searchQueryCond.getDescriptor().getAttributeName()))
			{
				searchQueryConditionList.getConditions().remove(searchQueryCond);
				break;
			}
		}
	}

	protected TmaPopService getTmaPopService()
	{
		return tmaPopService;
	}
}
