/*
 * Extends the generic receive action with an item to send back, a deep link URL model, a subject
 * and a link flag. Content is typed as any item here; the catalog, category and product subclasses
 * read the same content key but return narrower types.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSendItemAction.
 */
public class MobileReceiveAndSendItemActionModel extends MobileReceiveGenericActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendItemAction";
	public static final String CONTENT = "content";
	public static final String DEEPLINKURL = "deeplinkUrl";
	public static final String SUBJECT = "subject";
	public static final String ISLINK = "isLink";

	public MobileReceiveAndSendItemActionModel()
	{
		super();
	}

	public MobileReceiveAndSendItemActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns the content as a plain item, while subclasses read the same attribute and cast it to
	 * their own type.
	 */
	public ItemModel getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}

	/**
	 * This is the only content setter in the item action hierarchy. It accepts any item, even on a
	 * subclass instance whose getter expects a narrower type.
	 */
	public void setContent(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(CONTENT, value);
	}

	public DeeplinkUrlModel getDeeplinkUrl()
	{
		return getPersistenceContext().getPropertyValue(DEEPLINKURL);
	}

	public void setDeeplinkUrl(final DeeplinkUrlModel value)
	{
		getPersistenceContext().setPropertyValue(DEEPLINKURL, value);
	}

	public String getSubject()
	{
		return getPersistenceContext().getPropertyValue(SUBJECT);
	}

	public void setSubject(final String value)
	{
		getPersistenceContext().setPropertyValue(SUBJECT, value);
	}

	/**
	 * A boxed flag, so a stored null throws on unboxing in a plain boolean test.
	 */
	public Boolean getIsLink()
	{
		return getPersistenceContext().getPropertyValue(ISLINK);
	}

	public void setIsLink(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ISLINK, value);
	}
}
