package de.hybris.platform.validation.exceptions;

import javax.validation.ConstraintViolation;

/**
 * Writable variant of HybrisConstraintViolation. Its only added member is a deprecated setter that
 * is marked for removal.
 */
public interface ConfigurableHybrisConstraintViolation extends HybrisConstraintViolation
{
	/**
	 * Sets the exception information that shall be used for {@link HybrisConstraintViolation#getConstraintViolation()}
	 *
	 * @param constraintViolation
	 * 		the exception that shall be used by {@link HybrisConstraintViolation#getConstraintViolation()}
	 */
	@Deprecated(since = "2005.0", forRemoval = true)
	void setConstraintViolation(@SuppressWarnings("rawtypes") ConstraintViolation constraintViolation); //NOSONAR
}
