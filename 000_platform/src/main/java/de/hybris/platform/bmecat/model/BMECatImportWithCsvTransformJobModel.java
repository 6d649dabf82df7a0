/*
 * Model of a job type that extends JobModel and adds only its type code; both constructors, one
 * without and one with an item model context, just hand over to JobModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatImportWithCsvTransformJob.
 */
public class BMECatImportWithCsvTransformJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatImportWithCsvTransformJob";

	public BMECatImportWithCsvTransformJobModel()
	{
		super();
	}

	public BMECatImportWithCsvTransformJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
