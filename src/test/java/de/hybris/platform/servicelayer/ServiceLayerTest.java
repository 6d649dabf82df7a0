/*
 * Checks core service-layer behaviour with the beans of the running tenant: flexible search by
 * query and by example, saving and removing models, localized attributes, populating converters
 * and session local views. Products are saved in one catalog version, created lazily on first use
 * in each test, and languages are created by isocode as needed. Each test builds its own data and
 * reads it back through the services.
 */
package de.hybris.platform.servicelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.converters.impl.AbstractPopulatingConverter;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


public class ServiceLayerTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private I18NService i18nService;
	private CommonI18NService commonI18NService;
	private CatalogVersionModel catalogVersion;

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		i18nService = (I18NService) Registry.getApplicationContext().getBean("i18nService");
		commonI18NService = (CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService");
	}

	private CatalogVersionModel catalogVersion()
	{
		// Created for the first product of a test and reused by the later ones, so all products in
		// a test share one version.
		if (catalogVersion == null)
		{
			catalogVersion = createCatalogVersion("serviceLayerTest");
		}
		return catalogVersion;
	}

	private ProductModel product(final String code)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(catalogVersion());
		modelService.save(product);
		return product;
	}

	private LanguageModel language(final String isocode)
	{
		final LanguageModel language = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(language, "isocode", isocode);
		modelService.save(language);
		return language;
	}

	@Test
	public void productIsFoundByQueryAndByExample() throws Exception
	{
		final ProductModel product = product("f1");
		product("f2");
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {Product} WHERE {code} = ?code");
		query.addQueryParameter("code", "f1");
		// Only f1 matches the parameter; f2 is saved so the query has something to leave out.
		assertEquals(List.of(product), flexibleSearchService.search(query).getResult());
		// a subquery whose type block closes with its double braces
		assertEquals(List.of(product), flexibleSearchService.search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'f1' AND {pk} IN ({{SELECT {pk} FROM {Product}}})").getResult());

		// An unsaved model with only its code set serves as the example.
		final ProductModel example = new ProductModel();
		example.setCode("f1");
		// assertSame: the search returns the very model instance saved above, not another
		// instance.
		assertSame(product, flexibleSearchService.getModelByExample(example));

		product.setCode("f3");
		modelService.save(product);
		// The jalo item under the model shows the new code right after the save.
		assertEquals("f3", ((Item) modelService.getSource(product)).getAttribute("code"));
		// The old code f1 no longer finds anything.
		assertTrue(flexibleSearchService.search("SELECT {pk} FROM {Product} WHERE {code} = ?code", Map.of("code", "f1"))
				.getResult().isEmpty());
		modelService.remove(product);
		// After remove, the product no longer turns up in a search.
		assertEquals(List.of(), flexibleSearchService.search("SELECT {pk} FROM {Product} WHERE {code} = 'f3'").getResult());
		// a type without an alias whose code is a reserved word of SQL
		assertEquals(List.of(), flexibleSearchService.search("SELECT {pk} FROM {Order} WHERE {code} = 'f3'").getResult());
	}

	@Test
	public void searchByExampleRefusesNoneAndSeveral()
	{
		product("e1");
		final ProductModel none = new ProductModel();
		none.setCode("nothing");
		try
		{
			// No product matches the example, so ModelNotFoundException is expected; two matches
			// give AmbiguousIdentifierException below.
			flexibleSearchService.getModelByExample(none);
			fail("no product has the code");
		}
		catch (final ModelNotFoundException expected)
		{
			// expected
		}
		// A second product with the same code in the same catalog version saves without error,
		// which sets up the ambiguous case.
		product("e1");
		final ProductModel twice = new ProductModel();
		twice.setCode("e1");
		try
		{
			flexibleSearchService.getModelByExample(twice);
			fail("two products have the code");
		}
		catch (final AmbiguousIdentifierException expected)
		{
			// expected
		}
	}

	@Test
	public void localizedValueIsReadPerLanguageOfTheI18NService()
	{
		final LanguageModel english = language("en");
		language("de");
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("l1");
		product.setCatalogVersion(catalogVersion());
		product.setName("shoe", Locale.ENGLISH);
		product.setName("Schuh", Locale.GERMAN);
		modelService.save(product);
		// Refreshed so that the reads below come from the stored values.
		modelService.refresh(product);

		// Without a locale argument, getName() reads the i18n service's current locale.
		i18nService.setCurrentLocale(Locale.GERMAN);
		assertEquals("Schuh", product.getName());
		// Setting the current language through the common i18n service also sets the i18n
		// service's locale, as the next assertion checks.
		commonI18NService.setCurrentLanguage(english);
		assertEquals(Locale.ENGLISH, i18nService.getCurrentLocale());
		assertEquals("shoe", product.getName());
		// An explicit locale takes precedence over the current one.
		assertEquals("Schuh", product.getName(Locale.GERMAN));
		try
		{
			// An unknown isocode raises UnknownIdentifierException.
			commonI18NService.getLanguage("xx");
			fail("there is no language xx");
		}
		catch (final UnknownIdentifierException expected)
		{
			// expected
		}
	}

	@Test
	public void converterWithPopulatorsFillsATarget()
	{
		final ProductModel product = product("c1");
		// The converter builds a new StringBuilder from the target class and runs its populators
		// in list order.
		final AbstractPopulatingConverter<ProductModel, StringBuilder> converter = new AbstractPopulatingConverter<>();
		converter.setTargetClass(StringBuilder.class);
		final Populator<ProductModel, StringBuilder> code = (source, target) -> target.append(source.getCode());
		final Populator<ProductModel, StringBuilder> separator = (source, target) -> target.append('/');
		// The code populator appears twice, giving c1, then /, then c1 again.
		converter.setPopulators(List.of(code, separator, code));
		assertEquals("c1/c1", converter.convert(product).toString());
	}

	@Test
	public void localViewRestoresTheSession()
	{
		final SessionService sessionService = (SessionService) Registry.getApplicationContext().getBean("sessionService");
		final UserService userService = (UserService) Registry.getApplicationContext().getBean("userService");
		sessionService.setAttribute("color", "red");
		// Changes made inside the local view are seen inside it and discarded when it returns.
		final Object seen = sessionService.executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				sessionService.setAttribute("color", "blue");
				return sessionService.getAttribute("color");
			}
		});
		assertEquals("blue", seen);
		// Outside the view, red, the value set before it, is back.
		assertEquals("red", sessionService.getAttribute("color"));
		// The test session's current user is the anonymous user.
		assertTrue(userService.isAnonymousUser(userService.getCurrentUser()));
		try
		{
			userService.getUserForUID("nobody");
			fail("no user has the uid");
		}
		catch (final UnknownIdentifierException expected)
		{
			// expected
		}
		// Setting null removes the attribute, so reading it gives null.
		sessionService.setAttribute("color", null);
		assertNull(sessionService.getAttribute("color"));
	}
}
