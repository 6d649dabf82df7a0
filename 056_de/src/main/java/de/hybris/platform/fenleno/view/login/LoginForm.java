package de.hybris.platform.fenleno.view.login;

import com.google.common.base.Preconditions;

import de.hybris.platform.cockpit.model.login.UserSessionSettings;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.login.LoginService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.Locales;
import org.zkoss.zk.ui.ComponentNotFoundException;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Label;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

/**
 * Responsible handling all the request from login page:
 * <ul>
 * <ol>
 * setup input fields default values
 * </ol>
 * <ol>
 * validate input fields
 * </ol>
 * <ol>
 * login
 * </ol>
 * </ul>
 */
public class LoginForm
{

	/**
	 * Lazily filled language cache; doClear resets it to null so the next call reads the system
	 * service again.
	 */
	private static final Logger LOG = Logger.getLogger(LoginForm.class);

	/**
	 * The system service bean.
	 */
	private SystemService systemService;
	/**
	 * The login service bean.
	 */
	private LoginService loginService;

	private String viewComponentURI;

	private String login;

	private String password;

	private boolean remember = false;

	private LanguageModel selectedLanguage;

	private List<LanguageModel> available;

	private ComboitemRenderer renderer;

	private Window dialogWindow;

	private ModelService modelService;


	/**
	 * get the available languages.
	 * 
	 * @return collection of available locale objects.
	 */
	public List<LanguageModel> getAvailableLanguages()
	{
		if (available == null)
		{
			// Copied into a new list, so the cached list does not share the collection returned by
			// the service.
			available = new ArrayList<LanguageModel>(getSystemService().getAvailableLanguages());
		}
		return available;
	}

	/**
	 * @return the renderer
	 */
	public ComboitemRenderer getRenderer()
	{
		if (renderer == null)
		{
			// Built once and reused. The data must be a LanguageModel or the cast throws
			// ClassCastException. The item shows the name, uses the ISO code as description and
			// keeps the model itself as value.
			renderer = new ComboitemRenderer()
			{

				public void render(final Comboitem item, final Object data) throws Exception
				{
					final LanguageModel l = (LanguageModel) data;
					item.setLabel(l.getName());
					item.setDescription(l.getIsocode());
					item.setValue(l);
				}

			};
		}
		return renderer;
	}

