package de.hybris.platform.btg.outputaction;

import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * Provides the arguments of the output actions of segments, through the creator of each action's type.
 */
public interface OutputActionContextProvider
{
	/**
	 * @return the argument to perform the action with for the user, null if no creator serves the action's type
	 */
	Object getOutputActionContext(AbstractActionModel actionModel, UserModel userModel, BTGEvaluationContext evaluationContext);

	/**
	 * @return whether a creator serves the action's type
	 */
	boolean isValidOutputAction(AbstractActionModel actionModel);

	/**
	 * @return whether a creator serves the type
	 */
	boolean isValidOutputActionType(String typeCode);
}
