package de.hybris.platform.processengine.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ProcessTaskLog.
 */
public class ProcessTaskLog extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
