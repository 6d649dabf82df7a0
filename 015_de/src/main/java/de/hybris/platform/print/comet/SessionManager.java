package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.SessionClosedException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.media.MediaContext;
import de.hybris.platform.print.comet.soap.LoginResult;
import de.hybris.platform.print.comet.soap.LogoutResult;
import de.hybris.platform.print.comet.soap.SetLanguageResult;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintPublication;

public interface SessionManager
{

	/**
	 * Executes logging in a User to his cockpit page from SOAP Interface
	 * 
	 * @param sessionId
	 *           id from calling system
	 * @param userId
	 *           customer id from current customer
	 * @param userClass
	 *           user class of current customer
	 * @param password
	 *           password for login
	 */
	public LoginResult login(final String sessionId, final String userId, final String userClass, final String password);

	/**
	 * logout a user from current active session
	 * 
	 * @param sessionId
	 */
	public LogoutResult logout(final String sessionId);

	/**
	 * set culture in current active session
	 * 
	 * @param sessionId
	 * @param culture
	 * @return this object has no value, it is a part of the soap interface (just set a Language)
	 */
	public SetLanguageResult setLanguage(final String sessionId, final String culture);

	/**
	 * Set active Session language.
	 * 
	 * @param ctx
	 * @param iso
	 *           C2L iso code.
	 */
	public void setSessionLanguage(SessionContext ctx, final String iso);

	/**
	 * Activate CMS Session from id.
	 * 
	 * @param cockpitId
	 * @throws SessionClosedException
	 */
	public void activateSession(final String cockpitId) throws SessionClosedException;

	/**
	 * Deactivate the current CMSSession.
	 */
	public void deactivateSession();

	/**
	 * Set current active publication.
	 * 
	 * @param code
	 *           the Code for the active publication.
	 */
	public void setPublication(final String code);

	/**
	 * Set current active publication.
	 * 
	 * @param ref
	 */
	public void setPublication(final PrintPublication ref);

	/**
	 * Get Current Publication.
	 */
	public PrintPublication getPublication();

	public CometConfiguration getCometConfiguration();

	/**
	 * Set active CometConfiguration by name
	 * 
	 * @param name
	 */
	public void setCometConfiguration(final String name);

	/**
	 * Set active CometConfiguration
	 * 
	 * @param config
	 */
	public void setCometConfiguration(final CometConfiguration config);

	/**
	 * Set current active MediaContext.
	 * 
	 * @param ref
	 */
	public void setMediaContext(MediaContext ref);

	/**
	 * Get Current MediaContext.
	 * 
	 */
	public MediaContext getMediaContext();

	/**
	 * Sets the current language to be active within call of <code>runInAutoRollbackSessionContext</code> only.
	 * 
	 * @param language
	 */
	public void setLocalSessionContext(Language language);

	/**
	 * unsets the current local language available from <code>setLocalSessionContext</code>
	 */
	public void unsetLocalSessionContext();

	/**
	 * get PublicationController that provide publications.
	 */
	public PublicationController getPublicationController();

	public String getImagePath(String imagePath);

	/**
	 * @return active OS. When no OS is set by COMET Server - the default is Windows.
	 * @see setOperatingSystem
	 */
	OS getOperatingSystem();

	/**
	 * Set active OS by Comet string. There are two fixed values on COMET server:<br>
	 * * <code>Mac OSX</code><br>
	 * * all others (Normally <code>Windows</code>)<br>
	 * 
	 * @see SetOSCallProcessor#PARAMETER_OS
	 */
	void setOperatingSystem(OS activeOS);
}
