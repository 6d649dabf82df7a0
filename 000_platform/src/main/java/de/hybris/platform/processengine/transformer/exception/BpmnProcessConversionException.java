package de.hybris.platform.processengine.transformer.exception;

/**
 * A BPMN diagram could not be converted into a process definition.
 */
public class BpmnProcessConversionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public BpmnProcessConversionException(final String message)
	{
		super(message);
	}

	public BpmnProcessConversionException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
