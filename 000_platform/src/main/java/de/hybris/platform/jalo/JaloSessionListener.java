package de.hybris.platform.jalo;

import de.hybris.platform.jalo.user.User;


/**
 * Told of the sessions of a tenant: registered at its {@link JaloConnection}.
 */
public interface JaloSessionListener
{
	void afterSessionCreation(JaloSession session);

	void beforeSessionClose(JaloSession session);

	void afterSessionUserChange(JaloSession session, User previous);

	void afterSessionAttributeChange(JaloSession session, String attributeName, Object value);
}
