package de.hybris.platform.impex.jalo.exp;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the type Export: the result of an ImpEx export, its code and the media of the data it wrote.
 */
public class Export extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String EXPORTEDDATA = "exportedData";

	public ImpExExportMedia getExportedData()
	{
		return (ImpExExportMedia) getProperty(EXPORTEDDATA);
	}
}
