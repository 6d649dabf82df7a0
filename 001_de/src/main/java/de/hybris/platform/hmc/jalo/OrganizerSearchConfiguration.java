package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.CaseInsensitiveMap;

/**
 * Class for configuring organizer searches
 */
public class OrganizerSearchConfiguration
{

	private final String searchName;
	private Map fields;
	// the default pagination configuration values that will be used if the method setRange(int int) is not called
	private int start = 0;
	/**
	 * Together with start 0, this is the default range that applies until setRange() is called.
	 */
	private int count = -1;

	/**
	 * Empty constructor
	 */
	public OrganizerSearchConfiguration()
	{
		this(null);
	}

	/**
	 * Constructor
	 * 
	 * @param searchName
	 *           the name of the search
	 */
	public OrganizerSearchConfiguration(final String searchName)
	{
		this.searchName = searchName;
	}

	/**
	 * Method for setting the paginations configuration
	 * 
	 * @param start
	 *           zero based start index
	 * @param count
	 *           the maximum number of results
	 */
	public void setRange(final int start, final int count)
	{
		this.start = start;
		this.count = count;
	}

	/**
	 * Method used for adding a search field to the search
	 * 
	 * @param fieldName
	 *           the fields name
	 * @param operator
	 *           the operator to be used
	 * @param value
	 *           the value to be searched
	 */

	public void addSearchField(final String fieldName, final String operator, final Object value)
	{
		if (fields == null)
		{
			// The map is created on the first add. Keys ignore case, so "Code" and "code" name the
			// same field. Adding a name again replaces both its operator and its value.
			fields = new CaseInsensitiveMap();
		}
		// Each entry is a two-element array: index 0 is the operator and index 1 is the value.
		// Both getters depend on this layout.
		fields.put(fieldName, new Object[]
		{ operator, value });
	}

	/**
	 * Method for retrieving the names of all search fields
	 * 
	 * @return an unmodifiable set of the search field names
	 */
	public Set getSearchFieldNames()
	{
		// Returns an empty set before any field is added. Callers cannot add fields through the
		// returned set.
		return fields != null ? Collections.unmodifiableSet(fields.keySet()) : Collections.EMPTY_SET;
	}

	/**
	 * Method for retrieving the search operator of a given field
	 * 
	 * @param fieldName
	 *           the name of the field
	 * @return the operator of the search field with the given name
	 * @throws JaloInvalidParameterException
	 *            if the field does not exist in this configuration
	 */

	public String getOperator(final String fieldName) throws JaloInvalidParameterException
	{

		// An unknown name, or a configuration with no fields yet, throws an exception that lists
		// the known names.
		if (fields != null && fields.containsKey(fieldName))
		{
			return (String) ((Object[]) fields.get(fieldName))[0];
		}
		else
		{
			throw new JaloInvalidParameterException("no such field '" + fieldName + "' ( got " + getSearchFieldNames() + ")", 0);
		}

	}

	/**
	 * Method for retrieving the value of a given field
	 * 
	 * @param fieldName
	 *           the name of the field
	 * @return the value of a given field
	 */

	public Object getValue(final String fieldName)
	{

		// A field added with a null value returns null here rather than throwing.
		if (fields != null && fields.containsKey(fieldName))
		{
			return ((Object[]) fields.get(fieldName))[1];
		}
		else
		{
			throw new JaloInvalidParameterException("no such field '" + fieldName + "' ( got " + getSearchFieldNames() + ")", 0);
		}
	}

}
