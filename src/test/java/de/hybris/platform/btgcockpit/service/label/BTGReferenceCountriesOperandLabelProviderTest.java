/*
 * Checks that the label provider for reference-countries operands gives the operand's country
 * names in a requested language without changing the session language. setUp gives the provider
 * the i18n service and wires the cockpit type service. It then imports, through ImpEx, two
 * languages, a country named in both, a catalog version and an operand that refers to that
 * country. tearDown removes the operand and the country again. The test finds the operand by code
 * and wraps it as a typed object for the provider.
 */
package de.hybris.platform.btgcockpit.service.label;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The label of a BTG operand in a language that the cockpit asks for: the names of its countries in that language,
 * the session's language unchanged afterwards.
 */
public class BTGReferenceCountriesOperandLabelProviderTest extends HybrisJUnit4Test
{
	private final BTGReferenceCountriesOperandLabelProvider provider = new BTGReferenceCountriesOperandLabelProvider();
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	private CommonI18NService commonI18NService;

	@Before
	public void setUp() throws Exception
	{
		commonI18NService = (CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService");
		cockpitTypeService.setModelService((ModelService) Registry.getApplicationContext().getBean("modelService"));
		cockpitTypeService.setPlatformTypeService((TypeService) Registry.getApplicationContext().getBean("typeService"));
		provider.setCommonI18NService(commonI18NService);
		// INSERT_UPDATE on the unique columns updates rows that already exist instead of
		// duplicating them. The operand refers to its country by isocode and to its catalog
		// version as catalog:version.
		importData("INSERT_UPDATE Language;isocode[unique=true]\n;en\n;de\n"
				+ "INSERT_UPDATE Country;isocode[unique=true];name[lang=en];name[lang=de]\n;lbl;Labelland;Beschriftungsland\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;lblCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;lblCatalog;Staged\n"
				+ "INSERT_UPDATE BTGReferenceCountriesOperand;code[unique=true];uid;catalogVersion(catalog(id),version);countries(isocode)\n"
				+ ";lbloperand;lbloperand;lblCatalog:Staged;lbl\n");
	}

	@After
	public void tearDown() throws Exception
	{
		// Only the operand and the country are removed; the languages, catalog and catalog version
		// from setUp stay.
		importData("REMOVE BTGReferenceCountriesOperand;code[unique=true]\n;lbloperand\n"
				+ "REMOVE Country;isocode[unique=true]\n;lbl\n");
	}

	private static void importData(final String impex) throws Exception
	{
		// The script is read as UTF-8, with ';' as field separator and '"' as quote character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(impex.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	@Test
	public void shouldLabelOperandInTheLanguageAskedForAndKeepTheSessionLanguage()
	{
		// The session is set to English first, so the later assertion can show that asking for
		// German did not switch it.
		commonI18NService.setCurrentLanguage(commonI18NService.getLanguage("en"));
		final TypedObject operand = cockpitTypeService.wrapItem(((FlexibleSearchService) Registry.getApplicationContext()
				.getBean("flexibleSearchService")).search("SELECT {pk} FROM {BTGReferenceCountriesOperand} WHERE {code} = ?code",
				Map.of("code", "lbloperand")).getResult().get(0));

		// Asking for de gives the German name, and afterwards the session is still en, so the
		// one-argument getLabel gives the English name.
		assertEquals("Beschriftungsland", provider.getLabel(operand, "de"));
		assertEquals("en", commonI18NService.getCurrentLanguage().getIsocode());
		assertEquals("Labelland", provider.getLabel(operand));
	}
}
