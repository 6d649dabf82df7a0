package de.hybris.y2ysync.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The hand-written model of the type Y2YStreamConfigurationContainer (a container of stream configurations):
 * the models tool generates the models of the de.hybris.platform packages only.
 */
public class Y2YStreamConfigurationContainerModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Y2YStreamConfigurationContainer";
	public static final String ID = "id";

	public Y2YStreamConfigurationContainerModel()
	{
		super();
	}

	public Y2YStreamConfigurationContainerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}
}
