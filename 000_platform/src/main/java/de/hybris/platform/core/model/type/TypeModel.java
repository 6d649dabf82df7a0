/*
 * Base typed view for the collection, composed and map type models in this document, reading and
 * writing attributes through the persistence context inherited from ItemModel. Name and
 * description are localized: the one-argument getters and setters pass a null locale to the Locale
 * overloads. Code is a plain value with a getter and setter, and defaultValue is read-only and
 * untyped.
 */
package de.hybris.platform.core.model.type;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Type.
 */
public class TypeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Type";
	public static final String NAME = "name";
	public static final String DEFAULTVALUE = "defaultValue";
	public static final String DESCRIPTION = "description";
	public static final String CODE = "code";

	public TypeModel()
	{
		super();
	}

	public TypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Declared as Object, so callers cast to the type they expect; AttributeDescriptorModel has
	 * its own defaultValue key of the same name.
	 */
	public Object getDefaultValue()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTVALUE);
	}

	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}
}
