package de.hybris.platform.jalo.user;

/**
 * The jalo item of the type BruteForceOAuthDisabledAudit.
 */
public class BruteForceOAuthDisabledAudit extends AbstractUserAudit
{
	private static final long serialVersionUID = 1L;
}
