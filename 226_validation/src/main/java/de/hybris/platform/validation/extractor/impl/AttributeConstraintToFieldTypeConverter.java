/*
 * Builds the field entry for an attribute constraint, named after its qualifier and with
 * annotations not ignored.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.FieldType;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

/**
 * Creates a {@link FieldType} based on a {@link AttributeConstraintModel}
 */
public class AttributeConstraintToFieldTypeConverter implements ConstraintConverter<AttributeConstraintModel, FieldType>
{
	@Override
	public FieldType convert(final AttributeConstraintModel source)
	{
		final FieldType fieldType = new FieldType();
		// A non-null type adds a leading underscore: qualifier "code" becomes "_code", while a
		// null type keeps "code".
		fieldType.setName((source.getType() == null ? "" : "_") + source.getQualifier());
		fieldType.setIgnoreAnnotations(Boolean.FALSE);
		return fieldType;
	}
}
