package de.hybris.platform.warehousing.util.dao.impl;

import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The base of the warehousing DAOs that find an item by its code: a subclass gives the query, which takes the code as
 * the parameter <code>code</code>.
 *
 * @param <T>
 *           the model of the items found
 */
public abstract class AbstractWarehousingDao<T>
{
	private FlexibleSearchService flexibleSearchService;

	/**
	 * @return the query of the item by its code (the parameter <code>code</code>)
	 */
	protected abstract String getQuery();

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is no item of the code
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if there is more than one
	 */
	public T getByCode(final String code)
	{
		final List<T> result = getFlexibleSearchService()
				.<T> search(new FlexibleSearchQuery(getQuery(), Collections.singletonMap("code", code))).getResult();
		ServicesUtil.validateIfSingleResult(result, "no item of code " + code, "more than one item of code " + code);
		return result.get(0);
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
