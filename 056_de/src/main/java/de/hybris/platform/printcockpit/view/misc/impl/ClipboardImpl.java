/*
 * Holds one clipboard entry, an object plus an integer action code; set replaces both together,
 * and clear drops them.
 */
package de.hybris.platform.printcockpit.view.misc.impl;

import de.hybris.platform.fenleno.view.misc.Clipboard;

public class ClipboardImpl implements Clipboard
{

	private int action = 0;
	private Object content;

	@Override
	public int getAction()
	{
		return action;
	}

	@Override
	public Object getContent()
	{
		return content;
	}

	@Override
	public void set(final Object content, final int action)
	{
		this.action = action;
		this.content = content;
	}

	@Override
	public void clear()
	{
		this.content = null;
		this.action = -1;// NOPMD
	}

	/**
	 * Emptiness depends on content alone, so set(null, COPY) also counts as empty whatever the
	 * action.
	 */
	@Override
	public boolean isEmpty()
	{
		if (content == null)
		{
			return true;
		}
		return false;
	}
}
