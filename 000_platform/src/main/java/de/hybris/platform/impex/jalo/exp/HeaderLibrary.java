package de.hybris.platform.impex.jalo.exp;

import de.hybris.platform.impex.jalo.ImpExMedia;


/**
 * The jalo item of the type HeaderLibrary: an ImpEx script of headers, one for each type that an export of chosen items
 * may meet, which {@link ExportUtils#mergeHeaderAndItemList} cuts down to the types of the items.
 */
public class HeaderLibrary extends ImpExMedia
{
	private static final long serialVersionUID = 1L;
}
