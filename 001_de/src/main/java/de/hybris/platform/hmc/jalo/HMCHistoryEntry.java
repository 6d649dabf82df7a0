package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type HMCHistoryEntry.
 */
public class HMCHistoryEntry extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
