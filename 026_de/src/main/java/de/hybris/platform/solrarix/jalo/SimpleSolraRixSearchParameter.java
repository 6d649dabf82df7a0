package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.SessionContext;

/**
 * This implementation of {@link AbstractSolraRixSearchParameter} represents a simple search parameter.<br>
 * A simple search parameter corresponding to a search mask parameter that is not bound to a certain type.
 */
@SuppressWarnings("cast")
public class SimpleSolraRixSearchParameter extends GeneratedSimpleSolraRixSearchParameter
{


	/**
	 * Returns {@link AbstractSolraRixSearchParameter#getSearchParameterName()} with proper prefixes and
	 * suffixes.
	 */
	@Override
	public String toFlexibleSearchForm(final SessionContext ctx, final Operator operator)
	{
		// The session context is not used. The result depends only on the parameter name and the
		// given operator.
		return getFlexibleSearchPartFor(getSearchParameterName(), operator);
	}

}
