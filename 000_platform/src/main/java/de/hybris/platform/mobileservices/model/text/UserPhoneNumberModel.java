/*
 * Links a user to a phone number with a phone type and a default flag; each accessor reads or
 * writes its attribute constant through the inherited persistence context, and the class holds no
 * state besides the constants.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.mobileservices.enums.PhoneType;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type UserPhoneNumber.
 */
public class UserPhoneNumberModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "UserPhoneNumber";
	public static final String TYPE = "type";
	public static final String PHONENUMBER = "phoneNumber";
	public static final String DEFAULT = "default";
	public static final String USER = "user";

	public UserPhoneNumberModel()
	{
		super();
	}

	public UserPhoneNumberModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public PhoneType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final PhoneType value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	public PhoneNumberModel getPhoneNumber()
	{
		return getPersistenceContext().getPropertyValue(PHONENUMBER);
	}

	public void setPhoneNumber(final PhoneNumberModel value)
	{
		getPersistenceContext().setPropertyValue(PHONENUMBER, value);
	}

	/**
	 * Boxed Boolean returned as stored; nothing in this class ensures only one of a user's numbers
	 * has it set, and unboxing a null result throws NullPointerException.
	 */
	public Boolean getDefault()
	{
		return getPersistenceContext().getPropertyValue(DEFAULT);
	}

	public void setDefault(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DEFAULT, value);
	}

	/**
	 * The user is a single reference, so each instance links one phone number to one user.
	 */
	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}
}
