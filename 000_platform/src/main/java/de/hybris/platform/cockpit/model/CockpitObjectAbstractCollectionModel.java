/*
 * Maps the CockpitObjectAbstractCollection type onto typed accessors. Each getter and setter
 * passes an attribute qualifier constant to the persistence context, which holds the values. The
 * label is localized and takes an optional locale. The qualifier and the user can only be read
 * through this class, and the elements list is read and replaced as a whole.
 */
package de.hybris.platform.cockpit.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type CockpitObjectAbstractCollection.
 */
public class CockpitObjectAbstractCollectionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CockpitObjectAbstractCollection";
	/**
	 * Each qualifier string is the key handed to the persistence context, so changing one makes
	 * its accessors read and write a different attribute.
	 */
	public static final String QUALIFIER = "qualifier";
	public static final String LABEL = "label";
	public static final String USER = "user";
	public static final String ELEMENTS = "elements";

	public CockpitObjectAbstractCollectionModel()
	{
		super();
	}

	public CockpitObjectAbstractCollectionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public String getLabel()
	{
		return getLabel(null);
	}

	public String getLabel(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(LABEL, loc);
	}

	public void setLabel(final String value)
	{
		setLabel(value, null);
	}

	public void setLabel(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(LABEL, loc, value);
	}

	/**
	 * The getter's declared return type makes Java cast the stored value to UserModel here, so a
	 * value of another class fails with ClassCastException at this call.
	 */
	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public List<ItemModel> getElements()
	{
		return getPersistenceContext().getPropertyValue(ELEMENTS);
	}

	public void setElements(final List<ItemModel> value)
	{
		getPersistenceContext().setPropertyValue(ELEMENTS, value);
	}
}
