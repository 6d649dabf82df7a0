package de.hybris.platform.personalizationintegration.segment;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.personalizationintegration.mapping.SegmentMappingData;

import java.util.List;


/**
 * Provides the segments of a user from an outside source of profiles.
 */
public interface UserSegmentsProvider extends CxProvider
{
	/**
	 * @return the segments of the user, with the user's affinity to each
	 */
	List<SegmentMappingData> getUserSegments(UserModel user);
}
