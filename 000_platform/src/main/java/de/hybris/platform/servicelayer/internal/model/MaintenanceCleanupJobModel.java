/*
 * A job model whose threshold value is kept in the persistence context under the qualifier
 * "threshold".
 */
package de.hybris.platform.servicelayer.internal.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MaintenanceCleanupJob.
 */
public class MaintenanceCleanupJobModel extends ServicelayerJobModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The model service's class scan keys this class by this constant, lowercased.
	 */
	public static final String _TYPECODE = "MaintenanceCleanupJob";
	public static final String THRESHOLD = "threshold";

	public MaintenanceCleanupJobModel()
	{
		super();
	}

	/**
	 * Used when a model is built on an existing item model context instead of a new one.
	 */
	public MaintenanceCleanupJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getThreshold()
	{
		// Boxed, so an unset threshold can come back as null rather than 0.
		return getPersistenceContext().getPropertyValue(THRESHOLD);
	}

	public void setThreshold(final Integer value)
	{
		getPersistenceContext().setPropertyValue(THRESHOLD, value);
	}
}
