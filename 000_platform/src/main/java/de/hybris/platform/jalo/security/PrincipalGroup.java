package de.hybris.platform.jalo.security;

/**
 * The jalo item of the type PrincipalGroup; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class PrincipalGroup extends Principal
{
	// no members of its own
}
