package de.hybris.platform.hmc.generic.organizer;

import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.TypedChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The search of an organizer: its results go to the organizer's list.
 */
public class OrganizerSearchChip extends AbstractGenericConditionalSearchChip
{
	private final OrganizerChip organizer;

	public OrganizerSearchChip(final DisplayState displayState, final OrganizerChip parent)
	{
		super(displayState, parent.getSearchArea(), parent.getType(), parent);
		this.organizer = parent;
	}

	/**
	 * @return the organizer, the chip of the type searched
	 */
	public TypedChip getTypedChip()
	{
		return organizer;
	}

	@Override
	public AbstractToolbarChip createToolbar()
	{
		return new OrganizerSearchToolbarChip(getDisplayState(), this, getItemType(), getTypedChip());
	}
}
