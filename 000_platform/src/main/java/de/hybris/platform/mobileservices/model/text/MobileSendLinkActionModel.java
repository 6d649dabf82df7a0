/*
 * Holds a send action's link and subject, both localized, on top of the abstract send action
 * model's attributes. Each no-locale accessor forwards to its Locale overload with null, which
 * hands the value to the persistence context's localized getter or setter under the attribute
 * constant.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type MobileSendLinkAction.
 */
public class MobileSendLinkActionModel extends AbstractMobileSendActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileSendLinkAction";
	public static final String LINK = "link";
	public static final String SUBJECT = "subject";

	public MobileSendLinkActionModel()
	{
		super();
	}

	public MobileSendLinkActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getLink()
	{
		return getLink(null);
	}

	public String getLink(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(LINK, loc);
	}

	public void setLink(final String value)
	{
		setLink(value, null);
	}

	public void setLink(final String value, final Locale loc)
	{
		// Argument order differs between the two calls: this method takes value then locale, while
		// the persistence context takes qualifier, locale, value.
		getPersistenceContext().setLocalizedValue(LINK, loc, value);
	}

	public String getSubject()
	{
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
}
