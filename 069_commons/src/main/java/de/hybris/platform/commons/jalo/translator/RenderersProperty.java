package de.hybris.platform.commons.jalo.translator;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type RenderersProperty.
 */
public class RenderersProperty extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
