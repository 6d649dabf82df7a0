/*
 * Converts and totals PriceValue amounts into the system base currency, looking currencies up
 * through a C2LManager taken from the Spring context. Spring first passes in the context through
 * setApplicationContext and then calls afterPropertiesSet, which fetches the manager. Both helpers
 * use currencyManager, so they work only after that start-up sequence has run.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.util.PriceValue;

import java.util.Collection;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class CurrencyAwareOperandValueProvider implements InitializingBean,
		ApplicationContextAware
{
	private ApplicationContext ctx;
	protected C2LManager currencyManager;

	/**
	 * Returns the source unchanged when its currency is already the base one. Otherwise it
	 * converts the amount into the base currency and keeps the source's net flag. The source
	 * currency is found by its ISO code.
	 */
	protected PriceValue getPriceValueInBaseCurrency(final PriceValue source)
	{
		final Currency sourceCurrency = currencyManager.getCurrencyByIsoCode(source.getCurrencyIso());
		if (sourceCurrency.isBase())
		{
			return source;
		}
		else
		{
			final Currency targetCurrency = currencyManager.getBaseCurrency();
			return new PriceValue(targetCurrency.getIsoCode(), sourceCurrency.convert(targetCurrency, source.getValue()),
					source.isNet());
		}
	}

	/**
	 * Adds up all prices in the base currency. Amounts whose ISO code matches the base code,
	 * ignoring case, are added as they are; all others are converted first. For example, 10 in the
	 * base currency plus 20 in a currency whose conversion gives 18 returns 28 in the base
	 * currency. An empty collection gives 0. The result takes its net flag from the argument, not
	 * from the prices.
	 */
	protected PriceValue sumPriceValuesInBaseCurrency(final Collection<PriceValue> prices, final boolean net)
	{

		double aggregate = 0;

		final Currency baseCurrency = currencyManager.getBaseCurrency();

		for (final PriceValue price : prices)
		{
			if (price.getCurrencyIso().equalsIgnoreCase(baseCurrency.getIsoCode()))
			{
				aggregate += price.getValue();
			}
			else
			{
				final Currency sourceCurrency = currencyManager.getCurrencyByIsoCode(price.getCurrencyIso());
				aggregate += sourceCurrency.convert(baseCurrency, price.getValue());
			}
		}

		return new PriceValue(baseCurrency.getIsoCode(), aggregate, net);

	}


	@Override
	public void afterPropertiesSet() throws Exception
	{
		currencyManager = ctx.getBean(C2LManager.class);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.ctx = applicationContext;
	}

}
