package de.hybris.platform.melvenex.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.melvenex.constants.MelvenexConstants;


/**
 * Generated base of {@link MelvenexManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedMelvenexManager extends Extension
{
	@Override
	public String getName()
	{
		return MelvenexConstants.EXTENSIONNAME;
	}
}
