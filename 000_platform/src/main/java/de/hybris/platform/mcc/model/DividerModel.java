/*
 * A link entry that separates others, with a height that can be read and written and a spacer flag
 * that can only be read, both kept by name in the persistence context.
 */
package de.hybris.platform.mcc.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Divider.
 */
public class DividerModel extends AbstractLinkEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Divider";
	public static final String HEIGHT = "height";
	public static final String SPACER = "spacer";

	public DividerModel()
	{
		super();
	}

	public DividerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getHeight()
	{
		return getPersistenceContext().getPropertyValue(HEIGHT);
	}

	public void setHeight(final Integer value)
	{
		getPersistenceContext().setPropertyValue(HEIGHT, value);
	}

	public boolean isSpacer()
	{
		// Boolean.TRUE.equals is true only for a stored TRUE, so an unset or null flag reads as
		// false rather than throwing on unboxing.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(SPACER));
	}
}
