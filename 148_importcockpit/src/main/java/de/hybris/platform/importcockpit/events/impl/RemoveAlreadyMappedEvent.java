package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;


/**
 * Tells that a line loses its source column (or is taken out of the mapping), so that the source section unmarks the
 * column if no other line of the mapping has it.
 */
public class RemoveAlreadyMappedEvent implements CockpitEvent
{
	private final Object source;
	private final MappingLineModel line;
	private final MappingModel mapping;

	public RemoveAlreadyMappedEvent(final Object source, final MappingLineModel line, final MappingModel mapping)
	{
		this.source = source;
		this.line = line;
		this.mapping = mapping;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	public MappingLineModel getLine()
	{
		return line;
	}

	public MappingModel getMapping()
	{
		return mapping;
	}
}
