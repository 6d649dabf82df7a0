/*
 * Models a paragraph style as a StyleModel subtype that adds one stored attribute, a reference to
 * its style container. That reference is read and written through the inherited persistence
 * context, and no other behaviour is added.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ParagraphStyle.
 */
public class ParagraphStyleModel extends StyleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ParagraphStyle";
	public static final String STYLECONTAINER = "styleContainer";

	public ParagraphStyleModel()
	{
		super();
	}

	public ParagraphStyleModel(final ItemModelContext ctx)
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
