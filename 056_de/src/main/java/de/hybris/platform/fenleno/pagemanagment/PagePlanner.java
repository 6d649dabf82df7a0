package de.hybris.platform.fenleno.pagemanagment;

import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;

import java.util.List;

/**
 * Pageplanner
 * 
 */
public interface PagePlanner
{

	/**
	 * Checks whether one placement can be added
	 * 
	 * @param page
	 *           page
	 * @param pageNumber
	 *           pageNumber - starting index
	 * @param gridElementNumber
	 *           gridElementNumber- grid element
	 * @return a {@link CanAddResult}
	 */
	CanAddResult canAddNewPlacement(PageModel page, int pageNumber, int gridElementNumber);

	/**
	 * Checks whether n placements can be added
	 * 
	 * @param page
	 *           page
	 * @param pageNumber
	 *           pageNumber - starting index
	 * @param gridElementNumber
	 *           gridElementNumber- grid element number
	 * @param number
	 *           number
	 * @return a {@link CanAddResult}
	 */
	CanAddResult canAddNewPlacements(PageModel page, int pageNumber, int gridElementNumber, int number);

	/**
	 * Checks whether n placements can be added
	 * 
	 * @param page
	 *           page
	 * @param pageNumber
	 *           pageNumber - starting index
	 * @param gridElementNumber
	 *           grid element number
	 * @param number
	 *           number
	 * @param probe
	 * @return a {@link CanAddResult}
	 */
	CanAddResult canAddNewPlacements(PageModel page, int pageNumber, int gridElementNumber, int number, boolean probe);

	/**
	 * Tries to add new Placement
	 * 
	 * @param page
	 * @param placement
	 * @param pageNumber
	 * @param gridElementNumber
	 */
	int addNewPlacement(PageModel page, PlacementModel placement, int pageNumber, int gridElementNumber);

	/**
	 * Add
	 * 
	 * @param page
	 *           page
	 * @param placements
	 *           placement
	 * @param pageNumber
	 *           pageNumber
	 * @param gridElementNumber
	 *           grid element number
	 * @return number of inserted placements
	 */
	int addNewPlacements(PageModel page, List<PlacementModel> placements, int pageNumber, int gridElementNumber);

	/**
	 * Checks whether the page's grid can be replaced by the given grid.
	 */
	boolean canChangeGridForPage(PageModel page, GridModel grid);

	/**
	 * Applies the grid change that canChangeGridForPage checks for.
	 */
	void handleChangeGridForPage(PageModel page, GridModel grid);

	/**
	 * Checks whether the page can switch to the given page mode.
	 * AbstractPagePlanner.assignGridElementIdsToPlacements numbers placements only for SINGLE and
	 * DOUBLE and throws for any other mode.
	 */
	boolean canChangePageMode(PageModel page, PageMode pageMode);

	/**
	 * Applies the page mode change that canChangePageMode checks for.
	 */
	void handleChangePageMode(PageModel page, PageMode pageMode);

	/**
	 * Checks if alternative grid can be changed for this page
	 * 
	 * @param page
	 *           to check
	 * @param grid
	 *           new grid
	 * @return true if the alternative grid can be changed
	 */
	boolean canChangeAlternativeGridForPage(PageModel page, GridModel grid);

	/**
	 * Handles alternative grid change for page
	 * 
	 * @param page
	 *           to check
	 * @param grid
	 *           new grid
	 */
	void handleChangeAlternativeGridForPage(PageModel page, GridModel grid);

	/**
	 * Checks whether the page starts on the left side.
	 * 
	 * @param page
	 */
	boolean isPageStartLeft(PageModel page);

	/**
	 * Assigns to a placements the fitting page number and grid element id.
	 * 
	 * @param page
	 *           the page model to work on
	 */
	void assignGridElementIdsToPlacements(final PageModel page);

	/**
	 * @param page
	 * @param newGridMode
	 */
	void handleChangeGridMode(PageModel page, GridMode newGridMode);

	/**
	 * Result of the canAdd checks: a flag and a count of how many placements fit. Both fields are
	 * mutable through setters, so a holder can adjust the result after it is created.
	 */
	public static class CanAddResult
	{
		/** whether the more instances can be added or not. */
		private boolean canAdd;
		/** how much instances can be added. */
		private int canAddNumber;

		/**
		 * Constructor
		 * 
		 * @param canAdd
		 * @param canAddNumber
		 */
		public CanAddResult(final boolean canAdd, final int canAddNumber)
		{
			// The flag and the count are not checked against each other. For example, false with a
			// positive count is accepted.
			this.canAdd = canAdd;
			this.canAddNumber = canAddNumber;
		}

		/**
		 * @return the canAdd
		 */
		public boolean isCanAdd()
		{
			return canAdd;
		}

		/**
		 * @param canAdd
		 *           the canAdd to set
		 */
		public void setCanAdd(final boolean canAdd)
		{
			this.canAdd = canAdd;
		}

		/**
		 * @return the canAddNumber
		 */
		public int getCanAddNumber()
		{
			return canAddNumber;
		}

		/**
		 * @param canAddNumber
		 *           the canAddNumber to set
		 */
		public void setCanAddNumber(final int canAddNumber)
		{
			this.canAddNumber = canAddNumber;
		}
	}


}
