package de.hybris.platform.soldatro.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.soldatro.constants.SoldatroConstants;


/**
 * Generated base of {@link SoldatroManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedSoldatroManager extends Extension
{
	@Override
	public String getName()
	{
		return SoldatroConstants.EXTENSIONNAME;
	}
}
