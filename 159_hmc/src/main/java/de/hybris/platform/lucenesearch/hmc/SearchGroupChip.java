/*
 * Checkbox chip for one search group item. It tracks whether the group is selected and shows its
 * display name. The group is probed through getComposedType: when that throws, the chip deselects
 * itself and reports that it is no longer available. The last successfully computed name is kept
 * for that case.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.Map;

/**
 * Search group configuration chip
 * 
 */
public class SearchGroupChip extends AbstractChip
{
	public static final String SELECTED = "selected";
	public static final String HIDDEN = "hidden";

	private final Item group;

	/**
	 * New groups start selected.
	 */
	private boolean selected = true;
	private String lastComputedString;

	public SearchGroupChip(final DisplayState displayState, final AbstractLuceneSearchChip parent, final Item group)
	{
		super(displayState, parent);
		this.group = group;
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/SearchGroupChip.jsp";
	}

	@Override
	public boolean isStillAvailable()
	{
		try
		{
			// Used only as a liveness probe; a JaloSystemException means the item can no longer be
			// resolved.
			group.getComposedType();
			return true;
		}
		catch (final JaloSystemException ex)
		{
			// the group item is no longer valid
			this.selected = false; // make sure it's not selected any longer
			return false;
		}
	}

	public boolean isSelected()
	{
		return selected;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void processEvents(final Map events)
	{
		// Checkbox semantics: every event round without the SELECTED key deselects the group.
		if (events.containsKey(SELECTED))
		{
			selected = true;
		}
		else
		{
			selected = false;
		}
	}

	public String getGroupName()
	{
		try
		{
			// The name comes from the type's default reference node; on failure the previous value
			// is returned, which is null if no name was ever computed.
			lastComputedString = StructureLoader.getDefaultReferenceNode(group.getComposedType()).getItemAsString(getDisplayState(),
					group);
		}
		catch (final JaloSystemException ex)
		{
			// keep the last computed name
		}
		return lastComputedString;
	}

	public Item getGroup()
	{
		return group;
	}
}
