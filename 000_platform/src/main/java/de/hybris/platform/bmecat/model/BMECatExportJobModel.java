/*
 * Models the BMECatExportJob item as a plain JobModel subtype that only declares its type code and
 * forwards both constructors to JobModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatExportJob.
 */
public class BMECatExportJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatExportJob";

	public BMECatExportJobModel()
	{
		super();
	}

	public BMECatExportJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
