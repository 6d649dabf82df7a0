/*
 * Renders an expression as 'left-type operator right-operand'. The injected TypeService resolves
 * the left operand's item type to a type name. An internal BTGOperatorLabelProvider localizes the
 * operator using the left operand's item type. The current cockpit session's label service labels
 * the right operand. The operator and the right operand each fall back to their item type in
 * brackets when no text is found.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.servicelayer.type.TypeService;

/**
 * Label provider for {@link BTGExpressionModel} item type
 * 
 */

public class BTGExpressionLabelProvider extends AbstractBTGLabelProvider<BTGExpressionModel>
{

	/**
	 * Must be injected through setTypeService before getItemLabel runs, because getItemLabel calls
	 * it without a null check.
	 */
	private TypeService typeService;

	private final BTGOperatorLabelProvider operatorLabelProvider = new BTGOperatorLabelProvider();


	@Override
	protected String getItemLabel(final BTGExpressionModel item)
	{
		final String operatorLabel = getOperatorLabel(item.getOperator(), item.getLeftOperand());
		return new StringBuilder(String.valueOf(typeService.getType(item.getLeftOperand().getItemtype()).getName())).append(" ")
				.append(operatorLabel).append(" ").append(getOperandLabel(item.getRightOperand())).toString();
	}

	private String getOperatorLabel(final BTGOperatorModel operatorItem, final BTGOperandModel leftOperand)
	{
		String operatorLabel = null;
		if (operatorItem != null)
		{
			//operandType may be null
			final String leftOperandType = leftOperand == null ? null : leftOperand.getItemtype();
			operatorLabel = operatorLabelProvider.getOperatorLabel(operatorItem.getCode(), leftOperandType);
			if (operatorLabel == null)
			{
				// An operator whose label cannot be resolved shows its item type between '>' and
				// '<'.
				return new StringBuilder(">").append(operatorItem.getItemtype()).append("<").toString();
			}
		}
		return operatorLabel;
	}

	private String getOperandLabel(final BTGOperandModel operandItem)
	{
		final TypedObject operand = UISessionUtils.getCurrentSession().getTypeService().wrapItem(operandItem);
		final String operandLabel = UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel(operand);
		if (operandLabel == null || operandLabel.isEmpty())
		{
			// A missing or empty operand label is shown as the operand's item type inside square
			// brackets.
			return new StringBuilder("[").append(operandItem.getItemtype()).append("]").toString();
		}
		else
		{
			return operandLabel;
		}
	}


	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

}
