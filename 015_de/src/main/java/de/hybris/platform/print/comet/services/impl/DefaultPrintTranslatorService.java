package de.hybris.platform.print.comet.services.impl;

import de.hybris.platform.commons.jalo.translator.JaloTranslatorConfiguration;
import de.hybris.platform.commons.translator.RenderersFactory;
import de.hybris.platform.commons.translator.RenderersFactoryFromDB;
import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.TranslatorConfiguration;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.services.PrintTranslatorService;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.translator.EscapingIndesignPrerenderer;
import de.hybris.platform.print.util.translator.TaggedText2HtmlTranslator;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.L10NService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link PrintTranslatorService}.
 */
public class DefaultPrintTranslatorService implements PrintTranslatorService
{
	private CommonI18NService commonI18NService;
	private L10NService l10nService;
	private SessionService sessionService;
	private TaggedText2HtmlTranslator taggedText2HtmlTranslator;

	/**
	 * Builds a new translator on every call from the CoMet translator configuration and the
	 * current session context.
	 */
	@Override
	public Translator getDefaultTranslator()
	{
		//get rendering chain and add escaping prerenderer for InDesign tags
		final JaloTranslatorConfiguration translatorConfig = PrintManager.getInstance().getSessionManager()
				.getCometConfiguration().getTranslatorConfiguration();
		final RenderersFactory renderersFactory = new RenderersFactoryFromDB(translatorConfig, JaloSession.getCurrentSession()
				.getSessionContext());
		final TranslatorConfiguration config = new TranslatorConfiguration(translatorConfig.getParserPropertiesAsMap(),
				renderersFactory);
		config.addPrerenderer(new EscapingIndesignPrerenderer());

		return new Translator(config);
	}

	@Override
	public String localize2ClientLanguage(final String key)
	{
		return localize2ClientLanguage(key, null);
	}

	/**
	 * Localizes to comet clients language.
	 * 
	 * @param key
	 *           L10N service key
	 * @param arguments
	 * @return localized string
	 */
	@Override
	public String localize2ClientLanguage(final String key, final Object[] arguments)
	{
		// The local view keeps the language switch from leaking into the caller's session.
		return (String) sessionService.executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				// Uses the language stored in the session under comet.client.lang.
				commonI18NService.setCurrentLanguage((LanguageModel) sessionService.getAttribute("comet.client.lang"));
				return l10nService.getLocalizedString(key, arguments);
			}
		});
	}

	/**
	 * Translates taggedtext to html.
	 * 
	 * @param taggedText
	 * @return string with translated html
	 */
	@Override
	public String translateTaggedText2Html(final List<String> taggedText)
	{
		// Empty input yields an empty string.
		final StringBuffer text = new StringBuffer();
		// Example: lines a and b give the HTML of a, then <p>&nbsp;</p>, then the HTML of b; there
		// is no separator before the first line or after the last.
		for (int i = 0; i < taggedText.size(); i++)
		{
			//translate to HTML
			final String line = taggedText2HtmlTranslator.translate(taggedText.get(i));

			// Separate following lines by an empty paragraph
			text.append((i > 0) ? new StringBuilder().append("<p>&nbsp;</p>").append(line).toString() : line);
		}
		return text.toString();
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	@Required
	public void setL10nService(final L10NService l10nService)
	{
		this.l10nService = l10nService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Required
	public void setTaggedText2HtmlTranslator(final TaggedText2HtmlTranslator taggedText2HtmlTranslator)
	{
		this.taggedText2HtmlTranslator = taggedText2HtmlTranslator;
	}
}
