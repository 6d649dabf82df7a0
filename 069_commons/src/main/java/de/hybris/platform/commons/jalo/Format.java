package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Format.
 */
public class Format extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
