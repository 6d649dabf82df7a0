/*
 * Base model for styles with a single id string, read and written through the inherited
 * persistence context under the key id; TableStyleModel builds on it.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Style.
 */
public class StyleModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Style";
	public static final String ID = "id";

	public StyleModel()
	{
		super();
	}

	public StyleModel(final ItemModelContext ctx)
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
