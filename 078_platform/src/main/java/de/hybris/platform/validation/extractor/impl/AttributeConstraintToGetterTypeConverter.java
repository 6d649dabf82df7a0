/*
 * Builds the getter element for an attribute constraint after checking that the target class has a
 * getX or isX method for the capitalised qualifier; for example, qualifier "active" is accepted
 * with getActive or isActive. Spring's ReflectionUtils.findMethod looks for a method with no
 * parameters and also searches superclasses. When neither method is found, a ValidationException
 * is thrown instead of returning an element.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import javax.validation.ValidationException;

import org.apache.commons.lang.StringUtils;
import org.hibernate.validator.internal.xml.binding.GetterType;
import org.springframework.util.ReflectionUtils;

/**
 * <tt>ConstraintConverter</tt> for AttributeDescriptor constraints for readable and/or writeable attributes.
 */
public class AttributeConstraintToGetterTypeConverter implements ConstraintConverter<AttributeConstraintModel, GetterType>
{

	@Override
	public GetterType convert(final AttributeConstraintModel source)
	{
		final String qualifier = source.getQualifier();

		// ensure that there is a getter for the field specified or
		// an exception is thrown
		final String name = StringUtils.capitalize(qualifier);

		final boolean containsMethod = ReflectionUtils.findMethod(source.getTarget(), new StringBuilder().append("get").append(name)
				.toString()) != null
				|| ReflectionUtils.findMethod(source.getTarget(), new StringBuilder().append("is").append(name).toString()) != null;

		if (!containsMethod)
		{
			throw new ValidationException(new StringBuilder().append("Could not find field ").append(qualifier).append(" for a ")
					.append(source.getTarget()).append(" or an accessible getter.").toString());
		}

		final GetterType getterType = new GetterType();
		// The element keeps the qualifier as given, not capitalised, and does not ignore
		// annotations.
		getterType.setName(qualifier);
		getterType.setIgnoreAnnotations(Boolean.FALSE);
		return getterType;
	}
}
