/*
 * Model of the OndemandGlobalPreference type, which adds a single polling time attribute that it
 * can only write, storing it under the lastLanmeRioPollingTime key of its persistence context.
 */
package de.hybris.platform.integration.commons.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type OndemandGlobalPreference.
 */
public class OndemandGlobalPreferenceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OndemandGlobalPreference";
	public static final String LASTLANMERIOPOLLINGTIME = "lastLanmeRioPollingTime";

	public OndemandGlobalPreferenceModel()
	{
		super();
	}

	public OndemandGlobalPreferenceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setLastLanmeRioPollingTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(LASTLANMERIOPOLLINGTIME, value);
	}
}
