package de.hybris.platform.cockpit.wizards.exception;

/**
 * Thrown (unchecked, through the page controllers) when a wizard can't finish its work; the wizard stays open and
 * shows the cause.
 */
public class WizardConfirmationException extends RuntimeException
{
	public WizardConfirmationException()
	{
		super();
	}

	public WizardConfirmationException(final Throwable cause)
	{
		super(cause);
	}

	public WizardConfirmationException(final String message)
	{
		super(message);
	}
}
