package de.hybris.platform.printcockpit.view;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.enums.PlacementMode;

/**
 * This interface defines action the page toolbar / rotation buttons are supposed to perform.
 */
public interface PageToolbarActionExecutor
{
	/**
	 * Sets the preview scale.
	 * 
	 * @param scale
	 *           the preview scale in %
	 */
	void setScale(int scale);

	/**
	 * Scales the preview area of the main preview viewer to make sure that the given page is fully visible inside the
	 * given container.
	 * 
	 * @param objId
	 *           the controller id
	 * @param viewId
	 *           the view id
	 * @return the scale in %
	 */
	int fitToPage(String objId, String viewId);

	/**
	 * Gets the main viewer area id. The ID refers to the view where actions such as set grid visibility are acting on.
	 * 
	 * @return the id of the main viewer area
	 */
	String getMainAreaId();

	/**
	 * Sets a new show double preview page setting.
	 * 
	 * @param doublePageMode
	 *           <code>true</code> if double pages should be displayed, <code>false</code> otherwise
	 */
	void setDoublePageMode(boolean doublePageMode);

	/**
	 * Sets a new background grid.
	 * 
	 * @param grid
	 *           the grid
	 */
	void setGrid(TypedObject grid);

	/**
	 * Sets the grid mode.
	 * 
	 * @param gridMode
	 *           the grid mode
	 */
	void setGridMode(GridMode gridMode);

	/**
	 * Sets the placement mode.
	 * 
	 * @param placementMode
	 *           the placement mode
	 */
	void setPlacementMode(PlacementMode placementMode);

	/**
	 * @param show
	 *           the new setting
	 */
	void setShowPerformanceInfo(boolean show);

	/**
	 * Sets the page mode to {@link PageMode#PREVIEW preview} or {@link PageMode#DESIGN design}.
	 * 
	 * @param mode
	 *           the page mode
	 */
	void setPageMode(PageMode mode);

}
