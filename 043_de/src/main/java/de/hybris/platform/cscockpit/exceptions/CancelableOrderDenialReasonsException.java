package de.hybris.platform.cscockpit.exceptions;

import java.util.List;


/**
 * The current order can't be cancelled; the reasons say why.
 */
public class CancelableOrderDenialReasonsException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final List<String> denialReasons;

	public CancelableOrderDenialReasonsException(final String message, final List<String> denialReasons)
	{
		super(message);
		this.denialReasons = denialReasons;
	}

	/**
	 * @return the reasons that the cancellation is denied for, null if none were given
	 */
	public List<String> getDenialReasons()
	{
		return denialReasons;
	}
}
