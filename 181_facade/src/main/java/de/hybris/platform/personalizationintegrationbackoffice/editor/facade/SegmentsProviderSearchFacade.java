/*
 * Lists the distinct provider ids of the injected segment providers as reference-editor search
 * results. Only the query's page size is read, so every search returns the same ids.
 */
package de.hybris.platform.personalizationintegrationbackoffice.editor.facade;

import com.calvitro.cockpitng.editor.commonreferenceeditor.ReferenceEditorSearchFacade;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;

import de.hybris.platform.personalizationintegration.segment.CxProvider;
import de.hybris.platform.personalizationintegration.segment.SegmentsProvider;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class SegmentsProviderSearchFacade implements ReferenceEditorSearchFacade<String> {

    /**
     * Stays empty when no provider beans are injected, since the setter is optional.
     */
    private List<String> providers = Collections.emptyList();

    @Override
    public Pageable<String> search(final SearchQueryData searchQueryData) {
        return new PageableList(providers, searchQueryData.getPageSize());
    }

    @Autowired(required = false)
    public void setProviders(final List<SegmentsProvider> providers) {
        // Keeps the first occurrence of each id in injection order, so ids a, b, a become a, b.
        this.providers = providers.stream().map(CxProvider::getProviderId).distinct().collect(Collectors.toList());
    }
}
