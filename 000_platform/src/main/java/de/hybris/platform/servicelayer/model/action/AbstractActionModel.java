package de.hybris.platform.servicelayer.model.action;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractAction.
 */
public class AbstractActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractAction";
	public static final String CODE = "code";

	public AbstractActionModel()
	{
		super();
	}

	public AbstractActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}
}
