/*
 * Looks up languages, currencies, countries and regions by FlexibleSearch on jalo items and
 * returns them as models through the model service, which must be set first. Single lookups go
 * through searchFirst, which throws UnknownIdentifierException when nothing matches. The session's
 * language and currency are held as items in the jalo session context, so reads convert item to
 * model and writes convert model to item.
 */
package de.hybris.platform.servicelayer.i18n.impl;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.c2l.RegionModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * The languages, currencies, countries and regions found by FlexibleSearch on the jalo layer; the session's
 * language and currency are those of the jalo session's context.
 */
public class DefaultCommonI18NService implements CommonI18NService
{
	private ModelService modelService;

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	private static SessionContext getSessionContext()
	{
		return JaloSession.getCurrentSession().getSessionContext();
	}

	/**
	 * @return the models of the items that the query finds
	 */
	private <T> List<T> search(final String query, final Map<String, ?> values)
	{
		final List<T> result = new ArrayList<>();
		// Each found item becomes its model in the order the query returns it; an empty result
		// gives an empty list.
		for (final Item item : FlexibleSearch.getInstance().search(query, values, Item.class).getResult())
		{
			result.add(modelService.get(item));
		}
		return result;
	}

	/**
	 * @throws UnknownIdentifierException
	 *            if the query finds nothing
	 */
	private <T> T searchFirst(final String query, final Map<String, ?> values, final String what)
	{
		final List<T> found = search(query, values);
		if (found.isEmpty())
		{
			throw new UnknownIdentifierException("no " + what);
		}
		// When several items match, the first is returned without error.
		return found.get(0);
	}

	private <T> T toModel(final Item item)
	{
		// A session with no language or currency gives null here instead of handing null to the
		// model service.
		return item == null ? null : modelService.get(item);
	}

	@Override
	public LanguageModel getLanguage(final String isocode)
	{
		return searchFirst("SELECT {pk} FROM {Language} WHERE {isocode} = ?isocode", Map.of("isocode", isocode),
				"language of iso code " + isocode);
	}

	@Override
	public LanguageModel getCurrentLanguage()
	{
		return toModel(getSessionContext().getLanguage());
	}

	@Override
	public void setCurrentLanguage(final LanguageModel language)
	{
		// Null clears the session's language; otherwise the model is swapped for its jalo item,
		// which the session context stores.
		getSessionContext().setLanguage(language == null ? null : modelService.getSource(language));
	}

	@Override
	public List<LanguageModel> getAllLanguages()
	{
		return search("SELECT {pk} FROM {Language} ORDER BY {isocode}", Collections.emptyMap());
	}

	@Override
	public CurrencyModel getCurrency(final String isocode)
	{
		return searchFirst("SELECT {pk} FROM {Currency} WHERE {isocode} = ?isocode", Map.of("isocode", isocode),
				"currency of iso code " + isocode);
	}

	@Override
	public CurrencyModel getCurrentCurrency()
	{
		return toModel(getSessionContext().getCurrency());
	}

	@Override
	public void setCurrentCurrency(final CurrencyModel currency)
	{
		getSessionContext().setCurrency(currency == null ? null : modelService.getSource(currency));
	}

	@Override
	public List<CurrencyModel> getAllCurrencies()
	{
		return search("SELECT {pk} FROM {Currency} ORDER BY {isocode}", Collections.emptyMap());
	}

	@Override
	public CurrencyModel getBaseCurrency()
	{
		// The query has no ORDER BY, so with several base currencies the database decides which
		// one is returned.
		return searchFirst("SELECT {pk} FROM {Currency} WHERE {base} = ?base", Map.of("base", Boolean.TRUE),
				"base currency");
	}

	@Override
	public CountryModel getCountry(final String isocode)
	{
		return searchFirst("SELECT {pk} FROM {Country} WHERE {isocode} = ?isocode", Map.of("isocode", isocode),
				"country of iso code " + isocode);
	}

	@Override
	public RegionModel getRegion(final CountryModel country, final String isocode)
	{
		// The country must be non-null: its ISO code is read for the error message before the
		// query runs.
		final Item countryItem = modelService.getSource(country);
		return searchFirst("SELECT {pk} FROM {Region} WHERE {country} = ?country AND {isocode} = ?isocode",
				Map.of("country", countryItem, "isocode", isocode),
				"region of iso code " + isocode + " in country " + country.getIsocode());
	}

	@Override
	public Locale getLocaleForLanguage(final LanguageModel language)
	{
		return getLocaleForIsoCode(language.getIsocode());
	}

	@Override
	public Locale getLocaleForIsoCode(final String isocode)
	{
		// The limit of 3 keeps further underscores in the variant: de gives de, de_CH gives de and
		// CH, de_CH_x_y gives variant x_y.
		final String[] parts = isocode.split("_", 3);
		return parts.length == 1 ? new Locale(parts[0])
				: parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
	}

	@Override
	public double roundCurrency(final double value, final int digits)
	{
		// BigDecimal.valueOf starts from the double's shortest decimal form, so 2.675 at 2 digits
		// gives 2.68 and -2.5 at 0 digits gives -3.
		return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
	}

	@Override
	public double convertCurrency(final double sourceFactor, final double targetFactor, final double value)
	{
		// Example: 10 at source factor 2 and target factor 3 gives 10 * 3 / 2 = 15; a source
		// factor of 0 gives infinity or NaN.
		return value * targetFactor / sourceFactor;
	}
}
