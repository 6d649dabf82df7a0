package de.hybris.platform.lanrinex.jalo.hmc;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ComposedIndexedType.
 */
public class ComposedIndexedType extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
