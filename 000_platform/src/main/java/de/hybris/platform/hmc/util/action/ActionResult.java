package de.hybris.platform.hmc.util.action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * The outcome of an action or hook: {@link #SUCCESS} or {@link #ERROR}, the messages that the console shows, whether
 * the screen reloads its item afterwards and whether the whole console is reloaded.
 */
public class ActionResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final int SUCCESS = 0;
	public static final int ERROR = 1;

	private int result;
	private final List<String> messages = new ArrayList<>();
	private final boolean refresh;
	private final boolean reloadAll;

	public ActionResult(final int result, final boolean refresh)
	{
		this(result, null, refresh, false);
	}

	public ActionResult(final int result, final boolean refresh, final boolean reloadAll)
	{
		this(result, null, refresh, reloadAll);
	}

	public ActionResult(final int result, final String message, final boolean refresh)
	{
		this(result, message, refresh, false);
	}

	public ActionResult(final int result, final String message, final boolean refresh, final boolean reloadAll)
	{
		this.result = result;
		this.refresh = refresh;
		this.reloadAll = reloadAll;
		if (message != null)
		{
			messages.add(message);
		}
	}

	/**
	 * Sets the outcome ({@link #SUCCESS}, {@link #ERROR}).
	 */
	public void setResult(final int result)
	{
		this.result = result;
	}

	public int getResult()
	{
		return result;
	}

	public void addMessage(final String message)
	{
		messages.add(message);
	}

	/**
	 * @return the first message of the result, null if it has none
	 */
	public String getMessage()
	{
		return messages.isEmpty() ? null : messages.get(0);
	}

	public List<String> getMessages()
	{
		return messages;
	}

	/**
	 * @return whether the screen reads its item anew
	 */
	public boolean isRefresh()
	{
		return refresh;
	}

	public boolean isReloadAll()
	{
		return reloadAll;
	}
}
