package de.hybris.platform.servicelayer.jalo.action;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type AbstractAction.
 */
public class AbstractAction extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
