package de.hybris.platform.patches.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PatchExecution.
 */
public class PatchExecution extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
