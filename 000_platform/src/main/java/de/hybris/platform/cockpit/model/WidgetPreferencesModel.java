/*
 * Holds a widget's preferences: a localized title, the user who owns them and a collection of
 * WidgetParameterModel entries, each kept in the persistence context under its qualifier constant.
 * JasperWidgetPreferencesModel extends it with a report.
 */
package de.hybris.platform.cockpit.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type WidgetPreferences.
 */
public class WidgetPreferencesModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WidgetPreferences";
	public static final String TITLE = "title";
	public static final String OWNERUSER = "ownerUser";
	public static final String PARAMETERS = "parameters";

	public WidgetPreferencesModel()
	{
		super();
	}

	public WidgetPreferencesModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTitle()
	{
		return getTitle(null);
	}

	/**
	 * The locale is handed on unchanged, and the one-argument getTitle and setTitle pass null,
	 * which leaves the choice of language to the persistence context.
	 */
	public String getTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TITLE, loc);
	}

	public void setTitle(final String value)
	{
		setTitle(value, null);
	}

	public void setTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TITLE, loc, value);
	}

	public UserModel getOwnerUser()
	{
		return getPersistenceContext().getPropertyValue(OWNERUSER);
	}

	public void setOwnerUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(OWNERUSER, value);
	}

	public Collection<WidgetParameterModel> getParameters()
	{
		return getPersistenceContext().getPropertyValue(PARAMETERS);
	}

	/**
	 * Stores the given collection as the whole value of the parameters attribute. This class has
	 * no method to add or remove a single parameter.
	 */
	public void setParameters(final Collection<WidgetParameterModel> value)
	{
		getPersistenceContext().setPropertyValue(PARAMETERS, value);
	}
}
