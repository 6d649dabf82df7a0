package de.hybris.platform.core.model.enumeration;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The item model of a value of an enumeration type (type EnumerationValue, the super type of every enumeration type),
 * as the type service returns it: where the attributes of the models hold the enum value itself, this one reads the
 * value's item, its display name among them. Hand-written: its callers reach it only through the type service.
 */
public class EnumerationValueModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "EnumerationValue";
	public static final String NAME = "name";

	public EnumerationValueModel()
	{
		super();
	}

	public EnumerationValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * @return the display name of the value in the session's language
	 */
	public String getName()
	{
		return getPersistenceContext().getLocalizedValue(NAME, null);
	}
}
