package de.hybris.platform.cockpit.session;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;


/**
 * Finds the cockpit session of the current ZK session; the first call makes it from the prototype bean
 * <code>UISession</code> of the cockpit web application.
 */
public final class UISessionUtils
{
	public static final String UI_SESSION_ATTRIBUTE = "UISession";
	public static final String UI_SESSION_BEAN = "UISession";

	private UISessionUtils()
	{
		// static access only
	}

	/**
	 * @return the cockpit session of the current ZK session
	 * @throws IllegalStateException
	 *            outside a ZK request
	 */
	public static UISession getCurrentSession()
	{
		final Session session = Sessions.getCurrent();
		if (session == null)
		{
			throw new IllegalStateException("no ZK session: the cockpit session exists in ZK requests only");
		}
		UISession uiSession = (UISession) session.getAttribute(UI_SESSION_ATTRIBUTE);
		if (uiSession == null)
		{
			uiSession = (UISession) SpringUtil.getBean(UI_SESSION_BEAN);
			session.setAttribute(UI_SESSION_ATTRIBUTE, uiSession);
		}
		return uiSession;
	}

	/**
	 * Drops the cockpit session of the current ZK session; the next {@link #getCurrentSession()} makes a new one.
	 */
	public static void killCurrentSession()
	{
		final Session session = Sessions.getCurrent();
		if (session != null)
		{
			session.removeAttribute(UI_SESSION_ATTRIBUTE);
		}
	}
}
