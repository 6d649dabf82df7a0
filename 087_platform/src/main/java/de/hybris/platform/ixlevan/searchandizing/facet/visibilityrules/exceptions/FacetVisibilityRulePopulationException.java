/*
 * Unchecked exception carrying a message and, optionally, an underlying cause, so callers need not
 * declare or catch it.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.exceptions;

public class FacetVisibilityRulePopulationException extends RuntimeException
{

	public FacetVisibilityRulePopulationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public FacetVisibilityRulePopulationException(final String message)
	{
		super(message);
	}

}
