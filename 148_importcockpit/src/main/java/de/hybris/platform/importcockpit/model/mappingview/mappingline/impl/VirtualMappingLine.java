package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;


/**
 * A line of the mapping view that has a source column but no target attribute yet: a target attribute dropped onto it
 * makes a line of that attribute, which takes its source.
 */
public class VirtualMappingLine extends AbstractMappingLine
{
	public VirtualMappingLine(final SourceColumnModel source)
	{
		super(null, null);
		setSource(source);
	}

	/**
	 * @return false: a line without a target maps nothing
	 */
	@Override
	public boolean isValid()
	{
		return false;
	}

	@Override
	public MappingLineModel deepCopy()
	{
		final VirtualMappingLine copy = new VirtualMappingLine(getSource());
		copyInto(copy);
		return copy;
	}
}
