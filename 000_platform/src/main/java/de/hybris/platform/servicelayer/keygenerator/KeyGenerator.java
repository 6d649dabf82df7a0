package de.hybris.platform.servicelayer.keygenerator;

/**
 * Generates keys, each different from those before.
 */
public interface KeyGenerator
{
	Object generate();
}
