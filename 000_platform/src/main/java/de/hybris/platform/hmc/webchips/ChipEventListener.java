package de.hybris.platform.hmc.webchips;

/**
 * Is told of the events of the topics it listens to on a chip.
 */
public interface ChipEventListener
{
	void notify(ChipEvent event);
}
