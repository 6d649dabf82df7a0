/*
 * Makes mapping lines from cockpit property descriptors and tells the kind of a line's values.
 * generateMappingLine accepts only item attribute properties and picks the line class from the
 * attribute's type: a non-localized attribute of a composed type gets a ComposedTypeMapping
 * without parts, one whose value type (the per-language type for a localized attribute) passes
 * isAtomic gets an AtomicTypeMapping, and anything else throws. getPartAttributes lists a composed
 * line's candidate parts, and the two type checks compare the code of valueType's result against
 * fixed codes. Both setters must run before use.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.MapTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ComposedTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.VirtualMappingLine;
import de.hybris.platform.importcockpit.services.mapping.MappingLineService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Makes a line of an attribute of an atomic type (a localized one in the session's language) or of one that refers to an
 * item (its parts are chosen in the mapping view's dialog from {@link #getPartAttributes}), and reads the kind of a
 * line's values from its attribute's type (for a localized attribute: the type of its values per language).
 */
public class DefaultMappingLineService implements MappingLineService
{
	/**
	 * Type codes that count as numbers; wrapper class names and primitive names are both listed so
	 * that either code matches.
	 */
	private static final Set<String> NUMBER_TYPES = new HashSet<String>(Arrays.asList("java.lang.Integer", "int",
			"java.lang.Long", "long", "java.lang.Short", "short", "java.lang.Byte", "byte", "java.lang.Float", "float",
			"java.lang.Double", "double", "java.math.BigDecimal", "java.math.BigInteger"));
	/**
	 * Matched by exact equality, so only this code counts as a date.
	 */
	private static final String DATE_TYPE = "java.util.Date";

	private I18NService i18nService;
	private TypeService typeService;

	@Override
	public MappingLineModel generateMappingLine(final PropertyDescriptor propertyDescriptor)
	{
		if (!(propertyDescriptor instanceof ItemAttributePropertyDescriptor))
		{
			throw new IllegalArgumentException("no mapping line for the property " + propertyDescriptor);
		}
		final AttributeDescriptorModel attribute = ((ItemAttributePropertyDescriptor) propertyDescriptor)
				.getFirstAttributeDescriptor();
		// A localized property skips this branch even if its attribute refers to items; it then
		// has to pass the atomic check below.
		if (!propertyDescriptor.isLocalized() && attribute.getAttributeType() instanceof ComposedTypeModel)
		{
			// The line holds only the qualifier: no locale, source or value, and no parts until
			// addPart is called on it.
			return new ComposedTypeMapping(propertyDescriptor.getQualifier());
		}
		// Rejects collections, maps and item values per language. A localized attribute whose map
		// returns java.lang.String passes, because valueType looks at the String type.
		if (!isAtomic(valueType(attribute)))
		{
			throw new IllegalArgumentException("no mapping line for the attribute " + propertyDescriptor.getQualifier()
					+ ": its values are not texts, numbers, dates, flags or single items");
		}
		// The session's locale at creation time, so a localized line maps one language; other
		// lines get a null locale.
		return new AtomicTypeMapping(propertyDescriptor.getQualifier(), propertyDescriptor.isLocalized() ? i18nService
				.getCurrentLocale() : null);
	}

	@Override
	public MappingLineModel generateVirtualMappingLine(final SourceColumnModel source)
	{
		return new VirtualMappingLine(source);
	}

	@Override
	public List<AttributeDescriptorModel> getPartAttributes(final ComposedTypeMappingLine line)
	{
		final List<AttributeDescriptorModel> attributes = new ArrayList<AttributeDescriptorModel>();
		// The cast holds for lines made by generateMappingLine; a line whose attribute type is not
		// composed throws ClassCastException here.
		for (final AttributeDescriptorModel attribute : typeService
				.getAttributeDescriptorsForType((ComposedTypeModel) line.getAttributeDescriptor().getAttributeType()))
		{
			// isAtomic is applied to the raw attribute type, so a localized attribute's map type
			// also drops out; a null private flag counts as not private.
			if (isAtomic(attribute.getAttributeType()) && !attribute.isLocalized() && attribute.isWritable()
					&& !Boolean.TRUE.equals(attribute.getPrivate()))
			{
				attributes.add(attribute);
			}
		}
		// Sorting on "not unique" puts false, the unique ones, first; ties go by qualifier.
		// Example: unique code and sku with non-unique approval give code, sku, approval. A null
		// unique flag counts as not unique.
		attributes.sort(Comparator.comparing((final AttributeDescriptorModel attribute) -> !Boolean.TRUE.equals(attribute
				.getUnique())).thenComparing(AttributeDescriptorModel::getQualifier));
		return attributes;
	}

	@Override
	public boolean isLineOfNumberType(final MappingLineModel line)
	{
		// A line without an attribute descriptor gets a null type and so false.
		final TypeModel type = valueType(line.getAttributeDescriptor());
		return type != null && NUMBER_TYPES.contains(type.getCode());
	}

	@Override
	public boolean isLineOfDateType(final MappingLineModel line)
	{
		final TypeModel type = valueType(line.getAttributeDescriptor());
		return type != null && DATE_TYPE.equals(type.getCode());
	}

	/**
	 * @return the type of the attribute's values: of its values per language for a localized attribute; null for none
	 */
	private static TypeModel valueType(final AttributeDescriptorModel attribute)
	{
		if (attribute == null)
		{
			return null;
		}
		final TypeModel type = attribute.getAttributeType();
		// Unwraps only when the localized flag is TRUE and the type is a map; otherwise the
		// declared type is returned as it is.
		return Boolean.TRUE.equals(attribute.getLocalized()) && type instanceof MapTypeModel ? ((MapTypeModel) type)
				.getReturntype() : type;
	}

	private static boolean isAtomic(final TypeModel type)
	{
		// Anything that is neither composed, collection nor map counts as atomic; null does not.
		return type != null && !(type instanceof ComposedTypeModel) && !(type instanceof CollectionTypeModel)
				&& !(type instanceof MapTypeModel);
	}

	/**
	 * Used only to pick the locale of localized lines.
	 */
	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	/**
	 * Used only by getPartAttributes.
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
