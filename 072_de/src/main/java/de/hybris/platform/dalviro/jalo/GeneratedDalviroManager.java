package de.hybris.platform.dalviro.jalo;

import de.hybris.platform.dalviro.constants.DalviroConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link DalviroManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedDalviroManager extends Extension
{
	@Override
	public String getName()
	{
		return DalviroConstants.EXTENSIONNAME;
	}
}
