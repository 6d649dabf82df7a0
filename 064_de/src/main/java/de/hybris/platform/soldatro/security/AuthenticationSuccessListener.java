/*
 * Spring listener that, on each successful authentication event, clears the failed-login counter
 * for the authenticated user name, so earlier failures no longer count toward the limit.
 */
package de.hybris.platform.soldatro.security;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationListener;
import org.springframework.security.authentication.event.AuthenticationSuccessEvent;

public class AuthenticationSuccessListener implements ApplicationListener<AuthenticationSuccessEvent>
{
	private static final Logger LOG = Logger.getLogger(AuthenticationSuccessListener.class);
	private BruteForceAttackCounter bruteForceAttackCounter;

	@Override
	public void onApplicationEvent(final AuthenticationSuccessEvent event)
	{
		final String username = event.getAuthentication().getName();
		// The counter must be injected through setBruteForceAttackCounter before any event
		// arrives, because it is not null-checked here.
		this.bruteForceAttackCounter.resetUserCounter(username);
		LOG.debug("Authentication success for user : " + username);
	}

	public BruteForceAttackCounter getBruteForceAttackCounter()
	{
		return this.bruteForceAttackCounter;
	}

	public void setBruteForceAttackCounter(final BruteForceAttackCounter bruteForceAttackCounter)
	{
		this.bruteForceAttackCounter = bruteForceAttackCounter;
	}
}
