package de.hybris.platform.cockpit.services.login.impl;

import de.hybris.platform.cockpit.model.login.UserSessionSettings;
import de.hybris.platform.cockpit.services.login.LoginService;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Required;


/**
 * Logs users in through the platform's password check; the session of a user logged in gets the base currency if it
 * has none. The login page's default credentials are the settings
 * <code>cockpit.default.login</code> and <code>cockpit.default.password</code>.
 */
public class LoginServiceImpl implements LoginService
{
	public static final String DEFAULT_LOGIN = "cockpit.default.login";
	public static final String DEFAULT_PASSWORD = "cockpit.default.password";

	private CommonI18NService commonI18NService;
	private I18NService i18nService;
	private ModelService modelService;

	@Override
	public UserModel doLogin(final String login, final String password) throws JaloSecurityException
	{
		final JaloSession session = JaloConnection.getInstance().createSession(login, password);
		session.activate();
		if (commonI18NService.getCurrentCurrency() == null)
		{
			// the screens show prices and make carts in the session's currency: the base currency unless one is chosen
			try
			{
				commonI18NService.setCurrentCurrency(commonI18NService.getBaseCurrency());
			}
			catch (final UnknownIdentifierException e)
			{
				// no base currency: the session stays without currency until one is chosen
			}
		}
		return modelService.get(session.getUser());
	}

	@Override
	public void doLogout(final HttpServletRequest request, final HttpServletResponse response)
	{
		if (JaloSession.hasCurrentSession())
		{
			JaloSession.getCurrentSession().close();
		}
	}

	@Override
	public String getDefaultUsername()
	{
		final String login = getConfigurationByKey(DEFAULT_LOGIN);
		return login == null ? "" : login;
	}

	@Override
	public String getDefaultUserPassword()
	{
		final String password = getConfigurationByKey(DEFAULT_PASSWORD);
		return password == null ? "" : password;
	}

	/**
	 * @return the setting of the key, null if it is not set
	 */
	protected String getConfigurationByKey(final String key)
	{
		return Config.getParameter(key);
	}

	@Override
	public Locale getLocale(final LanguageModel language)
	{
		return language == null ? Locale.getDefault() : commonI18NService.getLocaleForLanguage(language);
	}

	@Override
	public void setSessionLanguage(final LanguageModel language)
	{
		if (language != null)
		{
			commonI18NService.setCurrentLanguage(language);
		}
	}

	@Override
	public UserSessionSettings getCurrentSessionSettings()
	{
		return new UserSessionSettings(i18nService.getCurrentLocale(), i18nService.getCurrentTimeZone());
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
