/*
 * Labels range entry items with their display name. When a language ISO code is given, the
 * injected i18n service turns it into a language model and then a Locale, and the localised
 * display name is read. Descriptions and icon paths are null.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hyend2.model.Hyend2RangeEntryModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.Locale;

public class Hyend2RangeEntryLabelProvider extends AbstractModelLabelProvider<Hyend2RangeEntryModel>
{
	/**
	 * Must be injected before the language overload is called; the overload without a language
	 * does not use it.
	 */
	private CommonI18NService i18nService;

	public void setI18nService(CommonI18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	@Override
	protected String getItemLabel(final Hyend2RangeEntryModel item)
	{
		// Reads the display name without passing a locale.
		return item.getDisplayName();
	}

	@Override
	protected String getItemLabel(final Hyend2RangeEntryModel item, final String languageIso)
	{
		// The ISO code is resolved in two steps because the locale lookup takes a LanguageModel,
		// not a code.
		final LanguageModel lang = this.i18nService.getLanguage(languageIso);
		final Locale locale = this.i18nService.getLocaleForLanguage(lang);
		// The localised value can be null if the entry has no display name for that locale.
		return item.getDisplayName(locale);
	}

	@Override
	protected String getItemDescription(final Hyend2RangeEntryModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final Hyend2RangeEntryModel item, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(final Hyend2RangeEntryModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final Hyend2RangeEntryModel item, final String languageIso)
	{
		return null;
	}
}
