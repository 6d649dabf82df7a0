package de.hybris.platform.mivatix.constants;

/**
 * Global class for all Mivatix constants.
 */
public final class MivatixConstants extends GeneratedMivatixConstants
{
}
