/*
 * Wraps a platform composed type and answers the cockpit's type questions from the model and the
 * TypeService. One instance serves as base type, object template and search type at once. Identity
 * is the type code: equals and hashCode use getCode, so separately built instances for the same
 * composed type are equal and merge in sets. Subtypes, super types and property descriptors are
 * built anew on each call, not cached.
 */
package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.search.SearchType;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * The cockpit's type of a composed type of the platform; it is its own default template and search type.
 */
public class ItemType implements BaseType, ObjectTemplate, SearchType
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
		// A null or empty name falls back to the code, so a type with code "Sub" and name "" is
		// shown as "Sub".
		return name == null || name.isEmpty() ? getCode() : name;
	}

	@Override
	public boolean isAbstract()
	{
		// A null abstract flag counts as not abstract.
		return Boolean.TRUE.equals(composedType.getAbstract());
	}

	@Override
	public String getDescription()
	{
		return composedType.getDescription();
	}

	@Override
	public boolean isAssignableFrom(final ObjectType type)
	{
		// A null type is never assignable; otherwise the TypeService decides by the two type
		// codes, this type's code first.
		return type != null && typeService.isAssignableFrom(getCode(), type.getCode());
	}

	@Override
	public Set<ObjectType> getSubtypes()
	{
		final Set<ObjectType> subtypes = new LinkedHashSet<ObjectType>();
		// Each subtype is wrapped in a new ItemType sharing the same TypeService. The
		// LinkedHashSet keeps the model's order and, since equality is by code, drops repeats.
		for (final ComposedTypeModel subtype : composedType.getAllSubTypes())
		{
			subtypes.add(new ItemType(subtype, typeService));
		}
		return subtypes;
	}

	@Override
	public Set<ObjectType> getSupertypes()
	{
		final Set<ObjectType> supertypes = new LinkedHashSet<ObjectType>();
		// Only the direct super type is added, so the set holds at most one type and is empty for
		// a root type.
		if (composedType.getSuperType() != null)
		{
			supertypes.add(new ItemType(composedType.getSuperType(), typeService));
		}
		return supertypes;
	}

	/**
	 * @return the properties of the attributes that the type has and its super type hasn't
	 */
	@Override
	public Set<PropertyDescriptor> getDeclaredPropertyDescriptors()
	{
		// An attribute counts as declared when its qualifier is absent from the super type's
		// attributes. If the super type has code and name and this type has code, name and ean,
		// only ean is declared; for a root type every attribute is declared.
		final Set<String> inherited = new HashSet<String>();
		if (composedType.getSuperType() != null)
		{
			for (final AttributeDescriptorModel attribute : typeService.getAttributeDescriptorsForType(composedType.getSuperType()))
			{
				inherited.add(attribute.getQualifier());
			}
		}
		final Set<PropertyDescriptor> declared = new LinkedHashSet<PropertyDescriptor>();
		for (final AttributeDescriptorModel attribute : typeService.getAttributeDescriptorsForType(composedType))
		{
			if (!inherited.contains(attribute.getQualifier()))
			{
				declared.add(new ItemAttributePropertyDescriptor(getCode(), attribute));
			}
		}
		return declared;
	}

	@Override
	public Set<PropertyDescriptor> getPropertyDescriptors()
	{
		final Set<PropertyDescriptor> properties = new LinkedHashSet<PropertyDescriptor>();
		for (final AttributeDescriptorModel attribute : typeService.getAttributeDescriptorsForType(composedType))
		{
			// Inherited attributes are included and qualified with this type's code, so an
			// inherited code attribute becomes "Sub.code", not the super type's qualifier.
			properties.add(new ItemAttributePropertyDescriptor(getCode(), attribute));
		}
		return properties;
	}

	@Override
	public BaseType getBaseType()
	{
		// As its own default template, the type's base type is itself.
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
