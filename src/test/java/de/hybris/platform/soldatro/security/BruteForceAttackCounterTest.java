/*
 * Checks the brute force counter: failed logins are counted per user up to an attack threshold,
 * reset by a successful login event and forgotten after a wait time. The counter bean from the
 * context keeps its counts across tests, so resetCounters clears both test users after each one;
 * the expiry test uses its own instance with a short wait time.
 */
package de.hybris.platform.soldatro.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.event.AuthenticationSuccessEvent;


public class BruteForceAttackCounterTest extends HybrisJUnit4Test
{
	private static final String USER = "bruteForceTestUser";
	private static final String OTHER_USER = "bruteForceTestOtherUser";

	private BruteForceAttackCounter counter;

	@Before
	public void setUpCounter()
	{
		counter = (BruteForceAttackCounter) Registry.getApplicationContext().getBean("bruteForceAttackCounter");
	}

	@After
	public void resetCounters()
	{
		counter.resetUserCounter(USER);
		counter.resetUserCounter(OTHER_USER);
	}

	@Test
	public void theFifthFailureIsAnAttackAndASuccessfulLoginResetsTheCount()
	{
		// With the context's bean, four failures are not yet an attack and the fifth is.
		for (int i = 0; i < 4; i++)
		{
			counter.registerLoginFailure(USER);
		}
		assertFalse(counter.isAttack(USER));

		counter.registerLoginFailure(USER);
		assertTrue(counter.isAttack(USER));
		assertEquals(5, counter.getUserFailedLogins(USER));

		// Publishing a Spring AuthenticationSuccessEvent for the user through the context sets the
		// count back to zero.
		Registry.getApplicationContext()
				.publishEvent(new AuthenticationSuccessEvent(new UsernamePasswordAuthenticationToken(USER, "secret")));
		assertEquals(0, counter.getUserFailedLogins(USER));
		assertFalse(counter.isAttack(USER));
	}

	@Test
	public void eachUserHasHisOwnCount()
	{
		for (int i = 0; i < 5; i++)
		{
			counter.registerLoginFailure(USER);
		}
		// One failure for the other user, counted apart from the five of USER.
		counter.registerLoginFailure(OTHER_USER);

		assertFalse(counter.isAttack(OTHER_USER));
		assertEquals(1, counter.getUserFailedLogins(OTHER_USER));

		Registry.getApplicationContext()
				.publishEvent(new AuthenticationSuccessEvent(new UsernamePasswordAuthenticationToken(OTHER_USER, "secret")));
		// The other user's successful login leaves the attack state of USER in place.
		assertTrue(counter.isAttack(USER));
	}

	@Test
	public void failuresOlderThanTheWaitTimeAreForgotten()
	{
		// Created directly, outside the context, with max failed logins 2 and a wait time of 1
		// second.
		final DefaultBruteForceAttackCounter quickCounter = new DefaultBruteForceAttackCounter();
		quickCounter.setMaxFailedLogins(2);
		quickCounter.setWaitTimeSeconds(1);
		quickCounter.registerLoginFailure(USER);
		// Sleeping 1100 ms, past the 1 second wait, lets the first failure expire, so only the
		// second counts.
		sleep(1100);
		quickCounter.registerLoginFailure(USER);

		assertEquals(1, quickCounter.getUserFailedLogins(USER));
		// Another 1100 ms lets the second failure expire too, leaving no failures and no attack.
		sleep(1100);
		assertEquals(0, quickCounter.getUserFailedLogins(USER));
		assertFalse(quickCounter.isAttack(USER));
	}

	private static void sleep(final long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (final InterruptedException e)
		{
			// Restores the interrupt flag, which catching InterruptedException clears.
			Thread.currentThread().interrupt();
		}
	}
}
