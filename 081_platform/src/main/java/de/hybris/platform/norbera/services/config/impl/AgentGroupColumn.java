/*
 * Shows an employee's user groups as one comma-separated string, using each group's name or, when
 * that is null, its uid. An item that is not an EmployeeModel, or an employee with no groups,
 * yields an empty string.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.EmployeeModel;

import java.util.Locale;
import java.util.Set;

/**
 * Displays the Agent Group
 * 
 */
public class AgentGroupColumn extends AbstractSimpleCustomColumnConfiguration
{
	@Override
	public Object getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException
	{
		if (item instanceof EmployeeModel)
		{
			final EmployeeModel agent = (EmployeeModel) item;
			final Set<PrincipalGroupModel> groups = agent.getGroups();
			if (!groups.isEmpty())
			{
				final StringBuilder groupList = new StringBuilder();
				String separator = "";
				// The separator starts empty and becomes ", " after the first group, so groups
				// named Sales and Support give "Sales, Support" with no trailing comma; the order
				// follows the set's iteration order.
				for (final PrincipalGroupModel group : groups)
				{
					groupList.append(separator).append((group.getName() == null) ? group.getUid() : group.getName());
					separator = ", ";
				}
				return groupList.toString();
			}
		}
		return "";
	}
}
