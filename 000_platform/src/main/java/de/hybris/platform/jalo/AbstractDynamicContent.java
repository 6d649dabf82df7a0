package de.hybris.platform.jalo;

/**
 * The jalo item of the type AbstractDynamicContent; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class AbstractDynamicContent extends GenericItem
{
	// no members of its own
}
