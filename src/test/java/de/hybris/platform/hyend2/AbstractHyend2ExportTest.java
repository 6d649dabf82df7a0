/*
 * Gives export tests a shared fixture: before each test it finds or creates the English language,
 * then saves a new catalog with a staged version, both named by a per-run app name. Tests then
 * call product and schema to add items. After each test, every item in created is removed in
 * reverse order. The created list is the state that ties setup, helpers and teardown together, so
 * any item a helper saves must be appended to it, or the item outlives the test.
 */
package de.hybris.platform.hyend2;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;


/**
 * The base of the hyend2 export tests: English, a staged catalog version of a new catalog and the items a test
 * creates (removed after it in reverse order), its products and an index schema whose CAS configuration points at the
 * (stand-in) record store and EAC at the port given.
 */
public abstract class AbstractHyend2ExportTest extends HybrisJUnit4Test
{
	protected static final String CAS_HOST = "127.0.0.1";

	/**
	 * Port of the record store; the EAC port is derived as casPort + 1, so a subclass passing
	 * 18500 also uses 18501.
	 */
	protected final int casPort;
	private final String appPrefix;
	protected ModelService modelService;
	/**
	 * Items in creation order; removing them reversed deletes each item before those it
	 * references, e.g. the catalog version before its catalog.
	 */
	protected final List<ItemModel> created = new ArrayList<>();
	protected LanguageModel english;
	protected CatalogVersionModel catalogVersion;
	/**
	 * appPrefix followed by System.nanoTime(). It is used as the catalog id, the names of the
	 * schema and configuration, and the CAS and EAC application names, so repeated runs do not
	 * clash with leftover items.
	 */
	protected String app;

	protected AbstractHyend2ExportTest(final String appPrefix, final int casPort)
	{
		this.appPrefix = appPrefix;
		this.casPort = casPort;
	}

	@Before
	public void setUpCatalogVersion()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		// When no English language exists, the lookup throws UnknownIdentifierException and one is
		// created and recorded for removal. An English that already exists is never added to
		// created, so teardown leaves it in place.
		try
		{
			english = ((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).getLanguage("en");
		}
		catch (final UnknownIdentifierException e)
		{
			english = modelService.create(LanguageModel.class);
			english.setIsocode("en");
			modelService.save(english);
			created.add(english);
		}
		app = appPrefix + System.nanoTime();

		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId(app);
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		modelService.saveAll(catalog, catalogVersion);
		// The catalog is recorded before its version, so the reversed list removes the version
		// first.
		created.add(catalog);
		created.add(catalogVersion);
	}

	@After
	public void removeCreated()
	{
		// Reverses in place; JUnit 4 builds a new test instance per test method, so the next test
		// still starts with an empty list.
		Collections.reverse(created);
		for (final ItemModel model : created)
		{
			modelService.remove(model);
		}
	}

	protected ProductModel product(final String code)
	{
		// The product is saved in the fixture's catalog version, so a baseline query restricted to
		// that version finds it.
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(catalogVersion);
		modelService.save(product);
		created.add(product);
		return product;
	}

	/**
	 * @return an index schema that exports the code of the products of the catalog version
	 */
	protected Hyend2IndexSchemaModel schema(final String baselineQuery)
	{
		// Saves a chain in dependency order: the CAS/EAC configuration, then the schema
		// referencing it, then a Product index element linked to the schema, then a property
		// linked to the element. Each item is saved before the next one refers to it.
		final Hyend2CasEacConfigurationModel cas = modelService.create(Hyend2CasEacConfigurationModel.class);
		cas.setName(app);
		modelService.setAttributeValue(cas, "casHost", CAS_HOST);
		modelService.setAttributeValue(cas, "casPort", Integer.valueOf(casPort));
		modelService.setAttributeValue(cas, "casAppName", app);
		modelService.setAttributeValue(cas, "eacHost", CAS_HOST);
		// EAC shares the host and application name with CAS but listens on casPort + 1.
		modelService.setAttributeValue(cas, "eacPort", Integer.valueOf(casPort + 1));
		modelService.setAttributeValue(cas, "eacAppName", app);
		// English is the only language offered, matching the single language set on the schema
		// below.
		modelService.setAttributeValue(cas, "availableLanguages", Collections.singletonList(english));
		modelService.save(cas);
		created.add(cas);

		final Hyend2IndexSchemaModel schema = modelService.create(Hyend2IndexSchemaModel.class);
		schema.setName(app);
		schema.setCatalogVersions(Collections.singletonList(catalogVersion));
		schema.setCurrencies(Collections.emptyList());
		modelService.setAttributeValue(schema, "casConfiguration", cas);
		modelService.setAttributeValue(schema, "languages", Collections.singletonList(english));
		modelService.save(schema);
		created.add(schema);

		final Hyend2IndexElementModel element = modelService.create(Hyend2IndexElementModel.class);
		element.setName(app + "products");
		// The element indexes items of the Product composed type, and its baseline query runs as
		// the user with uid admin.
		element.setType(((TypeService) Registry.getApplicationContext().getBean("typeService")).getComposedTypeForCode("Product"));
		element.setBaselineQuery(baselineQuery);
		element.setBaselineQueryUser(((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin"));
		modelService.setAttributeValue(element, "indexSchemas", Collections.singletonList(schema));
		modelService.save(element);
		created.add(element);

		final Hyend2PropertyModel property = modelService.create(Hyend2PropertyModel.class);
		// Exports each product's code attribute, named by the resolver parameter, under the export
		// id product.code, typed by the STRING value of the enumeration looked up by its type
		// code.
		property.setResolver("simpleTypesPropertyResolver");
		modelService.setAttributeValue(property, "exportId", "product.code");
		modelService.setAttributeValue(property, "resolverParameter", "code");
		modelService.setAttributeValue(property, "endecaPropertyType",
				((EnumerationService) Registry.getApplicationContext().getBean("enumerationService")).getEnumerationValue(
						"Hyend2EndecaPropertyTypeEnum", "STRING"));
		modelService.setAttributeValue(property, "indexElements", Collections.singletonList(element));
		modelService.save(property);
		created.add(property);
		// The element and property were saved from their side of the relations, so the schema is
		// reloaded for the caller to see them.
		modelService.refresh(schema);
		return schema;
	}
}
