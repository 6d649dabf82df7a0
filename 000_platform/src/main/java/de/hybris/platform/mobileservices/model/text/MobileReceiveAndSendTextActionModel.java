/*
 * A receive action whose reply is literal text; it keeps the content string, a subject and a link
 * flag as persistence context attributes. It extends the generic receive action directly, so its
 * string content never shares a class with the item-based actions.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSendTextAction.
 */
public class MobileReceiveAndSendTextActionModel extends MobileReceiveGenericActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendTextAction";
	public static final String ISLINK = "isLink";
	public static final String CONTENT = "content";
	public static final String SUBJECT = "subject";

	public MobileReceiveAndSendTextActionModel()
	{
		super();
	}

	public MobileReceiveAndSendTextActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * A boxed flag, so a stored null must be checked before it is used as a boolean.
	 */
	public Boolean getIsLink()
	{
		return getPersistenceContext().getPropertyValue(ISLINK);
	}

	public void setIsLink(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ISLINK, value);
	}

	/**
	 * Here content is a String, whereas in the item actions the same key text holds an item. The
	 * two types never meet in one class.
	 */
	public String getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}

	public void setContent(final String value)
	{
		getPersistenceContext().setPropertyValue(CONTENT, value);
	}

	public String getSubject()
	{
		return getPersistenceContext().getPropertyValue(SUBJECT);
	}

	public void setSubject(final String value)
	{
		getPersistenceContext().setPropertyValue(SUBJECT, value);
	}
}
