package de.hybris.platform.cockpit.model.search;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * A cockpit search: the types whose items it searches, a simple text (empty or <code>*</code> for all items), the
 * range of the result to show (the first item and how many, 0 or less for all) and context parameters that the search
 * providers read (such as the publication that a print search is restricted to).
 */
public class Query
{
	private final Set<SearchType> selectedTypes;
	private final String simpleText;
	private final int start;
	private final int count;
	private final Map<String, Object> contextParameters = new HashMap<String, Object>();

	public Query(final Collection<? extends SearchType> selectedTypes, final String simpleText, final int start, final int count)
	{
		this.selectedTypes = selectedTypes == null ? Collections.<SearchType> emptySet() : Collections
				.unmodifiableSet(new LinkedHashSet<SearchType>(selectedTypes));
		this.simpleText = simpleText;
		this.start = start;
		this.count = count;
	}

	public Set<SearchType> getSelectedTypes()
	{
		return selectedTypes;
	}

	public String getSimpleText()
	{
		return simpleText;
	}

	public int getStart()
	{
		return start;
	}

	public int getCount()
	{
		return count;
	}

	public Object getContextParameter(final String name)
	{
		return contextParameters.get(name);
	}

	public void setContextParameter(final String name, final Object value)
	{
		contextParameters.put(name, value);
	}

	/**
	 * @return the context parameters of the search by their names (not to be changed)
	 */
	public Map<String, Object> getContextParameters()
	{
		return Collections.unmodifiableMap(contextParameters);
	}
}
