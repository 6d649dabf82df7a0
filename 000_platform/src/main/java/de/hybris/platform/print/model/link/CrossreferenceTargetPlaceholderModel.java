/*
 * Gives a placeholder its own type code without adding any attribute beyond PlaceholderModel's;
 * both constructors only delegate to the parent.
 */
package de.hybris.platform.print.model.link;

import de.hybris.platform.print.model.PlaceholderModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CrossreferenceTargetPlaceholder.
 */
public class CrossreferenceTargetPlaceholderModel extends PlaceholderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CrossreferenceTargetPlaceholder";

	public CrossreferenceTargetPlaceholderModel()
	{
		super();
	}

	public CrossreferenceTargetPlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
