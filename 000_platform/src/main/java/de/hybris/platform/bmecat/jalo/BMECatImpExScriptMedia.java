package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.impex.jalo.ImpExMedia;


/**
 * The jalo item of the type BMECatImpExScriptMedia: the ImpEx script that a BMEcat document is imported with through CSV.
 */
public class BMECatImpExScriptMedia extends ImpExMedia
{
	private static final long serialVersionUID = 1L;
}
