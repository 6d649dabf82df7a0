package de.hybris.platform.personalizationyprofilesampledataaddon.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.personalizationyprofilesampledataaddon.constants.PersonalizationyprofilesampledataaddonConstants;


/**
 * Generated base of {@link PersonalizationyprofilesampledataaddonManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedPersonalizationyprofilesampledataaddonManager extends Extension
{
	@Override
	public String getName()
	{
		return PersonalizationyprofilesampledataaddonConstants.EXTENSIONNAME;
	}
}
