/*
 * Formats the operand's reference date with the JDK's SHORT date style in the current cockpit
 * session's locale. The same date therefore reads differently per user locale, for example with
 * the day first or the month first.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceExactDateOperandModel;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.text.DateFormat;

/**
 * Label provider for {@link BTGReferenceExactDateOperandModel} item type
 * 
 */

public class BTGReferenceExactDateOperandLabelProvider extends AbstractBTGLabelProvider<BTGReferenceExactDateOperandModel>
{

	@Override
	protected String getItemLabel(final BTGReferenceExactDateOperandModel item)
	{
		final DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.SHORT, UISessionUtils.getCurrentSession().getLocale());
		return dateInstance.format(item.getReferenceDate());
	}

}
