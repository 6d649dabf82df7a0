package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.TypedChip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A search by condition rows of the type of a chip (a modal search, say): its results go to the search performer
 * given.
 */
public class GenericConditionalSearchChip extends AbstractGenericConditionalSearchChip
{
	private final TypedChip typedChip;

	public GenericConditionalSearchChip(final DisplayState displayState, final TypedChip parent,
			final SearchPerformer searchPerformer)
	{
		super(displayState, parent, parent.getType(), searchPerformer);
		this.typedChip = parent;
	}

	@Override
	public AbstractToolbarChip createToolbar()
	{
		return new AbstractGenericConditionalSearchToolbarChip(getDisplayState(), this, getItemType(), typedChip);
	}
}