	/**
	 * Checks if login is required.
	 * 
	 * 
	 * @return login required.
	 */
	public boolean isLoginRequired()
	{
		// we have an Http session but no WEB session -> we need to log in
		// we don't have an Http session but a WEB session (should not happen anyway) -> we need to log in, too
		// so we need to log in if there is no WEB session to check against
		// if there is a Web session that has a user != null, no login is required
		if (UISessionUtils.getCurrentSession().getUser() == null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Get login name.
	 * 
	 * @return login name
	 */
	public String getLogin()
	{
		return login;
	}

	/**
	 * Set login.
	 * 
	 * @param login
	 *           to set
	 */
	public void setLogin(final String login)
	{
		// Null is rejected with IllegalArgumentException; an empty string is accepted. doClear
		// writes the field directly, so a null default from the login service bypasses this check.
		Preconditions.checkArgument(login != null);
		this.login = login;
	}

	/**
	 * Get password.
	 * 
	 * @return password.
	 */
	public String getPassword()
	{
		return password;
	}

	/**
	 * Set password.
	 * 
	 * @param password
	 *           to set
	 */
	public void setPassword(final String password)
	{
		Preconditions.checkArgument(password != null);
		this.password = password;
	}

	/**
	 * Get if remember me is enabled.
	 * 
	 * @return <code>true</code> if remember me is enabled
	 */
	public boolean getRemember()
	{
		return remember;
	}

	/**
	 * Enable / disable remember me option.
	 * 
	 * @param remember
	 *           to set
	 */
	public void setRemember(final boolean remember)
	{
		this.remember = remember;
	}

	/**
	 * Gets the default hmc language.
	 * 
	 * <ol>
	 * <li>try to read from configuration (key : hmc.language)</li>
	 * <li>try to read from "en"</li>
	 * <li>use default locale as hmc language</li>
	 * </ol>
	 * 
	 * @return default hmc language.
	 */
	protected LanguageModel getDefaultHmcLanguage()
	{
		// The configured code is matched by exact, case-sensitive equals against each available
		// ISO code. With no "hmc.language" setting, "en" is looked up.
		final String hmcLangCode = Config.getString("hmc.language", "en");
		for (final LanguageModel l : getAvailableLanguages())
		{
			if (l.getIsocode().equals(hmcLangCode))
			{
				// When nothing matches, the language for the current ZK locale is loaded by its PK
				// through the model service, so modelService must be set.
				return l;
			}
		}
		// use default locale as hmc language
		return (LanguageModel) getModelService().get(getSystemService().getLanguageForLocale(Locales.getCurrent()).getPk());
	}

	/**
	 * Get the selected hmc language.
	 * 
	 * @return the selected hmc language.
	 */
	public LanguageModel getSelectedLanguage()
	{
		return selectedLanguage;
	}

	/**
	 * Set the selected hmc language.
	 * 
	 * @param selectedLanguage
	 *           the hmc language to set as selected.
	 */
	public void setSelectedLanguage(final LanguageModel selectedLanguage)
	{
		this.selectedLanguage = selectedLanguage;
	}

	public void doClear()
	{
		login = getDefaultUsername();
		password = getDefaultUserPassword();
		remember = false;
		// The default is computed while the old cached list is still in place; the cache is
		// cleared only afterwards.
		selectedLanguage = getDefaultHmcLanguage();
		available = null;
	}

	/**
	 * LOGIN in form.
	 */
	public void doOK()
	{
		final Session session = Executions.getCurrent().getDesktop().getSession();
		// The preferred locale is stored in the ZK session before the session language is
		// switched. The selected language is null if the combobox selection was cleared, and both
		// calls then receive null.
		session.setAttribute("px_preferred_locale", getLoginService().getLocale(getSelectedLanguage()));
		getLoginService().setSessionLanguage(getSelectedLanguage());
	}


	private void processLoginFailure(final Window win)
	{
		// A null window is ignored. Otherwise the window must hold a Label fellow "status", or
		// getFellow throws ComponentNotFoundException.
		if (null == win)
		{
			return;
		}
		final Label lb = (Label) win.getFellow("status");
		lb.setVisible(true);
	}

	public void doLogout()
	{
		try
		{
			// The form is cleared first, then login service data, then the UI session is logged
			// out and removed, and finally the ZK session is invalidated.
			doClear();
			getLoginService().doLogout(getRequest(), getRespone()); // flush JLoginService data
			UISessionUtils.getCurrentSession().logout(); // flush UISession
			UISessionUtils.killCurrentSession(); // kill UISession from session
			Sessions.getCurrent().invalidate();
		}
		finally
		{
			// The redirect is requested even if a step above throws; that exception still
			// propagates afterwards.
			Executions.sendRedirect("/login.zul");
		}
	}

	/**
	 * Opens the login dialog.
	 */
	public void show()
	{
		// Fields are reset to their defaults before the dialog at viewComponentURI is created, so
		// the new dialog starts from the defaults.
		doClear();
		((Window) Executions.createComponents(getViewComponentURI(), null, null)).doOverlapped();
	}

	public void init(final Window dialogWindow)
	{
		this.dialogWindow = dialogWindow;
		// A "login_error" request parameter shows the status label; without it the status text is
		// cleared.
		if (this.dialogWindow != null && getRequest().getParameter("login_error") != null)
		{
			processLoginFailure(dialogWindow);
		}
		else if (this.dialogWindow != null)
		{
			((Label) dialogWindow.getFellow("status")).setValue(null);
		}

		try
		{

			final Session session = Executions.getCurrent().getDesktop().getSession();
			// fetch current language settings ...
			final LanguageModel currentLang = getDefaultHmcLanguage();
			// The session language is set first, and the locale and time zone stored below are
			// read from the session settings after that call.
			getLoginService().setSessionLanguage(currentLang);
			final UserSessionSettings currentSettings = getLoginService().getCurrentSessionSettings();
			session.setAttribute("px_preferred_locale", currentSettings.getLocale());
			session.setAttribute("px_preferred_time_zone", currentSettings.getTimeZone());
			final Combobox box = (Combobox) dialogWindow.getFellow("box");
			// Keeps selectedLanguage in step with the combobox; clearing the selection sets it to
			// null.
			box.addEventListener("onSelect", new EventListener()
			{
				public void onEvent(final Event event) throws Exception
				{
					final Comboitem item = box.getSelectedItem();
					setSelectedLanguage((LanguageModel) (item != null ? item.getValue() : null));
				}
			});
			setSelectedLanguage(currentLang);
			for (final LanguageModel l : getAvailableLanguages())
			{
				final Comboitem item = new Comboitem();
				try
				{
					// A language whose rendering fails is logged and left out of the combobox, and
					// the loop continues.
					getRenderer().render(item, l);
					box.appendChild(item);
				}
				catch (final Exception e)
				{
					LOG.error("error loading language combobox : " + e.getMessage(), e);
				}
			}
			if (getSelectedLanguage() != null)
			{
				final int pos = getAvailableLanguages().indexOf(getSelectedLanguage());
				// The position in the language list is used as the combobox index. The size check
				// keeps the index within the items actually appended.
				if (pos > -1 && box.getChildren().size() > pos)
				{
					box.setSelectedIndex(pos);
				}
			}
		}
		catch (final ComponentNotFoundException e)
		{
			// A missing "box" fellow or a wrong component type only skips the language setup and
			// is logged at debug level.
			LOG.debug(e.getMessage(), e);
		}
		catch (final ClassCastException e)
		{
			LOG.debug(e.getMessage(), e);
		}
		// This runs outside the try block, so the window must be non-null and hold a Textbox
		// "login".
		final Textbox loginBox = (Textbox) dialogWindow.getFellow("login");
		loginBox.setFocus(true);

	}

	public LoginService getLoginService()
	{
		return loginService;
	}

	@Autowired
	public void setLoginService(final LoginService loginService)
	{
		this.loginService = loginService;
	}

	/**
	 * @return the systemService
	 */
	public SystemService getSystemService()
	{
		return systemService;
	}

	/**
	 * @param systemService
	 *           the systemService to set
	 */
	@Autowired
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	/**
	 * @return the viewComponentURI
	 */
	public String getViewComponentURI()
	{
		return viewComponentURI;
	}

	/**
	 * @param viewComponentURI
	 *           the viewComponentURI to set
	 */
	@Required
	public void setViewComponentURI(final String viewComponentURI)
	{
		this.viewComponentURI = viewComponentURI;
	}

	protected HttpServletRequest getRequest()
	{
		// The native request must be an HttpServletRequestWrapper, or a ClassCastException is
		// thrown. Only one wrapper level is removed.
		final HttpServletRequestWrapper wrapper = (HttpServletRequestWrapper) (Executions.getCurrent().getNativeRequest());
		return (HttpServletRequest) wrapper.getRequest();
	}

	protected HttpServletResponse getRespone()
	{
		// Same unwrapping as getRequest; the native response must be an
		// HttpServletResponseWrapper.
		final HttpServletResponseWrapper wrapper = (HttpServletResponseWrapper) (Executions.getCurrent().getNativeResponse());
		return (HttpServletResponse) wrapper.getResponse();
	}

	public String getDefaultUsername()
	{
		return getLoginService().getDefaultUsername();
	}

	public String getDefaultUserPassword()
	{
		return getLoginService().getDefaultUserPassword();
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

}
