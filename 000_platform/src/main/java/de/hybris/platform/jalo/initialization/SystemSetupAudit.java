package de.hybris.platform.jalo.initialization;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SystemSetupAudit; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class SystemSetupAudit extends GenericItem
{
	// no members of its own
}
