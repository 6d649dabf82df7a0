package de.hybris.platform.commons.jalo.renderer;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type RendererTemplate.
 */
public class RendererTemplate extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
