package de.hybris.platform.printcockpit.view.layouts.grid;

import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.PlacementModel;

/**
 * If the model works with grid concept for arrangement of placements then it use GridAwareModel interface methods to
 * help slots which can contain placement use nearby them general settings depending on which grid they belong to.
 */
public interface GridAwareModel
{
	/**
	 * @param placement
	 * @return relative position of page (left/middle/right) which contains the slot possibly holding argument's
	 *         placement.
	 */
	SpreadPosition getGridType(PlacementModel placement);
}
