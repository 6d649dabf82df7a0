package de.hybris.platform.validation.exceptions;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;

import java.util.Collections;
import java.util.Set;


/**
 * Thrown on save when the model violates constraints at or above the severity threshold.
 */
public class ValidationViolationException extends InterceptorException
{
	private final transient Set<HybrisConstraintViolation> violations;

	public ValidationViolationException(final Set<HybrisConstraintViolation> violations)
	{
		super("The model violates its constraints: " + violations);
		this.violations = Collections.unmodifiableSet(violations);
	}

	public Set<HybrisConstraintViolation> getHybrisConstraintViolations()
	{
		return violations;
	}
}
