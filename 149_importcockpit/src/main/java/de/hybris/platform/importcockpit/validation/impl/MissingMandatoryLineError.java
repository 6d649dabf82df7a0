/*
 * Validation error for a missing mandatory line that records the qualifier it names.
 */
package de.hybris.platform.importcockpit.validation.impl;

import de.hybris.platform.importcockpit.validation.ValidationError;

public class MissingMandatoryLineError
		extends AbstractMappingValidationError
{
	protected String qualifier;

	public MissingMandatoryLineError(ValidationError.ErrorCode code, Object source, String qual)
	{
		super(code, source);
		this.qualifier = qual;
	}

	@Override
	public String getMessage()
	{
		// Joins the error code and qualifier with a colon, no space.
		return getErrorCode() + ":" + this.qualifier;
	}
}
