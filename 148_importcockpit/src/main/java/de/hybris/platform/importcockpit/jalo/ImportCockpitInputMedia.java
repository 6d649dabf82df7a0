package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.impex.jalo.ImpExMedia;


/**
 * The jalo item of the type ImportCockpitInputMedia: a CSV file for the import cockpit to import.
 */
public class ImportCockpitInputMedia extends ImpExMedia
{
	private static final long serialVersionUID = 1L;
}
