/*
 * Model of JobLog items that gives read-only access to a message and its JobLogLevel, both fetched
 * from the persistence context by attribute name.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cronjob.enums.JobLogLevel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type JobLog.
 */
public class JobLogModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "JobLog";
	public static final String MESSAGE = "message";
	public static final String LEVEL = "level";

	public JobLogModel()
	{
		super();
	}

	public JobLogModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getMessage()
	{
		return getPersistenceContext().getPropertyValue(MESSAGE);
	}

	/**
	 * Returns a JobLogLevel value such as WARNING or ERROR.
	 */
	public JobLogLevel getLevel()
	{
		return getPersistenceContext().getPropertyValue(LEVEL);
	}
}
