package com.calvitro.cockpitng.util;

import org.zkoss.zul.Messagebox;


/**
 * Helps with ZK message boxes.
 */
public final class MessageboxUtils
{
	private MessageboxUtils()
	{
	}

	/**
	 * @return the buttons in the order given, the order a message box shows them in
	 */
	public static Messagebox.Button[] order(final Messagebox.Button... buttons)
	{
		return buttons.clone();
	}
}
