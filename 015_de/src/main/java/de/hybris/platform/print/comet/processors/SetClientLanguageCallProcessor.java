/*
 * Handles SET_clientLanguage by turning a numeric client language id into a platform language and
 * storing it in the session attribute comet.client.lang. A known id is looked up by its isocode,
 * then by the part before the first underscore. Whenever that fails, or the id is unknown or not a
 * number, the current session language is stored instead. Every path that does not throw returns
 * {""}.
 */
package de.hybris.platform.print.comet.processors;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.print.comet.CallProcessor;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.constants.CometLanguage;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class SetClientLanguageCallProcessor implements CallProcessor
{
	public static final String METHODS[] =
	{ "SET_clientLanguage" };
	public static final String PARAMETER_LANG = "lang";
	private static final Logger LOG = Logger.getLogger(SetClientLanguageCallProcessor.class.getName());
	private CommonI18NService commonI18NService;
	private SessionService sessionService;

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// Reuses the map when it is already a CometParameterMap and otherwise wraps it, so the
		// lookup below goes through the same accessor either way.
		final CometParameterMap paras = parameters instanceof CometParameterMap ? (CometParameterMap) parameters
				: new CometParameterMap(parameters);

		final String lang = paras.get(PARAMETER_LANG);

		try
		{
			// A missing lang parameter reaches parseInt as null, which throws
			// NumberFormatException and so takes the session-language fallback below, just like a
			// non-numeric value.
			final int langId = Integer.parseInt(lang);
			final CometLanguage language = CometLanguage.getCometLanguage(langId);

			// An unknown id sets comet.client.lang to the current session language and returns.
			if (language == null)
			{
				LOG.error(new StringBuilder().append("Given language id ").append(lang)
						.append(" was not found. Please report this to hybris. Using session language instead.").toString());
				// This path returns early with the same {""} result as the normal end, after
				// storing the fallback language.
				sessionService.getCurrentSession().setAttribute("comet.client.lang", commonI18NService.getCurrentLanguage());
				return new String[]
				{ "" };
			}
			//try to get desired language
			LanguageModel sessionLanguage = getLanguage(language.getIsocode());
			//language was not found? lets try to find the non-qualified language
			if (sessionLanguage == null)
			{
				//got a qualified/localized language code?
				if (language.getIsocode().indexOf('_') > 0)
				{
					// For isocode "de_CH" this tries "de". indexOf > 0 requires at least one
					// character before the underscore, so a code such as "_x" skips this branch.
					final String fallback = language.getIsocode().substring(0, language.getIsocode().indexOf('_'));
					sessionLanguage = getLanguage(fallback);
					if (sessionLanguage == null)
					{
						LOG.warn(new StringBuilder().append("Neither language '").append(language.getIsocode()).append("' or '")
								.append(fallback).append("' could be found. Using session language instead.").toString());
					}
					else
					{
						LOG.info(new StringBuilder().append("Language '").append(language.getIsocode())
								.append("' could not be found. Using '").append(fallback).append("' instead.").toString());
					}
				}
				else
				{
					LOG.warn(new StringBuilder().append("Language '").append(language.getIsocode())
							.append("' could not be found. Using session language instead.").toString());
				}
			}
			// Stores the resolved LanguageModel, or the current session language when both lookups
			// returned null, so the attribute is always set on this path.
			sessionService.getCurrentSession().setAttribute("comet.client.lang",
					sessionLanguage == null ? commonI18NService.getCurrentLanguage() : sessionLanguage);
		}
		catch (final NumberFormatException e)
		{
			LOG.warn("Could not parse client language id. Using session language instead.");
			sessionService.getCurrentSession().setAttribute("comet.client.lang", commonI18NService.getCurrentLanguage());
		}

		return new String[]
		{ "" };
	}

	/**
	 * tries to get the language for an isocode.
	 *
	 * @param isocode
	 *           the isocode to resolve
	 * @return the language for the isocode or null
	 */
	protected LanguageModel getLanguage(final String isocode)
	{
		try
		{
			// Only UnknownIdentifierException is turned into null; any other exception from the
			// service propagates to process and is not caught there.
			return commonI18NService.getLanguage(isocode);
		}
		catch (final UnknownIdentifierException e)
		{
			return null;
		}
	}

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18nService)
	{
		commonI18NService = commonI18nService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

}
