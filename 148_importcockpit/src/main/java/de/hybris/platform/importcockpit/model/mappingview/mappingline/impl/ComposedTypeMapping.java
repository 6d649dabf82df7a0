package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A line whose target attribute refers to an item (<code>Product.unit</code>): its parts map the attributes of the
 * referred type that find that item (<code>Unit.code</code>), each from a source column or a fixed value of its own; the
 * line itself takes neither. The ImpEx header writes it as <code>unit(code)</code>.
 */
public class ComposedTypeMapping extends AbstractMappingLine implements ComposedTypeMappingLine
{
	private final List<MappingLineModel> parts = new ArrayList<MappingLineModel>();

	/**
	 * @param propDescriptorQualifier
	 *           the target attribute's qualifier with its type's code (<code>Product.unit</code>)
	 */
	public ComposedTypeMapping(final String propDescriptorQualifier)
	{
		super(propDescriptorQualifier, null);
	}

	@Override
	public MappingLineModel addPart(final String propDescriptorQualifier)
	{
		for (final MappingLineModel part : parts)
		{
			if (part.getPropDescriptorQualifier().equals(propDescriptorQualifier))
			{
				return null;
			}
		}
		final AtomicTypeMapping part = new AtomicTypeMapping(propDescriptorQualifier, null);
		part.setParent(this);
		part.setMapping(getMapping());
		parts.add(part);
		return part;
	}

	/**
	 * The parts belong to the line's mapping too (their rows read its unique option).
	 */
	@Override
	public void setMapping(final MappingModel mapping)
	{
		super.setMapping(mapping);
		for (final MappingLineModel part : parts)
		{
			part.setMapping(mapping);
		}
	}

	@Override
	public List<MappingLineModel> getChildren()
	{
		return Collections.unmodifiableList(parts);
	}

	@Override
	public boolean removeChild(final MappingLineModel child)
	{
		return parts.remove(child);
	}

	/**
	 * The parts take the columns.
	 */
	@Override
	public boolean isSourceLocked()
	{
		return true;
	}

	/**
	 * The parts take the fixed values.
	 */
	@Override
	public boolean isValueLocked()
	{
		return true;
	}

	/**
	 * @return whether the line has a target and parts, each with a source or a value
	 */
	@Override
	public boolean isValid()
	{
		if (getPropDescriptorQualifier() == null || parts.isEmpty())
		{
			return false;
		}
		for (final MappingLineModel part : parts)
		{
			if (!part.isValid())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public MappingLineModel deepCopy()
	{
		final ComposedTypeMapping copy = new ComposedTypeMapping(getPropDescriptorQualifier());
		copyInto(copy);
		for (final MappingLineModel part : parts)
		{
			final AtomicTypeMapping partCopy = (AtomicTypeMapping) part.deepCopy();
			partCopy.setParent(copy);
			copy.parts.add(partCopy);
		}
		return copy;
	}
}
