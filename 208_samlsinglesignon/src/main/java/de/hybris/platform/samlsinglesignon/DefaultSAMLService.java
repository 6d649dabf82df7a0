package de.hybris.platform.samlsinglesignon;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.security.saml.SAMLCredential;


/**
 * Reads the user of a SAML credential from the attributes of the identity provider's assertion that the settings
 * name: the user id from {@value #USER_ID_ATTRIBUTE} (the assertion's NameID when that is empty), the name from
 * {@value #USER_NAME_ATTRIBUTE} (else the user id) and the language from {@value #LANGUAGE_ATTRIBUTE}.
 */
public class DefaultSAMLService implements SAMLService
{
	public static final String USER_ID_ATTRIBUTE = "samlsinglesignon.userid.attribute";
	public static final String USER_NAME_ATTRIBUTE = "samlsinglesignon.username.attribute";
	public static final String LANGUAGE_ATTRIBUTE = "samlsinglesignon.language.attribute";

	/**
	 * @throws IllegalArgumentException
	 *            if the credential names no user id
	 */
	@Override
	public String getUserId(final SAMLCredential samlCredential)
	{
		final String attribute = Config.getString(USER_ID_ATTRIBUTE, "");
		final String userId = StringUtils.isBlank(attribute)
				? (samlCredential.getNameID() == null ? null : samlCredential.getNameID().getValue())
				: samlCredential.getAttributeAsString(attribute);
		if (StringUtils.isBlank(userId))
		{
			throw new IllegalArgumentException("the SAML credential of " + samlCredential.getRemoteEntityID()
					+ " names no user id" + (StringUtils.isBlank(attribute) ? "" : " in attribute " + attribute));
		}
		return userId;
	}

	@Override
	public String getUserName(final SAMLCredential samlCredential)
	{
		final String name = getCustomAttribute(samlCredential, Config.getString(USER_NAME_ATTRIBUTE, ""));
		return StringUtils.isBlank(name) ? getUserId(samlCredential) : name;
	}

	@Override
	public String getCustomAttribute(final SAMLCredential samlCredential, final String attributeName)
	{
		return StringUtils.isBlank(attributeName) ? null : samlCredential.getAttributeAsString(attributeName);
	}

	@Override
	public List<String> getCustomAttributes(final SAMLCredential samlCredential, final String attributeName)
	{
		final String[] values = StringUtils.isBlank(attributeName) ? null
				: samlCredential.getAttributeAsStringArray(attributeName);
		return values == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(values));
	}

	/**
	 * @return the iso code of the first known language of: the credential's language attribute, the request's locale,
	 *         else the session's language (null if the session has none)
	 */
	@Override
	public String getLanguage(final SAMLCredential samlCredential, final HttpServletRequest request,
			final CommonI18NService commonI18NService)
	{
		final List<String> candidates = new ArrayList<>();
		candidates.add(getCustomAttribute(samlCredential, Config.getString(LANGUAGE_ATTRIBUTE, "")));
		if (request != null && request.getLocale() != null)
		{
			candidates.add(request.getLocale().getLanguage());
		}
		for (final String isocode : candidates)
		{
			if (StringUtils.isNotBlank(isocode))
			{
				try
				{
					return commonI18NService.getLanguage(isocode).getIsocode();
				}
				catch (final UnknownIdentifierException e)
				{
					// not a language of the platform: the next candidate decides
				}
			}
		}
		final LanguageModel sessionLanguage = commonI18NService.getCurrentLanguage();
		return sessionLanguage == null ? null : sessionLanguage.getIsocode();
	}
}
