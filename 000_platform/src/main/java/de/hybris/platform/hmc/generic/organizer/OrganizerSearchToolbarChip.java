/*
 * Adds nothing to its conditional-search toolbar base; it only passes the display state, the
 * search chip, the type and the typed chip on.
 */
package de.hybris.platform.hmc.generic.organizer;

import de.hybris.platform.hmc.TypedChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchToolbarChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * The toolbar of an organizer's search.
 */
public class OrganizerSearchToolbarChip extends AbstractGenericConditionalSearchToolbarChip
{
	/**
	 * OrganizerSearchChip.createToolbar calls this with itself as parent, its item type, and the
	 * organizer as the typed chip.
	 */
	public OrganizerSearchToolbarChip(final DisplayState displayState, final AbstractGenericConditionalSearchChip parent,
			final ComposedType type, final TypedChip typedChip)
	{
		super(displayState, parent, type, typedChip);
	}
}
