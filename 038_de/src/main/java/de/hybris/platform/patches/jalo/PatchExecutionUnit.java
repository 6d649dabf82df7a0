package de.hybris.platform.patches.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PatchExecutionUnit.
 */
public class PatchExecutionUnit extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
