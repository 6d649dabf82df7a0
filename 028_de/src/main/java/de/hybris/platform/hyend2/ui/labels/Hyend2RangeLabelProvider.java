/*
 * Labels range items with their name. When a language ISO code is given, the injected i18n service
 * resolves it to a language model and then a Locale, and the localised name is read. Descriptions
 * and icon paths are null.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hyend2.model.Hyend2RangeModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.Locale;

public class Hyend2RangeLabelProvider extends AbstractModelLabelProvider<Hyend2RangeModel>
{
	/**
	 * Needed only by the language overload, which throws a NullPointerException if this was never
	 * set.
	 */
	private CommonI18NService i18nService;

	public void setI18nService(CommonI18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	@Override
	protected String getItemLabel(final Hyend2RangeModel item)
	{
		// Reads the name without passing a locale.
		return item.getName();
	}

	@Override
	protected String getItemLabel(final Hyend2RangeModel item, final String languageIso)
	{
		// The code goes through a LanguageModel because getLocaleForLanguage takes the model, not
		// the ISO string.
		final LanguageModel lang = this.i18nService.getLanguage(languageIso);
		final Locale locale = this.i18nService.getLocaleForLanguage(lang);
		// The result may be null when no name is stored for that locale.
		return item.getName(locale);
	}

	@Override
	protected String getItemDescription(final Hyend2RangeModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final Hyend2RangeModel item, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(final Hyend2RangeModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final Hyend2RangeModel item, final String languageIso)
	{
		return null;
	}
}
