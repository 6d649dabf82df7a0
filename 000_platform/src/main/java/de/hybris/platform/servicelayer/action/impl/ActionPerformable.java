package de.hybris.platform.servicelayer.action.impl;

import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * A bean that performs the actions that name it as their target.
 *
 * @param <T>
 *           the type of the argument the actions are triggered with
 */
public interface ActionPerformable<T>
{
	void performAction(AbstractActionModel action, T argument);
}
