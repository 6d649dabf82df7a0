/*
 * Model of an agent group: a user group subtype that tickets can be assigned to, adding only its
 * type code.
 */
package de.hybris.platform.ticket.model;

import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CsAgentGroup.
 */
public class CsAgentGroupModel extends UserGroupModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsAgentGroup";

	public CsAgentGroupModel()
	{
		super();
	}

	public CsAgentGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
