/*
 * Runs two ImpEx scripts through ImpExManager and checks the result with FlexibleSearch queries.
 * The first script inserts a language, two catalogs, three catalog versions and four categories,
 * and the second renames a catalog and a category and removes one category. Lookup helpers assert
 * that a catalog or version is unique and name it in the failure message. Items fetched after the
 * first script are read again after the second, so the checks show that the changes land on the
 * same items.
 */
package de.hybris.platform.impex.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;


/**
 * An ImpEx script imports two catalogs with their versions and categories; a second one updates and removes some.
 */
public class CatalogImportTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Feeds the script as UTF-8 bytes, with ';' as the field separator and '"' as the quote
	 * character.
	 */
	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Binds the named parameters from the map and returns the matched items, an empty list when
	 * nothing matches.
	 */
	private static List<Item> find(final String query, final Map<String, ?> values)
	{
		return FlexibleSearch.getInstance().search(query, values, Item.class).getResult();
	}

	/**
	 * The catalog id is the failure message, so a missing or duplicated catalog is named.
	 */
	private static Item catalog(final String id)
	{
		final List<Item> catalogs = find("SELECT {pk} FROM {Catalog} WHERE {id} = ?id", Map.of("id", id));
		assertEquals(id, 1, catalogs.size());
		return catalogs.get(0);
	}

	/**
	 * Resolves the catalog first and binds the item itself to ?catalog, and the failure message
	 * reads, for example, clothes:Staged.
	 */
	private static Item version(final String catalogId, final String version)
	{
		final List<Item> versions = find("SELECT {pk} FROM {CatalogVersion} WHERE {catalog} = ?catalog AND {version} = ?version",
				Map.of("catalog", catalog(catalogId), "version", version));
		assertEquals(catalogId + ":" + version, 1, versions.size());
		return versions.get(0);
	}

	/**
	 * Unlike catalog and version, this returns the raw list, so callers can assert on its size or
	 * on its being empty.
	 */
	private static List<Item> categories(final String code, final Item version)
	{
		return find("SELECT {pk} FROM {Category} WHERE {code} = ?code AND {catalogVersion} = ?version",
				Map.of("code", code, "version", version));
	}

	@Test
	public void catalogsVersionsAndCategoriesAreImportedUpdatedAndRemoved() throws Exception
	{
		// The category rows use the $version macro, so a value such as clothes:Staged gives the
		// catalog id and the version. The tshirts row refers to shirts before the shirts row
		// exists, and the reference is still expected to resolve. The two shirts rows differ only
		// in version, so the code alone is not the unique key.
		importScript("INSERT_UPDATE Language;isocode[unique=true]\n;en\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true];name[lang=en]\n" //
				+ ";clothes;Clothes\n" //
				+ ";shoes;Shoes\n" //
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true];active\n" //
				+ ";clothes;Staged;false\n" //
				+ ";clothes;Online;true\n" //
				+ ";shoes;Staged;false\n" //
				+ "$version=catalogVersion(catalog(id),version)\n" //
				+ "# a sub category comes before its super category\n" //
				+ "INSERT_UPDATE Category;code[unique=true];$version[unique=true];name[lang=en];supercategories(code,$version)\n" //
				+ ";tshirts;clothes:Staged;T-Shirts;shirts:clothes:Staged\n" //
				+ ";shirts;clothes:Staged;Shirts;\n" //
				+ ";shirts;clothes:Online;Shirts;\n" //
				+ ";boots;shoes:Staged;Boots;\n");
		final Item clothesStaged = version("clothes", "Staged");
		assertEquals(catalog("clothes"), clothesStaged.getAttribute("catalog"));
		// No previewURLTemplate column is imported, so the asserted value has to come from the
		// type's default.
		assertEquals("a new catalog takes the type's default", "/storefoundation/index.jsf",
				catalog("clothes").getAttribute("previewURLTemplate"));
		assertEquals(Boolean.TRUE, version("clothes", "Online").getAttribute("active"));
		final Item shirts = categories("shirts", clothesStaged).get(0);
		final Item tshirts = categories("tshirts", clothesStaged).get(0);
		// The value is copied into a list, so the comparison doesn't depend on the collection
		// class the attribute returns.
		assertEquals(List.of(shirts), new ArrayList<>((Collection<?>) tshirts.getAttribute("supercategories")));
		assertEquals(1, categories("shirts", version("clothes", "Online")).size());
		// A context with English as its language is needed to read the localized names written
		// through name[lang=en].
		final SessionContext en = jaloSession.createSessionContext();
		en.setLanguage(C2LManager.getInstance().getLanguageByIsoCode("en"));
		assertEquals("Shoes", catalog("shoes").getAttribute(en, "name"));
		// Kept so that, after the second script, the test can check that this very item is no
		// longer alive.
		final Item boots = categories("boots", version("shoes", "Staged")).get(0);

		// The UPDATE rows change items that already exist, and the REMOVE row deletes boots by its
		// code and catalog version.
		importScript("UPDATE Catalog;id[unique=true];name[lang=en]\n" //
				+ ";shoes;Shoes and Boots\n" //
				+ "UPDATE Category;code[unique=true];catalogVersion(catalog(id),version)[unique=true];name[lang=en]\n" //
				+ ";shirts;clothes:Staged;Shirts and Blouses\n" //
				+ "REMOVE Category;code[unique=true];catalogVersion(catalog(id),version)[unique=true]\n" //
				+ ";boots;shoes:Staged\n");
		assertEquals("Shoes and Boots", catalog("shoes").getAttribute(en, "name"));
		// shirts is the item fetched before the update, so reading it again shows the update
		// changed it in place.
		assertEquals("Shirts and Blouses", shirts.getAttribute(en, "name"));
		// The Online shirts category keeps its name, because the update's unique key matched only
		// the Staged one.
		assertEquals("Shirts", categories("shirts", version("clothes", "Online")).get(0).getAttribute(en, "name"));
		assertFalse(boots.isAlive());
		assertTrue(categories("boots", version("shoes", "Staged")).isEmpty());
	}
}
