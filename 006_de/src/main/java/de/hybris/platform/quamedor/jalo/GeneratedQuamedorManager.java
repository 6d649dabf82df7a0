package de.hybris.platform.quamedor.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.quamedor.constants.QuamedorConstants;


/**
 * Generated base of {@link QuamedorManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedQuamedorManager extends Extension
{
	@Override
	public String getName()
	{
		return QuamedorConstants.EXTENSIONNAME;
	}
}
