/*
 * Model of BatchJob items: it adds only its type code to the job properties inherited from
 * JobModel and passes both constructors through.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BatchJob.
 */
public class BatchJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BatchJob";

	public BatchJobModel()
	{
		super();
	}

	public BatchJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
