package de.hybris.platform.importcockpit.model.mappingview.mappingline;

/**
 * A line whose target attribute refers to items of a composed type: its parts map the attributes that find the item
 * referred to.
 */
public interface ComposedTypeMappingLine extends MappingLineModel
{
	/**
	 * Adds a part that maps the given attribute of the referred type (<code>Unit.code</code>), unless a part maps it
	 * already.
	 *
	 * @return the part added, null if one maps the attribute already
	 */
	MappingLineModel addPart(String propDescriptorQualifier);
}
