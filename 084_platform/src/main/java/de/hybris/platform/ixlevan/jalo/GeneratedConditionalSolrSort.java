/*
 * Extends a sort item with an ordered list of sort conditions, stored as one property.
 * getConditions and setConditions treat null and empty as the same state: both are stored as null,
 * and either one reads back as an empty list.
 */
package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.lanrinex.jalo.SolrSort;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedConditionalSolrSort extends SolrSort
{
	public static final String CONDITIONS = "conditions";
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of SolrSort's default modes so the parent's INITIAL attributes are
		// kept, then adds conditions.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(SolrSort.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(CONDITIONS, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	public List<AbstractSolrSortCondition> getConditions(final SessionContext ctx)
	{
		final List<AbstractSolrSortCondition> coll = (List<AbstractSolrSortCondition>)getProperty( ctx, "conditions".intern());
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	public List<AbstractSolrSortCondition> getConditions()
	{
		return getConditions( getSession().getSessionContext() );
	}
	
	
	public void setConditions(final SessionContext ctx, final List<AbstractSolrSortCondition> value)
	{
		// Example: setConditions(ctx, an empty list) stores null, and getConditions then returns
		// Collections.EMPTY_LIST.
		setProperty(ctx, "conditions".intern(),value == null || value.isEmpty() ? null : value);
	}
	
	public void setConditions(final List<AbstractSolrSortCondition> value)
	{
		setConditions( getSession().getSessionContext(), value );
	}
	
}
