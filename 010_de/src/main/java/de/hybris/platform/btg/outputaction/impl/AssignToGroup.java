/*
 * Adds the user groups listed in an assign-to-group action definition to the user held in the
 * action context, then saves the user. Anonymous users are skipped, and both services must be
 * injected before use.
 */
package de.hybris.platform.btg.outputaction.impl;

import de.hybris.platform.btg.model.BTGAssignToGroupDefinitionModel;
import de.hybris.platform.btg.outputaction.OutputActionContext;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

/**
 * Action for BTAssigntoGroupDefinition
 */
public class AssignToGroup implements ActionPerformable<OutputActionContext>
{
	private ModelService modelService;
	private UserService userService;

	/**
	 * This needs to be set with Spring
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Override
	public void performAction(final AbstractActionModel action, final OutputActionContext argument)
	{

		// The cast assumes the context's definition is a BTGAssignToGroupDefinitionModel; any
		// other definition type raises ClassCastException.
		final Collection<UserGroupModel> userGroups = ((BTGAssignToGroupDefinitionModel) argument.getActionDefinition())
				.getUserGroups();
		UserModel user = argument.getUser();

		if (!userService.isAnonymousUser(user))
		{
			// Copying the current groups into a HashSet and adding the new ones merges them, so a
			// group the user already has is not added twice and existing memberships are kept.
			final Set<PrincipalGroupModel> alreadyInGroups = new HashSet<>(user.getGroups());
			alreadyInGroups.addAll(userGroups);


			user.setGroups(alreadyInGroups);
			// Saving writes the merged groups; without it the change stays only on the model
			// object.
			modelService.save(user);
		}
	}
}
