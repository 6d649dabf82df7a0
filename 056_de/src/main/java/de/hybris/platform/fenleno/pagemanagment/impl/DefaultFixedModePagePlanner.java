/*
 * Plans and validates how items are placed into numbered grid slots on fixed-mode pages. A SINGLE
 * page uses only page 0, and a DOUBLE page uses pages 0 and 1. Page 1 is laid out by the
 * alternative grid when one is set, and by the main grid otherwise. The canChange and canAdd
 * methods only inspect the page and report a result. The matching handle and add methods change
 * the page by replacing its placement list, comment metadata, grids or mode. Positions are
 * (pageNumber, gridElementId) pairs, and grid element ids start at 1.
 */
package de.hybris.platform.fenleno.pagemanagment.impl;

import static de.hybris.platform.servicelayer.util.ServicesUtil.validateParameterNotNull;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.enums.PageAlignment;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.fenleno.pagemanagment.AbstractPagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner.CanAddResult;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * Default page planner implementation for pages in fixed mode.
 */
public class DefaultFixedModePagePlanner extends AbstractPagePlanner
{

	/**
	 * Checks if the page mode of the page can be changed to the given newMode value.
	 * 
	 * @param page
	 *           the page Model Object
	 * @param newMode
	 *           the new page mode value to be assigned
	 * @return true if it is possible to change, false otherwise
	 */
	@Override
	public boolean canChangePageMode(final PageModel page, final PageMode newMode)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(newMode, "newMode attribute must not be null");

