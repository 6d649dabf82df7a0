/*
 * Validates page and placement models before they are saved. For a placement, it checks that the
 * slot fits the page's grid and is not taken by another placement with the same page number. For a
 * page, it checks placement slots and page numbers against the grid sizes and the page mode, and
 * comment page indices against the page mode. For a page that is already stored, it also checks
 * that new placements do not collide with stored ones and that a changed grid or mode keeps the
 * existing content. SEQUENCE pages skip the grid checks. Page number 0 uses the main grid, and
 * page 1 uses the alternative grid, which defaults to the main grid.
 */
package de.hybris.platform.fenleno.servicelayer.interceptor.impl;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Validates placements on a page model
 */
public class PagePlanningValidator implements ValidateInterceptor
{
	/**
	 * Used to load the stored page and its stored placements. Both services must be injected
	 * before validation runs.
	 */
	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof PageModel)
		{
			final PageModel page = (PageModel) model;

			validatePage(page, ctx);
		}
		else if (model instanceof PlacementModel)
		{
			validatePlacement((PlacementModel) model);
		}
		else
		{
			// Any other model type means the interceptor was registered wrongly, so it is reported
			// as an unchecked exception rather than a validation failure.
			throw new IllegalStateException(getClass().getName() + "should be registered for [Page] type ");
		}
	}

	/**
	 * Check whether given placement can be added to its page
	 * 
	 * @param placement
	 * @throws InterceptorException
	 */
	private void validatePlacement(final PlacementModel placement) throws InterceptorException
	{
		// A placement without a page has nothing to check against and is accepted.
		if (placement.getPage() != null)
		{
			final PageModel page = placement.getPage();

			final List<PlacementModel> placements = page.getPlacements();
			if (page.getPageMode() != PageMode.SEQUENCE)
			{
				final GridModel grid = page.getGrid();
				// Without an alternative grid, page 1 uses the main grid's size.
				final GridModel altGrid = page.getAlternativeGrid() != null ? page.getAlternativeGrid() : grid;
				if (grid == null)
				{
					throw new InterceptorException("No grid set. Cannot add placement.");
				}
				// SINGLE allows only page 0; any other non-sequence mode allows pages 0 and 1.
				final int maxPageNo = page.getPageMode() == PageMode.SINGLE ? 0 : 1;
				final int gridCapacity = grid.getElements().size();
				final int altGridCapacity = altGrid.getElements().size();
				// A placement missing its page number or its slot id is accepted without checks.
				if (placement.getPageNumber() == null || placement.getGridElementId() == null)
				{
					return;
				}

				// Page 0 uses the main grid's element count, and any other page number uses the
				// alternative grid's. For example, with 6 and 4 elements, page 1 gets 4.
				final int noSlots = placement.getPageNumber().intValue() == 0 ? gridCapacity : altGridCapacity;
				final Integer placementGridElementId = placement.getGridElementId();
				if (placementGridElementId != null)
				{

					// Slot ids up to and including the element count pass. With 6 elements, slot 6
					// passes and slot 7 fails. A page number above maxPageNo is reported with the
					// missing-slot message.
					if (noSlots >= placementGridElementId.intValue() && placement.getPageNumber().intValue() <= maxPageNo)
					{
						for (final PlacementModel pagePlacement : placements)
						{
							// A clash is another placement in the page's list with an equal page
							// number and an equal slot id. The equals check keeps the placement
							// from clashing with itself.
							if (!pagePlacement.equals(placement) && placement.getPageNumber().equals(pagePlacement.getPageNumber())
									&& placementGridElementId.equals(pagePlacement.getGridElementId()))
							{
								throw new InterceptorException("Given slot: " + placementGridElementId + " on page: "
										+ placement.getPageNumber() + " is already occupied.");
							}
						}
					}
					else
					{
						throw new InterceptorException("Given slot: " + placementGridElementId
								+ " does not exist on the page! Max slot number is: " + noSlots);
					}
				}
			}
		}
	}

	/**
	 * Check whether all placements on given page are valid and carry a valid comment index
	 * 
	 * @param page
	 * @param ctx
	 * @throws InterceptorException
	 */
	private void validatePage(final PageModel page, final InterceptorContext ctx) throws InterceptorException
	{
		// A null placements list is treated as empty for the slot checks below.
		final List<PlacementModel> placements = page.getPlacements() != null ? page.getPlacements() : Collections.EMPTY_LIST;


		// Slot checks run only when the placements attribute changed in this save and the list is
		// not empty.
		if (ctx.isModified(page, PageModel.PLACEMENTS) && !placements.isEmpty())
		{
			if (page.getPageMode() != PageMode.SEQUENCE)
			{
				final GridModel grid = page.getGrid();
				if (grid == null)
				{
					throw new InterceptorException("No grid set. Cannot add placement.");
				}
				final int maxPageNo = page.getPageMode() == PageMode.SINGLE ? 0 : 1;
				int gridSize = grid.getElements().size();
				final int altGridSize = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements().size()
						: gridSize;

				// Indexed by page number: index 0 holds the main grid size and index 1 the
				// alternative grid size.
				final int[] noSlots =
				{ gridSize, altGridSize };
				for (final PlacementModel placement : placements)
				{

					// A placement lacking a page number or slot id is skipped, as in placement
					// validation.
					if (placement.getPageNumber() == null || placement.getGridElementId() == null)
					{
						continue;
					}
					final int currentPageNo = placement.getPageNumber();
					// A page number outside 0..1 fails with an invalid-page message. The message
					// names the placement's display name, or its id when the name is blank.
					if (currentPageNo <= noSlots.length - 1 && currentPageNo >= 0)
					{

						// Inside that range, the page must also fit the mode, and the slot id must
						// not exceed that page's grid size. For example, SINGLE mode rejects page
						// 1 even though index 1 exists, and reports it with the missing-slot
						// message.
						if ((currentPageNo <= maxPageNo) && (placement.getGridElementId().intValue() <= noSlots[currentPageNo]))
						{
							continue;
						}
						else
						{
							throw new InterceptorException("Given slot: " + placement.getGridElementId()
									+ " does not exist on the page! Max slot number is: " + noSlots[currentPageNo]);
						}
					}
					else
					{
						throw new InterceptorException("Invalid page number: " + currentPageNo + " for placement "
								+ StringUtils.defaultIfBlank(placement.getDisplayName(), placement.getId()));
					}
				}
			}
		}
		// Comment page indices are checked only when the comments changed and the page is not
		// SEQUENCE. On a SINGLE page, any metadata page index above 0 fails.
		if (ctx.isModified(page, PageModel.COMMENTS) && page.getComments() != null && page.getPageMode() != PageMode.SEQUENCE)
		{
			final int maxPageNo = page.getPageMode() == PageMode.SINGLE ? 0 : 1;
			for (final CommentModel comment : page.getComments())
			{

				if (comment.getCommentMetadata() != null)
				{

					for (final CommentMetadataModel meta : comment.getCommentMetadata())
					{
						if (meta.getPageIndex().intValue() > maxPageNo)
						{
							throw new InterceptorException("Illegal comment page: " + meta.getPageIndex() + ". Max page allowe id "
									+ maxPageNo);
						}
					}
				}
			}
		}


		if (modelService.isNew(page))
		{
			//Check which placements, grid or pagemode have changed
			//Placements and grid must not have changed in the DB
			//pageMode must not have got less pages
			return;
		}

		// The stored page is found by its id and publication as they were before this save, so a
		// page whose id or publication changed is still found.
		final PageModel currentStatePage = retrieveCurrentPageStateFromDB(page);


		if (ctx.isModified(page, PageModel.PLACEMENTS))
		{
			try
			{
				final List<PlacementModel> curPlacements = findAllPlacementsFromDB(currentStatePage);

				for (final PlacementModel placement : placements)
				{

					// Only placements not yet stored for the page are compared. Each one fails if
					// a stored placement holds the same page number and slot id;
					// ObjectUtils.equals treats two nulls as equal.
					if (!curPlacements.contains(placement))
					{
						for (final PlacementModel current : curPlacements)
						{
							if (ObjectUtils.equals(current.getPageNumber(), placement.getPageNumber())
									&& ObjectUtils.equals(current.getGridElementId(), placement.getGridElementId()))
							{

								throw new InterceptorException("Given slot: " + placement.getGridElementId() + " on page: "
										+ placement.getPageNumber() + " is already occupied.");
							}
						}
					}
				}
			}
			catch (final ModelNotFoundException e)
			{
				// nothing stored to compare against
			}
		}
		// When the grid changed, any placement on page 0 whose slot id exceeds the new grid's
		// element count blocks the save. For example, slot 5 fails on a 4-element grid.
		if (ctx.isModified(page, PageModel.GRID) && page.getGrid() != null)
		{
			try
			{
				final int newGridCapacity = page.getGrid().getElements().size();
				for (final PlacementModel placement : page.getPlacements())
				{

					if (placement.getPageNumber().intValue() == 0 && placement.getGridElementId().intValue() > newGridCapacity)
					{


						throw new InterceptorException("New grid will cause page content loss");
					}
				}
			}
			catch (final ModelNotFoundException e)
			{
				// nothing stored to compare against
			}
		}
		// When the mode changes to SINGLE, any placement on page 1 or higher fails. A change to
		// SEQUENCE passes this block unchecked.
		if (ctx.isModified(page, PageModel.PAGEMODE))
		{
			try
			{
				if (page.getPageMode() != PageMode.SEQUENCE)
				{
					final int maxPageNo = page.getPageMode() == PageMode.SINGLE ? 0 : 1;
					for (final PlacementModel plm : page.getPlacements())
					{
						if (plm.getPageNumber().intValue() > maxPageNo)
						{
							throw new InterceptorException("New page mode will cause page content loss");
						}
					}
				}
			}
			catch (final ModelNotFoundException e)
			{
				// nothing stored to compare against
			}
		}
	}

	/**
	 * Loads all placements that are attached to the given page in the database.
	 * 
	 * @param currentStatePage
	 * @return placements stored for the page
	 */
	private List<PlacementModel> findAllPlacementsFromDB(final PageModel currentStatePage)
	{
		// The page is matched by the string form of the stored page's PK.
		final SearchResult<PlacementModel> result = flexibleSearchService.search(
				"SELECT {PK} FROM " + "{Placement as p} WHERE " + "{p." + PlacementModel.PAGE + "} = ?page",
				Collections.singletonMap("page", currentStatePage.getPk().toString()));
		return result.getResult();
	}

	/**
	 * @param page
	 * @return db representation of page model
	 */
	private PageModel retrieveCurrentPageStateFromDB(final PageModel page)
	{
		//Retrieve current Page from db
		final ItemModelContextImpl context = (ItemModelContextImpl) ModelContextUtils.getItemModelContext(page);
		// When the id is dirty on a stored page, the original value from the model's value history
		// is used; otherwise the current id is used.
		final boolean idWasChanged = context.getValueHistory().isDirty(PageModel.ID) && modelService != null
				&& !modelService.isNew(page);
		final String dbId = (String) (idWasChanged ? context.getValueHistory().getOriginalValue(PageModel.ID) : page
				.getId());


		final boolean publicationWasChanged = context.getValueHistory().isDirty(PageModel.PUBLICATION) && modelService != null
				&& !modelService.isNew(page);
		// The publication is resolved the same way, from its original value when it changed on a
		// stored page.
		final PublicationModel dbPublication = ((PublicationModel) (publicationWasChanged ? context.getValueHistory()
				.getOriginalValue(PageModel.PUBLICATION) : page.getPublication()));

		final PageModel example = new PageModel();
		example.setId(dbId);
		example.setPublication(dbPublication);


		// The example carries only the id and publication, so the stored page is matched on those
		// two values.
		final PageModel currentStatePage = flexibleSearchService.getModelByExample(example);
		return currentStatePage;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
