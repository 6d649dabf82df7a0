package de.hybris.platform.mobileservices.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.mobileservices.constants.AllarioConstants;


/**
 * Generated base of {@link AllarioManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedAllarioManager extends Extension
{
	@Override
	public String getName()
	{
		return AllarioConstants.EXTENSIONNAME;
	}
}
