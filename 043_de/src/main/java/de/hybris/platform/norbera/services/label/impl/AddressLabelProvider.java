/*
 * Builds a one-line, comma-separated label for a jalo Address by loading its model and collecting
 * the name, street lines, town, postal code and country, each trimmed and skipped when blank.
 * There are no icons, descriptions are empty, and the language-specific label ignores the language
 * and reuses the plain label.
 */
package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.jalo.user.Address;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @deprecated use {@link AddressModelLabelProvider} instead.
 * 
 */
@Deprecated
public class AddressLabelProvider extends AbstractObjectLabelProvider<Address>
{

	@Override
	protected String getItemLabel(final Address item)
	{
		final List<String> words = new ArrayList<String>();
		// The jalo item is turned into its AddressModel through the model service so the typed
		// getters below can be read.
		final AddressModel address = getModelService().get(item);
		// Both parts default to empty, so with no names the word is a single space, which addWord
		// trims away and skips; with only a last name, the leading space is trimmed off.
		addWord(words, StringUtils.defaultString(address.getFirstname()) + " " + StringUtils.defaultString(address.getLastname()));
		addWord(words, address.getLine1());
		addWord(words, address.getLine2());
		addWord(words, address.getTown());
		addWord(words, address.getPostalcode());
		final CountryModel country = address.getCountry();
		if (country != null)
		{
			// Try to use the country name, but if the country has none, use the isocode
			if (!addWord(words, country.getName()))
			{
				addWord(words, country.getIsocode());
			}
		}
		// Example: name "Ann Lee", line1 "1 Main St" and town "Berlin", with everything else
		// empty, give "Ann Lee, 1 Main St, Berlin".
		return StringUtils.join(words, ", ");
	}

	/**
	 * Adds the trimmed text and returns true only when something non-blank was added, and that
	 * result drives the country fallback; "  Main St " adds "Main St", while "   " adds nothing
	 * and returns false.
	 */
	protected boolean addWord(final List<String> words, final String text)
	{
		if (text == null || text.isEmpty())
		{
			return false;
		}
		final String trimmed = text.trim();
		if (trimmed.length() > 0)
		{
			words.add(trimmed);
			return true;
		}
		return false;
	}

	@Override
	protected String getItemLabel(final Address item, final String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getIconPath(final Address item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final Address item, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final Address item)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final Address item, final String languageIso)
	{
		return "";
	}

}
