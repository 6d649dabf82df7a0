package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.type.TypeService;


/**
 * The cockpit's type of a composed type of the platform; it is its own default template.
 */
public class ItemType implements BaseType, ObjectTemplate
{
	private final ComposedTypeModel composedType;
	private final TypeService typeService;

	public ItemType(final ComposedTypeModel composedType, final TypeService typeService)
	{
		this.composedType = composedType;
		this.typeService = typeService;
	}

	public ComposedTypeModel getComposedType()
	{
		return composedType;
	}

	@Override
	public String getCode()
	{
		return composedType.getCode();
	}

	@Override
	public String getName()
	{
		final String name = composedType.getName();
		return name == null || name.isEmpty() ? getCode() : name;
	}

	@Override
	public String getDescription()
	{
		return composedType.getDescription();
	}

	@Override
	public boolean isAssignableFrom(final ObjectType type)
	{
		return type != null && typeService.isAssignableFrom(getCode(), type.getCode());
	}

	@Override
	public BaseType getBaseType()
	{
		return this;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ItemType && ((ItemType) other).getCode().equals(getCode());
	}

	@Override
	public int hashCode()
	{
		return getCode().hashCode();
	}

	@Override
	public String toString()
	{
		return getCode();
	}
}
