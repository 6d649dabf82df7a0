/*
 * Select box listing every locale the JVM offers. getAllValues builds, on first use, a map from
 * each locale's toString form to the Locale, sorted by that key, and returns its keys as the
 * options. getStringValue turns a position into a label such as "en_US - English (United States)",
 * using the display state's locale for the name.
 */
package de.hybris.platform.impex.hmc;

import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Editor chip that is able to select a {@link Locale}.
 **/
public class LocaleSelectEditorChip extends StringSelectEditorChip
{
	private Map<String, Locale> values;

	public LocaleSelectEditorChip(final DisplayState displayState, final Chip parent)
	{
		// The empty list handed to the superclass is not where the options come from; getAllValues
		// is overridden to supply them.
		super(displayState, parent, Collections.EMPTY_LIST);
	}

	@Override
	protected List<String> getAllValues()
	{
		if (values == null)
		{
			values = calculateValues();
		}
		return new ArrayList<String>(values.keySet());
	}

	private Map<String, Locale> calculateValues()
	{
		final Locale[] locales = Locale.getAvailableLocales();
		final Map<String, Locale> ret = new TreeMap<String, Locale>();
		for (int i = 0; i < locales.length; i++)
		{
			ret.put(locales[i].toString(), locales[i]);
		}
		return ret;
	}

	@Override
	public String getStringValue(final int pos)
	{
		final String key = getAllValues().get(pos);
		// This works only because the getAllValues call on the line above has already filled
		// values.
		final Locale locale = values.get(key);
		return locale.toString() + " - " + locale.getDisplayName(getDisplayState().getLocale());
	}
}
