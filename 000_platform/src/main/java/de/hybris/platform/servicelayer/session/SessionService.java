package de.hybris.platform.servicelayer.session;

import de.hybris.platform.core.model.user.UserModel;

import java.util.Map;


/**
 * The session of the current thread: its named attributes, and local views in which changes to it last for one call.
 * The attributes "user", "language" and "currency" are the session's user, language and currency, as models.
 */
public interface SessionService
{
	/**
	 * @return the session of the current thread
	 */
	Session getCurrentSession();

	/**
	 * @return the value of the attribute in the current session, or null if it isn't set
	 */
	<T> T getAttribute(String name);

	void setAttribute(String name, Object value);

	/**
	 * @return a copy of every attribute of the current session, by name
	 */
	Map<String, Object> getAllAttributes();

	/**
	 * Returns the attribute of the current session; if it isn't set, sets it to the value the loader gives first.
	 */
	<T> T getOrLoadAttribute(String name, SessionAttributeLoader<T> loader);

	/**
	 * Runs the body in a local view of the current session: whatever the body changes in the session (attributes,
	 * user, language, currency) is undone when it returns.
	 *
	 * @return what the body returns
	 */
	Object executeInLocalView(SessionExecutionBody body);

	/**
	 * Runs the body as {@link #executeInLocalView(SessionExecutionBody)} does, as the given user.
	 */
	Object executeInLocalView(SessionExecutionBody body, UserModel user);

	/**
	 * Closes the session of this thread, which then has none.
	 */
	void closeCurrentSession();

	/**
	 * Opens a new session (of the anonymous customer) and makes it the session of this thread.
	 */
	Session createNewSession();

	/**
	 * Closes the session; if it is the session of this thread, the thread then has none.
	 */
	void closeSession(Session session);

	/**
	 * Gives the value of a session attribute that isn't set yet.
	 */
	interface SessionAttributeLoader<T>
	{
		T load();
	}
}
