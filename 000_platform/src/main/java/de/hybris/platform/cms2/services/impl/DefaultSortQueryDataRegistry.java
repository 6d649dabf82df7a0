/*
 * Holds every SortQueryData bean that Spring hands over when it sets the application context, and
 * answers lookups by scanning that list. A bean applies to a DAO when its type class is the DAO
 * class or a super type of it. Lookups take the first match, so when several beans match, the one
 * returned depends on the order in which the context lists them.
 */
package de.hybris.platform.cms2.services.impl;

import de.hybris.platform.cms2.services.SortQueryData;
import de.hybris.platform.cms2.services.SortQueryDataRegistry;
import de.hybris.platform.servicelayer.internal.dao.Dao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Keeps the {@link SortQueryData} beans of the application context; a DAO's sortings are those declared for its class
 * or one of its super classes.
 */
public class DefaultSortQueryDataRegistry implements SortQueryDataRegistry, ApplicationContextAware
{
	/**
	 * Empty until setApplicationContext runs, so lookups made before then find nothing.
	 */
	private List<SortQueryData> allSortQueryData = Collections.emptyList();

	@Override
	public Optional<SortQueryData> getSortQueryData(final Class<? extends Dao> daoClass, final String name)
	{
		// For example, a bean whose type class is AbstractItemDao applies to DefaultCMSPageDao,
		// which extends it, as well as to every other DAO built on that class.
		return allSortQueryData.stream().filter(data -> appliesTo(data, daoClass) && data.getSortCode().equals(name))
				.findFirst();
	}

	@Override
	public Optional<SortQueryData> getDefaultSortQueryData(final Class<? extends Dao> daoClass)
	{
		return allSortQueryData.stream().filter(data -> appliesTo(data, daoClass) && data.isDefaultSortQuery()).findFirst();
	}

	@Override
	public Collection<SortQueryData> getAllSortQueryData()
	{
		return Collections.unmodifiableList(allSortQueryData);
	}

	private static boolean appliesTo(final SortQueryData data, final Class<? extends Dao> daoClass)
	{
		// Beans without a type class never apply to any DAO.
		return data.getTypeClass() != null && data.getTypeClass().isAssignableFrom(daoClass);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		// Replaces any earlier list with a new list holding the context's current SortQueryData
		// beans.
		allSortQueryData = new ArrayList<>(applicationContext.getBeansOfType(SortQueryData.class).values());
	}
}
