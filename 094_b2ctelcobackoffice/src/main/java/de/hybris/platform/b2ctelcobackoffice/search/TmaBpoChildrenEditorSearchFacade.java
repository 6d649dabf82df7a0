/*
 * Lists the children of a bundled product offering passed in the bundledProductOffering attribute,
 * narrowed by the typed search text. Without that attribute it defers to the inherited generic
 * search. With it, the children set is filtered in memory and wrapped as a page of
 * TmaProductOffering results.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import com.calvitro.cockpitng.editor.commonreferenceeditor.SampleReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchAttributeDescriptor;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Return a list of children(pos/bpos) of a particular bundled product offering.
 */
public class TmaBpoChildrenEditorSearchFacade extends SampleReferenceEditorSearchFacade<TmaProductOfferingModel> {

	private static final String BUNDLED_PRODUCT_OFFERING = "bundledProductOffering";

	@Override
	public Pageable<TmaProductOfferingModel> search(final SearchQueryData searchQueryData) {
		final TmaBundledProductOfferingModel bundledProductOffering = (TmaBundledProductOfferingModel) searchQueryData
				.getAttributeValue(new SearchAttributeDescriptor(BUNDLED_PRODUCT_OFFERING));
		// No bundle in the query means the editor is not scoped to a bundle, so the generic search
		// answers.
		if (bundledProductOffering == null) {
			return super.search(searchQueryData);
		} else {
			return new PageableList(
					filterTypesByCodeOrName(bundledProductOffering.getChildren(), searchQueryData.getSearchQueryText()),
					searchQueryData.getPageSize(), "TmaProductOffering");
		}
	}

	/**
	 * Matches the text case-insensitively as a substring of either the code or the name. For
	 * example, the text "sim" keeps an offering coded "SIM-01" or one named "Basic Sim". Null or
	 * empty text keeps all children, copied into a new list. A null or empty set returns an empty
	 * list.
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
}
