/*
 * Ties a mapping fault to one mapping line, which is kept as the fault's source.
 */
package de.hybris.platform.importcockpit.validation.impl;

import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.validation.ValidationError;


/**
 * A fault of one line of a mapping.
 */
public abstract class AbstractLineValidationError extends AbstractMappingValidationError
{
	protected AbstractLineValidationError(final ValidationError.ErrorCode errorCode, final MappingLineModel line)
	{
		// getSource then returns this line; each concrete subclass still supplies the message.
		super(errorCode, line);
	}
}
