package de.hybris.platform.payment.commands.result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The outcome of a card check: the errors found, in the order the checks found them; none means success.
 */
public class CardValidationResult
{
	private final List<CardValidationError> validationErrors = new ArrayList<CardValidationError>();

	public boolean isSuccess()
	{
		return validationErrors.isEmpty();
	}

	public List<CardValidationError> getValidationErrors()
	{
		return Collections.unmodifiableList(validationErrors);
	}

	/**
	 * Adds the error once: a check that finds the same error twice reports it once.
	 */
	public void addValidationError(final CardValidationError error)
	{
		if (!validationErrors.contains(error))
		{
			validationErrors.add(error);
		}
	}
}
