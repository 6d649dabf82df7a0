/*
 * Builds a comma-separated label for an AddressModel from the name, street lines, town, postal
 * code and country. A missing first or last name, or both, drops only that part of the name. Every
 * part passes through addWord, which trims it and skips it when blank. There are no icons,
 * descriptions are empty, and the language-specific label ignores the language.
 */
package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.user.AddressModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Label provider for {@link AddressModel} that can handle situations where {@link AddressModel#getFirstname()} or
 * {@link AddressModel#getLastname()} or both are missing.
 * 
 */
public class AddressModelLabelProvider extends AbstractModelLabelProvider<AddressModel>
{

	@Override
	protected String getItemLabel(final AddressModel model)
	{
		final List<String> words = new ArrayList<>();
		final String firstName = model.getFirstname();
		final String lastName = model.getLastname();
		// isNotBlank treats null, empty and whitespace-only names alike, so a name of only spaces
		// counts as missing.
		boolean firstNamePresent = StringUtils.isNotBlank(firstName);
		boolean lastNamePresent = StringUtils.isNotBlank(lastName);
		String name = null;

		if (firstNamePresent)
		{
			if (lastNamePresent)
			{
				// Both parts are trimmed before joining, so " Ann " and "Lee " become "Ann Lee"
				// with exactly one space.
				name = firstName.trim() + " " + lastName.trim();
			}
			else
			{
				// The single name is left untrimmed here, because addWord trims it when it is
				// added.
				name = firstName;
			}
		}
		else
		{
			if (lastNamePresent)
			{
				name = lastName;
			}
		}
		// When neither name is present, name stays null and addWord adds nothing, so the label
		// starts with the first street line.
		addWord(words, name);
		addWord(words, model.getLine1());
		addWord(words, model.getLine2());
		addWord(words, model.getTown());
		addWord(words, model.getPostalcode());
		final CountryModel country = model.getCountry();
		if (country != null)
		{
			// Try to use the country name, but if the country has none, use the isocode
			if (!addWord(words, country.getName()))
			{
				addWord(words, country.getIsocode());
			}
		}
		return StringUtils.join(words, ", ");
	}

	/**
	 * Returns true only when a trimmed, non-empty word was added; the country fallback below
	 * depends on that result.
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


	/**
	 * The language is ignored, so every language gets the same label.
	 */
	@Override
	protected String getItemLabel(final AddressModel model, final String languageIso)
	{
		return getItemLabel(model);
	}

	@Override
	protected String getIconPath(final AddressModel model)
	{
		// Do not use icons
		return null;
	}

	@Override
	protected String getIconPath(final AddressModel model, final String languageIso)
	{
		// Do not use icons
		return null;
	}

	@Override
	protected String getItemDescription(final AddressModel model)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final AddressModel model, final String languageIso)
	{
		return "";
	}

}
