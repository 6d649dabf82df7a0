package de.hybris.platform.fenleno.pagemanagment;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 *
 * The PlacementHandler is used to init placement items and to determine placement position when move or add placement to page preview.
 * It is important because based on the placement order and grids of the page planner creates the preview view model.
 *
 */

public interface PlacementHandler
{

	/**
	 * Determine placement order when initialize placements into client-side(editor-grid)
	 * 
	 * @param pageModel
	 * @param previewPages
	 * @return determine placement order when no any preview page models existed.
	 */
	Set<ItemModel> initializePlacements(PageModel pageModel, List<PreviewPage> previewPages);


	/**
	 * When some placement is added to editor-grid, This method is to find out which is the added placement, for convert the previewmodel to model.
	 * And determine the order of the placements to model  when adding a placement.
	 * 
	 * @param previewModel
	 * @param dragData
	 * @param previewSlot
	 * @param leftPage
	 */
	void addPlacements(PreviewModel previewModel, Collection<Object> dragData, PreviewSlot previewSlot, boolean leftPage);

	/**
	 * Determine the order of the placements to model when moving a placement.
	 * 
	 * @param previewModel
	 * @param dragData
	 * @param previewSlot
	 * @param leftPage
	 */
	void movePlacements(PreviewModel previewModel, Collection<Object> dragData, PreviewSlot previewSlot, boolean leftPage);

}
