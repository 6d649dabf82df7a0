package de.hybris.platform.hmc.webchips.event;

import de.hybris.platform.hmc.webchips.Window;


/**
 * The request to open a window: the window, the name of the browser window it goes to and its size (in percent of
 * the screen).
 */
public class WindowOpenEvent
{
	private final Window window;
	private final String windowName;
	private int height;
	private int width;

	public WindowOpenEvent(final Window window, final String windowName)
	{
		this.window = window;
		this.windowName = windowName;
	}

	public Window getWindow()
	{
		return window;
	}

	public String getWindowName()
	{
		return windowName;
	}

	public int getHeight()
	{
		return height;
	}

	public int getWidth()
	{
		return width;
	}

	public void setHeight(final int height)
	{
		this.height = height;
	}

	public void setWidth(final int width)
	{
		this.width = width;
	}
}
