/*
 * Checks and applies layout changes for a print page whose placements are laid out in SINGLE,
 * DOUBLE or SEQUENCE page mode: switching mode, replacing the grid or alternative grid, and
 * inserting new placements. Capacity is the element count of the grid, plus, in DOUBLE mode, that
 * of the alternative grid, which falls back to the grid's own count when absent. Each can* method
 * answers whether a change fits, while the matching handle* or add method truncates the placement
 * list instead of rejecting. After truncating or inserting, these methods renumber the placements
 * through assignGridElementIdsToPlacements from the base class, except in SEQUENCE mode.
 */
package de.hybris.platform.fenleno.pagemanagment.impl;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageAlignment;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.fenleno.pagemanagment.AbstractPagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DefaultDynamicModePagePlanner extends AbstractPagePlanner
{

	@Override
	public void handleChangePageMode(final PageModel page, final PageMode newMode)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		ServicesUtil.validateParameterNotNull(newMode, "newMode attribute must not be null");

		// With no grid the capacity is 0; with no alternative grid the right page is sized like
		// the left, e.g. a 4-element grid alone gives DOUBLE a capacity of 4 + 4 = 8.
		final int gridCapacity = (page.getGrid() != null) ? page.getGrid().getElements().size() : 0;
		final int altGridCapacity = (page.getAlternativeGrid() != null) ? page.getAlternativeGrid().getElements().size() : gridCapacity;

		List<PlacementModel> result = null;
		// FIXED grid mode selects placements by page number and grid element id; any other grid
		// mode keeps a prefix of the list in its current order.
		if (GridMode.FIXED == page.getGridMode())
		{
			result = handleChangePageModeFixedMode(page, newMode, gridCapacity, altGridCapacity);
		}
		else
		{
			result = handleChangePageModeDynamicMode(page, newMode, gridCapacity, altGridCapacity);
		}
		// Comment metadata is pruned to the pages the new mode shows: pages 0 and 1 for DOUBLE,
		// page 0 only for SINGLE and SEQUENCE alike.
		removeCommentsMetadataFromPagesHigherThan(page, newMode == PageMode.DOUBLE ? 1 : 0);
		page.setPageMode(newMode);
		page.setPlacements(result);
		// SEQUENCE placements keep their grid element ids; only the paged modes are renumbered to
		// match the kept list.
		if (newMode == PageMode.SINGLE || newMode == PageMode.DOUBLE)
		{
			assignGridElementIdsToPlacements(page);
		}

	}


	/**
	 * SEQUENCE keeps the list unchanged; otherwise the first capacity entries are kept as a
	 * subList view of the page's list, e.g. grid 4, alternative grid 6 and 12 placements give 10
	 * in DOUBLE and 4 in SINGLE.
	 */
	private List<PlacementModel> handleChangePageModeDynamicMode(final PageModel page, final PageMode newMode,
			final int gridCapacity, final int altGridCapacity)
	{
		List<PlacementModel> result = new ArrayList<PlacementModel>();
		if (newMode == PageMode.SEQUENCE)
		{
			result = page.getPlacements();
		}
		else
		{
			result = page.getPlacements().subList(
					0,
					Math.min(
							page.getPlacements().size(),
							gridCapacity + (newMode == PageMode.SINGLE ? 0 : altGridCapacity)));
		}
		return result;
	}

	private List<PlacementModel> handleChangePageModeFixedMode(final PageModel page, final PageMode newMode,
			final int gridCapacity, final int altGridCapacity)
	{
		final List<PlacementModel> result = new ArrayList<PlacementModel>();
		for (final PlacementModel placement : page.getPlacements())
		{
			if (newMode == PageMode.SINGLE)
			{
				if (placement.getPageNumber().intValue() == 0)
				{
					result.add(placement);
				}
			}
			else if (newMode == PageMode.DOUBLE)
			{

				// Grid element ids are compared with <=, so they count from 1: with a 4-element
				// grid, ids 1 to 4 stay on page 0 and page 2 or later placements are dropped.
				if (((placement.getPageNumber().intValue() == 0) && (placement.getGridElementId().intValue() <= gridCapacity))
						|| ((placement.getPageNumber().intValue() == 1) && (placement.getGridElementId().intValue() <= altGridCapacity)))
				{
					result.add(placement);
				}
			}
			else
			{
				result.add(placement);
			}
		}
		return result;
	}

	@Override
	public boolean canChangePageMode(final PageModel page, final PageMode newMode)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		// The decision starts from the pageMode value returned by getOrginalValue, with the
		// current mode as its last argument; if it equals the requested mode, the change is
		// accepted at once.
		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());
		if (orginalPageMode == newMode)
		{
			// no change
			return true;
		}

		// In DOUBLE MODE only max two sides can be edited,
		// in single mode only maxi one side (the left).
		final int maxPageNo = newMode == PageMode.DOUBLE ? 1 : 0;

		// Any comment metadata on a page index above the new mode's last page blocks the change,
		// matching what handleChangePageMode would otherwise prune.
		final List<CommentModel> comments = page.getComments();
		if (comments != null)
		{
			for (final CommentModel comment : comments)
			{
				for (final CommentMetadataModel meta : comment.getCommentMetadata())
				{
					if (meta.getPageIndex().intValue() > maxPageNo)
					{
						return false;
					}
				}
			}
		}
		// Once comments pass, SEQUENCE accepts any placement layout.
		if (newMode == PageMode.SEQUENCE)
		{
			return true;
		}
		final int gridCapacity = page.getGrid() != null ? page.getGrid().getElements().size() : 0;
		final int altGridCapacity = (page.getAlternativeGrid() != null) ? page.getAlternativeGrid().getElements().size() : gridCapacity;

		// Iterate through all placements
		if (CollectionUtils.isEmpty(page.getPlacements()))
		{
			return true;
		}
		else
		{
			for (final PlacementModel placement : page.getPlacements())
			{
				if (newMode == PageMode.SINGLE)
				{
					// Single pageMode accepts only pageNo == 0 placements
					if (placement.getPageNumber().intValue() != 0)
					{
						return false;
					}
				}
				else if (newMode == PageMode.DOUBLE)
				{
					// DOUBLE mode accepts only placements on pageNo < 2
					// such as the grid element id should be <= to grid capacity,
					// if pageNo==0
					// or such as the grid alt element id should be <= to grid alternative capacity,
					// if pageNo==1
					if ((placement.getPageNumber().intValue() > 1) || (placement.getPageNumber().intValue() == -1)
							|| (((placement.getPageNumber().intValue() == 0) && (placement.getGridElementId().intValue() > gridCapacity))
							|| ((placement.getPageNumber().intValue() == 1) && (placement.getGridElementId().intValue() > altGridCapacity))))
					{
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public PagePlanner.CanAddResult canAddNewPlacement(final PageModel page, final int pageNo, final int gridElementId)
	{
		return canAddNewPlacements(page, pageNo, gridElementId, 1);
	}

	@Override
	public PagePlanner.CanAddResult canAddNewPlacements(final PageModel page, final int pageNo, final int gridElementId, final int noPlacements)
	{
		return canAddNewPlacements(page, pageNo, gridElementId, noPlacements, false);
	}

	@Override
	public PagePlanner.CanAddResult canAddNewPlacements(final PageModel page, final int pageNo, final int gridElementId, final int noPlacements, final boolean overwrite)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		// Grid element ids count from 1, so 0 or a negative id is refused before any slot is
		// counted.
		if (gridElementId < 1)
		{
			throw new IllegalArgumentException("gridElementId should be > 0");
		}

		// Free slots come from the current mode, so a SEQUENCE page makes this throw
		// IllegalArgumentException.
		int freeSlots = computeFreeSlotsNumber(page);
		boolean canAdd = noPlacements <= freeSlots;

		if (overwrite && !canAdd)
		{
			// In overwrite mode existing placements from the target slot onward also count as
			// available, e.g. SINGLE with an 8-element grid and gridElementId 3 allows 6.
			freeSlots = computeAvailableSlotsNumberForOverwriteMode(page, pageNo, gridElementId, freeSlots);
			canAdd = noPlacements <= freeSlots;
		}
		// The result carries the requested count when it fits, else the number of slots that could
		// be used, e.g. DOUBLE with 4 + 4 slots and 6 placements asked for 3 gives (false, 2).
		return new PagePlanner.CanAddResult(canAdd, canAdd ? noPlacements : freeSlots);
	}

	@Override
	public int addNewPlacement(final PageModel page, final PlacementModel placement, final int pageNo, final int gridElementId)
	{
		return addNewPlacements(page, Collections.singletonList(placement), pageNo, gridElementId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int addNewPlacements(final PageModel page, final List<PlacementModel> placements, final int pageNo,
			final int gridElementId)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		// Grid element ids restart on each page, so a drop in id marks the next page; the walk
		// stops at the first placement on pageNo whose id is at least gridElementId. Example: ids
		// [1,2,3,1,2], pageNo 1, gridElementId 2: the id drop at index 3 moves to page 1 and the
		// break at index 4 inserts there.
		int currentPage = 0;
		int currentGridId = -1;
		int currentPosition = 0;
		for (final PlacementModel placement : page.getPlacements())
		{
			if ((currentPage < pageNo) && (placement.getGridElementId().intValue() < currentGridId))
			{
				currentPage++;
			}
			currentGridId = placement.getGridElementId().intValue();

			if ((currentPage == pageNo) && (currentGridId >= gridElementId))
			{
				break;
			}
			currentPosition++;
		}
		final List<PlacementModel> result = new ArrayList<PlacementModel>();
		result.addAll(page.getPlacements());

		// Only as many placements as there are free slots are inserted; the rest are dropped, and
		// the returned count says how many went in.
		final int freeSlots = computeFreeSlotsNumber(page);
		result.addAll(currentPosition, freeSlots >= placements.size() ? placements : placements.subList(0, freeSlots));
		page.setPlacements(result);
		assignGridElementIdsToPlacements(page);
		return Math.min(freeSlots, placements.size());
	}

	/**
	 * SINGLE subtracts the placement count from the grid size, DOUBLE from both sides' sizes
	 * combined; any other mode throws, and a SINGLE page without a grid is not guarded here.
	 */
	private int computeFreeSlotsNumber(final PageModel page)
	{
		int freeSlots = 0;
		if (PageMode.SINGLE.equals(page.getPageMode()))
		{
			freeSlots = page.getGrid().getElements().size() - page.getPlacements().size();
		}
		else
		{
			if (PageMode.DOUBLE.equals(page.getPageMode()))
			{
				final int leftPageSize = page.getGrid() != null ? page.getGrid().getElements().size() : 0;
				final int rightPageSize = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements().size() : leftPageSize;
				freeSlots = leftPageSize + rightPageSize - page.getPlacements().size();
			}
			else
			{
				throw new IllegalArgumentException("PageMode=" + page.getPageMode() + " not supported.");
			}
		}
		return freeSlots;
	}

	@Override
	public boolean canChangeAlternativeGridForPage(final PageModel page, final GridModel altGrid)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());
		// Changing the alternative grid needs no capacity check in SINGLE or SEQUENCE mode.
		if (PageMode.SINGLE.equals(orginalPageMode) || PageMode.SEQUENCE.equals(orginalPageMode))
		{
			return true;
		}
		else if (PageMode.DOUBLE.equals(orginalPageMode))
		{
			final GridModel grid = page.getGrid();
			// Capacity is computed with the proposed alternative grid, so a smaller right page is
			// refused when the current placements would not fit.
			final int capacity = computePageCapacity(orginalPageMode, grid, altGrid);
			final int placementsCount = page.getPlacements() == null ? 0 : page.getPlacements().size();
			if (placementsCount <= capacity)
			{
				return true;
			}
			return false;
		}
		else
		{
			throw new IllegalArgumentException("PageMode=" + page.getPageMode() + " not supported.");
		}
	}

	/**
	 * In DOUBLE mode a missing alternative grid adds the grid's count a second time, e.g. grid 5
	 * and no alternative grid give 10.
	 */
	private int computePageCapacity(final PageMode pageMode, final GridModel grid, final GridModel altGrid)
	{
		if (PageMode.SINGLE.equals(pageMode))
		{
			return grid != null ? grid.getElements().size() : 0;
		}

		if (PageMode.DOUBLE.equals(pageMode))
		{
			int capacity = grid != null ? grid.getElements().size() : 0;
			capacity += altGrid != null ? altGrid.getElements().size() : capacity;
			return capacity;
		}
		throw new IllegalArgumentException("PageMode=" + pageMode + " not supported.");
	}


	@Override
	public void handleChangeGridForPage(final PageModel page, final GridModel newGrid)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		ServicesUtil.validateParameterNotNull(newGrid, "newGrid attribute must not be null");

		// assign the new grid
		page.setGrid(newGrid);

		// In sequence mode only the grid is replaced; otherwise placements
		// beyond the new capacity are dropped and grid element ids reassigned.
		if (!PageMode.SEQUENCE.equals(page.getPageMode()))
		{
			// The new grid and the page's current alternative grid define the capacity; surplus
			// placements at the end of the list are cut off.
			final int capacity = computePageCapacity(page.getPageMode(), newGrid, page.getAlternativeGrid());
			final List<PlacementModel> placements = page.getPlacements();
			if ((placements != null) && (placements.size() > capacity))
			{
				page.setPlacements(placements.subList(0, capacity));
			}

			assignGridElementIdsToPlacements(page);

		}
	}

	@Override
	public boolean canChangeGridForPage(final PageModel page, final GridModel newGrid)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		ServicesUtil.validateParameterNotNull(newGrid, "newGrid attribute must not be null");

		// Unlike the alternative-grid checks, this one reads the page's current mode, and SEQUENCE
		// or any other mode accepts every grid.
		final int newGridSize = newGrid.getElements().size();
		final int numberOfPlacements = page.getPlacements() == null ? 0 : page.getPlacements().size();

		if (page.getPageMode().equals(PageMode.SINGLE))
		{
			if (numberOfPlacements <= newGridSize)
			{
				return true;
			}

			return false;
		}
		else if (page.getPageMode().equals(PageMode.DOUBLE))
		{
			// Without an alternative grid the new grid's size is counted for both sides.
			final int alternativeGridSize = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements()
					.size() : newGridSize;

			if (numberOfPlacements <= (newGridSize + alternativeGridSize))
			{
				return true;
			}

			return false;
		}
		else
		{
			return true;
		}
	}


	@Override
	public void handleChangeAlternativeGridForPage(final PageModel page, final GridModel altGrid)
	{
		ServicesUtil.validateParameterNotNull(page, "page attribute must not be null");
		// The branch follows the mode from getOrginalValue, so a SEQUENCE page that is being
		// switched still takes the SEQUENCE path.
		final PageMode orginalPageMode = getOrginalValue(page, "pageMode", page.getPageMode());
		if (PageMode.SINGLE.equals(orginalPageMode))
		{
			page.setAlternativeGrid(altGrid);

		}
		else if (PageMode.DOUBLE.equals(orginalPageMode))
		{
			page.setAlternativeGrid(altGrid);
			final int capacity = computePageCapacity(orginalPageMode, page.getGrid(), altGrid);
			// Renumbering happens only when placements were cut; otherwise ids are left untouched.
			if (page.getPlacements().size() > capacity)
			{
				// drop the placements exceeding the new capacity
				page.setPlacements(page.getPlacements().subList(0, capacity));
				assignGridElementIdsToPlacements(page);
			}

		}
		else if (PageMode.SEQUENCE.equals(orginalPageMode))
		{
			// link the alternative grid to the opposite side of the page's grid
			page.setAlternativeGrid(altGrid);
			if (page.getGrid() != null)
			{
				final GridModel grid = page.getGrid();
				// A right-aligned page gets the alternative grid as its grid's left neighbour; any
				// other alignment as its right neighbour.
				if (PageAlignment.RIGHT == page.getAlignment())
				{
					grid.setLeftGrid(altGrid);
				}
				else
				{
					grid.setRightGrid(altGrid);
				}
			}
		}
		else
		{
			throw new IllegalArgumentException("PageMode=" + page.getPageMode() + " not supported.");
		}

	}

	/**
	 * Counts slots usable when overwriting from gridElementId on pageNo. DOUBLE page 0 adds the
	 * placements from that position onward to the free slots, e.g. 3 free, 7 placements, id 2 give
	 * 3 + 6 = 9. On page 1, if the placement count is below leftPageSize + gridElementId only the
	 * free slots count, else the right page from the id onward. Other modes give 0.
	 */
	private int computeAvailableSlotsNumberForOverwriteMode(final PageModel page, final int pageNo,
			final int gridElementId, final int freeSlots)
	{
		int result = freeSlots;
		if (page.getPageMode().equals(PageMode.SINGLE))
		{
			result = page.getGrid().getElements().size() - gridElementId + 1;
		}
		else if (PageMode.DOUBLE.equals(page.getPageMode()))
		{
			if (pageNo == 0)
			{
				result = result + (page.getPlacements().size() - gridElementId + 1);
			}
			else
			{
				final int leftPageSize = page.getGrid() != null ? page.getGrid().getElements().size() : 0;
				final int rightPageSize = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements().size() : leftPageSize;

				// the target slot on the right page lies beyond the existing placements,
				// so only the free slots are available
				if (page.getPlacements().size() < leftPageSize + gridElementId)
				{
					result = freeSlots;
				}
				else
				{
					result = rightPageSize - gridElementId + 1;
				}
			}
		}
		else
		{
			result = 0;
		}
		return result;
	}
}
