package de.hybris.platform.integration.commons.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of an on-demand tenant's preference (type OndemandTenantPreference), written by hand: its callers reach it
 * through a tenant base store preference without naming it.
 */
public class OndemandTenantPreferenceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OndemandTenantPreference";
	public static final String TENANTID = "tenantId";

	public OndemandTenantPreferenceModel()
	{
		super();
	}

	public OndemandTenantPreferenceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTenantId()
	{
		return getPersistenceContext().getPropertyValue(TENANTID);
	}
}
