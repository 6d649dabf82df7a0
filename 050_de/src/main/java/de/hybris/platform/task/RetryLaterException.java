package de.hybris.platform.task;

/**
 * Thrown by a {@link TaskRunner} to have its task run again after the delay.
 */
public class RetryLaterException extends Exception
{
	private static final long serialVersionUID = 1L;

	private long delay;
	private boolean rollBack = true;

	public RetryLaterException()
	{
		super();
	}

	public RetryLaterException(final String message)
	{
		super(message);
	}

	public RetryLaterException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * @return the milliseconds to wait before the task runs again
	 */
	public long getDelay()
	{
		return delay;
	}

	public void setDelay(final long delay)
	{
		this.delay = delay;
	}

	/**
	 * @return whether the work of the run should be undone; the task engine runs tasks outside a transaction, so what a
	 *         runner saved before it threw stays
	 */
	public boolean isRollBack()
	{
		return rollBack;
	}

	public void setRollBack(final boolean rollBack)
	{
		this.rollBack = rollBack;
	}
}
