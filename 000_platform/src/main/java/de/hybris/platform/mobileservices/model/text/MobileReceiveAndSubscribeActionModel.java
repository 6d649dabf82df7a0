/*
 * Holds the attributes of a receive action that extends the generic receive action: a remove flag,
 * a phone number list and two message texts. Each getter and setter delegates to the persistence
 * context inherited from the item model, reading or writing the value stored under the matching
 * attribute constant; the class keeps no state in fields besides those constants.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSubscribeAction.
 */
public class MobileReceiveAndSubscribeActionModel extends MobileReceiveGenericActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSubscribeAction";
	public static final String REMOVE = "remove";
	public static final String LIST = "list";
	public static final String SUCCESSMESSAGE = "successMessage";
	public static final String DEFAULTERRORMESSAGE = "defaultErrorMessage";

	public MobileReceiveAndSubscribeActionModel()
	{
		super();
	}

	public MobileReceiveAndSubscribeActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The flag is a boxed Boolean returned as stored, so a caller that unboxes a null result to
	 * boolean throws NullPointerException.
	 */
	public Boolean getRemove()
	{
		return getPersistenceContext().getPropertyValue(REMOVE);
	}

	public void setRemove(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(REMOVE, value);
	}

	public PhoneNumberListModel getList()
	{
		return getPersistenceContext().getPropertyValue(LIST);
	}

	public void setList(final PhoneNumberListModel value)
	{
		getPersistenceContext().setPropertyValue(LIST, value);
	}

	public String getSuccessMessage()
	{
		return getPersistenceContext().getPropertyValue(SUCCESSMESSAGE);
	}

	public void setSuccessMessage(final String value)
	{
		getPersistenceContext().setPropertyValue(SUCCESSMESSAGE, value);
	}

	public String getDefaultErrorMessage()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTERRORMESSAGE);
	}

	public void setDefaultErrorMessage(final String value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTERRORMESSAGE, value);
	}
}
