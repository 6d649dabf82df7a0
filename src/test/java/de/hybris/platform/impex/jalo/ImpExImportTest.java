/*
 * Runs ImpEx scripts against the running tenant through ImpExManager, and once through the import
 * service, then checks the items with FlexibleSearch. The tests cover inserts, updates, removals,
 * localized and quoted values, references resolved across lines in either order, collections of
 * references, special translator columns, and how failing lines are reported. In the failure cases
 * the rows that succeed are still imported, and a single JaloSystemException names the failures.
 * Scripts that create products or medias put CATALOG_VERSION in front and append VERSION_COLUMN,
 * so each such row gets a catalog version without having a field for it.
 */
package de.hybris.platform.impex.jalo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.translators.MediaDataTranslator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.impex.ImportResult;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.servicelayer.impex.impl.StreamBasedImpExResource;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.junit.Test;


/**
 * Imports ImpEx scripts of core types through the started tenant.
 */
public class ImpExImportTest extends HybrisJUnit4TransactionalTest
{
	/** the catalog version of the products and medias below, which need one */
	private static final String CATALOG_VERSION = "INSERT_UPDATE Catalog;id[unique=true]\n;impexCatalog\n"
			+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;impexCatalog;Staged\n";
	/**
	 * The default modifier fills the catalog version of every row that has no value for this
	 * column. Its value, impexCatalog:Staged, names the version that CATALOG_VERSION creates, so
	 * the two have to be used together.
	 */
	private static final String VERSION_COLUMN = ";catalogVersion(catalog(id),version)[default=impexCatalog:Staged]";

