package de.hybris.platform.hmc.webchips;

import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.jalo.JaloSession;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * The base of the console's chips: it knows its display state and parent, renders through the JSP of
 * {@link #getJSPURI()} and takes the form values posted to it in {@link #processEvents(Map)} (each value a list of
 * strings, by parameter name).
 */
public abstract class AbstractChip implements Chip
{
	private final DisplayState displayState;
	private final Chip parent;
	private String id;
	private boolean valid = true;

	protected AbstractChip(final DisplayState displayState, final Chip parent)
	{
		this.displayState = displayState;
		this.parent = parent;
	}

	@Override
	public Chip getParent()
	{
		return parent;
	}

	@Override
	public DisplayState getDisplayState()
	{
		return displayState;
	}

	public JaloSession getJaloSession()
	{
		return displayState.getJaloSession();
	}

	/**
	 * @return the text of the key in the locale of the current display state (see
	 *         {@link HMCHelper#getLocalizedString(String)}); static, so that chips' nested classes call it by the class
	 */
	public static String getLocalizedString(final String key)
	{
		return HMCHelper.getLocalizedString(key);
	}

	/**
	 * @return the text of the key with the arguments put into its placeholders (<code>{0}</code>, ...), in the locale of
	 *         the current display state
	 */
	public static String getLocalizedString(final String key, final Object[] arguments)
	{
		final DisplayState state = DisplayState.getCurrent();
		return new MessageFormat(getLocalizedString(key), state == null ? Locale.ENGLISH : state.getLocale()).format(arguments);
	}

	/**
	 * @return the chip's ID, unique in its display state: the name of the form fields that post values to the chip
	 *         (asking for it makes the chip a target of the posted values, see
	 *         {@link DisplayState#dispatchEvents(Map)})
	 */
	public String getID()
	{
		if (id == null)
		{
			id = displayState.registerEventTarget(this);
		}
		return id;
	}

	/**
	 * @return the name under which the chip's page posts its form values: the chip's ID (see {@link #getID()}); a field
	 *         named <code>name[event]</code> reaches the chip as the value of <code>event</code> (see
	 *         {@link DisplayState#dispatchEvents(Map)})
	 */
	protected String getProposedUniqueName()
	{
		return getID();
	}

	/**
	 * @return the toolbar above the chip, null if it has none
	 */
	public AbstractToolbarChip getHeaderToolbar()
	{
		return null;
	}

	/**
	 * @return the toolbar below the chip, null if it has none
	 */
	public AbstractToolbarChip getFooterToolbar()
	{
		return null;
	}

	/**
	 * Checks whether what the chip shows still exists (sub classes check their items) and sets {@link #isValid()}.
	 */
	public void checkValid()
	{
		setValid(isStillAvailable());
	}

	/**
	 * @return whether what the chip shows is still there (its items exist); true unless a sub class knows better
	 */
	public boolean isStillAvailable()
	{
		return true;
	}

	/**
	 * @return whether the chip was found valid at its last check (see {@link #checkValid()})
	 */
	public boolean isValid()
	{
		return valid;
	}

	protected void setValid(final boolean valid)
	{
		this.valid = valid;
	}

	/**
	 * @return the words that the screen shows after the chip's title (a search pattern, say), null for none
	 */
	public String getDisplayParameters()
	{
		return null;
	}

	/**
	 * @return whether the chip takes part in its page now (drawn and given the posted values); true unless the chip
	 *         needs something that its page lacks
	 */
	public boolean isActive()
	{
		return true;
	}

	/**
	 * @return the JSP (below the console's web root) that renders the chip, null if it renders nothing
	 */
	public String getJSPURI()
	{
		return null;
	}

	/**
	 * @return the window whose screen shows the chip: the one at the top of the chip's parents, else that of the top
	 *         chip (a sub class such as the explorer knows its own), else a window of the top chip's screen
	 */
	public Window getWindow()
	{
		Chip top = this;
		while (!(top instanceof Window) && top.getParent() != null)
		{
			top = top.getParent();
		}
		if (top instanceof Window)
		{
			return (Window) top;
		}
		if (top != this && top instanceof AbstractChip)
		{
			return ((AbstractChip) top).getWindow();
		}
		final Window window = new Window(displayState, "screen");
		window.setMainChip(this);
		return window;
	}

	/**
	 * Handles the form values posted to the chip.
	 */
	public void processEvents(final Map<String, List<String>> events)
	{
		// a chip without form fields ignores them
	}

	/**
	 * @return the (first) value that the form posted under the name, null if none
	 */
	protected String getStringValue(final Map events, final String name)
	{
		final Object values = events == null ? null : events.get(name);
		if (values instanceof List)
		{
			return ((List) values).isEmpty() ? null : (String) ((List) values).get(0);
		}
		return (String) values;
	}

	/**
	 * @return whether the form posted the button of the name
	 */
	protected boolean isButtonPushed(final Map events, final String button)
	{
		final Object values = events == null ? null : events.get(button);
		return values instanceof List ? !((List) values).isEmpty() : values != null;
	}

	/**
	 * Releases the chip once it is no longer shown: it takes no more posted form values.
	 */
	public void dispose()
	{
		displayState.unregisterEventTarget(this);
		id = null;
	}

	/**
	 * Shows the message as an error of the current screen.
	 */
	public void postErrorMessage(final String message)
	{
		displayState.addErrorMessage(message);
	}

	/**
	 * Shows the message as an information of the current screen.
	 */
	public void postInfoMessage(final String message)
	{
		displayState.addInfoMessage(message);
	}

	/**
	 * @return whether no error was posted since the screen was last rendered
	 */
	public boolean isErrorQueueEmpty()
	{
		return displayState.getErrorMessages().isEmpty();
	}
}
