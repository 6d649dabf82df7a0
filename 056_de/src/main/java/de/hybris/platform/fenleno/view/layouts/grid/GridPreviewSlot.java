/*
 * Models one grid slot of a preview page: a fixed grid element ID, its position and size, and an
 * optional placement. Setting a placement also writes this slot's ID into the placement model,
 * binding it to this grid position. Clearing drops the placement and, if asked, removes it through
 * a service that is fetched lazily from the Spring context.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewSlot;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;

public class GridPreviewSlot extends AbstractPreviewSlot//NOPMD
{
	private final static Logger LOG = Logger.getLogger(GridPreviewSlot.class.getName());

	/**
	 * Filled on first use; read it through getFenlenoService, not directly.
	 */
	private FenlenoService fenlenoService;
	private final int gridElementID;
	private TypedObject placement;

	/**
	 * Creates a slot with zero position and size.
	 */
	public GridPreviewSlot(final PreviewPage page, final int gridElementID)
	{
		super(page, 0, 0, 0, 0);
		this.gridElementID = gridElementID;
	}

	public GridPreviewSlot(final PreviewPage page, final int gridElementID, final double xPos, final double yPos,
			final double xSize, final double ySize)
	{
		super(page, xPos, yPos, xSize, ySize);
		this.gridElementID = gridElementID;
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot#getPlacement()
	 */
	@Override
	public TypedObject getPlacement()
	{
		return placement;
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot#setPlacement(de.hybris.platform.cockpit.model.meta.TypedObject)
	 */
	@Override
	public void setPlacement(final TypedObject placement)
	{
		this.placement = placement;
		// placement must not be null and must wrap a PlacementModel, or this line throws.
		final PlacementModel plModel = (PlacementModel) placement.getObject();
		plModel.setGridElementId(gridElementID);
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot#getGridElementID()
	 */
	@Override
	public int getGridElementID()
	{
		return gridElementID;
	}

	/**
	* @see de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot#clear(boolean)
	*/
	@Override
	public void clear(final boolean deletePlacement)
	{
		// Clearing an empty slot changes nothing beyond the log message.
		if (placement == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.warn("Was asked to clear it's content (placement) but had been empty already.");
			}
		}
		else
		{
			if (deletePlacement)
			{
				// The service removes the placement only when deletePlacement is true; otherwise
				// the model is kept and only this slot's reference is dropped.
				getFenlenoService().removePlacement((PlacementModel) placement.getObject());
			}
			placement = null;
		}
	}

	@Override
	public String toString()
	{
		final PreviewPage page = getPage();
		// Prints e.g. "[2,5] " followed by the placement, with "null" for a missing page.
		return new StringBuilder().append("[").append(page == null ? "null" : String.valueOf(page.getPageIndex())).append(",")
				.append(getGridElementID()).append("] ")
				.append(placement).toString();
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot#isEmpty()
	 */
	@Override
	public boolean isEmpty()
	{
		if (placement == null)
		{
			return true;
		}
		return false;
	}

	protected FenlenoService getFenlenoService()
	{
		if (fenlenoService == null)
		{
			// Looked up by bean name on the first call and cached for later calls.
			fenlenoService = (FenlenoService) SpringUtil.getBean("fenlenoService");
		}
		return fenlenoService;
	}
}
