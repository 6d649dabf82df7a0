/*
 * Fetches the model service, catalog service and CMS util service from the application context.
 * Each test then starts from a content catalog with Staged and Online versions and one default
 * product page in Staged. The session catalog version is Staged. Tests check the service's
 * answers, some after adding a page or a catalog or after moving the session to Online. Calls
 * without a version argument depend on the session's catalog version. Calls that take a version do
 * not.
 */
package de.hybris.platform.cms2.servicelayer.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.pages.CategoryPageModel;
import de.hybris.platform.cms2.model.pages.ProductPageModel;
import de.hybris.platform.cms2.servicelayer.services.CMSUtilService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * The CMS util service of the started tenant (016's DefaultCMSUtilService over the content catalog service and the
 * CMS DAOs) answers for a content catalog whose staged version holds a default product page: the version has CMS
 * items, the session's versions have a default product page but no default category page, and an empty version has
 * no CMS items.
 */
public class DefaultCMSUtilServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private CatalogService catalogService;
	private DefaultCMSUtilService cmsUtilService;

	private CatalogVersionModel staged;
	private CatalogVersionModel online;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		catalogService = (CatalogService) Registry.getApplicationContext().getBean("catalogService");
		// Fetched by name and interface, then cast to the implementation so its own methods can be
		// called.
		cmsUtilService = (DefaultCMSUtilService) Registry.getApplicationContext().getBean("cmsUtilService", CMSUtilService.class);

		final ContentCatalogModel catalog = modelService.create(ContentCatalogModel.class);
		catalog.setId("cmsTestContentCatalog");
		// The catalog is saved first so the versions made next refer to a saved catalog.
		modelService.save(catalog);
		staged = version(catalog, "Staged");
		online = version(catalog, "Online");
		// The page must exist before the session points at Staged; it is the only CMS item in the
		// catalog.
		page(ProductPageModel.class, "productDetails", true);
		// Session-dependent calls such as hasProductPages look at this version.
		catalogService.setSessionCatalogVersion("cmsTestContentCatalog", "Staged");
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	/**
	 * Every page goes into Staged. Its master template is made by type code and set through
	 * generic attribute setters, with a uid derived from the page's, e.g. "productDetails" gives
	 * "productDetailsTemplate".
	 */
	private AbstractPageModel page(final Class<? extends AbstractPageModel> type, final String uid, final boolean defaultPage)
	{
		final AbstractPageModel page = modelService.create(type);
		page.setUid(uid);
		page.setCatalogVersion(staged);
		page.setDefaultPage(Boolean.valueOf(defaultPage));
		final ItemModel template = modelService.create("PageTemplate");
		modelService.setAttributeValue(template, "uid", uid + "Template");
		modelService.setAttributeValue(template, "catalogVersion", staged);
		modelService.setAttributeValue(page, "masterTemplate", template);
		modelService.save(page);
		return page;
	}

	@Test
	public void aContentCatalogWithAPageHasCMSItemsAndItsDefaultPage()
	{
		assertTrue(cmsUtilService.hasCMSItems(staged));
		// Online holds no page or template, so it has no CMS items.
		assertFalse(cmsUtilService.hasCMSItems(online));
		assertTrue(cmsUtilService.hasProductPages());
		assertTrue(cmsUtilService.hasDefaultProductPage());
		// hasDefaultPage takes a type code and gives the same answer as the type-specific call
		// above.
		assertTrue(cmsUtilService.hasDefaultPage(ProductPageModel._TYPECODE));
		assertFalse(cmsUtilService.hasDefaultCategoryPage());
		assertFalse(cmsUtilService.hasDefaultPage(CategoryPageModel._TYPECODE));
		assertTrue(cmsUtilService.isContentCatalog(staged));
		// A catalog is reported as content or product catalog, never both, here.
		assertFalse(cmsUtilService.isProductCatalog(staged));
	}

	@Test
	public void aPageThatIsNoDefaultPageIsNoDefaultPage()
	{
		// A non-default category page is enough for hasCategoryPages but not for any default-page
		// check.
		page(CategoryPageModel.class, "categoryDetails", false);

		assertTrue(cmsUtilService.hasCategoryPages());
		assertFalse(cmsUtilService.hasDefaultCategoryPage());
		assertFalse(cmsUtilService.hasDefaultPage(CategoryPageModel._TYPECODE));
	}

	@Test
	public void onlyThePagesOfTheSessionsCatalogVersionsCount()
	{
		// After this only Online counts, and it holds no page.
		catalogService.setSessionCatalogVersion("cmsTestContentCatalog", "Online");

		assertFalse(cmsUtilService.hasProductPages());
		assertFalse(cmsUtilService.hasDefaultProductPage());
		// hasCMSItems is given the version directly, so the session switch does not change it.
		assertTrue("the staged version still holds its page", cmsUtilService.hasCMSItems(staged));
	}

	@Test
	public void aCatalogThatIsNoContentCatalogIsAProductCatalog()
	{
		// A plain catalog, not a content catalog, is reported as a product catalog.
		final CatalogModel products = modelService.create(CatalogModel.class);
		products.setId("cmsTestProductCatalog");
		modelService.save(products);

		assertTrue(cmsUtilService.isProductCatalog(products));
		assertFalse(cmsUtilService.isContentCatalog(products));
	}

	@Test
	public void contentCatalogsComeInTheOrderOfTheFieldAsked()
	{
		final ContentCatalogModel other = modelService.create(ContentCatalogModel.class);
		other.setId("cmsTestAnotherContentCatalog");
		modelService.save(other);

		final List<String> ids = new ArrayList<>();
		cmsUtilService.getContentCatalogs().forEach(catalog -> ids.add(catalog.getId()));
		// The no-argument call must list the catalog created second ahead of the first one;
		// ascending ids would give that, since "A" precedes "C" after the common prefix.
		assertTrue(ids.indexOf("cmsTestAnotherContentCatalog") < ids.indexOf("cmsTestContentCatalog"));
		// Ordering by the id field lists as many content catalogs as the default call.
		assertEquals(ids.size(), cmsUtilService.getContentCatalogs(CatalogModel.ID).size());
	}

	@Test(expected = UnknownIdentifierException.class)
	public void contentCatalogsCannotBeOrderedByAFieldTheyDoNotHave()
	{
		// A field name the type does not have raises UnknownIdentifierException instead of
		// returning a list.
		cmsUtilService.getContentCatalogs("noSuchField");
	}
}
