/*
 * Holds an expression condition as three persisted references: a left operand, a right operand and
 * an operator, each read and written through the item's persistence context under its own
 * attribute key. Because it extends the condition model, an expression can sit in a rule's
 * collection of conditions.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGExpression.
 */
public class BTGExpressionModel extends BTGConditionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGExpression";
	/**
	 * Attribute keys; each getter and its setter must use the same constant, or a value written
	 * under one key would never be read back under the other.
	 */
	public static final String LEFTOPERAND = "leftOperand";
	public static final String RIGHTOPERAND = "rightOperand";
	public static final String OPERATOR = "operator";

	public BTGExpressionModel()
	{
		super();
	}

	public BTGExpressionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BTGOperandModel getLeftOperand()
	{
		return getPersistenceContext().getPropertyValue(LEFTOPERAND);
	}

	public void setLeftOperand(final BTGOperandModel value)
	{
		getPersistenceContext().setPropertyValue(LEFTOPERAND, value);
	}

	public BTGOperandModel getRightOperand()
	{
		return getPersistenceContext().getPropertyValue(RIGHTOPERAND);
	}

	public void setRightOperand(final BTGOperandModel value)
	{
		getPersistenceContext().setPropertyValue(RIGHTOPERAND, value);
	}

	public BTGOperatorModel getOperator()
	{
		return getPersistenceContext().getPropertyValue(OPERATOR);
	}

	public void setOperator(final BTGOperatorModel value)
	{
		getPersistenceContext().setPropertyValue(OPERATOR, value);
	}
}
