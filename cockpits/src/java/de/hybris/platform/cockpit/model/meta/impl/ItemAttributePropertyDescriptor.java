package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.MapTypeModel;


/**
 * A property of an item type that an attribute of the type system stands for; its qualifier is
 * <code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code>.
 */
public class ItemAttributePropertyDescriptor implements PropertyDescriptor
{
	private final String typeCode;
	private final String attributeQualifier;
	private final boolean localized;
	private final boolean singleAttribute;
	private final String name;

	public ItemAttributePropertyDescriptor(final String typeCode, final AttributeDescriptorModel attribute)
	{
		this.typeCode = typeCode;
		this.attributeQualifier = attribute.getQualifier();
		this.localized = Boolean.TRUE.equals(attribute.getLocalized());
		this.name = attribute.getName();
		this.singleAttribute = !(attribute.getAttributeType() instanceof CollectionTypeModel
				|| attribute.getAttributeType() instanceof MapTypeModel && !localized);
	}

	@Override
	public String getQualifier()
	{
		return typeCode + "." + attributeQualifier;
	}

	/**
	 * @return the qualifier of the attribute in its type
	 */
	public String getAttributeQualifier()
	{
		return attributeQualifier;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public boolean isLocalized()
	{
		return localized;
	}

	/**
	 * @return whether the attribute holds one value (not a collection or map of values)
	 */
	public boolean isSingleAttribute()
	{
		return singleAttribute;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ItemAttributePropertyDescriptor
				&& getQualifier().equals(((ItemAttributePropertyDescriptor) other).getQualifier());
	}

	@Override
	public int hashCode()
	{
		return getQualifier().hashCode();
	}

	@Override
	public String toString()
	{
		return getQualifier();
	}
}
