package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.impex.jalo.ImpExMedia;


/**
 * The jalo item of the type ImpExImportCockpitMedia: the ImpEx package that an import cockpit cron job generates from its file and mapping.
 */
public class ImpExImportCockpitMedia extends ImpExMedia
{
	private static final long serialVersionUID = 1L;
}
