package de.hybris.platform.jalo.type;

/**
 * An end of a relation: the attribute whose values are the related items.
 */
public class RelationDescriptor extends AttributeDescriptor
{
	private static final long serialVersionUID = 1L;
}
