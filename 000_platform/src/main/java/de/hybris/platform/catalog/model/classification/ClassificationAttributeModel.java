package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationAttribute.
 */
public class ClassificationAttributeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttribute";

	public ClassificationAttributeModel()
	{
		super();
	}

	public ClassificationAttributeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
