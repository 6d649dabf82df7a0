package de.hybris.platform.jalo.type;

/**
 * The jalo item of the type ViewType; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class ViewType extends ComposedType
{
	// no members of its own
}
