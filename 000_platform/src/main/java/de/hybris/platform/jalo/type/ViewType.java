package de.hybris.platform.jalo.type;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


/**
 * The jalo item of the type ViewType: a type whose items are the rows of its query (a flexible search, see
 * {@link de.hybris.platform.jalo.flexiblesearch.FlexibleSearch}), not stored items. The query's parameters are the
 * view's attributes whose property <code>param</code> is true; its select list gives, in order, the values of the
 * other attributes, by their property <code>position</code>. Its other attributes are read and written by qualifier
 * through {@link de.hybris.platform.jalo.Item}.
 */
public class ViewType extends ComposedType
{
	/** The property of the query. */
	public static final String QUERY = "query";
	/** The property of a view attribute that makes it a parameter of the query. */
	public static final String PARAM = "param";
	/** The property of a view attribute that gives its place in the query's select list (or among the parameters). */
	public static final String POSITION = "position";

	/**
	 * @return the flexible search query whose rows the view's items are
	 */
	public String getQuery()
	{
		return (String) getProperty(QUERY);
	}

	public void setQuery(final String query)
	{
		remote().setProperty(QUERY, query);
	}

	/**
	 * @return the attributes of the query's select list, in its order
	 */
	public List<AttributeDescriptor> getColumns()
	{
		final List<AttributeDescriptor> columns = new ArrayList<>();
		for (final AttributeDescriptor descriptor : getAttributeDescriptorsIncludingPrivate())
		{
			if (!Boolean.TRUE.equals(descriptor.getProperty(PARAM)) && descriptor.getProperty(POSITION) != null)
			{
				columns.add(descriptor);
			}
		}
		columns.sort(Comparator.comparingInt(descriptor -> ((Number) descriptor.getProperty(POSITION)).intValue()));
		return columns;
	}
}
