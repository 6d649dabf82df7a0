package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.jalo.media.Media;


/**
 * The jalo item of the type ImportCockpitMapping: the XML of a mapping of CSV columns to a type's attributes.
 */
public class ImportCockpitMapping extends Media
{
	private static final long serialVersionUID = 1L;
}
