/*
 * Builds the context object handed to output actions: a DefaultOutputActionContext that holds only
 * the action definition and the user, while the evaluation context is ignored. It registers under
 * the "BTGOutputActionDefinition" type code, so the provider uses it for that type and for
 * subtypes that have no closer creator.
 */
package de.hybris.platform.btg.outputaction.impl;

import de.hybris.platform.btg.outputaction.OutputActionContextCreator;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

/**
 * Creator for {@link DefaultOutputActionContext}
 */
public class BtgOutputActionContextCreator implements OutputActionContextCreator
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.btg.outputaction.OutputActionContextCreator#createContext(de.hybris.platform.servicelayer
	 * .model.action.AbstractActionModel, de.hybris.platform.core.model.user.UserModel,
	 * de.hybris.platform.btg.services.impl.BTGEvaluationContext)
	 */
	@Override
	public Object createContext(final AbstractActionModel btgOutputActionDefinition, final UserModel user,
			final BTGEvaluationContext evaluationContext)
	{
		return new DefaultOutputActionContext<AbstractActionModel>(btgOutputActionDefinition, user);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.btg.outputaction.OutputActionContextCreator#getValidTypeCode()
	 */
	@Override
	public String getValidTypeCode()
	{
		// This is the key under which the provider stores this creator, so it must equal a
		// composed type code in an action's type hierarchy for the creator to be found.
		return "BTGOutputActionDefinition";
	}

}
