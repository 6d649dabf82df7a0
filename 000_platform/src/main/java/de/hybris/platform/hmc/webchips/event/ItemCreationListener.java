package de.hybris.platform.hmc.webchips.event;

import de.hybris.platform.jalo.type.ComposedType;


/**
 * Is told when the console creates an item of the type it listens to (or of one of its sub types).
 */
public interface ItemCreationListener
{
	/**
	 * @return the type whose new items the listener is told of
	 */
	ComposedType getListeningType();

	void itemCreated(ItemCreationEvent event);
}
