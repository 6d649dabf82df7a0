package de.hybris.platform.jalo.type;

/**
 * The jalo item of the type ExpressionAttributeDescriptor; its attributes are read and written by qualifier
 * through {@link de.hybris.platform.jalo.Item}.
 */
public class ExpressionAttributeDescriptor extends AttributeDescriptor
{
	// no members of its own
}
