package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.util.PriceValue;

import java.util.Collection;

public class CurrencyAwareOperandValueProvider
{
	protected CommonI18NService commonI18NService;

	/**
	 * Convert any {@link PriceValue} into {@link PriceValue} with result in the base currency of the system. If given {@link PriceValue} is
	 * already set in base currency returns it unchanged.
	 * 
	 * @param source the {@link PriceValue}
	 * @return the {@link PriceValue} with result in the base currency of the system
	 */
	protected PriceValue getPriceValueInBaseCurrency(final PriceValue source)
	{
		// The currency is looked up by the price's ISO code.
		final CurrencyModel sourceCurrency = commonI18NService.getCurrency(source.getCurrencyIso());

		// A price already in the base currency is returned as the same instance.
		if (sourceCurrency.getBase())
		{
			return source;
		}

		final CurrencyModel targetCurrency = commonI18NService.getBaseCurrency();
		return new PriceValue(targetCurrency.getIsocode(), convertCurrency(sourceCurrency, targetCurrency, source),
				source.isNet());
	}

	/**
	 * Adds prices after bringing each into the base currency. Base prices are matched by ISO code
	 * ignoring case and added as they are. The net flag comes from the parameter, not from the
	 * prices. An empty collection gives 0 in the base currency.
	 */
	protected PriceValue sumPriceValuesInBaseCurrency(final Collection<PriceValue> prices, final boolean net)
	{
		double aggregate = 0;
		final CurrencyModel baseCurrency = commonI18NService.getBaseCurrency();
		for (final PriceValue price : prices)
		{
			if (price.getCurrencyIso().equalsIgnoreCase(baseCurrency.getIsocode()))
			{
				aggregate += price.getValue();
			}
			else
			{
				final CurrencyModel sourceCurrency = commonI18NService.getCurrency(price.getCurrencyIso());
				aggregate += convertCurrency(sourceCurrency, baseCurrency, price);
			}
		}
		
		return new PriceValue(baseCurrency.getIsocode(), aggregate, net);
	}

	private double convertCurrency(final CurrencyModel sourceCurrency, final CurrencyModel baseCurrency, final PriceValue price)
	{
		// Converts using the source and base currencies' conversion factors.
		return commonI18NService.convertCurrency(sourceCurrency.getConversion(), baseCurrency.getConversion(), price.getValue());
	}
	/**
	 * @param commonI18NService
	 *           the commonI18NService to set
	 */
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
