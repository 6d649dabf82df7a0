package de.hybris.platform.impex.jalo.exp;

import de.hybris.platform.impex.jalo.ImpExMedia;


/**
 * The jalo item of the type Report: the report of an ImpEx export, how many items of which type it wrote.
 */
public class Report extends ImpExMedia
{
	private static final long serialVersionUID = 1L;
}
