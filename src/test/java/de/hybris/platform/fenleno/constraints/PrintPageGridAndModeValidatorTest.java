/*
 * Sets up a saved double page in fixed grid mode with a 4-slot grid and one placement on page
 * number 1, slot 3. It then validates unsaved changes of that page through the validation service.
 * Each test changes the page mode or swaps the grid and expects either no violation or exactly
 * one, from the constraint whose id is printPageGridAndMode.
 */
package de.hybris.platform.fenleno.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.validation.services.ValidationService;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * The print page constraint that the print cockpit's essential data ships for the type Page, loaded into the validation
 * engine, asks the page planner of the page's grid mode whether a changed page mode or grid keeps the page's
 * placements: a two-page spread with a placement on its second page can't become a single page, nor take a grid with
 * fewer slots than its placements use.
 */
public class PrintPageGridAndModeValidatorTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private ValidationService validationService;
	private CometConfigurationModel configuration;
	private PageModel page;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		validationService = Registry.getApplicationContext().getBean("validationService", ValidationService.class);

		// The configuration is saved before grid(), which creates its grids in it, and before the
		// publication that refers to it.
		configuration = modelService.create(CometConfigurationModel.class);
		configuration.setCode("config");
		modelService.save(configuration);
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("catalogue2026");
		publication.setConfiguration(configuration);
		publication.setPageFormat(AbstractPrintJobServicelayerTest.getPageFormatA4());
		page = modelService.create(PageModel.class);
		page.setCode("spread");
		page.setPublication(publication);
		page.setChapter(AbstractPrintJobServicelayerTest.createChapter(publication));
		page.setGrid(grid(1, 4));
		page.setGridMode(GridMode.FIXED);
		page.setPageMode(PageMode.DOUBLE);
		// Publication and page are saved in one call because the page refers to the publication,
		// which is still unsaved here.
		modelService.saveAll(publication, page);
		final ItemPlacementModel placement = modelService.create(ItemPlacementModel.class);
		placement.setPage(page);
		placement.setItem(configuration);
		// The placement's publication is set by qualifier through the model service rather than
		// through a typed setter.
		modelService.setAttributeValue(placement, "publication", publication);
		// Page number 1 is the second page of the spread, and slot 3 is in a 4-slot grid; these
		// are the two values that the tests' changes put at risk.
		placement.setPageNumber(Integer.valueOf(1));
		placement.setGridElementId(Integer.valueOf(3));
		modelService.save(placement);
		// Refreshed so that the page's placement list includes the placement, which was saved from
		// its own side of the relation.
		modelService.refresh(page);
	}

	@Test
	public void aSpreadWithAPlacementOnItsSecondPageCannotBecomeASinglePage()
	{
		// The untouched spread is valid, so any violation below comes from the change made just
		// before it.
		assertTrue(validationService.validate(page).isEmpty());

		// The change stays unsaved: validate checks the model's current values, not the stored
		// ones.
		page.setPageMode(PageMode.SINGLE);
		final Set<HybrisConstraintViolation> violations = validationService.validate(page);
		assertEquals(1, violations.size());
		assertEquals("printPageGridAndMode", violations.iterator().next().getConstraintModel().getId());

		// A sequence page passes with the same placement on page 1, so only the single mode loses
		// that page.
		page.setPageMode(PageMode.SEQUENCE);
		assertTrue(validationService.validate(page).isEmpty());
	}

	@Test
	public void aGridWithFewerSlotsThanThePlacementsUseIsRefused()
	{
		// Grid 2 has 2 slots, too few for slot 3. Grid 3, with 3 slots, is accepted, so the
		// highest valid slot equals the element count.
		page.setGrid(grid(2, 2));
		assertEquals(1, validationService.validate(page).size());

		page.setGrid(grid(3, 3));
		assertTrue(validationService.validate(page).isEmpty());
	}

	/**
	 * Creates a new grid with this number and slot count in the shared configuration on each call.
	 */
	private GridModel grid(final int id, final int elements)
	{
		return AbstractPrintJobServicelayerTest.createGrid(configuration, id, "grid" + id, elements);
	}
}
