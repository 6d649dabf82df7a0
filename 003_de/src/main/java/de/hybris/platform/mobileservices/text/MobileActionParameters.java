package de.hybris.platform.mobileservices.text;

import de.hybris.platform.core.model.ItemModel;

import java.util.Map;


/**
 * The parameters of a send action: the recipient's phone number and its country, the language of the text, the
 * variables of its template and the item it links to.
 */
public class MobileActionParameters
{
	private String phoneNumber;
	private String countryIsocode;
	private String languageIsocode;
	private Map<String, Object> variables;
	private ItemModel item;

	public MobileActionParameters()
	{
		// values set one by one
	}

	public MobileActionParameters(final String phoneNumber, final String countryIsocode, final String languageIsocode,
			final Map<String, Object> variables, final ItemModel item)
	{
		this.phoneNumber = phoneNumber;
		this.countryIsocode = countryIsocode;
		this.languageIsocode = languageIsocode;
		this.variables = variables;
		this.item = item;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(final String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getCountryIsocode()
	{
		return countryIsocode;
	}

	public void setCountryIsocode(final String countryIsocode)
	{
		this.countryIsocode = countryIsocode;
	}

	public String getLanguageIsocode()
	{
		return languageIsocode;
	}

	public void setLanguageIsocode(final String languageIsocode)
	{
		this.languageIsocode = languageIsocode;
	}

	public Map<String, Object> getVariables()
	{
		return variables;
	}

	public void setVariables(final Map<String, Object> variables)
	{
		this.variables = variables;
	}

	public ItemModel getItem()
	{
		return item;
	}

	public void setItem(final ItemModel item)
	{
		this.item = item;
	}
}
