package de.hybris.platform.servicelayer.search;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * A flexible search query of the service layer: the query text, its parameters by name (models and enumeration values
 * among them), the classes of the result columns (a model class for items, by default {@link ItemModel}), the page of
 * rows wanted and the user to search as.
 */
public class FlexibleSearchQuery
{
	private final String query;
	private final Map<String, Object> queryParameters = new LinkedHashMap<>();
	private List<Class> resultClassList = Collections.<Class> singletonList(ItemModel.class);
	private int start = 0;
	private int count = -1;
	private boolean needTotal = true;
	private boolean failOnUnknownFields = false;
	private UserModel user;
	private Collection<CatalogVersionModel> catalogVersions = Collections.emptyList();

	public FlexibleSearchQuery(final String query)
	{
		this.query = query;
	}

	public FlexibleSearchQuery(final String query, final Map<String, ? extends Object> queryParameters)
	{
		this(query);
		addQueryParameters(queryParameters);
	}

	public String getQuery()
	{
		return query;
	}

	/**
	 * @return the parameters by name
	 */
	public Map<String, Object> getQueryParameters()
	{
		return queryParameters;
	}

	/**
	 * Sets the value of the parameter <code>?name</code>.
	 */
	public void addQueryParameter(final String name, final Object value)
	{
		queryParameters.put(name, value);
	}

	public void addQueryParameters(final Map<String, ? extends Object> parameters)
	{
		if (parameters != null)
		{
			queryParameters.putAll(parameters);
		}
	}

	public List<Class> getResultClassList()
	{
		return resultClassList;
	}

	/**
	 * @param resultClassList
	 *           one class per selected column: a model or jalo item class for items (which come back as models), else
	 *           the class of the value (String, Integer, Long, Double, Boolean, Date, PK...); with several, each row is a
	 *           list
	 */
	public void setResultClassList(final List<Class> resultClassList)
	{
		this.resultClassList = resultClassList;
	}

	/**
	 * @return the index of the first row wanted, 0 for the first
	 */
	public int getStart()
	{
		return start;
	}

	public void setStart(final int start)
	{
		this.start = start;
	}

	/**
	 * @return the number of rows wanted, -1 for all
	 */
	public int getCount()
	{
		return count;
	}

	public void setCount(final int count)
	{
		this.count = count;
	}

	public boolean isNeedTotal()
	{
		return needTotal;
	}

	public void setNeedTotal(final boolean needTotal)
	{
		this.needTotal = needTotal;
	}

	public boolean isFailOnUnknownFields()
	{
		return failOnUnknownFields;
	}

	public void setFailOnUnknownFields(final boolean failOnUnknownFields)
	{
		this.failOnUnknownFields = failOnUnknownFields;
	}

	/**
	 * @return the user to search as, or null for the session's user
	 */
	public UserModel getUser()
	{
		return user;
	}

	public void setUser(final UserModel user)
	{
		this.user = user;
	}

	/**
	 * @return the catalog versions that the query is meant for (empty if none is named); the caller binds them as
	 *         parameters of the query
	 */
	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return catalogVersions;
	}

	public void setCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		this.catalogVersions = catalogVersions == null ? Collections.<CatalogVersionModel> emptyList() : catalogVersions;
	}

	@Override
	public String toString()
	{
		return query + " " + queryParameters;
	}
}
