/*
 * Declares lookups that read a user's id, name, named custom attributes (singly or as a list) and
 * a language from a SAML credential; the language lookup also takes the HTTP request and an i18n
 * service.
 */
package de.hybris.platform.samlsinglesignon;

import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.saml.SAMLCredential;

public interface SAMLService {
	String getUserId(final SAMLCredential samlCredential);

	String getUserName(final SAMLCredential samlCredential);

	String getCustomAttribute(final SAMLCredential samlCredential, final String attributeName);

	List<String> getCustomAttributes(final SAMLCredential samlCredential, final String attributeName);

	String getLanguage(final SAMLCredential samlCredential, HttpServletRequest request, CommonI18NService commonI18NService);
}
