package de.hybris.platform.importcockpit.services.mapping;

import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.core.model.type.TypeModel;


/**
 * The types of the target attributes of mapping lines, as the target section of the mapping view shows them.
 */
public interface MappingLineTypeService
{
	/**
	 * @return the type of the values of the property's attribute (a map type for a localized one)
	 */
	TypeModel getTypeModel(ItemAttributePropertyDescriptor propertyDescriptor);

	/**
	 * @return whether the property's attribute has a value per language
	 */
	boolean isLocalizedType(ItemAttributePropertyDescriptor propertyDescriptor);
}
