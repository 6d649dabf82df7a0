package de.hybris.platform.cockpit.services.meta.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor.Occurrence;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.PropertyService;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.type.TypeService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads whether a property is mandatory from the attribute of the type system that it stands for.
 */
public class PropertyServiceImpl implements PropertyService
{
	private TypeService platformTypeService;

	/**
	 * A property is mandatory when its attribute must have a value; for an item being created, only if the attribute
	 * has no default value either. Properties that stand for no attribute are never mandatory.
	 */
	@Override
	public boolean isMandatory(final PropertyDescriptor propertyDescriptor, final boolean creationMode)
	{
		if (!(propertyDescriptor instanceof ItemAttributePropertyDescriptor)
				|| ((ItemAttributePropertyDescriptor) propertyDescriptor).getOccurence() != Occurrence.REQUIRED)
		{
			return false;
		}
		if (!creationMode)
		{
			return true;
		}
		final String qualifier = propertyDescriptor.getQualifier();
		final AttributeDescriptorModel attribute = platformTypeService.getAttributeDescriptor(
				qualifier.substring(0, qualifier.lastIndexOf('.')),
				((ItemAttributePropertyDescriptor) propertyDescriptor).getAttributeQualifier());
		return attribute.getDefaultValue() == null;
	}

	@Required
	public void setPlatformTypeService(final TypeService platformTypeService)
	{
		this.platformTypeService = platformTypeService;
	}
}
