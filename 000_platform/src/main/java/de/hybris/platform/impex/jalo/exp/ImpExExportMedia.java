package de.hybris.platform.impex.jalo.exp;

import de.hybris.platform.impex.jalo.ImpExMedia;


/**
 * The jalo item of the type ImpExExportMedia: the data that an ImpEx export wrote.
 */
public class ImpExExportMedia extends ImpExMedia
{
	private static final long serialVersionUID = 1L;
}
