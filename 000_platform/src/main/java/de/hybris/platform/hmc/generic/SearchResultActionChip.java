package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.HMCServlet;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Collections;
import java.util.List;


/**
 * A search result action of a result list (a <code>searchaction</code> of the structure of the list's type): it runs
 * on the list's selected items and shows the messages of its result.
 */
public class SearchResultActionChip extends AbstractChip
{
	/** The icon of an action whose structure names none. */
	public static final String DEFAULT_ICON = "images/icons/e_shortcut_wizzard.gif";

	private final HMCExtensionRegistry.Entry entry;
	private final ComposedType type;
	private SearchResultAction action;

	public SearchResultActionChip(final DisplayState displayState, final GenericItemSearchListChip parent,
			final HMCExtensionRegistry.Entry entry, final ComposedType type)
	{
		super(displayState, parent);
		this.entry = entry;
		this.type = type;
	}

	/**
	 * @return the text key of the action's name
	 */
	public String getName()
	{
		return entry.get("name");
	}

	public String getIcon()
	{
		return entry.get("icon") == null ? DEFAULT_ICON : entry.get("icon");
	}

	/**
	 * @return whether the action can run on the list's items now
	 */
	public boolean isActive()
	{
		return getAction().isActive(createEvent(Collections.emptyList()));
	}

	public boolean isVisible()
	{
		return getAction().isVisible(createEvent(Collections.emptyList()));
	}

	/**
	 * @return the question the user confirms before the action runs, null if it runs at once
	 */
	public String getConfirmationMessage()
	{
		return getAction().needConfirmation() ? getAction().getConfirmationMessage() : null;
	}

	/**
	 * Runs the action on the items and shows the messages of its result.
	 */
	public void perform(final List selectedItems)
	{
		final GenericItemSearchListChip list = (GenericItemSearchListChip) getParent();
		final GenericItemChip screen = new GenericItemChip(getDisplayState(), null, type, null);
		HMCServlet.performSearchResultAction(entry, list.createSelection(type, selectedItems), getDisplayState(), screen,
				list.getActionEventSource(screen));
	}

	private ActionEvent createEvent(final List selectedItems)
	{
		final GenericItemSearchListChip list = (GenericItemSearchListChip) getParent();
		return new ActionEvent(list.getActionEventSource(new GenericItemChip(getDisplayState(), null, type, null)),
				list.createSelection(type, selectedItems));
	}

	private SearchResultAction getAction()
	{
		if (action == null)
		{
			try
			{
				action = (SearchResultAction) Class.forName(entry.get("class")).getDeclaredConstructor().newInstance();
			}
			catch (final ReflectiveOperationException e)
			{
				throw new JaloSystemException(e, "cannot create the action " + entry.get("class"), 0);
			}
		}
		return action;
	}
}
