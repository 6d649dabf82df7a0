/*
 * Contract for a preview page made of slots; GridPreviewPage treats the clearSlot ID as one-based.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import java.util.List;

public interface PreviewPage extends PreviewLayoutBlock
{

	public static enum PreviewPageAlignment
	{
		NEUTRAL, LEFT, RIGHT
	}

	PreviewPageAlignment getAlignment();

	List<PreviewSlot> getSlots();

	int getGridID();

	int getPageIndex();

	PreviewSlot getFirstEmptySlot();

	boolean isEmpty();

	boolean isComplete();

	void clearSlot(int gridElementID, boolean deletePlacement);

	void clear(boolean deletePlacement);
}
