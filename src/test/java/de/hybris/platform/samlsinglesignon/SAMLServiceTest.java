/*
 * Checks how the SAML service reads a user id, a display name, custom attributes and a language
 * from a SAML credential built in memory with OpenSAML builders. OpenSAML is bootstrapped once for
 * the class, and the services come from the application context. credential() wraps a fixed NameID
 * and the given attributes, and requestIn() fakes a servlet request that answers only getLocale.
 * For the language, the tests go from the credential's Language attribute to the request's locale
 * and then to the session's current language.
 */
package de.hybris.platform.samlsinglesignon;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensaml.DefaultBootstrap;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.saml2.core.AttributeStatement;
import org.opensaml.saml2.core.NameID;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.schema.XSString;
import org.springframework.security.saml.SAMLCredential;


public class SAMLServiceTest extends HybrisJUnit4TransactionalTest
{
	private SAMLService samlService;
	private CommonI18NService commonI18NService;

	@BeforeClass
	public static void bootstrapOpenSaml() throws Exception
	{
		// bootstrap() registers the OpenSAML builders; without it
		// Configuration.getBuilderFactory() has none for the element names used below.
		DefaultBootstrap.bootstrap();
	}

	@Before
	public void setUpServices() throws Exception
	{
		samlService = (SAMLService) Registry.getApplicationContext().getBean("samlService");
		commonI18NService = (CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService");
		// The Language attributes and the request locales below use these isocodes.
		getOrCreateLanguage("de");
		getOrCreateLanguage("fr");
	}

	private static <T> T build(final QName name)
	{
		final XMLObjectBuilder<?> builder = Configuration.getBuilderFactory().getBuilder(name);
		// The builder is looked up by element name, and the object it builds is cast to whatever
		// type the caller assigns it to.
		return (T) builder.buildObject(name);
	}

	private static Attribute attribute(final String name, final String... values)
	{
		final Attribute attribute = build(Attribute.DEFAULT_ELEMENT_NAME);
		attribute.setName(name);
		for (final String value : values)
		{
			// Each value is an xs:string AttributeValue element in the SAML assertion namespace,
			// with the prefix saml2.
			final XSString text = (XSString) Configuration.getBuilderFactory().getBuilder(XSString.TYPE_NAME)
					.buildObject(AttributeStatement.DEFAULT_ELEMENT_NAME.getNamespaceURI(), "AttributeValue", "saml2");
			text.setValue(value);
			attribute.getAttributeValues().add(text);
		}
		return attribute;
	}

	private static SAMLCredential credential(final Attribute... attributes)
	{
		final NameID nameId = build(NameID.DEFAULT_ELEMENT_NAME);
		nameId.setValue("jane.doe@example.com");
		final Assertion assertion = build(Assertion.DEFAULT_ELEMENT_NAME);
		// With no attributes the list is empty, which is the case the last test uses.
		final List<Attribute> list = new ArrayList<>(List.of(attributes));
		// The two strings are the remote and local entity ids; the assertion is left empty.
		return new SAMLCredential(nameId, assertion, "https://idp.localhost", list, "https://sp.localhost");
	}

	private static HttpServletRequest requestIn(final Locale locale)
	{
		return (HttpServletRequest) Proxy.newProxyInstance(SAMLServiceTest.class.getClassLoader(), new Class[]
		{ HttpServletRequest.class }, (proxy, method, args) -> "getLocale".equals(method.getName()) ? locale : null);
	}

	@Test
	public void aSamlCredentialGivesUserIdAttributesAndLanguage()
	{
		final SAMLCredential credential = credential(attribute("DisplayName", "Jane Doe"),
				attribute("groups", "editors", "buyers"), attribute("Language", "de"));

		assertEquals("jane.doe@example.com", samlService.getUserId(credential));
		assertEquals("Jane Doe", samlService.getUserName(credential));
		// The single-value lookup gives the first of several values, the list lookup gives all of
		// them in order, and a missing attribute gives an empty list.
		assertEquals("editors", samlService.getCustomAttribute(credential, "groups"));
		assertEquals(List.of("editors", "buyers"), samlService.getCustomAttributes(credential, "groups"));
		assertEquals(List.of(), samlService.getCustomAttributes(credential, "costCenters"));
		// The credential's de wins over the request's French locale.
		assertEquals("de", samlService.getLanguage(credential, requestIn(Locale.FRENCH), commonI18NService));
	}

	@Test
	public void anUnknownLanguageFallsBackToTheRequestsThenTheSessionsLanguage()
	{
		final SAMLCredential credential = credential(attribute("Language", "xx"));

		// xx is not a language, so the request's French locale gives fr.
		assertEquals("fr", samlService.getLanguage(credential, requestIn(Locale.FRENCH), commonI18NService));
		commonI18NService.setCurrentLanguage(commonI18NService.getLanguage("de"));
		// With yy unknown as well, the session's current language de is used.
		assertEquals("de", samlService.getLanguage(credential, requestIn(new Locale("yy")), commonI18NService));
	}

	@Test
	public void withoutNameTheUserIdNamesTheUser()
	{
		// Without a DisplayName attribute, the user name falls back to the NameID value.
		assertEquals("jane.doe@example.com", samlService.getUserName(credential()));
	}
}
