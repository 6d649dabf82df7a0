/*
 * Output action definition that names user groups; the class offers a getter for them but no
 * setter.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGAssignToGroupDefinition.
 */
public class BTGAssignToGroupDefinitionModel extends BTGOutputActionDefinitionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGAssignToGroupDefinition";
	public static final String USERGROUPS = "userGroups";

	public BTGAssignToGroupDefinitionModel()
	{
		super();
	}

	public BTGAssignToGroupDefinitionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Typed as a Collection, so this signature promises no order or uniqueness of the groups.
	 */
	public Collection<UserGroupModel> getUserGroups()
	{
		return getPersistenceContext().getPropertyValue(USERGROUPS);
	}
}
