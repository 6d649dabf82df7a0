package de.hybris.platform.btg.outputaction;

import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * Creates the arguments of the output actions of one action type (and its sub types).
 */
public interface OutputActionContextCreator
{
	Object createContext(AbstractActionModel actionDefinition, UserModel user, BTGEvaluationContext evaluationContext);

	/**
	 * @return the code of the action type whose actions it serves
	 */
	String getValidTypeCode();
}
