/*
 * Both methods read the property's first attribute descriptor: getTypeModel returns its declared
 * type without unwrapping (a localized attribute's map type itself), and isLocalizedType treats a
 * null localized flag as false.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.importcockpit.services.mapping.MappingLineTypeService;


/**
 * Reads the types of target attributes from the attribute descriptors of their properties.
 */
public class DefaultMappingLineTypeService implements MappingLineTypeService
{
	@Override
	public TypeModel getTypeModel(final ItemAttributePropertyDescriptor propertyDescriptor)
	{
		return propertyDescriptor.getFirstAttributeDescriptor().getAttributeType();
	}

	@Override
	public boolean isLocalizedType(final ItemAttributePropertyDescriptor propertyDescriptor)
	{
		return Boolean.TRUE.equals(propertyDescriptor.getFirstAttributeDescriptor().getLocalized());
	}
}
