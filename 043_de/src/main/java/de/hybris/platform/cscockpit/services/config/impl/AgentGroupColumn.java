package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.EmployeeModel;

import java.util.Locale;
import java.util.Set;

/**
 * The {@code AgentGroupColumn} provides the implementation of a custom column that displays the CSAgent's
 * {@link PrincipalGroupModel} set. If the CSAgent does not belong to any groups then an empty string is displayed in the corresponding
 * CSAgent list view column item. This is the default implementation.
 */
public  class AgentGroupColumn extends AbstractSimpleCustomColumnConfiguration<String,EmployeeModel> {

	/* (non-Javadoc)
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration#getItemValue(de.hybris.platform.core.model.ItemModel, java.util.Locale)
	 */
	@Override
	public String getItemValue(final EmployeeModel agent, final Locale locale)
	throws ValueHandlerException {
		// Returns an empty string, never null, when the agent is null or belongs to no groups.
		String retVal = "";
		if (agent != null) {
			final Set<PrincipalGroupModel> groups = agent.getGroups();
			// getGroups must not return null here, because isEmpty is called without a check.
			if (! groups.isEmpty()) {
				final StringBuilder groupList = new StringBuilder();
				String separator = "";
				for (final PrincipalGroupModel group : groups) {
					groupList.append(separator);
					// The group name is used, or the uid when the name is null. For example, group
					// "A" and an unnamed group with uid "b" give "A, b", in the set's iteration
					// order.
					groupList.append(group.getName() == null ? group.getUid() : group.getName());
					separator = ", ";
				}
				retVal = groupList.toString();
			}
		}
		return retVal;
	}

}
