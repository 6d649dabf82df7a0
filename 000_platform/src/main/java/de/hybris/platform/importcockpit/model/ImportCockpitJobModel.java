/*
 * Model of the ImportCockpitJob type: an ImpEx import job with no attributes of its own, whose two
 * constructors only call the matching ones of its superclass.
 */
package de.hybris.platform.importcockpit.model;

import de.hybris.platform.impex.model.cronjob.ImpExImportJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImportCockpitJob.
 */
public class ImportCockpitJobModel extends ImpExImportJobModel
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
