package de.hybris.platform.importcockpit.validation.impl;

import de.hybris.platform.importcockpit.validation.ValidationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The faults that the validation of a mapping found; its status is OK without any.
 */
public class ValidationResult
{
	/**
	 * Whether a mapping can be imported.
	 */
	public enum ValidationStatus
	{
		OK, ERROR
	}

	private final List<ValidationError> errors = new ArrayList<>();

	public void addError(final ValidationError error)
	{
		errors.add(error);
	}

	public List<ValidationError> getErrors()
	{
		return Collections.unmodifiableList(errors);
	}

	public ValidationStatus getStatus()
	{
		return errors.isEmpty() ? ValidationStatus.OK : ValidationStatus.ERROR;
	}
}