		// The starting mode comes from getOrginalValue for the "pageMode" attribute, with the
		// current mode passed as its third argument; an unchanged mode is always allowed.
		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());

		if (orginalPageMode == newMode)
		{
			return true;
		}

		// This is the highest page index that survives the switch: 1 for DOUBLE, and 0 for both
		// SINGLE and SEQUENCE. So, for example, any comment metadata with pageIndex 1 blocks a
		// switch to SEQUENCE or SINGLE.
		final int maxPageNo = newMode == PageMode.DOUBLE ? 1 : 0;

		final List<CommentModel> comments = page.getComments();
		if (comments != null)
		{
			for (final CommentModel comment : comments)
			{
				for (final CommentMetadataModel meta : comment.getCommentMetadata())
				{
					if (meta.getPageIndex().intValue() > maxPageNo)
					{
						return false; // pagemode switch not allowed - there are comments
					}
				}
			}
		}
		// SEQUENCE is not limited by placement page numbers; only the comment check above applies
		// to it.
		if (newMode == PageMode.SEQUENCE)
		{
			return true;
		}
		if (page.getPlacements() != null)
		{
			for (final PlacementModel placement : page.getPlacements())
			{
				// A placement on page 1 or higher blocks a switch to SINGLE, and one on page 2 or
				// higher also blocks DOUBLE.
				if (placement.getPageNumber().intValue() > maxPageNo)
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void handleChangePageMode(final PageModel page, final PageMode newMode)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(newMode, "newMode attribute must not be null");

		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());

		if (orginalPageMode.equals(newMode))
		{
			return;
		}

		// Placements are pruned when entering SINGLE, or when entering DOUBLE from SEQUENCE. A
		// SINGLE to DOUBLE switch, or any switch to SEQUENCE, keeps the list as it is.
		if (newMode == PageMode.DOUBLE && orginalPageMode == PageMode.SEQUENCE)
		{
			removePlacementsFromPagesOutOfScopeAndDuplicates(page, newMode);
		}
		else if (newMode == PageMode.SINGLE)
		{
			removePlacementsFromPagesOutOfScopeAndDuplicates(page, newMode);
		}

		// Comment metadata is trimmed with the same page bound that canChangePageMode checks, so
		// SEQUENCE keeps only page 0 metadata.
		removeCommentsMetadataFromPagesHigherThan(page, newMode == PageMode.DOUBLE ? 1 : 0);
		// The mode is stored before grid element ids are reassigned, and that reassignment is
		// skipped for SEQUENCE.
		page.setPageMode(newMode);

		if (newMode == PageMode.SINGLE || newMode == PageMode.DOUBLE)
		{
			// no sequence mode
			assignGridElementIdsToPlacements(page);
		}
	}

	/**
	 * Remove placements from pages that are out of allowed range and remove duplicates.
	 */
	private void removePlacementsFromPagesOutOfScopeAndDuplicates(final PageModel page, final PageMode newMode)
	{
		// Pages 0 to maxPageNo are kept. A missing grid gives capacity 0, which drops every page 0
		// placement. A missing alternative grid makes page 1 use the main grid's capacity.
		final int maxPageNo = newMode == PageMode.SINGLE ? 0 : 1;
		final int gridCapacity = page.getGrid() != null ? page.getGrid().getElements().size() : 0;
		final int altGridCapacity = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements().size()
				: gridCapacity;

		final List<PlacementModel> placements = new ArrayList<PlacementModel>();
		final Set<Map.Entry<Integer, Integer>> uniques = new HashSet<Map.Entry<Integer, Integer>>();

		for (final PlacementModel placement : page.getPlacements())
		{
			final int pageNo = placement.getPageNumber().intValue();
			final int gridId = placement.getGridElementId().intValue();

			// A placement is kept only if its page is in range and its grid id fits that page's
			// grid. For example, with SINGLE and a 4-element grid, (0,3) stays while (0,5) and
			// (1,2) are dropped.
			if (pageNo <= maxPageNo && pageNo >= 0 && (pageNo == 0 ? gridId <= gridCapacity : gridId <= altGridCapacity))
			{
				// SimpleEntry compares by both key and value, so the (pageNumber, gridElementId)
				// pair acts as a slot key. The first placement seen in a slot wins, and later ones
				// in the same slot are dropped.
				if (uniques.add(new AbstractMap.SimpleEntry<Integer, Integer>(placement.getPageNumber(), placement
						.getGridElementId())))
				{
					placements.add(placement);
				}
			}
		}

		// The page gets a new list in the original order, rather than the old list edited in
		// place.
		page.setPlacements(placements);
	}

	@Override
	public int addNewPlacement(final PageModel page, final PlacementModel placement, final int pageNo, final int gridElementId)
	{
		return addNewPlacements(page, Collections.singletonList(placement), pageNo, gridElementId);
	}

	@Override
	public CanAddResult canAddNewPlacement(final PageModel page, final int pageNo, final int gridElementId)
	{
		return canAddNewPlacements(page, pageNo, gridElementId, 1);
	}

	@Override
	public CanAddResult canAddNewPlacements(final PageModel page, final int pageNo, final int gridElementId,
			final int noPlacements)
	{
		return canAddNewPlacements(page, pageNo, gridElementId, noPlacements, false);
	}

	@Override
	public CanAddResult canAddNewPlacements(final PageModel page, final int pageNo, final int gridElementId,
			final int noPlacements, final boolean overwrite)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		// Grid element ids start at 1. pageNo is not checked here; out-of-range pages are handled
		// per mode below.
		if (gridElementId < 1)
		{
			throw new IllegalArgumentException("gridElementId should be > 0");
		}
		// In overwrite mode, existing placements are ignored and only the capacity from the
		// requested start counts. The second value of the result is that count, which may be zero
		// or negative.
		if (overwrite)
		{
			final int availableSlots = computeAvailableSlotsNumberForOverwriteMode(page, pageNo, gridElementId);
			if (availableSlots < noPlacements)
			{
				// There were no good solution to suggest so we just return amount of available slots (if it is >= 0)
				return new CanAddResult(false, availableSlots);
			}
		}
		else
		{
			// In SINGLE, only page 0 is allowed, and the run gridElementId to
			// gridElementId+noPlacements-1 must be free and inside the main grid.
			if (page.getPageMode() == PageMode.SINGLE)
			{
				if (pageNo != 0)
				{
					return new CanAddResult(false, 0);
				}
				else
				{
					for (final PlacementModel placement : page.getPlacements())
					{
						final int currentGridId = placement.getGridElementId().intValue();
						// Page numbers are not compared here, so a placement on any page inside
						// the run blocks it. The result carries the number of free slots before
						// that placement.
						if (currentGridId >= gridElementId && currentGridId <= gridElementId + noPlacements - 1)
						{
							return new CanAddResult(false, computeDistance(page, pageNo, gridElementId, placement));
						}
					}
					if (gridElementId + noPlacements - 1 > page.getGrid().getElements().size())
					{
						// This reports how many slots fit. For example, with a grid of 6, a start
						// of 4 and 5 requested, 4+5-1=8 exceeds 6, so the answer is 6-4+1=3.
						return new CanAddResult(false, page.getGrid().getElements().size() - gridElementId + 1);
					}
				}
			}
			else
			{
				// Every non-SINGLE mode, including SEQUENCE, takes this two-page path, limited to
				// pages 0 and 1.
				final GridModel grid = page.getGrid();
				final GridModel altGrid = page.getAlternativeGrid() != null ? page.getAlternativeGrid() : grid;

				final int gridCapacity = grid.getElements().size();
				final int altGridCapacity = altGrid.getElements().size();

				if (pageNo > 1 || pageNo < 0)
				{
					return new CanAddResult(false, 0);
				}
				if (pageNo == 0)
				{
					// A run starting on page 0 spills onto page 1 from id 1. For example, with
					// grid 6, start 5 and 4 requested, 6-5+1=2 fit on page 0, so forSecondPage=2
					// and forFirstPage=2. That checks ids 5 to 6 on page 0 and ids 1 to 2 on page
					// 1.
					int forSecondPage = noPlacements - (gridCapacity - gridElementId + 1);
					forSecondPage = (forSecondPage < 0) ? 0 : forSecondPage;
					final int forFirstPage = noPlacements - forSecondPage;
					for (final PlacementModel placement : page.getPlacements())
					{
						final int currentGridId = placement.getGridElementId().intValue();
						if (placement.getPageNumber().intValue() == 0)
						{
							if (currentGridId >= gridElementId && currentGridId <= gridElementId + forFirstPage - 1)
							{
								return new CanAddResult(false, computeDistance(page, pageNo, gridElementId, placement));
							}
						}
						else
						{
							// Any placement whose page is not 0 is treated as being on page 1
							// here.
							if (currentGridId <= forSecondPage)
							{
								return new CanAddResult(false, computeDistance(page, pageNo, gridElementId, placement));
							}
						}
					}
					if (forSecondPage > altGridCapacity)
					{
						// When page 1 cannot hold the overflow, the answer leaves out the excess.
						// Continuing the example with an alternative grid of 1 element, the answer
						// is 4-(2-1)=3.
						return new CanAddResult(false, noPlacements - (forSecondPage - altGridCapacity));
					}
				}
				else
				{
					for (final PlacementModel placement : page.getPlacements())
					{
						if (placement.getPageNumber().intValue() == 1)
						{
							final int currentGridId = placement.getGridElementId().intValue();
							if (currentGridId >= gridElementId && currentGridId <= gridElementId + noPlacements - 1)
							{
								return new CanAddResult(false, computeDistance(page, pageNo, gridElementId, placement));
							}
						}
					}
					// A run starting on page 1 has nowhere further to spill, so it must fit the
					// alternative grid, or the main grid when there is none.
					if (gridElementId + noPlacements - 1 > altGridCapacity)
					{
						return new CanAddResult(false, altGridCapacity - gridElementId + 1);
					}
				}
			}
		}

		// All checks passed, or overwrite mode had enough room, so the full requested count is
		// reported.
		return new CanAddResult(true, noPlacements);

	}

	/**
	 * Computes distance between two points defined by (pageNumber,gridElementId).
	 * 
	 */
	private int computeDistance(final PageModel page, final int pageNo, final int gridElementId, final PlacementModel placement)
	{
		final int gridCapacity = page.getGrid().getElements().size();
		// This equals gridCapacity*(placementPage-pageNo) + placementGridId - gridElementId: the
		// number of slots from the start up to the blocking placement, sizing every page by the
		// main grid. For example, with capacity 6, start (0,5) and placement (1,2), it gives
		// 0+2+6-5=3, covering slots (0,5), (0,6) and (1,1).
		return gridCapacity * (placement.getPageNumber().intValue() - pageNo - 1) + placement.getGridElementId().intValue()
				+ gridCapacity - gridElementId;
	}

	@Override
	public int addNewPlacements(final PageModel page, final List<PlacementModel> placements, final int pageNo,
			final int gridElementId)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(placements, "placements attribute must not be null");
		if (gridElementId < 1)
		{
			throw new IllegalArgumentException("gridElementId should be > 0");
		}

		// New placements go into a copy that is set on the page only at the end, so isSlotEmpty
		// sees only the placements that were already there. Positions only move forward, so new
		// placements never collide with each other.
		final List<PlacementModel> allPlacements = new ArrayList<PlacementModel>(page.getPlacements());
		int currentPage = pageNo;
		int currentGridId = gridElementId;
		final int maxGridId = page.getGrid().getElements().size();
		int added = 0;

		for (final PlacementModel placement : placements)
		{
			// Placement stops at the first occupied slot, and the rest of the list is left
			// unassigned. The returned count says how many were placed.
			if (!isSlotEmpty(page, currentPage, currentGridId))
			{
				break;
			}
			placement.setPage(page);

			placement.setPageNumber(currentPage);
			placement.setGridElementId(currentGridId++);
			// After the main grid's last id, the position wraps to id 1 of the next page, on page
			// 1 as well. For example, with a 4-element grid and start (0,3), three placements go
			// to (0,3), (0,4) and (1,1).
			if (currentGridId > maxGridId)
			{
				currentPage++;
				currentGridId = 1;
			}

			allPlacements.add(placement);
			added++;
		}

		page.setPlacements(allPlacements);

		return added;
	}

	private boolean isSlotEmpty(final PageModel page, final int pageNumber, final int gridElementId)
	{
		for (final PlacementModel placement : page.getPlacements())
		{
			if (placement.getPageNumber().intValue() == pageNumber && placement.getGridElementId().intValue() == gridElementId)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean canChangeAlternativeGridForPage(final PageModel page, final GridModel newGrid)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(newGrid, "newGrid attribute must not be null");

		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());
		final GridModel orginalAltGridMode = getOrginalValue(page, "alternativeGrid", page.getAlternativeGrid());

		// Choosing the original alternative grid again is always allowed.
		if (newGrid.equals(orginalAltGridMode))
		{
			return true;
		}

		// Pages whose original mode is SINGLE or SEQUENCE may take any alternative grid, and
		// handleChangeAlternativeGridForPage drops no placements for them.
		if (PageMode.SINGLE.equals(orginalPageMode) || PageMode.SEQUENCE.equals(orginalPageMode))
		{
			return true;
		}
		else if (PageMode.DOUBLE.equals(page.getPageMode()))
		{
			if (CollectionUtils.isEmpty(page.getPlacements()))
			{
				return true;
			}
			else
			{
				final List<PlacementModel> allPlacements = new ArrayList<PlacementModel>(page.getPlacements());

				final int maxGridElementId = newGrid.getElements().size();
				for (final PlacementModel placement : allPlacements)
				{
					// For DOUBLE, only placements beyond page 0 are checked against the new grid's
					// element count, since only those are sized by the alternative grid.
					if (placement.getPageNumber().intValue() > 0 && placement.getGridElementId().intValue() > maxGridElementId)
					{
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean canChangeGridForPage(final PageModel page, final GridModel newGrid)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(newGrid, "newGrid attribute must not be null");

		if (page.getPlacements() != null)
		{
			for (final PlacementModel placement : page.getPlacements())
			{
				// A page 0 placement blocks the change if its id exceeds the new grid's element
				// count. So does any placement when there is no alternative grid, because the main
				// grid then also lays out page 1.
				if ((placement.getPageNumber().intValue() == 0 || page.getAlternativeGrid() == null)
						&& placement.getGridElementId().intValue() > newGrid.getElements().size())
				{
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public void handleChangeGridForPage(final PageModel page, final GridModel newGrid)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(newGrid, "newGrid attribute must not be null");

		// The new grid is set before ids are reassigned. Placements are then filtered by the same
		// rule as canChangeGridForPage, so those that would not fit are dropped instead of the
		// change being refused.
		page.setGrid(newGrid);
		final List<PlacementModel> placements = new ArrayList<PlacementModel>();

		assignGridElementIdsToPlacements(page);

		final int newGridsCapacity = newGrid.getElements().size();
		for (final PlacementModel placement : page.getPlacements())
		{
			final int pageNumber = placement.getPageNumber().intValue();
			final int placementsPosition = placement.getGridElementId().intValue();

			if ((pageNumber == 0 || page.getAlternativeGrid() == null) && placementsPosition > newGridsCapacity)
			{
				// ignore this placement, it violates range of new grid capacity;
			}
			else
			{
				placements.add(placement);
			}
		}

		page.setPlacements(placements);
	}

	@Override
	public void handleChangeAlternativeGridForPage(final PageModel page, final GridModel newGrid)
	{
		validateParameterNotNull(page, "page attribute must not be null");
		validateParameterNotNull(newGrid, "newGrid attribute must not be null");

		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());

		if (PageMode.SINGLE.equals(orginalPageMode))
		{
			page.setAlternativeGrid(newGrid);
		}
		else if (PageMode.SEQUENCE.equals(orginalPageMode))
		{
			page.setAlternativeGrid(newGrid);
			if (page.getGrid() != null)
			{
				final GridModel grid = page.getGrid();
				// In SEQUENCE, the main grid is also linked to the new grid: as its left grid when
				// the page is right-aligned, and as its right grid otherwise.
				if (PageAlignment.RIGHT == page.getAlignment())
				{
					grid.setLeftGrid(newGrid);
				}
				else
				{
					grid.setRightGrid(newGrid);
				}
			}
		}
		else if (PageMode.DOUBLE.equals(orginalPageMode))
		{
			page.setAlternativeGrid(newGrid);
			final List<PlacementModel> allPlacements = new ArrayList<PlacementModel>(page.getPlacements());
			final List<PlacementModel> newPlacements = new ArrayList<PlacementModel>();
			final int maxGridElementId = newGrid.getElements().size();
			for (final PlacementModel placement : allPlacements)
			{
				// Page 0 placements always stay. Placements on later pages stay only if their id
				// fits the new alternative grid, and placements with negative page numbers are
				// dropped.
				if (placement.getPageNumber().intValue() == 0
						|| (placement.getPageNumber().intValue() > 0 && placement.getGridElementId().intValue() <= maxGridElementId))
				{
					newPlacements.add(placement);
				}
			}
			page.setPlacements(newPlacements);
		}

	}


	/**
	 * Returns avaialbe number of slots for a given page number and grid element id for overwrite mode
	 * 
	 * @param page
	 * @param pageNo
	 * @param gridElementId
	 * @return available number of slots, negative value means that there were no free slots available
	 */
	private int computeAvailableSlotsNumberForOverwriteMode(final PageModel page, final int pageNo, final int gridElementId)
	{
		// A missing grid counts as 0 slots, and a missing alternative grid uses the main grid's
		// size.
		final int leftPageSize = page.getGrid() != null ? page.getGrid().getElements().size() : 0;
		final int rightPageSize = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements().size()
				: leftPageSize;

		if (page.getPageMode().equals(PageMode.SINGLE))
		{
			// The result can be zero or negative when gridElementId lies beyond the grid.
			return leftPageSize - gridElementId + 1;
		}
		else if (PageMode.DOUBLE.equals(page.getPageMode()))
		{
			if (pageNo == 0)
			{
				// This is the rest of page 0 plus all of page 1. For example, with main grid 6,
				// alternative grid 4 and start 5, it gives 6-5+1+4=6.
				return leftPageSize - gridElementId + 1 + rightPageSize;
			}
			else
			{
				return rightPageSize - gridElementId + 1;
			}
		}
		else
		{
			// SEQUENCE and any other mode ignore pageNo and gridElementId and return the combined
			// size of both grids.
			return leftPageSize + rightPageSize;
		}
	}

}
