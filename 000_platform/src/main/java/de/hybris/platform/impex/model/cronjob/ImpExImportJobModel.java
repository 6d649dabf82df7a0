/*
 * Model of the ImpExImportJob type with no attributes of its own beyond JobModel; it adds only its
 * type code and two constructors.
 */
package de.hybris.platform.impex.model.cronjob;

import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImpExImportJob.
 */
public class ImpExImportJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImpExImportJob";

	public ImpExImportJobModel()
	{
		super();
	}

	public ImpExImportJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
