package de.hybris.platform.integration.commons.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of an on-demand preference of a base store (type OndemandBaseStorePreference), written by hand: its
 * callers reach it through the preference selector service without naming it. Its product attributes are the
 * attributes of the products that the order management system is sent with each order line.
 */
public class OndemandBaseStorePreferenceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OndemandBaseStorePreference";
	public static final String OMSPRODUCTATTRIBUTES = "omsProductAttributes";

	public OndemandBaseStorePreferenceModel()
	{
		super();
	}

	public OndemandBaseStorePreferenceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<String> getOmsProductAttributes()
	{
		return getPersistenceContext().getPropertyValue(OMSPRODUCTATTRIBUTES);
	}
}
