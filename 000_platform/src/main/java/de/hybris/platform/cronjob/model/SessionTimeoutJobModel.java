/*
 * Model of SessionTimeoutJob items: a JobModel subtype that adds only its type code and passes
 * both constructors straight through.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SessionTimeoutJob.
 */
public class SessionTimeoutJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SessionTimeoutJob";

	public SessionTimeoutJobModel()
	{
		super();
	}

	public SessionTimeoutJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
