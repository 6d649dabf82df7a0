package de.hybris.platform.samlsinglesignon.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * Generated base of {@link SamlUserGroup}, the jalo item of the type SamlUserGroup; its attributes are read and written
 * by qualifier through {@link de.hybris.platform.jalo.Item}.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedSamlUserGroup extends GenericItem
{
	// no members of its own
}
