package de.hybris.platform.cockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;


/**
 * Tells the screens that the user copied or cut items to a clipboard collection, or pasted its items: the views of the
 * clipboard show it anew.
 */
public class ClipboardEvent implements CockpitEvent
{
	/**
	 * What the user did with the clipboard.
	 */
	public enum Action
	{
		COPY, CUT, PASTE
	}

	private final ObjectCollection clipboard;
	private final Action action;

	/**
	 * @param clipboard
	 *           the clipboard collection, also the event's source
	 */
	public ClipboardEvent(final ObjectCollection clipboard, final Action action)
	{
		this.clipboard = clipboard;
		this.action = action;
	}

	@Override
	public Object getSource()
	{
		return clipboard;
	}

	public ObjectCollection getClipboard()
	{
		return clipboard;
	}

	public Action getAction()
	{
		return action;
	}
}
