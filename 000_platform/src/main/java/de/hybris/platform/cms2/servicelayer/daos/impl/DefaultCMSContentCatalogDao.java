/*
 * Builds flexible search queries for content catalogs and for the items of a catalog version. Both
 * methods splice a caller-given name into the query text, so each first checks that the name
 * consists only of word characters and throws UnknownIdentifierException otherwise. The order
 * field is also looked up on the ContentCatalog type through the type service.
 */
package de.hybris.platform.cms2.servicelayer.daos.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSContentCatalogDao;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds content catalogs and CMS items through the flexible search service.
 */
public class DefaultCMSContentCatalogDao extends AbstractItemDao implements CMSContentCatalogDao
{
	/**
	 * Used only to check that the order field names an attribute of ContentCatalog.
	 */
	private TypeService typeService;

	@Override
	public Collection<ContentCatalogModel> findAllContentCatalogsOrderedBy(final String orderField)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("orderField", orderField);
		// the field goes into the query text, so it has to be a plain qualifier of the type
		if (!orderField.matches("\\w+"))
		{
			throw new UnknownIdentifierException("no attribute " + orderField + " of " + ContentCatalogModel._TYPECODE);
		}
		// The returned descriptor is ignored. The call serves to fail with
		// UnknownIdentifierException before the query runs when ContentCatalog has no such
		// attribute.
		typeService.getAttributeDescriptor(ContentCatalogModel._TYPECODE, orderField);
		// pk is the second sort key, so catalogs with equal values in the order field still come
		// back in a fixed order.
		return search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {" + ContentCatalogModel._TYPECODE + "} ORDER BY {" + orderField + "}, {pk}")).getResult();
	}

	@Override
	public boolean hasItemsOfType(final String typeCode, final CatalogVersionModel catalogVersion)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersion", catalogVersion);
		// Only the characters of the type code are checked here; unlike the order field, it is not
		// looked up in the type system.
		if (!typeCode.matches("\\w+"))
		{
			throw new UnknownIdentifierException("no type " + typeCode);
		}
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {pk} FROM {" + typeCode + "} WHERE {catalogVersion} = ?catalogVersion");
		query.addQueryParameter("catalogVersion", catalogVersion);
		// One row is enough to tell whether any item exists, so the search stops there.
		query.setCount(1);
		return !search(query).getResult().isEmpty();
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
