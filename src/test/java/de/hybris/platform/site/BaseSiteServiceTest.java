/*
 * Imports a small set of catalogs, stores and sites with ImpEx before each test, then checks which
 * product catalogs, store and session catalog versions the site service derives from a site. Tests
 * may change the session's site and catalog versions, so the After method clears the site and puts
 * back the versions recorded before the import.
 */
package de.hybris.platform.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.store.services.BaseStoreService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The session's site, its store and its product catalogs, through the started tenant's site and store services.
 */
public class BaseSiteServiceTest extends HybrisJUnit4TransactionalTest
{
	private BaseSiteService baseSiteService;
	private BaseStoreService baseStoreService;
	private CatalogVersionService catalogVersionService;
	private FlexibleSearchService flexibleSearchService;
	/**
	 * The session's catalog versions as they were before each test, put back by restoreSession.
	 */
	private Collection<CatalogVersionModel> sessionVersionsBefore;

	@Before
	public void setUpSites()
	{
		baseSiteService = (BaseSiteService) Registry.getApplicationContext().getBean("baseSiteService");
		baseStoreService = (BaseStoreService) Registry.getApplicationContext().getBean("baseStoreService");
		catalogVersionService = (CatalogVersionService) Registry.getApplicationContext().getBean("catalogVersionService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		sessionVersionsBefore = catalogVersionService.getSessionCatalogVersions();
		// Catalogs clothes, shoes and toys each get an active Online version, and clothes also
		// gets an inactive Staged one; store fashion carries clothes and shoes, outlet carries
		// only shoes; site web has both stores in that order and site empty has none.
		final String script = "INSERT_UPDATE Catalog;id[unique=true]\n;clothes\n;shoes\n;toys\n" //
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true];active\n" //
				+ ";clothes;Staged;false\n;clothes;Online;true\n;shoes;Online;true\n;toys;Online;true\n" //
				+ "UPDATE Catalog;id[unique=true];activeCatalogVersion(catalog(id),version)\n;clothes;clothes:Online\n" //
				+ ";shoes;shoes:Online\n;toys;toys:Online\n" //
				+ "INSERT_UPDATE BaseStore;uid[unique=true];catalogs(id)\n;fashion;clothes,shoes\n;outlet;shoes\n" //
				+ "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;web;fashion,outlet\n;empty;\n";
		// Reads the script as UTF-8, with ';' between fields and '"' as the quote character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	@After
	public void restoreSession()
	{
		// Clears the current site before the catalog versions are restored.
		baseSiteService.setCurrentBaseSite(null, false);
		catalogVersionService.setSessionCatalogVersions(sessionVersionsBefore);
	}

	private BaseSiteModel site(final String uid)
	{
		final List<BaseSiteModel> sites = flexibleSearchService.<BaseSiteModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {BaseSite} WHERE {uid} = ?uid", Collections.singletonMap("uid", uid))).getResult();
		// Takes the first match; a uid that the import did not create makes get(0) throw.
		return sites.get(0);
	}

	@Test
	public void theProductCatalogsOfASiteAreThoseOfItsStores()
	{
		// The stores of web carry clothes, shoes and shoes again; the result lists shoes once and
		// leaves out toys, which no store carries.
		assertEquals(List.of("clothes", "shoes"),
				baseSiteService.getProductCatalogs(site("web")).stream().map(CatalogModel::getId).collect(Collectors.toList()));
		// A site without stores yields no catalogs.
		assertEquals(0, baseSiteService.getProductCatalogs(site("empty")).size());
	}

	@Test
	public void theSessionsSiteGivesTheStoreAndTheActiveCatalogVersions()
	{
		// Before any site is set there is no current store.
		assertNull("no site, no store", baseStoreService.getCurrentBaseStore());
		baseSiteService.setCurrentBaseSite(site("web"), true);
		assertEquals("web", baseSiteService.getCurrentBaseSite().getUid());
		// The current store is fashion, the first of web's two stores.
		assertEquals("fashion", baseStoreService.getCurrentBaseStore().getUid());
		// Only the active Online versions of clothes and shoes are in the session: clothes:Staged
		// is inactive and toys belongs to no store of web; sorting makes the check independent of
		// order.
		assertEquals(List.of("clothes:Online", "shoes:Online"), catalogVersionService.getSessionCatalogVersions().stream()
				.map(version -> version.getCatalog().getId() + ":" + version.getVersion()).sorted().collect(Collectors.toList()));

		baseSiteService.setCurrentBaseSite(site("empty"), false);
		// Switching to a site without stores leaves no current store.
		assertNull("a site without store", baseStoreService.getCurrentBaseStore());
	}
}
