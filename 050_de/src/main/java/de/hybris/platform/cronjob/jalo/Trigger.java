package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Trigger.
 */
public class Trigger extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
