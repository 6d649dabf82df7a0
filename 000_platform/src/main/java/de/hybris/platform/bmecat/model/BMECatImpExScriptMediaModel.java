/*
 * Models the BMECatImpExScriptMedia item, an ImpExMediaModel subtype with no attributes of its
 * own; BMECatImportWithCsvCronJobModel refers to it through its impexScriptMedia attribute.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatImpExScriptMedia.
 */
public class BMECatImpExScriptMediaModel extends ImpExMediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatImpExScriptMedia";

	public BMECatImpExScriptMediaModel()
	{
		super();
	}

	public BMECatImpExScriptMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
