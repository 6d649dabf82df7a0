/*
 * Checks the validation that runs when index schema items are saved through the model service.
 * Each test builds unsaved models with the cas and schema helpers and saves some of them directly.
 * refusal saves a model that must be refused and returns the validation message so the test can
 * compare it. setUp first saves two languages, which configurations and schemas refer to.
 */
package de.hybris.platform.hyend2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.ui.validation.HyendValidationException;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collection;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;


/**
 * The checks of the index schema's items on save: a CAS configuration needs a language, a schema exports only
 * languages that its CAS configuration has, names are unique.
 */
public class IndexSchemaValidationTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private LanguageModel first;
	private LanguageModel second;

	@Before
	public void setUp()
	{
		// The model service is looked up by bean name in the platform's Spring context, and every
		// helper and test uses it.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		first = language("hy1");
		second = language("hy2");
	}

	/**
	 * Creates and saves a language that has only its ISO code set, so it can be referenced by
	 * persisted configurations.
	 */
	private LanguageModel language(final String isocode)
	{
		final LanguageModel language = modelService.create(LanguageModel.class);
		language.setIsocode(isocode);
		modelService.save(language);
		return language;
	}

	/**
	 * Returns an unsaved configuration. The loop builds attribute names from each prefix, so "cas"
	 * yields casHost, casPort and casAppName, and "eac" yields the same three eac attributes, all
	 * with one host, port and app name.
	 */
	private Hyend2CasEacConfigurationModel cas(final String name, final Collection<LanguageModel> languages)
	{
		final Hyend2CasEacConfigurationModel cas = modelService.create(Hyend2CasEacConfigurationModel.class);
		cas.setName(name);
		for (final String server : new String[] { "cas", "eac" })
		{
			modelService.setAttributeValue(cas, server + "Host", "localhost");
			modelService.setAttributeValue(cas, server + "Port", Integer.valueOf(8500));
			modelService.setAttributeValue(cas, server + "AppName", "hyend2");
		}
		modelService.setAttributeValue(cas, "availableLanguages", languages);
		return cas;
	}

	/**
	 * Returns the schema unsaved, so each test chooses between a plain save and refusal.
	 */
	private Hyend2IndexSchemaModel schema(final String name, final Hyend2CasEacConfigurationModel cas,
			final Collection<LanguageModel> languages)
	{
		final Hyend2IndexSchemaModel schema = modelService.create(Hyend2IndexSchemaModel.class);
		schema.setName(name);
		modelService.setAttributeValue(schema, "casConfiguration", cas);
		modelService.setAttributeValue(schema, "languages", languages);
		return schema;
	}

	/**
	 * Expects the save to fail. fail throws an AssertionError, which is not a
	 * ModelSavingException, so it passes through the catch and the test fails. The return after it
	 * is only there for the compiler.
	 */
	private String refusal(final Object model)
	{
		try
		{
			modelService.save(model);
			fail("saved " + model);
			return null;
		}
		catch (final ModelSavingException e)
		{
			// Pins the refusal to the hyend validator, so a save error with any other cause fails
			// the test.
			assertTrue(e.getCause() instanceof HyendValidationException);
			return e.getCause().getMessage();
		}
	}

	@Test
	public void aCasConfigurationWithoutLanguagesIsRefused()
	{
		// An empty language list is refused on the configuration's own save, before any schema
		// refers to it.
		assertEquals("'Available languages' must contain at least one language",
				refusal(cas("hyend2-cas", Collections.<LanguageModel> emptyList())));
	}

	@Test
	public void aSchemaExportsOnlyTheLanguagesOfItsCasConfiguration()
	{
		final Hyend2CasEacConfigurationModel cas = cas("hyend2-cas", Collections.singletonList(first));
		// The configuration is saved first, so the schemas refer to a persisted item.
		modelService.save(cas);

		// Exporting second, which the configuration lacks, is refused; only the refusal is
		// asserted, not its message.
		refusal(schema("hyend2-schema", cas, java.util.List.of(first, second)));

		// A new schema with the same name then saves. This shows the refused schema left nothing
		// behind under that name.
		final Hyend2IndexSchemaModel schema = schema("hyend2-schema", cas, Collections.singletonList(first));
		modelService.save(schema);
		// isNew turning false shows the save reached the database.
		assertFalse(modelService.isNew(schema));
	}

	@Test
	public void aSecondSchemaOfTheSameNameIsRefused()
	{
		final Hyend2CasEacConfigurationModel cas = cas("hyend2-cas", Collections.singletonList(first));
		modelService.save(cas);
		// The first schema with the name is saved, so the identical second one below meets the
		// uniqueness check.
		modelService.save(schema("hyend2-schema", cas, Collections.singletonList(first)));

		assertEquals("Name must be unique !", refusal(schema("hyend2-schema", cas, Collections.singletonList(first))));
	}
}
