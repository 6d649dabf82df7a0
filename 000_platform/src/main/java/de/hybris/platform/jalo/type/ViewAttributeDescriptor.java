package de.hybris.platform.jalo.type;

/**
 * The jalo item of the type ViewAttributeDescriptor; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class ViewAttributeDescriptor extends AttributeDescriptor
{
	// no members of its own
}
