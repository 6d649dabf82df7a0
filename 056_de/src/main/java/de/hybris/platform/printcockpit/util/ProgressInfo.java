package de.hybris.platform.printcockpit.util;

/**
 * The progress handler of the operation that runs in the current thread, if one was set.
 */
public final class ProgressInfo
{
	private static final ThreadLocal<ProgressInfoHandler> HANDLER = new ThreadLocal<ProgressInfoHandler>();

	private ProgressInfo()
	{
		// static access only
	}

	/**
	 * @return the handler of the current thread, null if none is set
	 */
	public static ProgressInfoHandler getHandler()
	{
		return HANDLER.get();
	}

	/**
	 * Sets the handler of the current thread; null removes it.
	 */
	public static void setHandler(final ProgressInfoHandler handler)
	{
		if (handler == null)
		{
			HANDLER.remove();
		}
		else
		{
			HANDLER.set(handler);
		}
	}
}
