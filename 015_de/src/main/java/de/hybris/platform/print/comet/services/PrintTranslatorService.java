package de.hybris.platform.print.comet.services;

import de.hybris.platform.commons.translator.Translator;

import java.util.List;

/**
 * Translator helper service.
 */
public interface PrintTranslatorService
{
	/**
	 * Creates default translator using translator config from DB.
	 * 
	 * @return the translator
	 */
	Translator getDefaultTranslator();

	/**
	 * Localizes to comet clients language.
	 * 
	 * @param key
	 *           L10N service key
	 * @param arguments
	 * @return localized string
	 */
	String localize2ClientLanguage(final String key, final Object[] arguments);

	/**
	 * Localizes a message without arguments to comet clients language.
	 */
	String localize2ClientLanguage(final String key);

	/**
	 * Translates taggedtext to html.
	 * 
	 * @param taggedText
	 * @return string with translated html
	 */
	String translateTaggedText2Html(final List<String> taggedText);

}
