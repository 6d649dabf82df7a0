package de.hybris.platform.valterix.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.valterix.constants.ValterixConstants;


/**
 * Generated base of {@link ValterixManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedValterixManager extends Extension
{
	@Override
	public String getName()
	{
		return ValterixConstants.EXTENSIONNAME;
	}
}
