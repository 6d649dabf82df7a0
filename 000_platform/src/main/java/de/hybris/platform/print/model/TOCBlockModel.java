/*
 * Extends the content block model with one plain string, tocStyle, which names a style as text
 * rather than referencing a StyleModel; both accessors go through the inherited persistence
 * context.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TOCBlock.
 */
public class TOCBlockModel extends ContentBlockModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TOCBlock";
	public static final String TOCSTYLE = "tocStyle";

	public TOCBlockModel()
	{
		super();
	}

	public TOCBlockModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTocStyle()
	{
		return getPersistenceContext().getPropertyValue(TOCSTYLE);
	}

	public void setTocStyle(final String value)
	{
		getPersistenceContext().setPropertyValue(TOCSTYLE, value);
	}
}
