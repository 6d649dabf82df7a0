package de.hybris.platform.cms.web;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpSession;


/**
 * The state of the admin console's CMS preview in an HTTP session, which the CMS tags read to offer their editing
 * menus: the admin console opens the preview with the names of its callback window and event (session attributes
 * {@value #HMC_CALLBACK_WINDOW} and {@value #HMC_CALLBACK_EVENT}) and whether its user may edit templates
 * ({@value #CAN_EDIT_TEMPLATES}). The menus' texts come from the bundle {@value #BUNDLE} in the session's language.
 */
public final class CMSRequestHandler
{
	public static final String HMC_CALLBACK_WINDOW = "cms.hmc.callbackWindow";
	public static final String HMC_CALLBACK_EVENT = "cms.hmc.callbackEvent";
	public static final String CAN_EDIT_TEMPLATES = "cms.hmc.canEditTemplates";
	public static final String BUNDLE = "de.hybris.platform.cms.web.cms-locales";

	private CMSRequestHandler()
	{
		// static access only
	}

	/**
	 * @return the name of the admin console window that the preview calls back, null outside a preview
	 */
	public static String getHMCCallbackWindow(final HttpSession session)
	{
		return (String) session.getAttribute(HMC_CALLBACK_WINDOW);
	}

	/**
	 * @return the event by which the preview calls the admin console back
	 */
	public static String getHMCCallbackEvent(final HttpSession session)
	{
		return (String) session.getAttribute(HMC_CALLBACK_EVENT);
	}

	/**
	 * @return whether the user of the preview may edit page templates
	 */
	public static boolean canEditTemplates(final HttpSession session)
	{
		return Boolean.TRUE.equals(session.getAttribute(CAN_EDIT_TEMPLATES));
	}

	/**
	 * @return the text of the key in the language of the current jalo session, the key itself if the bundle has none
	 */
	public static String getLocalizedString(final HttpSession session, final String key)
	{
		final Language language = JaloSession.getCurrentSession().getSessionContext().getLanguage();
		final Locale locale = language == null ? Locale.ENGLISH : new Locale(language.getIsoCode());
		try
		{
			return ResourceBundle.getBundle(BUNDLE, locale).getString(key);
		}
		catch (final MissingResourceException e)
		{
			return key;
		}
	}
}
