package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;

import java.util.ArrayList;
import java.util.Collection;


/**
 * An advanced saved query: a saved query whose text holds the replace patterns of its where parts; the flexible search
 * that it generates has each pattern replaced by the conditions of its where part.
 */
public class SolraRix extends SavedQuery
{
	private static final long serialVersionUID = 1L;

	public static final String WHEREPARTS = "whereparts";

	public Collection<WherePart> getWhereparts()
	{
		try
		{
			final Collection<WherePart> whereParts = (Collection<WherePart>) getAttribute(WHEREPARTS);
			return whereParts == null ? new ArrayList<>() : whereParts;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the where parts of " + getPK(), 0);
		}
	}

	/**
	 * @return the query with the replace pattern of each where part replaced by its conditions
	 */
	public String getGeneratedFlexibleSearch(final SessionContext ctx)
	{
		String query = getQuery();
		for (final WherePart wherePart : getWhereparts())
		{
			if (wherePart.getReplacePattern() != null && !wherePart.getReplacePattern().isEmpty())
			{
				query = query.replace(wherePart.getReplacePattern(), wherePart.toFlexibleSearchForm(ctx));
			}
		}
		return query;
	}
}
