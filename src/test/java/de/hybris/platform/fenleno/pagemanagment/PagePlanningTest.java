/*
 * Builds one saved single page in fixed grid mode, with a 4-element grid from the publication's
 * configuration and products in a fresh catalog version. The tests then work through the planner
 * that the registry returns for the page's grid mode. Planner calls change the page and its
 * placements in memory only. The tests save afterwards, and the save is where the validator
 * refuses a slot beyond the grid, an occupied slot, a grid too small for the placements, or a
 * comment on a page index that the mode lacks.
 */
package de.hybris.platform.fenleno.pagemanagment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner.CanAddResult;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * The print cockpit's page planning as its grid calls it: the planner of the page's grid mode (bean
 * pagePlannerRegistry) places a product's placement in a slot of the page's grid (one of the grids of the
 * publication's comet configuration), and the page planning validator refuses placements that the grid has no slot for
 * and comments drawn on pages that the page mode doesn't have.
 */
public class PagePlanningTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private PagePlannerRegistry registry;
	private CatalogVersionModel catalogVersion;
	private CometConfigurationModel configuration;
	private PageModel page;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		registry = Registry.getApplicationContext().getBean("pagePlannerRegistry", PagePlannerRegistry.class);

		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("printCatalog");
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		// Catalog and version are saved together because the version refers to the catalog.
		modelService.saveAll(catalog, catalogVersion);

		// Saved before grid(1, 4), which creates its grid in this configuration.
		configuration = modelService.create(CometConfigurationModel.class);
		configuration.setCode("config");
		modelService.save(configuration);
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("catalogue2026");
		publication.setConfiguration(configuration);
		publication.setPageFormat(AbstractPrintJobServicelayerTest.getPageFormatA4());
		page = modelService.create(PageModel.class);
		page.setCode("page1");
		page.setPublication(publication);
		page.setChapter(AbstractPrintJobServicelayerTest.createChapter(publication));
		page.setGrid(grid(1, 4));
		page.setGridMode(GridMode.FIXED);
		page.setPageMode(PageMode.SINGLE);
		// Saved in one call, since the page refers to the still unsaved publication.
		modelService.saveAll(publication, page);
	}

	@Test
	public void shouldPlaceAProductInASlotOfThePageGrid()
	{
		// The planner is chosen by the page's grid mode, here FIXED, as the grid's own calls
		// choose it.
		final PagePlanner planner = registry.getPagePlanner(page.getGridMode());
		final ItemPlacementModel placement = placement(product("P1"));

		// Page 0, slot 2 of the empty grid is free. addNewPlacement then answers 1, the number of
		// placements it placed.
		assertTrue(planner.canAddNewPlacement(page, 0, 2).isCanAdd());
		assertEquals(1, planner.addNewPlacement(page, placement, 0, 2));
		// The planner only changed models: both are saved here, and the refresh reloads the page's
		// placements from the database.
		modelService.saveAll(placement, page);

		modelService.refresh(page);
		assertEquals(1, page.getPlacements().size());
		final ItemPlacementModel placed = (ItemPlacementModel) page.getPlacements().get(0);
		assertEquals("P1", ((ProductModel) placed.getItem()).getCode());
		assertEquals(Integer.valueOf(0), placed.getPageNumber());
		assertEquals(Integer.valueOf(2), placed.getGridElementId());
		assertEquals(page, placed.getPage());
	}

	@Test
	public void shouldNotPlaceIntoAnOccupiedSlotButUpToIt()
	{
		final PagePlanner planner = registry.getPagePlanner(page.getGridMode());
		// Fills slot 3 before the two-placement request below asks for slots 2 and 3.
		planner.addNewPlacement(page, placement(product("P1")), 0, 3);
		modelService.saveAll(page.getPlacements());
		modelService.save(page);

		// Two placements from slot 2 would need slots 2 and 3. Slot 3 is taken, so the answer is
		// no, with 1 as the number that still fits.
		final CanAddResult twoFromSlotTwo = planner.canAddNewPlacements(page, 0, 2, 2);
		assertFalse(twoFromSlotTwo.isCanAdd());
		assertEquals(1, twoFromSlotTwo.getCanAddNumber());

		final List<PlacementModel> two = new ArrayList<>();
		two.add(placement(product("P2")));
		two.add(placement(product("P3")));
		// addNewPlacements places as many as fit, here 1: the first goes into slot 2, and the
		// second keeps no page.
		assertEquals(1, planner.addNewPlacements(page, two, 0, 2));
		assertEquals(2, page.getPlacements().size());
		assertEquals(Integer.valueOf(2), two.get(0).getGridElementId());
		assertEquals(null, two.get(1).getPage());
	}

	@Test
	public void shouldRefuseAPlacementBeyondTheGridOfItsPage()
	{
		final ItemPlacementModel placement = placement(product("P1"));
		placement.setPage(page);
		placement.setPageNumber(Integer.valueOf(0));
		// Slot 5 lies past a 4-element grid (slot 4 is accepted in a later test), so the save must
		// fail in validation.
		placement.setGridElementId(Integer.valueOf(5));
		try
		{
			modelService.save(placement);
			fail("slot 5 of a grid of 4 elements was accepted");
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("does not exist on the page"));
		}
	}

	@Test
	public void shouldRefuseASecondPlacementInAnOccupiedSlotAbove127()
	{
		// Slot 128 is above the range that Integer.valueOf answers from its cache. Two equal slot
		// numbers here are therefore distinct Integer objects, and the occupancy check must
		// compare them by value to find the clash.
		page.setGrid(grid(2, 130));
		modelService.save(page);
		registry.getPagePlanner(page.getGridMode()).addNewPlacement(page, placement(product("P1")), 0, 128);
		modelService.saveAll(page.getPlacements());
		modelService.save(page);

		final ItemPlacementModel second = placement(product("P2"));
		second.setPage(page);
		second.setPageNumber(Integer.valueOf(0));
		second.setGridElementId(Integer.valueOf(128));
		try
		{
			modelService.save(second);
			fail("slot 128, which a placement already holds, was accepted");
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("is already occupied"));
		}
	}

	@Test
	public void shouldRefuseASmallerGridThatLosesPlacements()
	{
		// Slot 4 is the last of the 4-element grid, valid until the grid shrinks.
		registry.getPagePlanner(page.getGridMode()).addNewPlacement(page, placement(product("P1")), 0, 4);
		modelService.saveAll(page.getPlacements());
		modelService.save(page);

		// Grid 2 has 3 elements, which leaves the placement in slot 4 without a slot.
		page.setGrid(grid(2, 3));
		try
		{
			modelService.save(page);
			fail("a grid of 3 elements was accepted for a placement in slot 4");
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("without a slot"));
		}
	}

	@Test
	public void shouldLetASequencePageLoseItsGrid()
	{
		// The mode change is saved on its own before the grid is removed, so the save of the null
		// grid sees a page already in sequence mode.
		page.setPageMode(PageMode.SEQUENCE);
		modelService.save(page);

		page.setGrid(null);
		modelService.save(page);
		modelService.refresh(page);
		assertEquals(null, page.getGrid());
	}

	@Test
	public void shouldRefuseACommentDrawnOnASecondPageOfASinglePage()
	{
		// A comment needs an author; the platform's admin user serves as one.
		final UserModel admin = ((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin");
		final CommentModel comment = modelService.create(CommentModel.class);
		comment.setSubject("move the logo");
		comment.setText("move the logo");
		comment.setAuthor(admin);
		modelService.save(comment);
		// The metadata ties the comment to the page with a drawing position. Page index 1 is a
		// second page, which a single page lacks.
		final CommentMetadataModel metadata = modelService.create(CommentMetadataModel.class);
		metadata.setItem(page);
		metadata.setPageIndex(Integer.valueOf(1));
		metadata.setX(Integer.valueOf(40));
		metadata.setY(Integer.valueOf(60));
		metadata.setComment(comment);
		modelService.save(metadata);
		// Refreshed so the comment carries its saved metadata when the page's save is validated.
		modelService.refresh(comment);

		page.setComments(Collections.singletonList(comment));
		try
		{
			modelService.save(page);
			fail("a comment on page 1 of a single page was accepted");
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("Illegal comment page"));
		}

		// Moving the drawing to index 0, the only page of a single page, lets the same save pass.
		metadata.setPageIndex(Integer.valueOf(0));
		modelService.save(metadata);
		modelService.refresh(comment);
		page.setComments(Collections.singletonList(comment));
		modelService.save(page);
		assertEquals(1, page.getComments().size());
	}

	private GridModel grid(final int id, final int elements)
	{
		return AbstractPrintJobServicelayerTest.createGrid(configuration, id, "grid" + id, elements);
	}

	/**
	 * Saved product in the test's catalog version, so it can be placed at once.
	 */
	private ProductModel product(final String code)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(catalogVersion);
		modelService.save(product);
		return product;
	}

	/**
	 * Unsaved placement of the product. Its publication is set by qualifier; page, page number and
	 * slot are left to the planner or to the test.
	 */
	private ItemPlacementModel placement(final ProductModel product)
	{
		final ItemPlacementModel placement = modelService.create(ItemPlacementModel.class);
		placement.setItem(product);
		modelService.setAttributeValue(placement, "publication", page.getPublication());
		return placement;
	}
}
