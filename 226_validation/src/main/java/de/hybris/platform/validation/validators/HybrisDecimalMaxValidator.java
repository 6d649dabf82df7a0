/*
 * Accepts a number no greater than the annotation's decimal maximum, and treats null as valid.
 * initialize parses the bound once. isValid converts the value to BigDecimal and compares it
 * exactly, so scale is ignored and 2.50 counts as equal to 2.5.
 */
package de.hybris.platform.validation.validators;

import de.hybris.platform.validation.annotations.HybrisDecimalMax;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks that a number is not greater than the decimal maximum of the {@link HybrisDecimalMax} annotation.
 */
public class HybrisDecimalMaxValidator implements ConstraintValidator<HybrisDecimalMax, Number>
{

	private BigDecimal maxValue;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final HybrisDecimalMax maxValue)
	{
		try
		{
			// "12.5" parses, but text that is not a decimal number, such as "abc", fails here and
			// is rethrown as IllegalArgumentException.
			this.maxValue = new BigDecimal(maxValue.value());
		}
		catch (final NumberFormatException nfe)
		{
			throw new IllegalArgumentException(maxValue.value() + " does not represent a valid BigDecimal format", nfe);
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
			// compareTo returns -1, 0 or 1, so "< 1" lets a value equal to the maximum pass.
			return ((BigDecimal) value).compareTo(maxValue) < 1;
		}
		else if (value instanceof BigInteger)
		{
			return (new BigDecimal((BigInteger) value)).compareTo(maxValue) < 1;
		}
		else if (value instanceof Double)
		{
			return BigDecimal.valueOf(value.doubleValue()).compareTo(maxValue) < 1;
		}
		else if (value instanceof Float)
		{
			return BigDecimal.valueOf(value.floatValue()).compareTo(maxValue) < 1;
		}
		else
		{
			// Any other Number, such as Integer or Long, is compared through its long value.
			return BigDecimal.valueOf(value.longValue()).compareTo(maxValue) < 1;
		}
	}
}
