package de.hybris.platform.importcockpit.services.mapping;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.List;


/**
 * Makes the lines that the mapping view adds to a mapping, and tells the kinds of values of a line.
 */
public interface MappingLineService
{
	/**
	 * @return a new line of the property (of no mapping yet), without source or value; for an attribute that refers to an
	 *         item, a line without parts yet
	 * @throws IllegalArgumentException
	 *            if no line can map the property's values
	 */
	MappingLineModel generateMappingLine(PropertyDescriptor propertyDescriptor);

	/**
	 * @return a new line of the source column without a target attribute (of no mapping yet)
	 */
	MappingLineModel generateVirtualMappingLine(SourceColumnModel source);

	/**
	 * @return whether the line's target attribute holds numbers
	 */
	boolean isLineOfNumberType(MappingLineModel line);

	/**
	 * @return whether the line's target attribute holds dates
	 */
	boolean isLineOfDateType(MappingLineModel line);

	/**
	 * @return the attributes of the type that the line's target refers to which can find its items (written and read
	 *         as a text, number, date or flag, not localized): the unique ones first, then by qualifier
	 */
	List<AttributeDescriptorModel> getPartAttributes(ComposedTypeMappingLine line);
}
