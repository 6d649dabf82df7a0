/*
 * Builds reference-editor search results of product spec characteristic values for the one product
 * specification given in the query's "productSpec" attribute. search collects the values of every
 * characteristic of that specification. filterTypesByDescription then narrows them by the query
 * text, and the list is wrapped in a pageable result.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import com.calvitro.cockpitng.editor.commonreferenceeditor.ReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchAttributeDescriptor;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class TmaPscvSearchFacade implements ReferenceEditorSearchFacade<TmaProductSpecCharacteristicValueModel>
{
	private static final String PRODUCT_SPEC_PARAM = "productSpec";

	@Override
	public Pageable<TmaProductSpecCharacteristicValueModel> search(final SearchQueryData searchQueryData)
	{
		// The attribute value is cast directly, so any other type stored under "productSpec"
		// raises a ClassCastException.
		final TmaProductSpecificationModel productSpecification = (TmaProductSpecificationModel) searchQueryData.getAttributeValue(new SearchAttributeDescriptor(PRODUCT_SPEC_PARAM));
		final List<TmaProductSpecCharacteristicValueModel> result = new ArrayList<>();

		// Without a specification the result is empty, with a fixed page size of 10 rather than
		// the query's page size.
		if (productSpecification == null)
		{
			return new PageableList<>(Collections.emptyList(), 10);
		}
		else
		{
			// Values are appended one characteristic after another, and any value that appears
			// twice is kept twice.
			productSpecification.getProductSpecCharacteristics()
					.forEach(psc -> result.addAll(psc.getProductSpecCharacteristicValues()));
		}

		return new PageableList<>(filterTypesByDescription(result, searchQueryData.getSearchQueryText()),
				searchQueryData.getPageSize(), "TmaProductSpecCharacteristicValue");
	}

	private List<TmaProductSpecCharacteristicValueModel> filterTypesByDescription(
			final List<TmaProductSpecCharacteristicValueModel> pscvList, final String searchText)
	{
		// Null or empty text returns the list unfiltered. Otherwise a value matches when its
		// description contains the text ignoring case: "gb" matches "10 GB Data", and a null
		// description never matches.
		return StringUtils.isNotEmpty(searchText) ? pscvList.stream()
				.filter(pscv -> StringUtils.containsIgnoreCase(pscv.getDescription(), searchText)).collect(Collectors.toList())
				: pscvList;
	}
}
