/*
 * Reference operand naming a collection of PrincipalGroupModel under the groups key, read-only
 * here. The getter returns the stored collection as is; this class does not check any user's
 * membership in these groups.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferencePrincipalGroupsOperand.
 */
public class BTGReferencePrincipalGroupsOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferencePrincipalGroupsOperand";
	public static final String GROUPS = "groups";

	public BTGReferencePrincipalGroupsOperandModel()
	{
		super();
	}

	public BTGReferencePrincipalGroupsOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<PrincipalGroupModel> getGroups()
	{
		return getPersistenceContext().getPropertyValue(GROUPS);
	}
}
