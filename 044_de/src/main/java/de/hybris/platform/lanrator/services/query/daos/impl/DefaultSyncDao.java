package de.hybris.platform.lanrator.services.query.daos.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.lanrator.services.query.daos.SyncDao;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.dao.GenericDao;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the one item of a type whose attribute has the value.
 */
public class DefaultSyncDao<M extends ItemModel> implements SyncDao<M>
{
	private GenericDao<M> genericDao;

	/**
	 * @param attribute
	 *           the qualifier of the attribute that identifies the items (such as an order's code)
	 * @throws UnknownIdentifierException
	 *            if no item has the value
	 * @throws AmbiguousIdentifierException
	 *            if several have it
	 */
	@Override
	public M findById(final String attribute, final Object value)
	{
		final List<M> found = getGenericDao().find(Collections.singletonMap(attribute, value));
		if (found.isEmpty())
		{
			throw new UnknownIdentifierException("no item with " + attribute + " " + value);
		}
		if (found.size() > 1)
		{
			throw new AmbiguousIdentifierException(found.size() + " items with " + attribute + " " + value);
		}
		return found.get(0);
	}

	protected GenericDao<M> getGenericDao()
	{
		return genericDao;
	}

	@Required
	public void setGenericDao(final GenericDao<M> genericDao)
	{
		this.genericDao = genericDao;
	}
}
