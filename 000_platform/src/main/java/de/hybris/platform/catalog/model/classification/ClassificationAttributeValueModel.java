package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationAttributeValue.
 */
public class ClassificationAttributeValueModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttributeValue";

	public ClassificationAttributeValueModel()
	{
		super();
	}

	public ClassificationAttributeValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
