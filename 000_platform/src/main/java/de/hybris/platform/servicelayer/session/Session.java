package de.hybris.platform.servicelayer.session;

/**
 * A session of the service layer: its ID and its named attributes. The attributes "user", "language" and
 * "currency" are the session's user, language and currency, as models.
 */
public interface Session
{
	String getSessionId();

	/**
	 * @return the value of the attribute, or null if it isn't set
	 */
	<T> T getAttribute(String name);

	void setAttribute(String name, Object value);

	void removeAttribute(String name);
}
