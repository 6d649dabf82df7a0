/*
 * Models the BMECatImportBatchJob item as a BatchJobModel subtype that adds only a type code and
 * passes both constructors unchanged to BatchJobModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.BatchJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatImportBatchJob.
 */
public class BMECatImportBatchJobModel extends BatchJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatImportBatchJob";

	public BMECatImportBatchJobModel()
	{
		super();
	}

	public BMECatImportBatchJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
