package de.hybris.platform.validation.validators;

/**
 * Evaluates the expression of a dynamic constraint in its language against the validated object.
 */
public interface DynamicValidationStrategy
{
	/**
	 * @return whether the object is valid according to the expression
	 * @throws IllegalArgumentException
	 *            if the expression cannot be evaluated
	 */
	boolean validate(String expression, Object object);
}
