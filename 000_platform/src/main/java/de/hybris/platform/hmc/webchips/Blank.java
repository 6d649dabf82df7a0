package de.hybris.platform.hmc.webchips;

/**
 * A chip that shows nothing: the main chip of a window whose location is outside the console.
 */
public class Blank extends AbstractChip
{
	public Blank(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}
}
