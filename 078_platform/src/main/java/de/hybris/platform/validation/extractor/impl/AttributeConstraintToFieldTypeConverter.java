package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import org.hibernate.validator.internal.xml.binding.FieldType;

/**
 * Converter from an {@link AttributeConstraintModel} to a {@link FieldType}. The result will be a part of a
 * {@link org.hibernate.validator.internal.xml.binding.BeanType}.
 */
public class AttributeConstraintToFieldTypeConverter implements ConstraintConverter<AttributeConstraintModel, FieldType>
{

	@Override
	public FieldType convert(final AttributeConstraintModel source)
	{
		final FieldType fieldType = new FieldType();
		// An underscore is prefixed when the attribute has a type. With qualifier "code" the name
		// is "_code", and without a type it is "code".
		fieldType.setName(new StringBuilder().append(source.getType() == null ? "" : "_").append(source.getQualifier()).toString());
		fieldType.setIgnoreAnnotations(Boolean.FALSE);
		return fieldType;
	}
}
