/*
 * Holds the model of one item type with one string attribute, the test e-mail address; the getter
 * and setter keep no field of their own and read and write it through the item's persistence
 * context under the key in TESTEMAILADDRESS.
 */
package de.hybris.platform.cronjob.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CronJobConfigProxyItem.
 */
public class CronJobConfigProxyItemModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CronJobConfigProxyItem";
	/**
	 * The attribute's qualifier, the key that the getter and setter hand to the persistence
	 * context.
	 */
	public static final String TESTEMAILADDRESS = "testEmailAddress";

	public CronJobConfigProxyItemModel()
	{
		super();
	}

	/**
	 * Builds the model on a context that the model layer supplies.
	 */
	public CronJobConfigProxyItemModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTestEmailAddress()
	{
		return getPersistenceContext().getPropertyValue(TESTEMAILADDRESS);
	}

	public void setTestEmailAddress(final String value)
	{
		getPersistenceContext().setPropertyValue(TESTEMAILADDRESS, value);
	}
}
