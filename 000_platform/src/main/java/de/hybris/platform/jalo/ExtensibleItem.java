package de.hybris.platform.jalo;

/**
 * An item whose type may be extended by other extensions' attributes.
 */
public abstract class ExtensibleItem extends Item
{
	private static final long serialVersionUID = 1L;
}
