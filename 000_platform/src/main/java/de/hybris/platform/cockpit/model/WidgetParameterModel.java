/*
 * Stores one named parameter of a widget's preferences: a name, a target type name as a String, a
 * type reference, a value of any class and the preferences it belongs to. Each accessor passes its
 * qualifier constant to the persistence context. WidgetPreferencesModel holds a collection of
 * these parameters through its parameters attribute.
 */
package de.hybris.platform.cockpit.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type WidgetParameter.
 */
public class WidgetParameterModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WidgetParameter";
	public static final String NAME = "name";
	public static final String TARGETTYPE = "targetType";
	public static final String TYPE = "type";
	public static final String VALUE = "value";
	public static final String WIDGETPREFERENCES = "widgetPreferences";

	public WidgetParameterModel()
	{
		super();
	}

	public WidgetParameterModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public String getTargetType()
	{
		return getPersistenceContext().getPropertyValue(TARGETTYPE);
	}

	public void setTargetType(final String value)
	{
		getPersistenceContext().setPropertyValue(TARGETTYPE, value);
	}

	public TypeModel getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final TypeModel value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * The value comes back as a plain Object and this getter does no cast, so callers cast it and
	 * handle any ClassCastException themselves.
	 */
	public Object getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final Object value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}

	/**
	 * This back reference and WidgetPreferencesModel.getParameters are set by separate setters;
	 * setting one in this class does not touch the other.
	 */
	public WidgetPreferencesModel getWidgetPreferences()
	{
		return getPersistenceContext().getPropertyValue(WIDGETPREFERENCES);
	}

	public void setWidgetPreferences(final WidgetPreferencesModel value)
	{
		getPersistenceContext().setPropertyValue(WIDGETPREFERENCES, value);
	}
}
