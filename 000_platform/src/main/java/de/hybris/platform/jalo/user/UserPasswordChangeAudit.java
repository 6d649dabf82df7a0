package de.hybris.platform.jalo.user;

/**
 * The jalo item of the type UserPasswordChangeAudit; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class UserPasswordChangeAudit extends AbstractUserAudit
{
	// no members of its own
}
