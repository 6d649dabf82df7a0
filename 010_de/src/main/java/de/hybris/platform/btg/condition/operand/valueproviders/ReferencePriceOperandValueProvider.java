/*
 * Supplies the operand's reference price. When the operand names a currency, the price is
 * converted to the base currency by the inherited CurrencyAwareOperandValueProvider logic.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferencePriceOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.util.PriceValue;

public class ReferencePriceOperandValueProvider extends CurrencyAwareOperandValueProvider
		implements OperandValueProvider<BTGReferencePriceOperandModel>
{

	@Override
	public Object getValue(final BTGReferencePriceOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// Without a currency there is nothing to convert, so the bare stored value is returned
		// rather than a PriceValue.
		if (operand.getCurrency() == null)
		{
			return operand.getValue();
		}
		else
		{
			// The stored amount is wrapped with the currency's ISO code, and with false as the net
			// flag, before it is converted.
			return getPriceValueInBaseCurrency(new PriceValue(operand.getCurrency().getIsocode(), operand.getValue(), false));
		}
	}

	@Override
	public Class getValueType(final BTGReferencePriceOperandModel operand)
	{
		return PriceValue.class;
	}
}
