/*
 * Checks a value against the BeanShell script of a Dynamic constraint. initialize rejects every
 * language but BEANSHELL, then stores the script and creates the strategy. isValid hands the
 * script and value to that strategy, so initialize must run first. A script the strategy cannot
 * evaluate becomes a constraint violation carrying the escaped exception text.
 */
package de.hybris.platform.validation.validators;

import de.hybris.platform.validation.annotations.Dynamic;
import de.hybris.platform.validation.enums.ValidatorLanguage;

import java.util.HashMap;
import java.util.Map;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * <h3>Validator for the {@link Dynamic} annotation.</h3>
 * <p/>
 * Executes the annotation's script at validation time. Only BeanShell is supported as script language.
 */
public class DynamicValidator implements ConstraintValidator<Dynamic, Object>
{

	private ValidatorLanguage validatorLanguage;
	private String expression;

	private DynamicValidationStrategy shell;

	/**
	 * Each validator instance starts with an empty map, so its first initialize call always
	 * assigns shell; a repeated call keeps the existing strategy and only replaces the expression.
	 */
	private final Map<ValidatorLanguage, DynamicValidationStrategy> validators = new HashMap<ValidatorLanguage, DynamicValidationStrategy>();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(final Dynamic constraintAnnotation)
	{
		if (ValidatorLanguage.BEANSHELL.equals(constraintAnnotation.language()))
		{
			this.validatorLanguage = constraintAnnotation.language();
			this.expression = constraintAnnotation.expression();

			if (validators.get(validatorLanguage) == null)
			{
				validators.put(validatorLanguage, (shell = new BeanShellValidationStrategy()));
			}
		}
		else
		{
			throw new UnsupportedOperationException(constraintAnnotation.language() + " not supported ");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isValid(final Object value, final ConstraintValidatorContext context)
	{

		try
		{
			return shell.validate(expression, value);
		}
		catch (final IllegalArgumentException e)
		{
			// The message is escaped so that braces or dollar signs in the exception text are
			// shown as written.
			context.buildConstraintViolationWithTemplate(sanitizeMessage(e.getMessage())).addConstraintViolation();
			return false;
		}
	}

	/**
	 * Escapes message interpolation characters so the message is used literally as constraint template.
	 */
	private String sanitizeMessage(final String message)
	{
		// Puts a backslash before each {, }, $ or #, so "x ${y}" becomes "x \$\{y\}"; null stays
		// null.
		return message != null ? message.replaceAll("([}{$#])", "\\\\$1") : null;
	}
}
