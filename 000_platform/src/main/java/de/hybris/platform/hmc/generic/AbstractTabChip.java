package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;

import java.util.List;
import java.util.Map;


/**
 * A tab of its own that an extension's structure adds to the editor of a type (a <code>&lt;chip&gt;</code> entry): it
 * shows the edited item through the JSP of {@link #getJSPURI()} and handles the form values posted to it.
 */
public abstract class AbstractTabChip extends CustomChip
{
	protected AbstractTabChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent, null, null);
	}

	/**
	 * @return the item of the editor that holds the tab, null while it is not created yet
	 */
	public Item getItem()
	{
		final GenericItemChip editor = GenericHelper.getItemChip(getParent());
		return editor == null ? null : editor.getItem();
	}

	/**
	 * @return the first value posted under the name, null if none was posted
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
}
