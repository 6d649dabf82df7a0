/*
 * Holds a send action's localized subject, a default item of any item type and a deeplink URL, on
 * top of the abstract send action model's attributes. Reads and writes go through the persistence
 * context under the attribute constants; only the subject is localized, so only its accessors come
 * in pairs with and without a locale.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type MobileSendItemLinkAction.
 */
public class MobileSendItemLinkActionModel extends AbstractMobileSendActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileSendItemLinkAction";
	public static final String SUBJECT = "subject";
	public static final String DEFAULTITEM = "defaultItem";
	public static final String DEEPLINKURL = "deeplinkUrl";

	public MobileSendItemLinkActionModel()
	{
		super();
	}

	public MobileSendItemLinkActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getSubject()
	{
		// Passes a null locale, leaving it to the persistence context which language's subject
		// comes back; use the Locale overload to read one particular language.
		return getSubject(null);
	}

	public String getSubject(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(SUBJECT, loc);
	}

	public void setSubject(final String value)
	{
		setSubject(value, null);
	}

	public void setSubject(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(SUBJECT, loc, value);
	}

	public ItemModel getDefaultItem()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTITEM);
	}

	public void setDefaultItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTITEM, value);
	}

	public DeeplinkUrlModel getDeeplinkUrl()
	{
		return getPersistenceContext().getPropertyValue(DEEPLINKURL);
	}

	public void setDeeplinkUrl(final DeeplinkUrlModel value)
	{
		getPersistenceContext().setPropertyValue(DEEPLINKURL, value);
	}
}
