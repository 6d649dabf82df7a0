package de.hybris.platform.soldatro.security;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Required;


/**
 * Counts the failed logins of each user name in memory, with the time of the last one. A user counts as attacked once
 * the failures reach the limit; failures are forgotten when the last one is older than the wait time.
 */
public class DefaultBruteForceAttackCounter implements BruteForceAttackCounter
{
	private final ConcurrentMap<String, FailedLogins> failedLogins = new ConcurrentHashMap<>();
	private int maxFailedLogins;
	private long waitTimeSeconds;

	/**
	 * The failures of one user name: how many, and when the last one was.
	 */
	private static final class FailedLogins
	{
		private final int count;
		private final long lastAttempt;

		private FailedLogins(final int count, final long lastAttempt)
		{
			this.count = count;
			this.lastAttempt = lastAttempt;
		}
	}

	@Override
	public void registerLoginFailure(final String username)
	{
		final long now = System.currentTimeMillis();
		failedLogins.compute(username,
				(name, previous) -> new FailedLogins(isCurrent(previous, now) ? previous.count + 1 : 1, now));
	}

	@Override
	public boolean isAttack(final String username)
	{
		return getUserFailedLogins(username) >= maxFailedLogins;
	}

	@Override
	public void resetUserCounter(final String username)
	{
		failedLogins.remove(username);
	}

	@Override
	public int getUserFailedLogins(final String username)
	{
		final FailedLogins failures = failedLogins.get(username);
		return isCurrent(failures, System.currentTimeMillis()) ? failures.count : 0;
	}

	private boolean isCurrent(final FailedLogins failures, final long now)
	{
		return failures != null && now - failures.lastAttempt <= waitTimeSeconds * 1000;
	}

	@Required
	public void setMaxFailedLogins(final int maxFailedLogins)
	{
		this.maxFailedLogins = maxFailedLogins;
	}

	@Required
	public void setWaitTimeSeconds(final long waitTimeSeconds)
	{
		this.waitTimeSeconds = waitTimeSeconds;
	}
}
