/*
 * Represents one preview page as an ordered list of slots, each holding a placement or nothing.
 * Slots are added through addSlot. Emptiness, completeness and the first free slot are found by
 * scanning that list in order. The page index is not stored but looked up in the owning model on
 * each call. Slot clearing uses one-based grid element IDs.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class GridPreviewPage extends AbstractPreviewPage
{
	private final static Logger LOG = Logger.getLogger(GridPreviewPage.class.getName());//NOPMD
	private final PreviewModel previewModel;
	private final List<PreviewSlot> slots = new ArrayList<PreviewSlot>();

	public GridPreviewPage(final PreviewModel previewModel, final double xSize, final double ySize)//NOPMD
	{
		super(0, 0, xSize, ySize);
		this.previewModel = previewModel;
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#getSlots()
	 */
	@Override
	public List<PreviewSlot> getSlots()
	{
		return slots;
	}

	public void addSlot(final PreviewSlot slot)
	{
		slots.add(slot);
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#getPageIndex()
	 */
	@Override
	public int getPageIndex()
	{
		// indexOf relies on equals, which this class does not override, so the page is matched by
		// identity; a page missing from the model yields -1.
		return previewModel.getPreviewPages().indexOf(this);
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#isEmpty()
	 */
	@Override
	public boolean isEmpty()
	{
		for (final PreviewSlot slot : getSlots())
		{
			if (slot.getPlacement() != null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#isComplete()
	 */
	@Override
	public boolean isComplete()
	{
		// With no slots both this and isEmpty return true.
		for (final PreviewSlot slot : getSlots())
		{
			if (slot.getPlacement() == null)
			{
				return false;
			}
		}
		return true;
	}

	public MasterPageModel getMasterPage()
	{
		// Null when the model has no typed page; otherwise the typed page's object must be a
		// PageModel or the cast throws.
		return previewModel.getTypedPage() == null ? null : ((PageModel) previewModel.getTypedPage().getObject()).getMasterPage();
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#getFirstEmptySlot()
	 */
	@Override
	public PreviewSlot getFirstEmptySlot()
	{
		for (final PreviewSlot slot : getSlots())
		{
			if (slot.getPlacement() == null)
			{
				return slot;
			}
		}
		return null;
	}

	/**
	 * @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#clearSlot(int, boolean)
	 */
	@Override
	public void clearSlot(final int gridElementID, final boolean deletePlacement)
	{
		// IDs are one-based: with 3 slots, ID 3 maps to index 2, while ID 4 only logs a warning;
		// an ID of 0 or less passes this check and makes get throw.
		if (getSlots().size() < gridElementID)
		{
			LOG.warn(new StringBuilder().append("Was asked to clear slot: ").append(gridElementID - 1).toString()
					+ " but it has only: "
					+ getSlots().size()
					+ " slots.");//NOPMD
		}
		else
		{
			final PreviewSlot slot = getSlots().get(gridElementID - 1);
			slot.clear(deletePlacement);
		}
	}

	/**
	* @see de.hybris.platform.fenleno.view.layouts.grid.PreviewPage#clear(boolean)
	*/
	@Override
	public void clear(final boolean deletePlacement)
	{
		// Starts at 1 so that IDs 1 to size reach every slot through clearSlot.
		for (int i = 1; i <= slots.size(); i++)
		{
			clearSlot(i, deletePlacement);
		}
	}

	@Override
	public String toString()
	{
		String ret = "";//NOPMD
		for (final PreviewSlot curSlot : getSlots())
		{
			// Each entry opens with the page index and the zero-based slot position, e.g. (0,2)
			// for grid element 3 on the first page.
			ret += "(" + getPageIndex() + "," + (curSlot.getGridElementID() - 1) + ") ";//NOPMD
			final PlacementModel placement = curSlot.getPlacement() == null ? null
					: (PlacementModel) curSlot.getPlacement().getObject();
			ret += placement == null ? "null" : placement.toString();//NOPMD
			ret += "\n";//NOPMD
		}
		return ret;
	}

}
