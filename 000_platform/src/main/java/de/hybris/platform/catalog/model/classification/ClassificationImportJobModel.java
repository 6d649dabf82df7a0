/*
 * Declares the ClassificationImportJob type as an ImpEx import job with no properties of its own;
 * only its type code and constructors differ from ImpExImportJobModel.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.impex.model.cronjob.ImpExImportJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationImportJob.
 */
public class ClassificationImportJobModel extends ImpExImportJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationImportJob";

	public ClassificationImportJobModel()
	{
		super();
	}

	public ClassificationImportJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
