/*
 * A style, identified by the id inherited from StyleModel, that also points to one style
 * container. The container's tableStyles list and this styleContainer reference are separate keys
 * in the persistence context.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TableStyle.
 */
public class TableStyleModel extends StyleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TableStyle";
	public static final String STYLECONTAINER = "styleContainer";

	public TableStyleModel()
	{
		super();
	}

	public TableStyleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public StyleContainerModel getStyleContainer()
	{
		return getPersistenceContext().getPropertyValue(STYLECONTAINER);
	}

	public void setStyleContainer(final StyleContainerModel value)
	{
		getPersistenceContext().setPropertyValue(STYLECONTAINER, value);
	}
}
