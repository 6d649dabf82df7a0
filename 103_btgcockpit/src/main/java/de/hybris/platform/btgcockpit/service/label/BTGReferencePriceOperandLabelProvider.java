/*
 * Labels a price operand as its value, followed by a space and the currency symbol when a currency
 * is set. For example, value 9.99 with symbol € gives '9.99 €', and without a currency just
 * '9.99'.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferencePriceOperandModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;

/**
 * Label provider for {@link BTGReferencePriceOperandModel} item type
 * 
 */

public class BTGReferencePriceOperandLabelProvider extends AbstractBTGLabelProvider<BTGReferencePriceOperandModel>
{
	@Override
	protected String getItemLabel(final BTGReferencePriceOperandModel item)
	{
		final StringBuilder stringBuffer = new StringBuilder();
		stringBuffer.append(item.getValue());
		final CurrencyModel currency = item.getCurrency();
		if (currency != null)
		{
			stringBuffer.append(" ").append(currency.getSymbol());
		}
		return stringBuffer.toString();
	}
}
