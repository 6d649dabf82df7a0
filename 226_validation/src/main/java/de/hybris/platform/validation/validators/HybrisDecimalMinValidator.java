/*
 * Accepts a number no less than the annotation's decimal minimum, and treats null as valid. The
 * bound is parsed once in initialize. Each value is then turned into a BigDecimal by its type and
 * compared with compareTo, so 5.00 counts as equal to a minimum of "5".
 */
package de.hybris.platform.validation.validators;

import de.hybris.platform.validation.annotations.HybrisDecimalMin;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks that a number is not less than the decimal minimum of the {@link HybrisDecimalMin} annotation.
 */
public class HybrisDecimalMinValidator implements ConstraintValidator<HybrisDecimalMin, Number>
{

	private BigDecimal minValue;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final HybrisDecimalMin minValue)
	{
		try
		{
			// A bound such as "-3.75" parses, while a malformed one fails here and is rethrown as
			// IllegalArgumentException.
			this.minValue = new BigDecimal(minValue.value());
		}
		catch (final NumberFormatException nfe)
		{
			throw new IllegalArgumentException(minValue.value() + " does not represent a valid BigDecimal " + "format", nfe);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isValid(final Number value, final ConstraintValidatorContext constraintValidatorContext)
	{
		if (value == null)
		{
			return true;
		}
		if (value instanceof BigDecimal)
		{
			// "> -1" means compareTo returned 0 or 1, so a value exactly at the minimum is valid.
			return ((BigDecimal) value).compareTo(minValue) > -1;
		}
		else if (value instanceof BigInteger)
		{
			return (new BigDecimal((BigInteger) value)).compareTo(minValue) > -1;
		}
		else if (value instanceof Double)
		{
			return BigDecimal.valueOf(value.doubleValue()).compareTo(minValue) > -1;
		}
		else if (value instanceof Float)
		{
			// The float is widened to double before conversion.
			return BigDecimal.valueOf(value.floatValue()).compareTo(minValue) > -1;
		}
		else
		{
			return BigDecimal.valueOf(value.longValue()).compareTo(minValue) > -1;
		}
	}
}
