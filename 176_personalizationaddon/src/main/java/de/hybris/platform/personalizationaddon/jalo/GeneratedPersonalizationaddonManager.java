package de.hybris.platform.personalizationaddon.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.personalizationaddon.constants.PersonalizationaddonConstants;


/**
 * Generated base of {@link PersonalizationaddonManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedPersonalizationaddonManager extends Extension
{
	@Override
	public String getName()
	{
		return PersonalizationaddonConstants.EXTENSIONNAME;
	}
}
