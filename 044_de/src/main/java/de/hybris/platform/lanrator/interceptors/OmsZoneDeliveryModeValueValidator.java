/*
 * Validate interceptor for OMS zone delivery mode values. Before a value is saved, its zones must
 * not map any country to more than one zone for its delivery mode, and the DAO lookup for the
 * value must return nothing but the value itself. Zone consistency is checked for the destination
 * zone and, when different, the origin zone. Uniqueness then comes from the DAO lookup, whose
 * result count decides whether to throw. Other model types pass through untouched.
 */
package de.hybris.platform.lanrator.interceptors;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeModel;
import de.hybris.platform.deliveryzone.model.ZoneModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;
import de.hybris.platform.lanrator.services.query.daos.OmsZoneDeliveryModeValueDao;
import de.hybris.platform.order.ZoneDeliveryModeService;
import de.hybris.platform.order.exceptions.DeliveryModeInterceptorException;
import de.hybris.platform.order.strategies.deliveryzone.ZDMVConsistencyStrategy;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class OmsZoneDeliveryModeValueValidator implements ValidateInterceptor
{

	/**
	 * Reports the countries that belong to more than one zone of a given set; used by
	 * checkForZoneConsistency.
	 */
	private ZDMVConsistencyStrategy zdmvConsistencyStrategy;

	private ZoneDeliveryModeService zoneDeliveryModeService;
	/**
	 * Looks up stored values that the DAO finds for the value being validated.
	 */
	private OmsZoneDeliveryModeValueDao omsZoneDeliveryModeValueDao;
	private static final Logger LOG = Logger.getLogger(OmsZoneDeliveryModeValueValidator.class.getName());

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof OmsZoneDeliveryModeValueModel)
		{
			final OmsZoneDeliveryModeValueModel omsZoneDeliveryModeValue = (OmsZoneDeliveryModeValueModel) model;
			final ZoneModel zone = omsZoneDeliveryModeValue.getZone();
			final ZoneModel fromZone = omsZoneDeliveryModeValue.getFromZone();

			// The destination zone is checked first, so an inconsistency there throws before the
			// origin zone is examined.
			checkForZoneConsistency(omsZoneDeliveryModeValue, zone);

			// Equal zones would repeat the identical check, so the origin zone is only checked
			// when it differs.
			if (!zone.equals(fromZone))
			{
				checkForZoneConsistency(omsZoneDeliveryModeValue, fromZone);
			}

			try
			{
				final Collection<OmsZoneDeliveryModeValueModel> deliveryModeValueModels = getOmsZoneDeliveryModeValueDao()
						.findDeliveryValues(omsZoneDeliveryModeValue);

				// More than one match fails regardless of which model is being validated.
				if (CollectionUtils.size(deliveryModeValueModels) > 1)
				{
					throwInterceptorException(omsZoneDeliveryModeValue, deliveryModeValueModels.size());
				} else if (CollectionUtils.size(deliveryModeValueModels) == 1)
					//case when finds correct interceptors values created automatically where the attributes have same value, but different pk
				{
					// A single match passes only when it is this same model, as when an existing
					// value is saved again; a different model found by the lookup counts as a
					// duplicate.
					final OmsZoneDeliveryModeValueModel omsZoneDeliveryModeValueModel = (OmsZoneDeliveryModeValueModel) CollectionUtils
							.get(deliveryModeValueModels, 0);

					if (!omsZoneDeliveryModeValueModel.equals(model))
					{
						throwInterceptorException(omsZoneDeliveryModeValueModel, deliveryModeValueModels.size());
					}
				}
			} catch (final UnknownIdentifierException ue)
			{
				// When the lookup raises UnknownIdentifierException, the case is logged and
				// validation succeeds.
				LOG.warn("No such OmsZoneDeliveryModeValueModel exists: " + ue.getMessage());
			}


		}

	}

	/**
	 * Checks for zone consistency and using {ZDMVConsistencySrategy} to get the countries which are mapped to more
	 * than one zone and throw interceptorException if they are mapped to more than one zone.
	 *
	 * @param omsZoneDeliveryModeValueModel the OmsZoneDeliveryModeValueModel
	 * @param zone                          the zone
	 * @throws DeliveryModeInterceptorException
	 */
	protected void checkForZoneConsistency(final OmsZoneDeliveryModeValueModel omsZoneDeliveryModeValueModel,
			final ZoneModel zone) throws DeliveryModeInterceptorException
	{
		// The zones already attached to this delivery mode, plus the zone under test, form the set
		// whose countries must not overlap.
		final ZoneDeliveryModeModel zoneDeliveryMode = omsZoneDeliveryModeValueModel.getDeliveryMode();
		final Collection<ZoneModel> existingZones = getZoneDeliveryModeService().getZonesForZoneDeliveryMode(zoneDeliveryMode);

		final Set<ZoneModel> zones = new HashSet<>(existingZones);
		// add returns false when the zone is already attached; the set is then unchanged and no
		// check is made. Example: a mode whose zone Europe holds DE and FR, tested against a new
		// zone holding DE, makes DE ambiguous and throws.
		if (zones.add(zone))
		{
			final Map<CountryModel, Set<ZoneModel>> ambiguous = zdmvConsistencyStrategy.getAmbiguousCountriesForZones(zones);

			if (!ambiguous.isEmpty())
			{
				throw new DeliveryModeInterceptorException(
						"Illegal value for [" + zoneDeliveryMode.getCode() + "] with zone [" + zone.getCode()
								+ "] - its countries [" + ambiguous.keySet() + "] would be mapped to more than one zone");
			}
		}
	}

	/**
	 * Throws InterceptorException for OmsZoneDeliveryModeValue which is not unique.
	 *
	 * @param omsZoneDeliveryModeValue the OmsZoneDeliveryModeValueModel
	 * @param size                     the size of deliveryModeValueModels collection
	 */
	protected void throwInterceptorException(final OmsZoneDeliveryModeValueModel omsZoneDeliveryModeValue, final int size)
			throws InterceptorException
	{
		// Always throws; the message lists the value's origin and destination zones, currency,
		// minimum, delivery mode and how many matches were found.
		throw new InterceptorException("OmsZoneDeliveryModeValue with [" + omsZoneDeliveryModeValue.getFromZone().getCode()
				+ "] as fromZone ," + "[" + omsZoneDeliveryModeValue.getZone().getCode() + "] as toZone ," + "["
				+ omsZoneDeliveryModeValue.getCurrency().getIsocode() + "] as currency, " + "[" + omsZoneDeliveryModeValue
				.getMinimum() + "]as minimum value and" + "[" + omsZoneDeliveryModeValue.getDeliveryMode().getCode()
				+ "] as zoneDeliveryMode is not unique," + size + " values found!");
	}

	protected ZDMVConsistencyStrategy getZdmvConsistencyStrategy()
	{
		return zdmvConsistencyStrategy;
	}

	@Required
	public void setZdmvConsistencyStrategy(final ZDMVConsistencyStrategy zdmvConsistencyStrategy)
	{
		this.zdmvConsistencyStrategy = zdmvConsistencyStrategy;
	}

	protected ZoneDeliveryModeService getZoneDeliveryModeService()
	{
		return zoneDeliveryModeService;
	}

	@Required
	public void setZoneDeliveryModeService(final ZoneDeliveryModeService zoneDeliveryModeService)
	{
		this.zoneDeliveryModeService = zoneDeliveryModeService;
	}

	protected OmsZoneDeliveryModeValueDao getOmsZoneDeliveryModeValueDao()
	{
		return omsZoneDeliveryModeValueDao;
	}

	@Required
	public void setOmsZoneDeliveryModeValueDao(final OmsZoneDeliveryModeValueDao omsZoneDeliveryModeValueDao)
	{
		this.omsZoneDeliveryModeValueDao = omsZoneDeliveryModeValueDao;
	}
}
