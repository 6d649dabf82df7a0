/*
 * Builds the getter entry for an attribute constraint once it has confirmed that the target class
 * offers a matching accessor.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.GetterType;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import javax.validation.ValidationException;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Creates a {@link GetterType} based on a {@link AttributeConstraintModel}
 */
public class AttributeConstraintToGetterTypeConverter implements ConstraintConverter<AttributeConstraintModel, GetterType>
{

	@Override
	public GetterType convert(final AttributeConstraintModel source)
	{
		final String qualifier = source.getQualifier();
		final String name = StringUtils.capitalize(qualifier);
		// Capitalizing turns qualifier "active" into "Active", so getActive or isActive is looked
		// for. Spring's findMethod here matches a parameterless method and also searches
		// superclasses.
		final boolean containsMethod = //
		(ReflectionUtils.findMethod(source.getTarget(), "get" + name) != null)
				|| (ReflectionUtils.findMethod(source.getTarget(), "is" + name) != null);

		if (!containsMethod)
		{
			throw new ValidationException("Could not find field " + qualifier + " for a " + source.getTarget()
					+ " or an accessible getter.");
		}

		final GetterType getterType = new GetterType();
		// The entry is named by the bare qualifier, not by the accessor method that was found.
		getterType.setName(qualifier);
		getterType.setIgnoreAnnotations(Boolean.FALSE);
		return getterType;
	}
}
