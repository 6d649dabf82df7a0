/*
 * Offers the offerings allowed as children of a fixed bundled product offering given in the
 * fixedBundledProductOffering attribute. It loads every offering of the bundle's catalog version
 * from the po service and keeps those the service accepts as valid children of that bundle. The
 * result is filtered by code or name against the search text. With no bundle in the query it falls
 * back to the inherited search.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import com.calvitro.cockpitng.editor.commonreferenceeditor.SampleReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchAttributeDescriptor;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.b2ctelcoservices.model.TmaFixedBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.services.TmaPoService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Search for the valid children of a fixed bundled product offering
 *
 */
public class TmaFixedBpoChildrenSearchFacade extends SampleReferenceEditorSearchFacade<TmaProductOfferingModel> {

	private static final String FIXED_BUNDLED_PRODUCT_OFFERING = "fixedBundledProductOffering";
	private final TmaPoService tmaPoService;

	public TmaFixedBpoChildrenSearchFacade(TmaPoService tmaPoService) {
		this.tmaPoService = tmaPoService;
	}

	@Override
	public Pageable<TmaProductOfferingModel> search(final SearchQueryData searchQueryData) {
		final TmaFixedBundledProductOfferingModel fixedBundledProductOffering = (TmaFixedBundledProductOfferingModel) searchQueryData
				.getAttributeValue(new SearchAttributeDescriptor(FIXED_BUNDLED_PRODUCT_OFFERING));
		if (fixedBundledProductOffering == null) {
			return super.search(searchQueryData);
		} else {
			// Each offering of the bundle's catalog version is checked one by one with
			// isValidChild, so the work grows with the catalog size. The set drops duplicates
			// before text filtering.
			final Set<TmaProductOfferingModel> validOfferings = getPoService()
					.getProductOfferings(fixedBundledProductOffering.getCatalogVersion()).stream()
					.filter(productOfferingModel -> getPoService().isValidChild(productOfferingModel,
							fixedBundledProductOffering))
					.collect(Collectors.toSet());
			return new PageableList(
					filterTypesByCodeOrName(validOfferings, searchQueryData.getSearchQueryText()),
					searchQueryData.getPageSize(), "TmaProductOffering");
		}
	}

	/**
	 * Same matching as the bundle-children search. The text "net" keeps an offering coded
	 * "NET-100" or one named "Internet". Null or empty text keeps every valid offering in a new
	 * list, and an empty set gives an empty list.
	 */
	protected List<TmaProductOfferingModel> filterTypesByCodeOrName(Set<TmaProductOfferingModel> productOfferings,
			String searchText) {
		if (CollectionUtils.isEmpty(productOfferings)) {
			return Collections.emptyList();
		}
		return StringUtils.isNotEmpty(searchText)
				? productOfferings.stream()
						.filter(productOfferingModel -> StringUtils.containsIgnoreCase(productOfferingModel.getCode(),
								searchText)
								|| StringUtils.containsIgnoreCase(productOfferingModel.getName(), searchText))
						.collect(Collectors.toList())
				: new ArrayList<>(productOfferings);
	}

	protected TmaPoService getPoService() {
		return tmaPoService;
	}
}
