package de.hybris.platform.cockpit.services.validation.pojos;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;


/**
 * A validation message about an object of a cockpit screen: of a level (as a wizard's {@code Message}: 0 info, 2
 * warning, 3 error), about one of its properties (null: the object as a whole) and, optionally, one component.
 */
public class CockpitValidationDescriptor
{
	private final PropertyDescriptor propertyDescriptor;
	private final int cockpitMessageLevel;
	private final String validationMessage;
	private final String componentId;

	public CockpitValidationDescriptor(final PropertyDescriptor propertyDescriptor, final int cockpitMessageLevel,
			final String validationMessage, final String componentId)
	{
		this.propertyDescriptor = propertyDescriptor;
		this.cockpitMessageLevel = cockpitMessageLevel;
		this.validationMessage = validationMessage;
		this.componentId = componentId;
	}

	public PropertyDescriptor getPropertyDescriptor()
	{
		return propertyDescriptor;
	}

	public int getCockpitMessageLevel()
	{
		return cockpitMessageLevel;
	}

	public String getValidationMessage()
	{
		return validationMessage;
	}

	public String getComponentId()
	{
		return componentId;
	}
}
