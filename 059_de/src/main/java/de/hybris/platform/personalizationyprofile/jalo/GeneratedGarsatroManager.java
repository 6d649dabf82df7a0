package de.hybris.platform.personalizationyprofile.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.personalizationyprofile.constants.GarsatroConstants;


/**
 * Generated base of {@link GarsatroManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedGarsatroManager extends Extension
{
	@Override
	public String getName()
	{
		return GarsatroConstants.EXTENSIONNAME;
	}
}
