package de.hybris.platform.cockpit.services.login;

import de.hybris.platform.cockpit.model.login.UserSessionSettings;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.security.JaloSecurityException;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * Logs cockpit users in and out of the platform and keeps their session's language.
 */
public interface LoginService
{
	/**
	 * Opens a platform session of the user and makes it the session of this thread.
	 *
	 * @return the user
	 * @throws JaloSecurityException
	 *            if there is no such user, the user may not log in or the password is wrong
	 */
	UserModel doLogin(String login, String password) throws JaloSecurityException;

	/**
	 * Closes the platform session of this thread.
	 */
	void doLogout(HttpServletRequest request, HttpServletResponse response);

	/**
	 * @return the login that the login page offers, empty for none
	 */
	String getDefaultUsername();

	/**
	 * @return the password that the login page offers, empty for none
	 */
	String getDefaultUserPassword();

	/**
	 * @return the locale of the language, the JVM's default for none
	 */
	Locale getLocale(LanguageModel language);

	/**
	 * Makes the language (if not null) the language of the current session.
	 */
	void setSessionLanguage(LanguageModel language);

	/**
	 * @return the locale and time zone of the current session
	 */
	UserSessionSettings getCurrentSessionSettings();
}
