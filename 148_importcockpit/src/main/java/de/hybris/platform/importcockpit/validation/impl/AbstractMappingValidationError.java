/*
 * Holds a mapping fault's code and the object it concerns, both fixed at construction, for the
 * getters of ValidationError; each concrete subclass supplies getMessage.
 */
package de.hybris.platform.importcockpit.validation.impl;

import de.hybris.platform.importcockpit.validation.ValidationError;


/**
 * A fault of a mapping as a whole.
 */
public abstract class AbstractMappingValidationError implements ValidationError
{
	private final ValidationError.ErrorCode errorCode;
	/**
	 * Typed Object so that line faults can store their MappingLineModel here.
	 */
	private final Object source;

	protected AbstractMappingValidationError(final ValidationError.ErrorCode errorCode, final Object source)
	{
		this.errorCode = errorCode;
		this.source = source;
	}

	@Override
	public ValidationError.ErrorCode getErrorCode()
	{
		return errorCode;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
