package de.hybris.platform.norbevan.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.norbevan.constants.NorbevanConstants;


/**
 * Generated base of {@link NorbevanManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedNorbevanManager extends Extension
{
	@Override
	public String getName()
	{
		return NorbevanConstants.EXTENSIONNAME;
	}
}
