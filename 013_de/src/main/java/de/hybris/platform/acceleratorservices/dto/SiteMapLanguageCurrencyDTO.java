/*
 * Carries a language and a currency for web service transfer. Each setter records the property's
 * name in the inherited modifiedPropsSet before storing the value.
 */
package de.hybris.platform.acceleratorservices.dto;

import de.hybris.platform.acceleratorservices.model.SiteMapLanguageCurrencyModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a language and currency pair that a site map is made for, identified by its PK.
 */
@XmlRootElement(name = "sitemaplanguagecurrency")
@GraphNode(target = SiteMapLanguageCurrencyModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class SiteMapLanguageCurrencyDTO extends ItemDTO
{
	/**
	 * These hold the nested DTOs as given, with no copy; both stay null until set.
	 */
	private LanguageDTO _language;
	private CurrencyDTO _currency;

	public LanguageDTO getLanguage()
	{
		return _language;
	}

	public void setLanguage(final LanguageDTO value)
	{
		// The name is recorded even when the value is null or unchanged, so the set names every
		// property a caller assigned.
		modifiedPropsSet.add("language");
		_language = value;
	}

	public CurrencyDTO getCurrency()
	{
		return _currency;
	}

	public void setCurrency(final CurrencyDTO value)
	{
		modifiedPropsSet.add("currency");
		_currency = value;
	}
}
