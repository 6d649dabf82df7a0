/*
 * Holds a wish list as a service-layer model. Each accessor reads or writes one attribute through
 * the inherited persistence context, keyed by the qualifier constants, so the class keeps no state
 * in fields. A list has a name, a description, a default flag, the user it belongs to and its
 * entries.
 */
package de.hybris.platform.wishlist2.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type Wishlist2.
 */
public class Wishlist2Model extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Wishlist2";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String DEFAULT = "default";
	public static final String USER = "user";
	public static final String ENTRIES = "entries";

	public Wishlist2Model()
	{
		super();
	}

	public Wishlist2Model(final ItemModelContext ctx)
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

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	/**
	 * Boxed, so the flag may be null, and code that unboxes it without a check throws
	 * NullPointerException.
	 */
	public Boolean getDefault()
	{
		return getPersistenceContext().getPropertyValue(DEFAULT);
	}

	public void setDefault(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DEFAULT, value);
	}

	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}

	/**
	 * Entries are read and written as a whole list of entry models under the ENTRIES qualifier,
	 * not one entry at a time.
	 */
	public List<Wishlist2EntryModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}

	public void setEntries(final List<Wishlist2EntryModel> value)
	{
		getPersistenceContext().setPropertyValue(ENTRIES, value);
	}
}
