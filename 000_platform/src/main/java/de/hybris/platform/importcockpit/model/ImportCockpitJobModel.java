package de.hybris.platform.importcockpit.model;

import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImportCockpitJob.
 */
public class ImportCockpitJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImportCockpitJob";

	public ImportCockpitJobModel()
	{
		super();
	}

	public ImportCockpitJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
