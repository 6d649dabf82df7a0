package de.hybris.platform.btg.services;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;

import java.util.Collection;


/**
 * Builds and edits the expressions of rules: which operands and operators fit together, and the expression items.
 */
public interface ExpressionService
{
	/**
	 * @return the operand types that the configuration maps to the rule type
	 */
	Collection<Class<? extends BTGOperandModel>> getAvailableLeftOperandTypes(BTGRuleType ruleType);

	/**
	 * @return the operators that the value of the left operand takes
	 */
	Collection<String> getAvailableOperators(BTGOperandModel leftOperand) throws InvalidOperandException;

	/**
	 * @return the right operand types that the left operand and operator take
	 */
	Collection<Class<? extends BTGOperandModel>> getAvailableRightOperands(BTGOperandModel leftOperand, String operatorType)
			throws InvalidOperandException;

	/**
	 * @return a new, unsaved expression of the operands and operator
	 */
	BTGConditionModel createExpression(BTGOperandModel leftOperand, BTGOperatorModel operator, BTGOperandModel rightOperand,
			CatalogVersionModel catalogVersion);

	/**
	 * @return the expression, saved with the operands and operator given
	 */
	BTGConditionModel updateExpression(BTGExpressionModel existingExpression, BTGOperandModel updatedLeftOperand,
			String updatedOperator, BTGOperandModel updatedRightOperand);

	/**
	 * @return a new, unsaved operator of the code
	 */
	BTGOperatorModel createOperator(String operatorString, CatalogVersionModel catalogVersion);
}
