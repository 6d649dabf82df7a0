/*
 * Model of the SiteMapLanguageCurrency type, which pairs one language with one currency;
 * SiteMapConfigModel holds a collection of these pairs. Both values live in the persistence
 * context inherited from ItemModel.
 */
package de.hybris.platform.acceleratorservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SiteMapLanguageCurrency.
 */
public class SiteMapLanguageCurrencyModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SiteMapLanguageCurrency";
	/**
	 * Keys of the two properties; the getter and setter of each share one key.
	 */
	public static final String LANGUAGE = "language";
	public static final String CURRENCY = "currency";

	public SiteMapLanguageCurrencyModel()
	{
		super();
	}

	public SiteMapLanguageCurrencyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns the stored language with no default applied here.
	 */
	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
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
