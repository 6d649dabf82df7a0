package de.hybris.platform.commerceservices.impersonation;

/**
 * Runs work in the session as a context says (as an order's customer, in its currency, language and site), and puts
 * the session back afterwards.
 */
public interface ImpersonationService
{
	/**
	 * @return what the executor returns, run in the context
	 * @throws T
	 *            what the executor throws
	 */
	<R, T extends Throwable> R executeInContext(ImpersonationContext context, Executor<R, T> executor) throws T;

	/**
	 * Work to run in a context.
	 *
	 * @param <R>
	 *           the type of its result
	 * @param <T>
	 *           the type of what it throws
	 */
	interface Executor<R, T extends Throwable>
	{
		R execute() throws T;
	}

	/**
	 * The type of what work throws that throws nothing checked.
	 */
	abstract class Nothing extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
}
