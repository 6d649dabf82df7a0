/*
 * Collects the distinct provider ids of injected user segment providers and exposes them through a
 * getter; without any such beans the list stays empty.
 */
package de.hybris.platform.personalizationintegrationbackoffice.editor.facade;

import de.hybris.platform.personalizationintegration.segment.CxProvider;
import de.hybris.platform.personalizationintegration.segment.UserSegmentsProvider;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class UserSegmentsProviderSearchFacade {

    private List<String> providers = Collections.emptyList();

    public List<String> getProviders() {
        return providers;
    }

    @Autowired(required = false)
    public void setProviders(final List<UserSegmentsProvider> providers) {
        // Duplicate ids are dropped, keeping first-seen order; the getter returns this list
        // itself.
        this.providers = providers.stream().map(CxProvider::getProviderId).distinct().collect(Collectors.toList());
    }
}
