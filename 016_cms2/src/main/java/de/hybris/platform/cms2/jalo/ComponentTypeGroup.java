package de.hybris.platform.cms2.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ComponentTypeGroup.
 */
public class ComponentTypeGroup extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
