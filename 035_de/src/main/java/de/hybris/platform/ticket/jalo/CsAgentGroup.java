package de.hybris.platform.ticket.jalo;

import de.hybris.platform.jalo.user.UserGroup;

/**
 * The jalo item of the type CsAgentGroup.
 */
public class CsAgentGroup extends UserGroup
{
	private static final long serialVersionUID = 1L;
}
