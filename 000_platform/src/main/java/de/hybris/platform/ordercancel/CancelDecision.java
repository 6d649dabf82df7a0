package de.hybris.platform.ordercancel;

import java.util.Collections;
import java.util.List;


/**
 * Whether an order may be cancelled, and if not, why not.
 */
public class CancelDecision
{
	private final boolean allowed;
	private final List<String> denialReasons;

	public CancelDecision(final boolean allowed, final List<String> denialReasons)
	{
		this.allowed = allowed;
		this.denialReasons = denialReasons == null ? Collections.<String> emptyList() : denialReasons;
	}

	public boolean isAllowed()
	{
		return allowed;
	}

	/**
	 * @return the reasons that the cancellation is denied for, none if it is allowed
	 */
	public List<String> getDenialReasons()
	{
		return denialReasons;
	}
}
