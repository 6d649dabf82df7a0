/*
 * Builds a getter mapping entry for an attribute constraint. It first checks by reflection that
 * the target class, or a superclass, has a no-argument get- or is-method for the capitalized
 * qualifier, and throws ValidationException otherwise.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.GetterType;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import javax.validation.ValidationException;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Converter that extracts {@link GetterType}s from existing {@link AttributeConstraintModel}s if the target class
 * contains a getter method for the given target field.
 */
public class AttributeConstraintToGetterTypeConverter implements ConstraintConverter<AttributeConstraintModel, GetterType>
{

	@Override
	public GetterType convert(final AttributeConstraintModel source)
	{
		final String qualifier = source.getQualifier();
		// For example, qualifier "active" is looked up as getActive or isActive.
		final String name = StringUtils.capitalize(qualifier);
		final boolean containsMethod = (ReflectionUtils.findMethod(source.getTarget(), "get" + name) != null)
				|| (ReflectionUtils.findMethod(source.getTarget(), "is" + name) != null);

		if (!containsMethod)
		{
			throw new ValidationException("Could not find field " + qualifier + " for a " + source.getTarget()
					+ " or an accessible getter.");
		}

		final GetterType getterType = new GetterType();
		// The entry keeps the qualifier as given, not its capitalized form.
		getterType.setName(qualifier);
		getterType.setIgnoreAnnotations(Boolean.FALSE);

		return getterType;
	}
}
