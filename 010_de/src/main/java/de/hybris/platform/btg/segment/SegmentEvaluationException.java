/*
 * Checked exception that segment evaluation throws when a rule cannot be evaluated or the
 * evaluation context cannot be cloned; its four constructors pass straight to Exception.
 */
package de.hybris.platform.btg.segment;

/**
 * Generic exception for Segment Evaluation related errors.
 */
public class SegmentEvaluationException extends Exception
{

	public SegmentEvaluationException()
	{
		super();
	}

	public SegmentEvaluationException(final String message)
	{
		super(message);
	}

	public SegmentEvaluationException(final Throwable cause)
	{
		super(cause);
	}

	public SegmentEvaluationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

}
