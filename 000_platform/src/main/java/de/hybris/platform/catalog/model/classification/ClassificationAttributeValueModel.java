package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the classification attribute value type, written by hand: the catalog initializer names its attributes
 * through variables, which the model tool doesn't read.
 */
public class ClassificationAttributeValueModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttributeValue";
	public static final String NAME = "name";

	public ClassificationAttributeValueModel()
	{
		super();
	}

	public ClassificationAttributeValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}
}
