package de.hybris.platform.personalizationintegrationbackoffice.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.personalizationintegrationbackoffice.constants.PersonalizationintegrationbackofficeConstants;


/**
 * Generated base of {@link PersonalizationintegrationbackofficeManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedPersonalizationintegrationbackofficeManager extends Extension
{
	@Override
	public String getName()
	{
		return PersonalizationintegrationbackofficeConstants.EXTENSIONNAME;
	}
}
