/*
 * Manages Comet client sessions on top of Jalo sessions. Login creates and activates a Jalo
 * session, stores the valid language iso codes in it, sets the requested language and caches the
 * session by its ID; later calls reactivate it through activateSession. A listener registered in
 * the constructor drops sessions from the cache when they close. The active publication, Comet
 * configuration, media context and client operating system are attributes of the current Jalo
 * session, so each getter and setter works on whichever session the calling thread has activated.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSessionListener;
import de.hybris.platform.jalo.SessionClosedException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.media.MediaContext;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.LoginResult;
import de.hybris.platform.print.comet.soap.LogoutResult;
import de.hybris.platform.print.comet.soap.SetLanguageResult;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.util.PrintTools;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class DefaultSessionManager implements SessionManager
{
	/**
	 * Charset value returned in each LoginResult built by login.
	 */
	private static final String UTF8 = "charset=utf8";
	/**
	 * Session attribute key under which setValidLanguages stores the set of language iso codes
	 * that isValidLanguage checks.
	 */
	public static final String LANGUAGES = "languages";

	private static final Logger log = Logger.getLogger(DefaultSessionManager.class.getName());

	/**
	 * Sessions by session ID, filled by a successful login and emptied by the close listener. It
	 * is a ConcurrentHashMap, so several threads can read and change it at once.
	 */
	private final Map<String, JaloSession> jaloSessionsCache;

	public DefaultSessionManager()
	{
		this.jaloSessionsCache = new ConcurrentHashMap<String, JaloSession>();
		// This listener keeps closed sessions out of the cache, so activateSession cannot hand
		// them out again; of its callbacks, only beforeSessionClose does any work.
		JaloConnection.getInstance().registerJaloSessionListener(new JaloSessionListener()
		{
			@Override
			public void beforeSessionClose(final JaloSession session)
			{
				removeJaloSessionFromCache(session.getSessionID());
			}

			@Override
			public void afterSessionCreation(final JaloSession session)
			{
				// no use
			}

			@Override
			public void afterSessionAttributeChange(final JaloSession session, final String attributeName, final Object value)
			{
				// no use
			}

			@Override
			public void afterSessionUserChange(final JaloSession session, final User previous)
			{
				// no use
			}
		});
	}


	private void storeJaloSessionInCache(final JaloSession session)
	{
		jaloSessionsCache.put(session.getSessionID(), session);
	}


	private void removeJaloSessionFromCache(final String sessionId)
	{
		jaloSessionsCache.remove(sessionId);
	}


	private JaloSession getJaloSessionFromCache(final String sessionId)
	{
		return jaloSessionsCache.get(sessionId);
	}


	/**
	 * Verifies if the given language is a valid language.
	 */
	private boolean isValidLanguage(final String language)
	{
		// Reads the set from the current session, not from a passed context, so it depends on
		// setValidLanguages having run for the active session. A session without the attribute
		// accepts no language.
		final Set<String> isos = (Set<String>) JaloSession.getCurrentSession().getAttribute(LANGUAGES);

		if (isos == null || !isos.contains(language))
		{
			log.debug("Language not changed, not a valid isocode: " + language);
			return false;
		}
		return true;
	}


	/**
	 * Stores the iso codes of all languages in the given session.
	 */
	private void setValidLanguages(JaloSession session)
	{
		// The set is built from the languages C2LManager knows at login; languages added later are
		// not in the set of a session that already exists.
		Set isos = new HashSet();

		for (final Language lang : C2LManager.getInstance().getAllLanguages())
		{
			isos.add(lang.getIsoCode());
		}
		session.setAttribute(LANGUAGES, isos);
	}


	//
	// Callable Methods
	//

	@Override
	public LoginResult login(final String login, final String passwd, final String client, final String language)
	{
		JaloSession session = null;

		try
		{
			// Wrong credentials throw JaloSecurityException, which is answered below with
			// LOGIN_FAILED and the session ID "NOTSET".
			session = JaloConnection.getInstance().createSession(login, passwd);
			// The new session is the thread's current one from here on: the language check below reads the valid
			// languages from the current session.
			session.activate();
			// When "hybris.improvedsessionhandling" is true, the session is also handed to
			// JaloConnection's session cache; the setting defaults to false.
			final boolean improvedSessionHandling = Registry.getCurrentTenant().getConfig()
					.getBoolean("hybris.improvedsessionhandling", false);
			if (improvedSessionHandling)
			{
				JaloConnection.getInstance().checkAndAddToSessionCache(session);
			}
			setValidLanguages(session);

		}
		catch (final JaloSecurityException e)
		{
			log.warn("Indesign: login failed");
			return new LoginResult(UTF8, "NOTSET", CometConstants.ResultCode.LOGIN_FAILED);
		}

		try
		{
			// An iso code outside the valid set is skipped without error, so the login still
			// succeeds and the session language stays as it was.
			this.setSessionLanguage(session.getSessionContext(), language);
		}
		catch (final JaloItemNotFoundException e)
		{
			log.warn("Indesign: set language during login failed");
			return new LoginResult(UTF8, session.getSessionID(), CometConstants.ResultCode.SET_LANGUAGE_FAILED);
		}

		log.info("Indesign login to PIM was successfull");

		// Only from here on can activateSession find the session by its ID.
		storeJaloSessionInCache(session);

		return new LoginResult(UTF8, session.getSessionID(), CometConstants.ResultCode.OK);
	}

	@Override
	public LogoutResult logout(final String sessionId)
	{
		try
		{
			// Activates the session with this ID, so that the clearing and closing below apply to
			// it.
			this.activateSession(sessionId);
		}
		catch (SessionClosedException e)
		{
			log.info("Session [" + sessionId + "] already closed.");
		}

		// Runs before close, while the session attribute that holds the configuration can still be
		// read.
		this.clearSessionInfo();
		JaloSession.getCurrentSession().close();
		log.info("Indesign logout from PIM was successfull");
		return new LogoutResult(CometConstants.ResultCode.OK);
	}

	@Override
	public SetLanguageResult setLanguage(final String sessionId, final String language)
	{
		try
		{
			// Works on the thread's current session, which must have been activated beforehand.
			// Codes outside the valid set are skipped by setSessionLanguage without throwing, so
			// those calls also return OK.
			this.setSessionLanguage(JaloSession.getCurrentSession().getSessionContext(), language);
			return new SetLanguageResult("ok", CometConstants.ResultCode.OK);
		}
		catch (JaloInvalidParameterException e)
		{
			log.error("setLanguage: Error setting language [" + language + "] ");
			return new SetLanguageResult("Error", CometConstants.ResultCode.ChangeLanguage);
		}
	}

	/**
	 * Sets the language isoCode in the given session context. The language is only set if its iso code is one of the
	 * valid languages stored in the current session.
	 */
	@Override
	public void setSessionLanguage(final SessionContext ctx, final String isoCode)
	{
		if (isValidLanguage(isoCode))
		{
			ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode(isoCode));
		}
	}

	@Override
	public void activateSession(String sessionId) throws SessionClosedException
	{
		// Only sessions stored by login can be found, and a session closed since then has been
		// removed by the listener; both cases throw SessionClosedException.
		JaloSession session = getJaloSessionFromCache(sessionId);
		if (session == null)
		{
			throw new SessionClosedException("Session with ID '" + sessionId + "' not found.");
		}
		session.activate();
	}

	@Override
	public void deactivateSession()
	{
		JaloSession.deactivate();
	}

	@Override
	public void setPublication(final PrintPublication publication)
	{
		if (publication == null)
		{
			// A null publication clears the configuration as well, so the next publication may
			// bring a different configuration.
			JaloSession.getCurrentSession().setAttribute("comet.activeConfiguration", null);
			JaloSession.getCurrentSession().setAttribute("comet.activePublication", null);
		}
		else
		{
			// The first publication fixes the session's configuration. Later ones must use an
			// equal configuration; otherwise IllegalStateException is thrown before the
			// publication attribute is changed.
			if (getCometConfiguration() == null)
			{
				JaloSession.getCurrentSession().setAttribute("comet.activeConfiguration", publication.getConfiguration());
			}
			else if (!publication.getConfiguration().equals(getCometConfiguration()))
			{
				throw new IllegalStateException(
						"You can not use a publication, which does not use the " + "current CometConfiguration!");
			}
			JaloSession.getCurrentSession().setAttribute("comet.activePublication", publication);

			// A publication currency replaces the currency of the session context; without one,
			// the currency stays as before.
			final Currency currency = publication.getSessionCurrency();
			if (currency != null)
			{
				JaloSession.getCurrentSession().getSessionContext().setCurrency(currency);
			}
		}
	}

	@Override
	public void setPublication(final String id)
	{
		if (id != null)
		{
			final Publication publication = PrintManager.getInstance().getPublicationByCode(id);
			// A publication that exists but is not visible in DTP, or not readable by the session
			// user, is reported exactly like a missing one.
			if (publication == null || !publication.isVisibleInDTPAsPrimitive()
					|| !publication.isReadable(JaloSession.getCurrentSession().getUser()))
			{
				throw new JaloItemNotFoundException("Publication with ID '" + id + "' not found.", 0);
			}
			setPublication(publication);
		}
		else
		{
			// The cast selects the PrintPublication overload, which clears both session
			// attributes.
			setPublication((PrintPublication) null);
		}
	}

	@Override
	public PrintPublication getPublication()
	{
		return (PrintPublication) JaloSession.getCurrentSession().getAttribute("comet.activePublication");
	}

	@Override
	public CometConfiguration getCometConfiguration()
	{
		return (CometConfiguration) JaloSession.getCurrentSession().getAttribute("comet.activeConfiguration");
	}


	/**
	 * Clears the session information held by the active configuration, if there is one.
	 */
	protected void clearSessionInfo()
	{
		CometConfiguration config = this.getCometConfiguration();
		if (config != null)
		{
			config.clearSessionInfo();
		}
	}

	@Override
	public void setCometConfiguration(final CometConfiguration config)
	{
		if (config == null)
		{
			throw new NullPointerException("CometConfiguration can not be set to null!");
		}
		JaloSession.getCurrentSession().setAttribute("comet.activeConfiguration", config);
	}

	@Override
	public void setCometConfiguration(final String configCode)
	{
		// An unknown code ends in the same NullPointerException as a null configuration.
		final CometConfiguration config = PrintManager.getInstance().getCometConfigurationByCode(configCode);
		if (config == null)
		{
			throw new NullPointerException("CometConfiguration can not be set to null!");
		}
		setCometConfiguration(config);
	}

	@Override
	public MediaContext getMediaContext()
	{
		return (MediaContext) JaloSession.getCurrentSession().getAttribute("comet.mediaContext");
	}

	@Override
	public void setMediaContext(final MediaContext context)
	{
		JaloSession.getCurrentSession().setAttribute("comet.mediaContext", context);
	}

	@Override
	public void setLocalSessionContext(final Language language)
	{
		final JaloSession js = JaloSession.getCurrentSession();
		// Creates a local context on the current session; unsetLocalSessionContext removes it
		// again.
		final SessionContext localSessionContext = js.createLocalSessionContext();
		if (language != null)
		{
			localSessionContext.setLanguage(language);
		}
		if (this.getPublication() != null)
		{
			// The publication's user is switched in only when it is set and differs from the
			// session user.
			if (this.getPublication().getSessionUser() != null
					&& !js.getUser().equals(this.getPublication().getSessionUser()))
			{
				localSessionContext.setUser(this.getPublication().getSessionUser());
			}

			if (this.getPublication().getSessionCurrency() != null)
			{
				localSessionContext.setCurrency(this.getPublication().getSessionCurrency());
			}

			// Turns on language fallback in the local context for publications that use it;
			// nothing here turns it off.
			if (this.getPublication().useLanguageFallback())
			{
				localSessionContext.setAttribute("enable.language.fallback", Boolean.TRUE);
			}
		}
	}

	@Override
	public void unsetLocalSessionContext()
	{
		final JaloSession js = JaloSession.getCurrentSession();
		js.removeLocalSessionContext();
	}

	@Override
	public PublicationController getPublicationController()
	{
		final CometConfiguration config = this.getCometConfiguration();
		if (config != null)
		{
			final String beanId = config.getPublicationController();
			// The configuration names a bean in the Spring application context, and getBean fails
			// if no bean has that name.
			return (PublicationController) Registry.getApplicationContext().getBean(beanId);
		}
		throw new RuntimeException("SessionManager.getPublicationController: No configuration available!");
	}

	@Override
	public OS getOperatingSystem()
	{
		OS os = (OS) JaloSession.getCurrentSession().getAttribute("comet.client.os");
		if (os == null)
		{
			// windows wins
			os = OS.WINDOWS;
		}
		return os;
	}

	@Override
	public void setOperatingSystem(OS os)
	{
		JaloSession.getCurrentSession().setAttribute("comet.client.os", os);
	}

	@Override
	public String getImagePath(final String imageName)
	{
		// The configuration's image root fallback for the client OS is passed when a configuration
		// is active, and null otherwise; PrintTools combines it with the image name for that OS.
		return PrintTools.getImagePath(
				getCometConfiguration() != null ? getCometConfiguration().getImageRootFallback(this.getOperatingSystem()) : null,
				imageName, this.getOperatingSystem());
	}


}
