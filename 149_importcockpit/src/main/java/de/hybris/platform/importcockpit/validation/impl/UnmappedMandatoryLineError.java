/*
 * Validation error for a mandatory mapping line left unmapped, reporting the error code and the
 * line itself.
 */
package de.hybris.platform.importcockpit.validation.impl;

import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.validation.ValidationError;

public class UnmappedMandatoryLineError
		extends AbstractLineValidationError
{
	public UnmappedMandatoryLineError(ValidationError.ErrorCode code, MappingLineModel source)
	{
		super(code, source);
	}

	@Override
	public String getMessage()
	{
		// Relies on the constructor accepting only a MappingLineModel as source.
		MappingLineModel line = (MappingLineModel) getSource();

		return getErrorCode() + ": " + line;
	}
}
