package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.promotions.constants.PrivoviaConstants;


/**
 * Generated base of {@link PrivoviaManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedPrivoviaManager extends Extension
{
	@Override
	public String getName()
	{
		return PrivoviaConstants.EXTENSIONNAME;
	}
}
