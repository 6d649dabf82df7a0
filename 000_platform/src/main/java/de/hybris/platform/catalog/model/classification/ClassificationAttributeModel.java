package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the classification attribute type, written by hand: the catalog initializer names its attributes
 * through variables, which the model tool doesn't read.
 */
public class ClassificationAttributeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttribute";
	public static final String CODE = "code";
	public static final String NAME = "name";

	public ClassificationAttributeModel()
	{
		super();
	}

	public ClassificationAttributeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}
}
