package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.AbstractItemTreeNodeChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.ChipEvent;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;

import java.util.Map;

public abstract class SelectableAbstractItemTreeNodeChip extends AbstractItemTreeNodeChip
{
	public final static String SELECTED = "selected";
	private boolean selected;

	public SelectableAbstractItemTreeNodeChip(final DisplayState displayState, final Chip parent, final Item item,
			final boolean selected)
	{
		super(displayState, parent, item);
		this.selected = selected;
	}

	/**
	 * returns true if the chip is not in "editmode", this means if no attributes can be edited.
	 * 
	 * @return <code>true</code> if no attributes of this node can be edited
	 */
	public abstract boolean isReadOnly();


	public boolean isSelected()
	{
		return selected;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void processEvents(final Map events)
	{
		// The SELECTED button flips the state and notifies listeners before the inherited handling
		// runs, so listeners see the new value.
		if (isButtonPushed(events, SELECTED))
		{
			setSelected(!isSelected());
			notifyEventListeners(new ChipEvent(this, SELECTED));
		}
		super.processEvents(events);
	}

	/**
	 * Setting the state directly sends no event. Only the button push notifies listeners.
	 */
	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/catalog/selectableAbstractItemTreeNodeChip.jsp";
	}
}
