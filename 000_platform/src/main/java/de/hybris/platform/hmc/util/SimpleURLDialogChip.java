package de.hybris.platform.hmc.util;

import de.hybris.platform.hmc.webchips.AbstractChip;


/**
 * A dialog that shows the page of a URL, with a message above it, in a window of the size given
 * (<code>&lt;width&gt;x&lt;height&gt;</code>); its container opens it.
 */
public class SimpleURLDialogChip extends AbstractChip
{
	private String url;
	private String message;
	private String size;
	private boolean autoClose;

	public SimpleURLDialogChip(final DialogContainerChip parent)
	{
		super(parent.getDisplayState(), parent);
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(final String url)
	{
		this.url = url;
	}

	public String getMessage()
	{
		return message;
	}

	/**
	 * Sets the message (HTML) shown above the page.
	 */
	public void setMessage(final String message)
	{
		this.message = message;
	}

	/**
	 * @return the size of the dialog's window, <code>&lt;width&gt;x&lt;height&gt;</code>, null for the console's
	 *         default
	 */
	public String getSize()
	{
		return size;
	}

	public void setSize(final String size)
	{
		this.size = size;
	}

	/**
	 * @return whether the dialog closes itself once it went to its URL, leaving only the page of the URL
	 */
	public boolean isAutoClose()
	{
		return autoClose;
	}

	public void setAutoClose(final boolean autoClose)
	{
		this.autoClose = autoClose;
	}
}
