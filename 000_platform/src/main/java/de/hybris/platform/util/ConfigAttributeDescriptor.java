package de.hybris.platform.util;

import de.hybris.platform.jalo.type.AttributeDescriptor;

/**
 * The jalo item of the type ConfigAttributeDescriptor; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class ConfigAttributeDescriptor extends AttributeDescriptor
{
	// no members of its own
}
