/*
 * Model class for the OrgUnit type, a kind of user group; both constructors just defer to
 * UserGroupModel, one passing a model context.
 */
package de.hybris.platform.commerceservices.model;

import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrgUnit.
 */
public class OrgUnitModel extends UserGroupModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrgUnit";

	public OrgUnitModel()
	{
		super();
	}

	public OrgUnitModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
