package de.hybris.platform.importcockpit.model.mappingview.mappingline;

/**
 * A line whose target attribute refers to items of a composed type: its parts map the attributes that find the item
 * referred to.
 */
public interface ComposedTypeMappingLine extends MappingLineModel
{
	// the mapping view tells these lines apart from the others; their members are those of every line
}
