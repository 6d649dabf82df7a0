/*
 * Model of CompositeEntry items, which reads and writes its properties through the persistence
 * context, keyed by the attribute name constants.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CompositeEntry.
 */
public class CompositeEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CompositeEntry";
	public static final String CODE = "code";
	public static final String COMPOSITECRONJOB = "compositeCronJob";

	public CompositeEntryModel()
	{
		super();
	}

	public CompositeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Read only here: compositeCronJob has no setter, and its value is typed only as ItemModel.
	 */
	public ItemModel getCompositeCronJob()
	{
		return getPersistenceContext().getPropertyValue(COMPOSITECRONJOB);
	}
}
