package de.hybris.platform.yaasconfiguration.service;

/**
 * The application of the profile services that the current session works for.
 */
public interface YaasSessionService
{
	/**
	 * @return the identifier of the session's application, null if the session names none
	 */
	String getCurrentYaasAppId();
}
