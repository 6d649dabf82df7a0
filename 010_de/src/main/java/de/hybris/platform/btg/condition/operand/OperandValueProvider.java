package de.hybris.platform.btg.condition.operand;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.core.model.user.UserModel;


/**
 * Provides the value of the operands of its type for a user.
 */
public interface OperandValueProvider<T extends BTGOperandModel>
{
	/**
	 * @return the operand's value for the user
	 */
	Object getValue(T operand, UserModel user, BTGConditionEvaluationScope evaluationScope);

	/**
	 * @return the type of the values; a provider answers for a null operand too
	 */
	Class getValueType(T operand);
}
