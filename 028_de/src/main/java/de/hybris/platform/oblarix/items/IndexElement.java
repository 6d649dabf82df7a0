/*
 * Holds the indexing setup for one composed type: the properties and dimensions whose values are
 * resolved from items, plus one query and one user for each IndexOperation. Callers fill it
 * through the add and set methods, then read it through read-only views. getMappings joins
 * properties and dimensions into a single list of Resolvable entries.
 */
package de.hybris.platform.oblarix.items;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class IndexElement
{

	private ComposedTypeModel type;
	private String baselineQuery;
	private UserModel baselineQueryUser;

	private String updateQuery;
	private UserModel updateQueryUser;

	private String deleteQuery;
	private UserModel deleteQueryUser;


	/**
	 * Both sets drop duplicates by the element's equals, so adding the same mapping twice keeps
	 * one entry, and their iteration order is not fixed.
	 */
	private final Set<Property> properties = new HashSet<Property>();
	private final Set<Dimension> dimensions = new HashSet<Dimension>();

	public void addProperty(final Property propertyDim)
	{
		properties.add(propertyDim);
	}

	public void addDimension(final Dimension dimensionProp)
	{
		dimensions.add(dimensionProp);
	}


	public void setType(final ComposedTypeModel type)
	{
		this.type = type;
	}

	public Set<Dimension> getDimensions()
	{
		return Collections.unmodifiableSet(dimensions);
	}

	public Set<Property> getProperties()
	{
		return Collections.unmodifiableSet(properties);
	}

	/**
	 * Builds a new list on each call, properties first and then dimensions, so a list already
	 * returned does not see later adds.
	 */
	public List<Resolvable> getMappings()
	{
		final List<Resolvable> rvs = new ArrayList<>();
		rvs.addAll(properties);
		rvs.addAll(dimensions);

		return Collections.unmodifiableList(rvs);
	}

	/**
	 * Maps BASELINE, PARTIAL and DELETE to their own query field, and a query that was never set
	 * comes back as null.
	 */
	public String getQuery(final IndexOperation indexOperation)
	{
		switch (indexOperation)
		{
			case BASELINE:
				return baselineQuery;
			case PARTIAL:
				return updateQuery;
			case DELETE:
				return deleteQuery;

			// Reached only if IndexOperation gains a constant without a case here; getUser follows
			// the same rule.
			default:
				throw new IllegalArgumentException("Wrong operation: " + indexOperation);
		}
	}

	public UserModel getUser(final IndexOperation indexOperation)
	{
		switch (indexOperation)
		{
			case BASELINE:
				return baselineQueryUser;
			case PARTIAL:
				return updateQueryUser;
			case DELETE:
				return deleteQueryUser;

			default:
				throw new IllegalArgumentException("Wrong operation: " + indexOperation);
		}
	}

	public void setBaselineQuery(final String baselineQuery)
	{
		this.baselineQuery = baselineQuery;
	}

	public void setBaselineQueryUser(final UserModel baselineQueryUser)
	{
		this.baselineQueryUser = baselineQueryUser;
	}

	public void setUpdateQuery(final String updateQuery)
	{
		this.updateQuery = updateQuery;
	}

	public void setUpdateQueryUser(final UserModel updateQueryUser)
	{
		this.updateQueryUser = updateQueryUser;
	}

	public void setDeleteQuery(final String deleteQuery)
	{
		this.deleteQuery = deleteQuery;
	}

	public void setDeleteQueryUser(final UserModel deleteQueryUser)
	{
		this.deleteQueryUser = deleteQueryUser;
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * setType must be called first, or this throws a NullPointerException.
	 */
	public String getTypecode()
	{
		return type.getCode();
	}
}
