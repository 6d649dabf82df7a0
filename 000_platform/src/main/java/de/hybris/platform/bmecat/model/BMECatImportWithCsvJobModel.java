/*
 * Models the BMECatImportWithCsvJob item as an ImpExImportJobModel subtype with no attributes of
 * its own: a type code and two constructors passed unchanged to the parent.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.impex.model.cronjob.ImpExImportJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatImportWithCsvJob.
 */
public class BMECatImportWithCsvJobModel extends ImpExImportJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatImportWithCsvJob";

	public BMECatImportWithCsvJobModel()
	{
		super();
	}

	public BMECatImportWithCsvJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
