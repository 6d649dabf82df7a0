package de.hybris.platform.importcockpit.model.mappingview.impl;

import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;


/**
 * A source column as the list of the source section shows it.
 */
public class SourceColumnListitemModel implements SourceColumnModel
{
	private String id;
	private String label;

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public void setId(final String id)
	{
		this.id = id;
	}

	@Override
	public String getLabel()
	{
		return label;
	}

	@Override
	public void setLabel(final String label)
	{
		this.label = label;
	}
}
