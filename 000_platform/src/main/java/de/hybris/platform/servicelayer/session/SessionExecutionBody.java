package de.hybris.platform.servicelayer.session;

/**
 * Work to run in a local view of the session (see {@link SessionService#executeInLocalView(SessionExecutionBody)}):
 * override {@link #execute()} for work with a result, {@link #executeWithoutResult()} for work without one.
 */
public abstract class SessionExecutionBody
{
	/**
	 * Runs {@link #executeWithoutResult()}.
	 *
	 * @return null
	 */
	public Object execute()
	{
		executeWithoutResult();
		return null;
	}

	/**
	 * The work without a result; does nothing unless overridden.
	 */
	public void executeWithoutResult()
	{
		// nothing to do unless overridden
	}
}
