package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that a source column is mapped (a line of the mapping has it as its source), so that the source section marks it.
 */
public class AddAlreadyMappedEvent implements CockpitEvent
{
	private final Object source;
	private final String label;

	/**
	 * @param label
	 *           the label of the source column
	 */
	public AddAlreadyMappedEvent(final Object source, final String label)
	{
		this.source = source;
		this.label = label;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	/**
	 * @return the label of the source column
	 */
	public String getLabel()
	{
		return label;
	}
}
