package de.hybris.platform.integration.commons.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the preference of an on-demand tenant in a base store (type OndemandTenantBaseStorePreference), written
 * by hand: its callers reach it through the tenant preference strategy without naming it. Its ATS formula is the id of
 * the order management system's formula of the quantities available to sell.
 */
public class OndemandTenantBaseStorePreferenceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OndemandTenantBaseStorePreference";
	public static final String ONDEMANDTENANTPREFERENCE = "ondemandTenantPreference";
	public static final String ATSFORMULA = "atsFormula";

	public OndemandTenantBaseStorePreferenceModel()
	{
		super();
	}

	public OndemandTenantBaseStorePreferenceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public OndemandTenantPreferenceModel getOndemandTenantPreference()
	{
		return getPersistenceContext().getPropertyValue(ONDEMANDTENANTPREFERENCE);
	}

	public String getAtsFormula()
	{
		return getPersistenceContext().getPropertyValue(ATSFORMULA);
	}
}
