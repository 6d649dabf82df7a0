package de.hybris.platform.hmc.webchips;

/**
 * A part of a console screen: it belongs to the display state of one login and sits below its parent chip.
 */
public interface Chip
{
	Chip getParent();

	DisplayState getDisplayState();
}
