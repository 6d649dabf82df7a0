package de.hybris.platform.btg.condition.operand.factory;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.model.BTGOperandModel;


/**
 * Finds the value provider of an operand type.
 */
public interface OperandValueProviderRegistry
{
	/**
	 * @return the provider of the operands of the model class
	 */
	OperandValueProvider getOperandValueProvider(Class<? extends BTGOperandModel> operandClass)
			throws OperandValueProviderNotFoundException;
}
