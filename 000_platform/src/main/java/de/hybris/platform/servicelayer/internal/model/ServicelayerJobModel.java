/*
 * A job model that adds a Spring id, written to the persistence context under "springId".
 */
package de.hybris.platform.servicelayer.internal.model;

import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ServicelayerJob.
 */
public class ServicelayerJobModel extends JobModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The model service finds this class by this constant, lowercased; subclasses declare their
	 * own.
	 */
	public static final String _TYPECODE = "ServicelayerJob";
	public static final String SPRINGID = "springId";

	public ServicelayerJobModel()
	{
		super();
	}

	public ServicelayerJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setSpringId(final String value)
	{
		// Write-only here; the value is stored through the persistence context under SPRINGID.
		getPersistenceContext().setPropertyValue(SPRINGID, value);
	}
}
