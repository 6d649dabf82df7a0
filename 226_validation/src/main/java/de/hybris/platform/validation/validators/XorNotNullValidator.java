/*
 * Checks the XorNotNull constraint: initialize keeps the two property names from the annotation,
 * and isValid reads both through their getters and compares only whether each is null.
 */
package de.hybris.platform.validation.validators;

import de.hybris.platform.validation.annotations.XorNotNull;

import java.lang.reflect.InvocationTargetException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.ValidationException;

import org.apache.commons.beanutils.PropertyUtils;


/**
 * Validator of {@link XorNotNull}: reads both properties through their getters; valid if exactly one is null.
 */
public class XorNotNullValidator implements ConstraintValidator<XorNotNull, Object>
{
	private String firstFieldName;
	private String secondFieldName;

	@Override
	public void initialize(final XorNotNull constraintAnnotation)
	{
		this.firstFieldName = constraintAnnotation.firstFieldName();
		this.secondFieldName = constraintAnnotation.secondFieldName();
	}

	@Override
	public boolean isValid(final Object value, final ConstraintValidatorContext context)
	{
		if (value == null)
		{
			// A null object counts as valid, as Bean Validation leaves null to NotNull.
			return true;
		}
		// Valid only when exactly one is null: (a, null) gives true != false, valid; both null or
		// both set give equal sides, invalid.
		return (read(value, firstFieldName) == null) != (read(value, secondFieldName) == null);
	}

	private static Object read(final Object bean, final String property)
	{
		try
		{
			return PropertyUtils.getProperty(bean, property);
		}
		catch (final IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
		{
			// A property that cannot be read ends validation with an exception instead of counting
			// as a violation.
			throw new ValidationException("cannot read " + property + " of " + bean.getClass().getName(), e);
		}
	}
}
