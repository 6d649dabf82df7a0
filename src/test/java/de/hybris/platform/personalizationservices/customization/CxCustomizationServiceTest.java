/*
 * Builds, in each transactional test, a catalog with a Staged and an Online version, and gives
 * only Staged a customizations group. The create helper asks the service for the default group of
 * Staged on every call, so it depends on that group from setUp. Tests then check lookup by code
 * per catalog version, paged and code-filtered searches, insertion at a position, and the errors
 * for a version without a group and for a page of size zero. The codes helper turns results into
 * lists of codes, so order and content are compared in one assertion.
 */
package de.hybris.platform.personalizationservices.customization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.personalizationservices.model.CxCustomizationModel;
import de.hybris.platform.personalizationservices.model.CxCustomizationsGroupModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;


/**
 * The customization service of the started tenant creates customizations in the default group of a catalog version,
 * at the position asked for, finds them by code in their catalog version only, and pages through them in the order of
 * their rank.
 */
public class CxCustomizationServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private CxCustomizationService cxCustomizationService;
	/**
	 * Every customization in these tests is created in this version, which is the only one given a
	 * group.
	 */
	private CatalogVersionModel staged;
	/**
	 * Stays without a group, so it serves as the version where a lookup by code finds nothing and
	 * getDefaultGroup throws.
	 */
	private CatalogVersionModel online;

	@Before
	public void setUp()
	{
		// The services come from the started tenant's application context, so the tests run
		// against the real beans.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		cxCustomizationService = (CxCustomizationService) Registry.getApplicationContext().getBean("cxCustomizationService");
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("cxTestCatalog");
		modelService.save(catalog);
		staged = version(catalog, "Staged");
		online = version(catalog, "Online");
		// Only Staged gets a group; catalogVersionWithoutGroupHasNoDefaultGroup relies on Online
		// staying without one.
		group(staged);
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String version)
	{
		final CatalogVersionModel catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion(version);
		modelService.save(catalogVersion);
		return catalogVersion;
	}

	private CxCustomizationsGroupModel group(final CatalogVersionModel catalogVersion)
	{
		final CxCustomizationsGroupModel group = modelService.create(CxCustomizationsGroupModel.class);
		modelService.setAttributeValue(group, "code", "customizationGroup");
		group.setCatalogVersion(catalogVersion);
		modelService.save(group);
		return group;
	}

	private CxCustomizationModel create(final String code, final Integer position)
	{
		final CxCustomizationModel customization = modelService.create(CxCustomizationModel.class);
		modelService.setAttributeValue(customization, "code", code);
		// A null position asks for no particular place; in
		// customizationCreatedAtAPositionMovesTheOthersDown, a and b created this way come out as
		// [a, b], and c at position 1 then gives [a, c, b].
		return cxCustomizationService.createCustomization(customization, cxCustomizationService.getDefaultGroup(staged),
				position);
	}

	private List<String> codes(final List<CxCustomizationModel> customizations)
	{
		// Reads "code" by attribute name and casts it to String, the same attribute that create
		// wrote.
		return customizations.stream().map(c -> (String) modelService.getAttributeValue(c, "code")).collect(Collectors.toList());
	}

	@Test
	public void createdCustomizationIsFoundByCodeInItsCatalogVersionAndThePagedSearchGivesThePageAskedFor()
	{
		for (int i = 0; i < 5; i++)
		{
			create("winter" + i, null);
		}
		// Optional.get throws if nothing was found, so a missing winter2 fails the test here.
		final CxCustomizationModel found = cxCustomizationService.getCustomization("winter2", staged).get();
		assertEquals("winter2", modelService.getAttributeValue(found, "code"));
		assertSame(staged, found.getCatalogVersion());
		// The same code asked in Online finds nothing, because the lookup is bound to the catalog
		// version.
		assertFalse(cxCustomizationService.getCustomization("winter2", online).isPresent());

		// Page size 2 at page index 1, counted from zero: of winter0 to winter4 in rank order,
		// page 0 holds winter0 and winter1, and page 1 holds winter2 and winter3.
		final SearchResult<CxCustomizationModel> page = cxCustomizationService.getCustomizations(staged,
				Collections.emptyMap(), 2, 1);
		assertEquals(List.of("winter2", "winter3"), codes(page.getResult()));
		assertEquals(2, page.getCount());
		// getCount is the size of this page (2), while getTotalCount counts every match in the
		// version (5).
		assertEquals(5, page.getTotalCount());
	}

	@Test
	public void customizationCreatedAtAPositionMovesTheOthersDown()
	{
		create("a", null);
		create("b", null);
		create("c", Integer.valueOf(1));
		// The two-argument getCustomizations returns every customization of the version in rank
		// order, with no paging.
		assertEquals(List.of("a", "c", "b"), codes(cxCustomizationService.getCustomizations(staged)));
	}

	@Test
	public void pagedSearchNarrowsByAPartOfTheCode()
	{
		create("summerShoes", null);
		create("winterShoes", null);
		create("winterHats", null);
		final SearchResult<CxCustomizationModel> page = cxCustomizationService.getCustomizations(staged,
				Collections.singletonMap("code", "Shoes"), 10, 0);
		assertEquals(List.of("summerShoes", "winterShoes"), codes(page.getResult()));
		assertEquals(2, page.getTotalCount());
	}

	@Test(expected = UnknownIdentifierException.class)
	public void catalogVersionWithoutGroupHasNoDefaultGroup()
	{
		// Online never got a group in setUp, so the test passes only if this call throws
		// UnknownIdentifierException.
		cxCustomizationService.getDefaultGroup(online);
	}

	@Test
	public void pageNeedsAPositiveSize()
	{
		try
		{
			// Size 0 at page 0 must be refused with an IllegalArgumentException before any search
			// runs.
			cxCustomizationService.getCustomizations(staged, Collections.emptyMap(), 0, 0);
		}
		catch (final IllegalArgumentException e)
		{
			assertTrue(e.getMessage().contains("positive size"));
			// Leaving here passes the test; any other exception type propagates and fails it.
			return;
		}
		// Reached only when no exception was raised, meaning a page of size zero was accepted.
		throw new AssertionError("a page of no customizations was given");
	}
}
