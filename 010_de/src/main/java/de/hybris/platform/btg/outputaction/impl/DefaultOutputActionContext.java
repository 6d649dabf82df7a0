package de.hybris.platform.btg.outputaction.impl;

import de.hybris.platform.btg.outputaction.OutputActionContext;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

/**
 * Context which is passed to the action during evaluation of output actions
 * 
 * @param <T>
 *           action definition
 */
public class DefaultOutputActionContext<T extends AbstractActionModel> implements OutputActionContext<T>
{

	/**
	 * Both fields are final and set only in the constructor, so the context cannot change once it
	 * is handed to an action.
	 */
	private final T actionDefinition;
	private final UserModel user;

	/**
	 * Constructor
	 * 
	 * @param actionDefinition
	 * @param user
	 */
	public DefaultOutputActionContext(final T actionDefinition, final UserModel user)
	{
		super();
		this.actionDefinition = actionDefinition;
		this.user = user;
	}

	/**
	 * @return the actionDefinition
	 */
	@Override
	public T getActionDefinition()
	{
		return actionDefinition;
	}

	/**
	 * @return the user
	 */
	@Override
	public UserModel getUser()
	{
		return user;
	}


}
