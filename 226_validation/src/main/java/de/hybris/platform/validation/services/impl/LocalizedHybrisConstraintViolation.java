package de.hybris.platform.validation.services.impl;

import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.validation.ConstraintViolation;

import org.springframework.beans.factory.annotation.Required;

/**
 * An extension of {@link DefaultHybrisConstraintViolation} adding localization features for violation's message.
 */
public class LocalizedHybrisConstraintViolation extends DefaultHybrisConstraintViolation
{
	private static final String IN_LANGUAGE = "de.hybris.platform.validation.violation.inLanguage";

	/**
	 * Null means no language clause is appended to the message.
	 */
	private Locale locale;
	protected ResourceBundleProvider bundleProvider;
	protected I18NService i18nService;

	@Deprecated(since = "2005.0", forRemoval = true)
	public LocalizedHybrisConstraintViolation()
	{
		super();
	}

	/**
	 * @param exc      the ConstraintViolation to be wrapped
	 * @param language the language of the violation
	 */
	public LocalizedHybrisConstraintViolation(final ConstraintViolation exc, final Locale language,
											  final I18NService i18NService, final ResourceBundleProvider bundleProvider)
	{
		super(exc);
		this.locale = language;
		this.i18nService = i18NService;
		this.bundleProvider = bundleProvider;
	}

	/**
	 * @param exc      the ConstraintViolation to be wrapped
	 * @param language the language of the violation
	 */
	public LocalizedHybrisConstraintViolation(final ConstraintViolation exc, final AbstractConstraintModel cModel,
											  final Locale language, final I18NService i18NService, final ResourceBundleProvider bundleProvider)
	{
		super(exc, cModel);
		this.locale = language;
		this.i18nService = i18NService;
		this.bundleProvider = bundleProvider;
	}

	/**
	 * Activate localization feature on the message, if locale != null.
	 * 
	 * @return the localized message for the supplied locale
	 */
	@Override
	public String getLocalizedMessage()
	{
		final String violationMsg = super.getLocalizedMessage();
		return prepareLocalizedMessage(violationMsg);
	}

	/**
	 * Prepares final, localized message, taking current's session language into account. <br>
	 * If not null, the violation's language is specified <br>
	 * The violation's language representation is on the current locale
	 * 
	 * @param violationMsg the message to extend
	 * @return the message with the violation's language appended, or the unchanged message if no language is set.
	 */
	protected String prepareLocalizedMessage(final String violationMsg)
	{
		// A null locale returns the message unchanged without touching the I18N service or bundle
		// provider, so those may be unset here.
		if (locale == null)
		{
			return violationMsg;
		}

		// From here on the message must be non-null, or endsWith throws.
		String sourceMsg = violationMsg;
		// A single trailing period is dropped because one is appended after the language name, so
		// "Too long." with a German violation and an English session becomes "Too long <clause>:
		// German." rather than ending in "..".
		if (sourceMsg.endsWith("."))
		{
			sourceMsg = sourceMsg.substring(0, sourceMsg.length() - 1);
		}
		// The language name is rendered in the session's current locale, not in the violation's
		// own locale.
		final Locale currentLang = i18nService.getCurrentLocale();
		final ResourceBundle bundle = bundleProvider.getResourceBundle(currentLang);
		// Throws MissingResourceException if the current locale's bundle lacks this key.
		final String msgClause = bundle.getString(IN_LANGUAGE);
		return new StringBuilder(sourceMsg).append(" ").append(msgClause).append(": ")
				.append(locale.getDisplayLanguage(currentLang)).append(".").toString();
	}

	public Locale getViolationLanguage()
	{
		return this.locale;
	}

	/**
	 * @deprecated since 2005
	 */
	@Deprecated(since = "2005.0", forRemoval = true)
	public void setViolationLanguage(final Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * @deprecated since 2005
	 */
	@Required
	@Override
	@Deprecated(since = "2005.0", forRemoval = true)
	public void setBundleProvider(final ResourceBundleProvider bundleProvider)
	{
		this.bundleProvider = bundleProvider;
	}

	/**
	 * @deprecated since 2005
	 */
	@Required
	@Override
	@Deprecated(since = "2005.0", forRemoval = true)
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}


	@Override
	public String toString()
	{
		return super.toString();
	}
}
