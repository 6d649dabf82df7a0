package de.hybris.platform.integration.commons.hystrix;

/**
 * The work of an on-demand command (see {@link OndemandHystrixCommandFactory}): the call itself, what to answer when it
 * fails, and what to answer when the command must not call at all.
 *
 * @param <T>
 *           the type of the answer
 */
public interface HystrixExecutable<T>
{
	/**
	 * @return the answer of the call to the outside system
	 */
	T runEvent();

	/**
	 * @return the answer when the call failed, timed out or was rejected
	 */
	T fallbackEvent();

	/**
	 * @return the answer when the command may not call the outside system (an unsupported site channel, an initializing
	 *         system)
	 */
	T defaultEvent();
}
