package de.hybris.platform.jalo.user;

/**
 * The jalo item of the type BruteForceLoginDisabledAudit; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class BruteForceLoginDisabledAudit extends AbstractUserAudit
{
	// no members of its own
}