	/**
	 * Passes the script as UTF-8 bytes with ';' and '"'. The tests below expect failing lines to
	 * come back as a JaloSystemException thrown from this call.
	 */
	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Uses the importService bean instead of ImpExManager and returns its ImportResult. The
	 * failing case below checks isSuccessful instead of catching an exception.
	 */
	private static ImportResult importByService(final String script)
	{
		final ImportService importService = (ImportService) Registry.getApplicationContext().getBean("importService");
		return importService.importData(new StreamBasedImpExResource(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)),
				"UTF-8", ';'));
	}

	/**
	 * The type and attribute are pasted into the query text and only the value is bound, so
	 * callers pass fixed names.
	 */
	private static List<Item> find(final String type, final String attribute, final String value)
	{
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {" + type + "} WHERE {" + attribute + "} = ?value",
				Map.of("value", value), Item.class).getResult();
	}

	/**
	 * Fails with the type and the value as its message unless exactly one item matches.
	 */
	private static Item one(final String type, final String attribute, final String value)
	{
		final List<Item> items = find(type, attribute, value);
		assertEquals(type + " " + value, 1, items.size());
		return items.get(0);
	}

	@Test
	public void insertsUpdatesReferencesLocalizedValuesAndRemoves() throws Exception
	{
		// $lang is defined before it is used, so name[lang=$lang] reads as name[lang=xx]. In c1's
		// row the quotes keep the ';' inside the first name and a doubled quote stands for one
		// quote, which gives Land; eins and Land "1". c1 leaves active empty so that the column's
		// default, true, applies, while c2 sets false. p1 refers to the unit pieces, which is
		// inserted only further down.
		importScript(CATALOG_VERSION + "# languages first\n" //
				+ "$lang=xx\n" //
				+ "INSERT_UPDATE Language;isocode[unique=true];active\n" //
				+ ";xx;true\n" //
				+ ";yy;false\n" //
				+ "INSERT_UPDATE Country;isocode[unique=true];name[lang=$lang];name[lang=yy];active[default=true]\n" //
				+ ";c1;\"Land; eins\";\"Land \"\"1\"\"\";\n" //
				+ ";c2;zwei;two;false\n" //
				+ "# the unit comes below the product that refers to it\n" //
				+ "INSERT_UPDATE Product;code[unique=true];name[lang=$lang];unit(code)" + VERSION_COLUMN + "\n" //
				+ ";p1;Produkt 1;pieces\n" //
				+ "INSERT Unit;code[unique=true];unitType;conversion\n" //
				+ ";pieces;pcs;1.5\n" //
				+ "INSERT Address;streetname;gender(code);country(isocode);dateOfBirth;owner\n" //
				+ ";Hauptstrasse;FEMALE;c2;24.12.1990;\n");
		final Language xx = C2LManager.getInstance().getLanguageByIsoCode("xx");
		final Language yy = C2LManager.getInstance().getLanguageByIsoCode("yy");
		assertEquals(Boolean.TRUE, xx.getAttribute("active"));
		assertEquals(Boolean.FALSE, yy.getAttribute("active"));
		final Item c1 = one("Country", "isocode", "c1");
		final SessionContext ctx = jaloSession.createSessionContext();
		ctx.setLanguage(xx);
		assertEquals("Land; eins", c1.getAttribute(ctx, "name"));
		// The empty active field took the column's default of true.
		assertEquals(Boolean.TRUE, c1.getAttribute(ctx, "active"));
		ctx.setLanguage(yy);
		assertEquals("Land \"1\"", c1.getAttribute(ctx, "name"));
		final Item unit = one("Unit", "code", "pieces");
		assertEquals(Double.valueOf(1.5), unit.getAttribute("conversion"));
		final Item product = one("Product", "code", "p1");
		assertEquals(unit, product.getAttribute("unit"));
		final Item address = one("Address", "streetname", "Hauptstrasse");
		assertEquals(EnumerationManager.getInstance().getEnumerationValue("Gender", "FEMALE"), address.getAttribute("gender"));
		assertEquals(one("Country", "isocode", "c2"), address.getAttribute("country"));

		// p1's row leaves the unit empty, and c2 is removed by its unique isocode.
		importScript("UPDATE Country;isocode[unique=true];active\n" //
				+ ";c1;false\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code)" + VERSION_COLUMN + "\n" //
				+ ";p1;\n" //
				+ ";p2;pieces\n" //
				+ "REMOVE Country;isocode[unique=true]\n" //
				+ ";c2\n");
		assertEquals(Boolean.FALSE, c1.getAttribute("active"));
		assertEquals("an empty field changes nothing", unit, product.getAttribute("unit"));
		assertEquals(unit, one("Product", "code", "p2").getAttribute("unit"));
		assertTrue(find("Country", "isocode", "c2").isEmpty());
	}

	@Test
	public void nestedReferencesWaitForTheirItems() throws Exception
	{
		// The address refers to region r1 of country c3 through the nested value c3:r1 before
		// either of them exists. The region's own unique key includes its country.
		importScript("INSERT Address;streetname;region(country(isocode),isocode)\n" //
				+ ";Ringstrasse;c3:r1\n" //
				+ "INSERT_UPDATE Region;isocode[unique=true];country(isocode)[unique=true]\n" //
				+ ";r1;c3\n" //
				+ "INSERT_UPDATE Country;isocode[unique=true]\n" //
				+ ";c3\n");
		final Item region = one("Region", "isocode", "r1");
		assertEquals(one("Country", "isocode", "c3"), region.getAttribute("country"));
		assertEquals(region, one("Address", "streetname", "Ringstrasse").getAttribute("region"));
	}

	@Test
	public void collectionsAndRelationsOfReferences() throws Exception
	{
		importScript("INSERT_UPDATE Language;isocode[unique=true]\n;xx\n;yy\n" //
				+ "INSERT_UPDATE UserGroup;uid[unique=true];readableLanguages(isocode)\n" //
				+ ";g1;xx,yy\n;g2;\n" //
				+ "INSERT_UPDATE Customer;uid[unique=true];groups(uid)\n" //
				+ ";c1;g1,g2\n");
		final Item g1 = one("UserGroup", "uid", "g1");
		assertEquals(List.of(C2LManager.getInstance().getLanguageByIsoCode("xx"), C2LManager.getInstance().getLanguageByIsoCode("yy")),
				List.copyOf((Collection<?>) g1.getAttribute("readableLanguages")));
		// The groups are compared as sets, so their order doesn't matter, while readableLanguages
		// above are compared as a list in the order xx, yy.
		assertEquals(Set.of(g1, one("UserGroup", "uid", "g2")), Set.copyOf((Collection<?>) one("Customer", "uid", "c1").getAttribute("groups")));
	}

	@Test
	public void unresolvedAndBadLinesFailAfterTheOthers()
	{
		try
		{
			importScript(CATALOG_VERSION + "INSERT_UPDATE Product;code[unique=true];unit(code)" + VERSION_COLUMN + "\n" //
					+ ";p1;nounit\n" //
					+ ";p2;\n" //
					+ "INSERT_UPDATE Nonsense;code[unique=true]\n;x\n" //
					+ "INSERT_UPDATE Unit;code[unique=true];conversion\n;u1;abc\n");
			fail("unresolved lines must fail the import");
		}
		catch (final JaloSystemException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("line 6"));
			assertTrue(expected.getMessage(), expected.getMessage().contains("Nonsense"));
			assertTrue(expected.getMessage(), expected.getMessage().contains("abc"));
		}
		// p2 sits between failing rows and is still imported.
		assertEquals(1, find("Product", "code", "p2").size());
		// p1 is absent, so the row whose reference never resolved is not saved.
		assertTrue(find("Product", "code", "p1").isEmpty());
	}

	@Test
	public void aSpecialColumnsTranslatorWritesAResourceAsTheMediasData() throws Exception
	{
		// A special column, whose name starts with @, gets its value only through the translator
		// named in its modifier.
		final String translator = "@media[translator=" + MediaDataTranslator.class.getName() + "]";
		try
		{
			// m1 reads a classpath resource and m2 names one that doesn't exist. The Unit header
			// uses the translator on a type that isn't a media, and the last header's @media has
			// no translator, which gives the three messages checked below.
			importScript(CATALOG_VERSION + "INSERT_UPDATE Media;code[unique=true];" + translator + VERSION_COLUMN
					+ "\n;m1;/platform.properties\n;m2;/no/such.jrxml\n"
					+ "INSERT_UPDATE Unit;code[unique=true];" + translator + "\n;u1;/platform.properties\n"
					+ "INSERT_UPDATE Media;code[unique=true];@media\n;m3;/platform.properties\n");
			fail("the missing resource and the bad headers must fail the import");
		}
		catch (final JaloSystemException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("no resource /no/such.jrxml"));
			assertTrue(expected.getMessage(), expected.getMessage().contains("Unit is no media type"));
			assertTrue(expected.getMessage(), expected.getMessage().contains("it needs a translator"));
		}
		// The stored data must equal the resource's bytes exactly, and try-with-resources closes
		// the stream.
		try (InputStream resource = ImpExImportTest.class.getResourceAsStream("/platform.properties"))
		{
			assertArrayEquals(IOUtils.toByteArray(resource), ((Media) one("Media", "code", "m1")).getData());
		}
		assertTrue(find("Unit", "code", "u1").isEmpty());
	}

	@Test
	public void aLineThatLeavesAMandatoryValueEmptyFailsWithItsReason() throws Exception
	{
		try
		{
			importScript("INSERT Unit;code[unique=true];unitType\n;u1;\n;u2;kg\n");
			fail("a unit needs its unit type");
		}
		catch (final JaloSystemException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("line 2 (INSERT Unit (line 1)): missing values for "
					+ "mandatory attributes [unitType]"));
		}
		assertTrue(find("Unit", "code", "u1").isEmpty());
		assertEquals("kg", one("Unit", "code", "u2").getAttribute("unitType"));
	}

	@Test
	public void aReferenceNamesTheTypeWhoseAttributeResolvesIt() throws Exception
	{
		// owner(Customer.uid) names the type whose uid attribute resolves the owner reference.
		importScript("INSERT_UPDATE Customer;uid[unique=true]\n;impexCustomer\n" //
				+ "INSERT Address;streetname;owner(Customer.uid)\n;Gartenweg;impexCustomer\n");
		assertEquals(one("Customer", "uid", "impexCustomer"), one("Address", "streetname", "Gartenweg").getAttribute("owner"));
	}

	@Test
	public void anEmployeeImportedWithAPasswordHasThatPassword() throws Exception
	{
		// The password is given as plain text in the row, and checkPassword must then accept that
		// text and reject the same text with one letter in a different case.
		importScript("INSERT_UPDATE Employee;uid[unique=true];name;password;groups(uid)\n;petra.agent;Petra Agent;Agent!2024;admingroup\n");
		final User petra = (User) one("Employee", "uid", "petra.agent");
		assertTrue(petra.checkPassword("Agent!2024"));
		assertFalse(petra.checkPassword("agent!2024"));
	}

	@Test
	public void importServiceReportsTheOutcome() throws Exception
	{
		// A good script reports success. An UPDATE of unit u2, which doesn't exist, reports
		// failure through the result and not through an exception.
		assertTrue(importByService("INSERT_UPDATE Unit;code[unique=true];unitType\n;u1;kg\n").isSuccessful());
		assertEquals("kg", one("Unit", "code", "u1").getAttribute("unitType"));
		final ImportResult failed = importByService("UPDATE Unit;code[unique=true];unitType\n;u2;kg\n");
		assertFalse(failed.isSuccessful());
	}
}
