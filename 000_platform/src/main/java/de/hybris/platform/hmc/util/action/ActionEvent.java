package de.hybris.platform.hmc.util.action;

import de.hybris.platform.hmc.webchips.Chip;


/**
 * The start of an action: the chip it was started from and its data (the item of an editor, the search of a result
 * list).
 */
public class ActionEvent
{
	private final Chip source;
	private final Object data;

	public ActionEvent(final Chip source, final Object data)
	{
		this.source = source;
		this.data = data;
	}

	/**
	 * The start of an action with its data first (the values of a removal, say).
	 */
	public ActionEvent(final Object data, final Chip source)
	{
		this(source, data);
	}

	public Chip getSource()
	{
		return source;
	}

	public Object getData()
	{
		return data;
	}
}
