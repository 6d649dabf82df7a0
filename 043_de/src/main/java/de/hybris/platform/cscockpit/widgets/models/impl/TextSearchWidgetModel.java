/*
 * Adds a text search command to the inherited paging and sorting state. Because the equality check
 * always answers false, setSearchCommand replaces the stored command and returns true on every
 * call, even for the same instance or null.
 */
package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;

public class TextSearchWidgetModel extends SearchResultWidgetModel
{
	private DefaultCsTextSearchCommand searchCommand;


	public DefaultCsTextSearchCommand getSearchCommand()
	{
		return searchCommand;
	}

	public boolean setSearchCommand(final DefaultCsTextSearchCommand searchCommand)
	{
		boolean changed = false;
		if (!equalsSearchCommand(this.searchCommand, searchCommand))
		{
			this.searchCommand = searchCommand;
			changed = true;
		}
		return changed;
	}

	protected boolean equalsSearchCommand(final DefaultCsTextSearchCommand sc1, final DefaultCsTextSearchCommand sc2)
	{
		// search commands are never treated as equal, so every set counts as a change
		return false;
	}

}
