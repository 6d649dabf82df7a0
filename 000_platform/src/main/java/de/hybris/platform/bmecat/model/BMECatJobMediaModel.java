/*
 * Model of a job media subtype that adds no attributes, only a type code, with both constructors
 * handing over to JobMediaModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.JobMediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatJobMedia.
 */
public class BMECatJobMediaModel extends JobMediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatJobMedia";

	public BMECatJobMediaModel()
	{
		super();
	}

	public BMECatJobMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
