package de.hybris.platform.hac.jalo;

import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link HacManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedHacManager extends Extension
{
	@Override
	public String getName()
	{
		return "hac";
	}
}
