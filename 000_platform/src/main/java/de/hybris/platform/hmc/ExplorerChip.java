package de.hybris.platform.hmc;

import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.List;
import java.util.Map;


/**
 * The explorer of a login: its toolbar holds the toolbar action chips of the extensions, and its content area shows
 * the chip that an action placed there (a search, say) above the explorer tree.
 */
public class ExplorerChip extends AbstractChip
{
	/** The key of a display state's explorer among its open chips. */
	private static final String OPEN_CHIP_ID = "explorer";

	private final ExplorerToolbarChip toolbar;
	private final ContentSocket contentSocket;

	protected ExplorerChip(final DisplayState displayState)
	{
		super(displayState, null);
		toolbar = new ExplorerToolbarChip(displayState, this);
		contentSocket = new ContentSocket(displayState, this);
	}

	/**
	 * @return the explorer of the display state, created at its first call
	 */
	public static ExplorerChip getCurrentExplorerChip(final DisplayState displayState)
	{
		ExplorerChip explorer = (ExplorerChip) displayState.getOpenChip(OPEN_CHIP_ID);
		if (explorer == null)
		{
			explorer = new ExplorerChip(displayState);
			displayState.putOpenChip(OPEN_CHIP_ID, explorer);
		}
		return explorer;
	}

	public AbstractToolbarChip getToolbar()
	{
		return toolbar;
	}

	/**
	 * @return the chip below which a chip of the content area sits (the parent to create it with)
	 */
	public Chip getContentSocket()
	{
		return contentSocket;
	}

	/**
	 * @return the chip that the content area shows, null if it shows none
	 */
	public AbstractChip getContent()
	{
		return contentSocket.content;
	}

	/**
	 * Shows the chip in the content area instead of the one shown so far, which is disposed.
	 */
	public void setContent(final AbstractChip content)
	{
		if (contentSocket.content != null && contentSocket.content != content)
		{
			contentSocket.content.dispose();
		}
		contentSocket.content = content;
	}

	/**
	 * @return the window of the explorer's screen
	 */
	@Override
	public Window getWindow()
	{
		final Window window = new Window(getDisplayState(), OPEN_CHIP_ID);
		window.setMainChip(this);
		window.redirect(OPEN_CHIP_ID);
		return window;
	}

	/**
	 * Shows the organizer of the type in the content area (the one shown if it shows that type's already).
	 *
	 * @return the organizer
	 */
	public OrganizerChip setOrganizer(final ComposedType type)
	{
		if (getContent() instanceof OrganizerChip && ((OrganizerChip) getContent()).getType().equals(type))
		{
			return (OrganizerChip) getContent();
		}
		final OrganizerChip organizer = new OrganizerChip(getDisplayState(), getContentSocket(), type);
		setContent(organizer);
		return organizer;
	}

	/**
	 * Hands the posted form values to the toolbar's action chips, then to the chip of the content area (the one shown
	 * when they were posted, unless an action replaced it).
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final AbstractChip shown = getContent();
		for (final ToolbarActionChip actionChip : toolbar.getExtensionActionChips())
		{
			actionChip.processEvents(events);
		}
		if (shown != null && shown == getContent())
		{
			shown.processEvents(events);
		}
	}

	/**
	 * The explorer's toolbar: it holds the action chips of the extensions only.
	 */
	private static class ExplorerToolbarChip extends AbstractToolbarChip
	{
		ExplorerToolbarChip(final DisplayState displayState, final ExplorerChip parent)
		{
			super(displayState, parent);
		}
	}

	/**
	 * The parent of the content area's chip.
	 */
	private static class ContentSocket extends AbstractChip
	{
		private AbstractChip content;

		ContentSocket(final DisplayState displayState, final ExplorerChip parent)
		{
			super(displayState, parent);
		}
	}
}
