/*
 * Typed model for the UserGroup type, a PrincipalGroupModel that adds nothing but its type code
 * and constructors, so members and names come from its superclasses.
 */
package de.hybris.platform.core.model.user;

import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type UserGroup.
 */
public class UserGroupModel extends PrincipalGroupModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "UserGroup";

	public UserGroupModel()
	{
		super();
	}

	public UserGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
