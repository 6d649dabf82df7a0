package de.hybris.platform.fenleno.view.layouts.grid;

import de.hybris.platform.cockpit.model.meta.TypedObject;

/**
 * The class represents a slot for a specific item in the on screen preview.
 */
public interface PreviewSlot extends PreviewLayoutBlock
{
	/**
	 * @return the page
	 */
	PreviewPage getPage();

	TypedObject getPlacement();

	void setPlacement(TypedObject placement);

	/**
	 * Fixed for each slot. GridPreviewPage uses it as a 1-based position in its slot list.
	 */
	int getGridElementID();

	void clear(boolean deletePlacement);

	boolean isEmpty();

}
