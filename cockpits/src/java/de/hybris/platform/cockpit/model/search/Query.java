package de.hybris.platform.cockpit.model.search;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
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
	private final Map<PropertyDescriptor, Boolean> sortCriteria = new LinkedHashMap<PropertyDescriptor, Boolean>();
	private Map<PropertyDescriptor, Object> parameterValues = Collections.emptyMap();
	private List<Map<PropertyDescriptor, Object>> parameterOrValues = Collections.emptyList();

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
	 * Sorts the items found by the property (after the properties set before), ascending or descending.
	 */
	public void addSortCriterion(final PropertyDescriptor property, final boolean ascending)
	{
		sortCriteria.put(property, Boolean.valueOf(ascending));
	}

	/**
	 * @return the properties that the items found are sorted by, in their order, each with whether ascending (not to be
	 *         changed); empty for the search's own order
	 */
	public Map<PropertyDescriptor, Boolean> getSortCriteria()
	{
		return Collections.unmodifiableMap(sortCriteria);
	}

	/**
	 * @return the values that the properties of the items found are to have (the advanced search's conditions, all
	 *         of them to hold), empty for none
	 */
	public Map<PropertyDescriptor, Object> getParameterValues()
	{
		return parameterValues;
	}

	public void setParameterValues(final Map<PropertyDescriptor, Object> parameterValues)
	{
		this.parameterValues = parameterValues == null ? Collections.<PropertyDescriptor, Object> emptyMap() : parameterValues;
	}

	/**
	 * @return groups of property values of which the items found are to match one group at least (each group's values
	 *         all), empty for none
	 */
	public List<Map<PropertyDescriptor, Object>> getParameterOrValues()
	{
		return parameterOrValues;
	}

	public void setParameterOrValues(final List<Map<PropertyDescriptor, Object>> parameterOrValues)
	{
		this.parameterOrValues = parameterOrValues == null ? Collections.<Map<PropertyDescriptor, Object>> emptyList()
				: parameterOrValues;
	}

	/**
	 * @return the context parameters of the search by their names (not to be changed)
	 */
	public Map<String, Object> getContextParameters()
	{
		return Collections.unmodifiableMap(contextParameters);
	}
}
