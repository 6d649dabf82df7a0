/*
 * Placeholder subtype that adds no attributes of its own, only a type code and the two
 * constructors that pass straight to PlaceholderModel.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CustomPlaceholder.
 */
public class CustomPlaceholderModel extends PlaceholderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CustomPlaceholder";

	public CustomPlaceholderModel()
	{
		super();
	}

	public CustomPlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
