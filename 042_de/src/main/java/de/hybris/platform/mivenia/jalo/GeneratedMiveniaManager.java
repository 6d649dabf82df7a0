package de.hybris.platform.mivenia.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.mivenia.constants.MiveniaConstants;


/**
 * Generated base of {@link MiveniaManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedMiveniaManager extends Extension
{
	@Override
	public String getName()
	{
		return MiveniaConstants.EXTENSIONNAME;
	}
}
