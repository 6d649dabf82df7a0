/*
 * Queries OmsZoneDeliveryModeValue entries. findOmsZoneDeliveryModeValue builds a FlexibleSearch
 * string step by step. It joins each value to its zone delivery mode, to the countries of its
 * destination and origin zones, and to the stores offering its delivery mode. It adds a filter for
 * each order attribute that is set, then returns the single best tier or throws
 * ModelNotFoundException. findDeliveryValues instead matches values against an example, attribute
 * by attribute, through an injected GenericDao.
 */
package de.hybris.platform.lanrator.services.query.daos.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeModel;
import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeValueModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;
import de.hybris.platform.lanrator.services.query.daos.OmsZoneDeliveryModeValueDao;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.internal.dao.GenericDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultOmsZoneDeliveryModeValueDao extends AbstractItemDao implements OmsZoneDeliveryModeValueDao
{
	/**
	 * Both relations serve as join tables: the query matches a zone to the source and a country to
	 * the target of the zone relation, and a store to the source and a delivery mode to the target
	 * of the store relation.
	 */
	private static final String ZONE_COUNTRY_RELATION = "ZoneCountryRelation";
	private static final String STORE_TO_DELIVERY_MODE_RELATION = "BaseStore2DeliveryModeRel";
	private GenericDao<OmsZoneDeliveryModeValueModel> omsZoneDeliveryModeValueGenericDao;

	@Override
	public OmsZoneDeliveryModeValueModel findOmsZoneDeliveryModeValue(final AbstractOrderModel abstractOrder,
			final DeliveryModeModel deliveryModeModel)
	{
		final Map<String, Object> params = new HashMap<String, Object>();
		final StringBuilder query = new StringBuilder("SELECT {val:").
				append(ZoneDeliveryModeValueModel.PK).append("}");
		query.append(" FROM { ").append(OmsZoneDeliveryModeValueModel._TYPECODE).append(" AS val");
		query.append(" JOIN ").append(ZoneDeliveryModeModel._TYPECODE).append(" AS zdm");
		query.append(" ON ").append("{val:").append(OmsZoneDeliveryModeValueModel.DELIVERYMODE).append("}=");
		query.append("{zdm:").append(ZoneDeliveryModeModel.PK).append("}");
		// The zone-country relation is joined twice under different aliases: z2c ties the value's
		// destination zone to the delivery country, and z2f ties its from-zone to the ship-from
		// country.
		query.append(" JOIN ").append(ZONE_COUNTRY_RELATION).append(" AS z2c").append(" ON ").append("{val:")
				.append(OmsZoneDeliveryModeValueModel.ZONE).append("}=");
		query.append("{z2c:").append("source}");
		query.append(" JOIN ").append(ZONE_COUNTRY_RELATION).append(" AS z2f").append(" ON ").append("{val:")
				.append(OmsZoneDeliveryModeValueModel.FROMZONE).append("}=");
		query.append("{z2f:").append("source}");
		// As an inner join this keeps only values whose delivery mode belongs to at least one
		// store, even when the order has no store and the store filter below is skipped.
		query.append(" JOIN ").append(STORE_TO_DELIVERY_MODE_RELATION).append(" AS s2d").append(" ON ").append("{val:")
				.append(OmsZoneDeliveryModeValueModel.DELIVERYMODE).append("}=");
		query.append("{s2d:").append("target}");

		// WHERE 1=1 lets every following optional filter begin with AND, whichever of them are
		// added.
		query.append(" } WHERE 1=1");
		// Each optional filter is added only when its order attribute is non-null, so a missing
		// attribute widens the search instead of matching null.
		if (abstractOrder.getCurrency() != null)
		{
			query.append(" AND {val:").append(OmsZoneDeliveryModeValueModel.CURRENCY).append("}=?currency");
			params.put("currency", abstractOrder.getCurrency());
		}

		if (abstractOrder.getDeliveryAddress() != null)
		{
			query.append(" AND {z2c:").append("target}=?deliveryCountry");
			params.put("deliveryCountry", abstractOrder.getDeliveryAddress().getCountry());
		}

		if (abstractOrder.getDeliveryFromAddress() != null)
		{
			query.append(" AND {z2f:").append("target}=?shipFromCountry");
			params.put("shipFromCountry", abstractOrder.getDeliveryFromAddress().getCountry());
		}

		if (abstractOrder.getStore() != null)
		{
			query.append(" AND {s2d:").append("source}=?store");
			params.put("store", abstractOrder.getStore());
		}

		if (deliveryModeModel != null)
		{
			query.append(" AND {val:").append(OmsZoneDeliveryModeValueModel.DELIVERYMODE).append("}=?deliveryMode");
			params.put("deliveryMode", deliveryModeModel);
		}

		if (abstractOrder.getNet() != null)
		{
			query.append(" AND {zdm:").append(ZoneDeliveryModeModel.NET).append("}=?net");
			params.put("net", abstractOrder.getNet());
		}
		// The active and minimum filters are always added. Sorting by minimum in descending order
		// with a page of one row picks the highest tier not above the subtotal, e.g. tiers 0, 50
		// and 100 with subtotal 75 keep 0 and 50 and return the 50 tier.
		query.append(" AND {zdm:").append(ZoneDeliveryModeModel.ACTIVE).append("}=?active");
		query.append(" AND {val:").append(OmsZoneDeliveryModeValueModel.MINIMUM).append("} <= ?amount");
		query.append(" ORDER BY {val:").append(OmsZoneDeliveryModeValueModel.MINIMUM).append("} DESC");
		params.put("active", Boolean.TRUE);
		params.put("amount", abstractOrder.getSubtotal());

		final FlexibleSearchQuery fsq = new FlexibleSearchQuery(query.toString(), params);
		// Start 0, count 1 and no total count limit the search to fetching just the first row.
		fsq.setStart(0);
		fsq.setCount(1);
		fsq.setNeedTotal(false);
		final SearchResult<OmsZoneDeliveryModeValueModel> searchResult = getFlexibleSearchService().search(fsq);
		// A null or empty result ends in ModelNotFoundException, never in null, which
		// DefaultOmsDeliveryService catches to fall back to its inherited cost.
		if (searchResult != null)
		{
			final List<OmsZoneDeliveryModeValueModel> result = searchResult.getResult();
			if (CollectionUtils.isNotEmpty(result))
			{
				return result.get(0);
			}
		}
		throw new ModelNotFoundException("No result for the given query");
	}

	@Override
	public Collection<OmsZoneDeliveryModeValueModel> findDeliveryValues(final OmsZoneDeliveryModeValueModel omsZoneDeliveryModeValueModel)
	{
		final Map<String, Object> params = new HashMap<String, Object>();

		// The example's fromZone, zone, currency, minimum and delivery mode become the search
		// parameters, and its other attributes are ignored; a null example fails on the first
		// getter.
		params.put("fromZone", omsZoneDeliveryModeValueModel.getFromZone());
		params.put("zone", omsZoneDeliveryModeValueModel.getZone());
		params.put("currency", omsZoneDeliveryModeValueModel.getCurrency());
		params.put("minimum", omsZoneDeliveryModeValueModel.getMinimum());
		params.put("deliveryMode", omsZoneDeliveryModeValueModel.getDeliveryMode());

		return getOmsZoneDeliveryModeValueGenericDao().find(params);
	}


	protected GenericDao<OmsZoneDeliveryModeValueModel> getOmsZoneDeliveryModeValueGenericDao()
	{
		return omsZoneDeliveryModeValueGenericDao;
	}

	@Required
	public void setOmsZoneDeliveryModeValueGenericDao(final GenericDao<OmsZoneDeliveryModeValueModel> omsZoneDeliveryModeValueGenericDao)
	{
		this.omsZoneDeliveryModeValueGenericDao = omsZoneDeliveryModeValueGenericDao;
	}

}
