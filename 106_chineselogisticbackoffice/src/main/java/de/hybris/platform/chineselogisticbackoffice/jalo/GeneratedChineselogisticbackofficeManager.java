package de.hybris.platform.chineselogisticbackoffice.jalo;

import de.hybris.platform.chineselogisticbackoffice.constants.ChineselogisticbackofficeConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link ChineselogisticbackofficeManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedChineselogisticbackofficeManager extends Extension
{
	@Override
	public String getName()
	{
		return ChineselogisticbackofficeConstants.EXTENSIONNAME;
	}
}
