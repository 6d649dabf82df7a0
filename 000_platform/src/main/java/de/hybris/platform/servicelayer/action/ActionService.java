package de.hybris.platform.servicelayer.action;

import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * Triggers actions: an action names the bean that performs it (its target).
 */
public interface ActionService
{
	/**
	 * Has the action performed by its target bean, with the argument.
	 *
	 * @throws ActionException
	 *            if the action names no bean that performs actions
	 */
	void prepareAndTriggerAction(AbstractActionModel action, Object argument) throws ActionException;
}
