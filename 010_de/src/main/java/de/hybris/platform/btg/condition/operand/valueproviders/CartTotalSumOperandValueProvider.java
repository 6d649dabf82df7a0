/*
 * Produces the session cart's total as a PriceValue. getCartTotalValue builds a price from the
 * cart's currency iso code, total price and net flag, and switches between net and gross when the
 * operand asks for the other kind. getValue then hands the result to the inherited
 * getPriceValueInBaseCurrency.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGCartTotalSumOperandModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.util.PriceValue;

/**
 * 
 * <i>Cart total sum</i> operand value provider.
 */

public class CartTotalSumOperandValueProvider extends AbstractCartOperandValueProvider implements
		OperandValueProvider<BTGCartTotalSumOperandModel>
{

	@Override
	public Object getValue(final BTGCartTotalSumOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final PriceValue price = getCartTotalValue(user, evaluationScope, operand.isNet());

		return getPriceValueInBaseCurrency(price);
	}

	@Override
	public Class getValueType(final BTGCartTotalSumOperandModel operand)
	{
		return PriceValue.class;
	}

	/**
	 * @return sum total of the session cart in the cart's currency, net or gross as requested.
	 */
	protected PriceValue getCartTotalValue(final UserModel user, final BTGConditionEvaluationScope scope, final boolean net)
	{
		final CartModel cart = cartService.getSessionCart(); //NOSONAR
		if (cart == null)
		{
			// With no session cart this returns null, and getValue passes that null on.
			return null;
		}
		final String isocode = cart.getCurrency().getIsocode();
		final double value = cart.getTotalPrice().doubleValue();
		final boolean netto = cart.getNet().booleanValue();

		final PriceValue priceValue = new PriceValue(isocode, value, netto);

		// If the cart's net flag already matches the requested kind, the price is returned as
		// built.
		if (netto == net)
		{
			return priceValue;
		}

		// Otherwise getOtherPrice is given 0.0 and the cart's total tax to turn the total into the
		// other of net or gross.
		return priceValue.getOtherPrice(0.0D, cart.getTotalTax().doubleValue());
	}

}
