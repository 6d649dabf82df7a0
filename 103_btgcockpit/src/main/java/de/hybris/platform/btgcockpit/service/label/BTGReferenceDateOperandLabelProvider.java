/*
 * Labels a relative date operand as its value, a space and the interval unit's code; for example,
 * value 3 with a unit whose code is X gives '3 X'. If either the unit or the value is missing, the
 * label is empty.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.basecommerce.enums.IntervalResolution;
import de.hybris.platform.btg.model.BTGReferenceDateOperandModel;

/**
 * Label provider for {@link BTGReferenceDateOperandModel} item type
 * 
 */

public class BTGReferenceDateOperandLabelProvider extends AbstractBTGLabelProvider<BTGReferenceDateOperandModel>
{

	@Override
	protected String getItemLabel(final BTGReferenceDateOperandModel item)
	{
		final IntervalResolution intervalResolution = item.getUnit();
		final Integer value = item.getValue();

		return intervalResolution != null && value != null ? new StringBuilder(String.valueOf(value.toString())).append(" ")
				.append(intervalResolution.getCode()).toString() : "";
	}

}
