package de.hybris.platform.mobileoptionals.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.mobileoptionals.constants.PrisanexConstants;


/**
 * Generated base of {@link PrisanexManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedPrisanexManager extends Extension
{
	@Override
	public String getName()
	{
		return PrisanexConstants.EXTENSIONNAME;
	}
}
