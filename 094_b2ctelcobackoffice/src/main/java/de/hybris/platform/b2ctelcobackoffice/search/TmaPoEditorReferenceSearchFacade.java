/*
 * Lets an editor pick among the offerings that getSposAndFixedBposFor returns for a bundled
 * product offering given in the productOffering attribute. Those offerings are filtered by code or
 * name against the search text and wrapped as a TmaProductOffering page. With no offering in the
 * query, an empty page is returned whose size comes from configuration rather than from the query.
 */
package de.hybris.platform.b2ctelcobackoffice.search;

import com.calvitro.cockpitng.editor.commonreferenceeditor.ReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchAttributeDescriptor;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.services.TmaPoService;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class TmaPoEditorReferenceSearchFacade implements ReferenceEditorSearchFacade<TmaProductOfferingModel> {

	private static final String PRODUCT_OFFERING = "productOffering";
	/**
	 * Page size for the empty result, used only when configurable.pageable.list.value is not set.
	 */
	private static final int PAGEBLE_DEFAULT = 10;
	private final TmaPoService tmaPoService;
	private final ConfigurationService configurationService;

	public TmaPoEditorReferenceSearchFacade(final TmaPoService tmaPoService,
			final ConfigurationService configurationService) {
		this.tmaPoService = tmaPoService;
		this.configurationService = configurationService;
	}

	@Override
	public Pageable<TmaProductOfferingModel> search(final SearchQueryData searchQueryData) {
		// Read as a plain Object and cast to a bundled offering for the service call, so a
		// non-null value of another offering type fails the cast.
		final Object productOffering = searchQueryData.getAttributeValue(new SearchAttributeDescriptor(PRODUCT_OFFERING));
		final List<TmaProductOfferingModel> childSposAndFixedBpos = getPoService()
				.getSposAndFixedBposFor((TmaBundledProductOfferingModel) productOffering);
		// The empty page takes its size from the configuration key
		// configurable.pageable.list.value, falling back to 10, and carries no type code.
		if (productOffering == null) {
			return new PageableList(Collections.emptyList(),
					getConfigurationService().getConfiguration().getInt("configurable.pageable.list.value", PAGEBLE_DEFAULT));
		} else {
			return new PageableList(
					filterTypesByCodeOrName(childSposAndFixedBpos, searchQueryData.getSearchQueryText()),
					searchQueryData.getPageSize(), "TmaProductOffering");
		}
	}

	/**
	 * Unlike the set-based filters, null or empty text returns the very list passed in rather than
	 * a copy, and an empty list has no separate shortcut.
	 */
	protected List<TmaProductOfferingModel> filterTypesByCodeOrName(List<TmaProductOfferingModel> productOfferings,
			String searchText) {
		return StringUtils.isNotEmpty(searchText)
				? productOfferings.stream()
						.filter(productOfferingModel -> StringUtils.containsIgnoreCase(productOfferingModel.getCode(),
								searchText)
								|| StringUtils.containsIgnoreCase(productOfferingModel.getName(), searchText))
						.collect(Collectors.toList())
				: productOfferings;
	}

	protected ConfigurationService getConfigurationService() {
		return configurationService;
	}

	protected TmaPoService getPoService() {
		return tmaPoService;
	}
}
