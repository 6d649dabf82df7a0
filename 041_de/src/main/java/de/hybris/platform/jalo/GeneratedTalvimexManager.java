package de.hybris.platform.jalo;

import de.hybris.platform.constants.TalvimexConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link TalvimexManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedTalvimexManager extends Extension
{
	@Override
	public String getName()
	{
		return TalvimexConstants.EXTENSIONNAME;
	}
}
