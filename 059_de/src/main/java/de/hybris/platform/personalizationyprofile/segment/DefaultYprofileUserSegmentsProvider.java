/*
 * Supplies a user's segments by fetching the user's profile neighbours from the data service and
 * passing them to the integration mapping service. The mapping service converts them with the
 * converter named in the call. The segments of the resulting mapping are returned. Both
 * collaborators are injected through @Required setters and must be set before getUserSegments is
 * called.
 */
package de.hybris.platform.personalizationyprofile.segment;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationintegration.mapping.SegmentMappingData;
import de.hybris.platform.personalizationintegration.segment.UserSegmentsProvider;
import de.hybris.platform.personalizationintegration.service.CxIntegrationMappingService;
import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.service.CxYprofileDataService;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Required;

/**
 * UserSegmentProvider implementation using yprofile(YaaS) servers to provide user segments for customer identified by ID.
 */
public class DefaultYprofileUserSegmentsProvider implements UserSegmentsProvider
{
    private CxYprofileDataService cxYprofileDataService;
    private CxIntegrationMappingService cxIntegrationMappingService;

    @Override
    public List<SegmentMappingData> getUserSegments(UserModel user)
    {
        // The default data service returns an empty list rather than throwing when the
        // configuration is missing or the user is not found, so mapping still runs on empty input.
        List<Neighbour> profileData = cxYprofileDataService.getUserProfile(user);
        // The converter is chosen by the bean name passed as the second argument.
        Optional<MappingData> profileMappingData = cxIntegrationMappingService.mapExternalData(profileData, "yprofileIntegrationConverter");
        // An empty Optional gives an empty list instead of null; the same holds when getSegments
        // returns null, because Optional.map turns a null result into an empty Optional.
        return profileMappingData.map(MappingData::getSegments).orElseGet(() -> Collections.emptyList());
    }

    protected CxYprofileDataService getCxYprofileDataService() {
        return cxYprofileDataService;
    }

    @Required
    public void setCxYprofileDataService(CxYprofileDataService cxYprofileDataService) {
        this.cxYprofileDataService = cxYprofileDataService;
    }

    protected CxIntegrationMappingService getCxIntegrationMappingService() {
        return cxIntegrationMappingService;
    }

    @Required
    public void setCxIntegrationMappingService(CxIntegrationMappingService cxIntegrationMappingService) {
        this.cxIntegrationMappingService = cxIntegrationMappingService;
    }
}
