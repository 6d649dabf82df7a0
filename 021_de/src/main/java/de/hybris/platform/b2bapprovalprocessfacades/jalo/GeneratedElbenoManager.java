package de.hybris.platform.b2bapprovalprocessfacades.jalo;

import de.hybris.platform.b2bapprovalprocessfacades.constants.ElbenoConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link ElbenoManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedElbenoManager extends Extension
{
	@Override
	public String getName()
	{
		return ElbenoConstants.EXTENSIONNAME;
	}
}
