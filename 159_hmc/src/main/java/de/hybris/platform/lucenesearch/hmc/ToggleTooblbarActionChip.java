/*
 * Toolbar action chip that holds an expanded flag for its JSP to render; the flag starts at the
 * constructor value and changes only through setExpanded.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.webchips.DisplayState;

public class ToggleTooblbarActionChip extends AbstractToolbarActionChip
{
	private boolean expanded;

	public ToggleTooblbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent, final String event,
			final boolean initialExpanded)
	{
		// Passes an empty string and the given event to the base toolbar action.
		super(displayState, parent, "", event);
		this.expanded = initialExpanded;
	}

	public void setExpanded(final boolean expanded)
	{
		this.expanded = expanded;
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public String getJSPURI()
	{
		return "/ext/lucenesearch/toggleToolbarActionChip.jsp";
	}

}
