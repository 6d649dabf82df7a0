/*
 * Builds a one-line label for a BTG expression from three parts, joined by single spaces: the type
 * name of the left operand, a label for the operator and a label for the right operand. Operator
 * text comes from a BTGOperatorLabelProvider owned by this class, and operand text comes from the
 * label service of the current cockpit UI session; each part falls back to its item type code when
 * no label is found.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.servicelayer.type.TypeService;

public class BTGExpressionLabelProvider extends AbstractBTGLabelProvider<BTGExpressionModel>
{
	private TypeService typeService;
	private final BTGOperatorLabelProvider operatorLabelProvider = new BTGOperatorLabelProvider();

	@Override
	protected String getItemLabel(final BTGExpressionModel object)
	{
		final String operatorLabel = getOperatorLabel(object.getOperator(), object.getLeftOperand());
		final String objectName = typeService.getTypeForCode(object.getLeftOperand().getItemtype()).getName();

		// Example: type name "Order", operator label "greater than" and operand label "100" give
		// "Order greater than 100". A null type name is appended as "null" through String.valueOf,
		// and so is a null operator label.
		return new StringBuilder(String.valueOf(objectName)).append(" ").append(operatorLabel).append(" ")
				.append(getOperandLabel(object.getRightOperand())).toString();
	}

	private String getOperatorLabel(final BTGOperatorModel operatorItem, final BTGOperandModel leftOperand)
	{
		String operatorLabel = null;

		if (operatorItem != null)
		{
			// A null left operand is passed on as a null type, so the operator label can still be
			// looked up.
			final String leftOperandType = (leftOperand == null) ? null : leftOperand.getItemtype();
			operatorLabel = operatorLabelProvider.getOperatorLabel(operatorItem.getCode(), leftOperandType);
			if (operatorLabel == null)
			{
				// Fallback for an operator with no label: an operator of item type X becomes
				// ">X<".
				return new StringBuilder(">").append(operatorItem.getItemtype()).append("<").toString();
			}
		}
		return operatorLabel;
	}

	private String getOperandLabel(final BTGOperandModel operandItem)
	{
		final TypedObject operand = UISessionUtils.getCurrentSession().getTypeService().wrapItem(operandItem);
		final String operandLabel = UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(operand);
		if (operandLabel == null || operandLabel.isEmpty())
		{
			// A null or empty label is replaced by the type code in square brackets, e.g. "[X]".
			return new StringBuilder("[").append(operandItem.getItemtype()).append("]").toString();
		}
		return operandLabel;
	}

	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
