/*
 * Reference operand for a price: a Double amount under value and the CurrencyModel it is expressed
 * in under currency.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGReferencePriceOperand.
 */
public class BTGReferencePriceOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferencePriceOperand";
	public static final String VALUE = "value";
	public static final String CURRENCY = "currency";

	public BTGReferencePriceOperandModel()
	{
		super();
	}

	public BTGReferencePriceOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The amount is a boxed Double with no setter here; a null from the context is returned as
	 * null, and as a binary double it cannot hold every decimal price exactly, for example 0.1 +
	 * 0.2 gives 0.30000000000000004.
	 */
	public Double getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	public void setCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(CURRENCY, value);
	}
}
