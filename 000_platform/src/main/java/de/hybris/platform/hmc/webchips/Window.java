package de.hybris.platform.hmc.webchips;

import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;

import java.util.concurrent.atomic.AtomicInteger;


/**
 * A screen of the console that a chip or action opens beside the current one: its main chip shows it, its location
 * is where the console sends the browser once the current request is done.
 */
public class Window implements Chip
{
	private static final String OPENED = "hmcOpenedWindow";
	/** Numbers the editor windows whose main chip the editor screen shows. */
	private static final AtomicInteger EDITORS = new AtomicInteger();
	/** Numbers the windows whose main chip the window screen shows. */
	private static final AtomicInteger WINDOWS = new AtomicInteger();

	private final DisplayState displayState;
	private final String name;
	private Chip mainChip;
	private String location;
	private String title;
	private String color;

	public Window(final DisplayState displayState, final String name)
	{
		this.displayState = displayState;
		this.name = name;
	}

	/**
	 * Creates a window of its own (not an editor) with the title and background colour (a CSS colour) its screen shows.
	 */
	public Window(final DisplayState displayState, final String title, final String color)
	{
		this(displayState, "window");
		this.title = title;
		this.color = color;
	}

	/**
	 * @return the title that the window's screen shows, null for none
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * @return the background colour of the window's screen, null for the default
	 */
	public String getColor()
	{
		return color;
	}

	/**
	 * @return null: a window is the top of its chips
	 */
	@Override
	public Chip getParent()
	{
		return null;
	}

	@Override
	public DisplayState getDisplayState()
	{
		return displayState;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @return the ID of the window: the one under which its display state keeps its main chip open (an editor's, the
	 *         explorer's), else its name
	 */
	public String getID()
	{
		final String id = mainChip == null ? null : displayState.getOpenChipId(mainChip);
		return id != null ? id : name;
	}

	/**
	 * Shows the window's screen anew: once the current request is done, the console leads the browser to its location
	 * (a window without one stays on the current screen, which shows anew).
	 */
	public void refresh()
	{
		displayState.putOpenChip(OPENED, this);
	}

	public Chip getMainChip()
	{
		return mainChip;
	}

	public void setMainChip(final Chip mainChip)
	{
		this.mainChip = mainChip;
	}

	/**
	 * @return the screen that shows the window, relative to the console, or the address it was redirected to (a path
	 *         of the server starting with <code>/</code>, or a URL); null for a window without a screen
	 */
	public String getLocation()
	{
		return location;
	}

	/**
	 * Sends the window to the address (a path of the server or a URL) instead of a screen of the console.
	 */
	public void redirect(final String url)
	{
		location = url;
	}

	/**
	 * Opens the window with the next screen of its display state. An editor window (named
	 * {@link ConfigConstants#WINDOW_EDITOR}) without a location shows its main chip, an item's editor, on the console's
	 * editor screen; another window without a location shows its main chip on the window screen.
	 */
	public void open(final WindowOpenEvent event)
	{
		if (location == null && mainChip != null
				&& ConfigConstants.getInstance().WINDOW_EDITOR.equals(event.getWindowName()))
		{
			final String id = "window" + EDITORS.incrementAndGet();
			displayState.putOpenChip(id, mainChip);
			location = "editor?id=" + id;
		}
		else if (location == null && mainChip != null)
		{
			final String id = "page" + WINDOWS.incrementAndGet();
			displayState.putOpenChip(id, this);
			location = "window?id=" + id;
		}
		displayState.putOpenChip(OPENED, this);
	}

	/**
	 * @return the window that was opened in the display state since the last call, null if none
	 */
	public static Window takeOpened(final DisplayState displayState)
	{
		final Window window = (Window) displayState.getOpenChip(OPENED);
		displayState.putOpenChip(OPENED, null);
		return window;
	}
}
