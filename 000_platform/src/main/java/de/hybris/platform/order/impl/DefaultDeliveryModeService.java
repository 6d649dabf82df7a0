/*
 * Runs flexible search queries over the delivery mode type to return either every mode sorted by
 * code or the single mode with a given code.
 */
package de.hybris.platform.order.impl;

import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.order.DeliveryModeService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the delivery modes with the flexible search service.
 */
public class DefaultDeliveryModeService extends AbstractBusinessService implements DeliveryModeService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public Collection<DeliveryModeModel> getAllDeliveryModes()
	{
		// Sorting by code gives callers a stable, repeatable order.
		return getFlexibleSearchService()
				.<DeliveryModeModel> search("SELECT {pk} FROM {" + DeliveryModeModel._TYPECODE + "} ORDER BY {"
						+ DeliveryModeModel.CODE + "}")
				.getResult();
	}

	@Override
	public DeliveryModeModel getDeliveryModeForCode(final String code)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("code", code);
		// The code is bound as the parameter ?code rather than pasted into the query text.
		final List<DeliveryModeModel> modes = getFlexibleSearchService()
				.<DeliveryModeModel> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + DeliveryModeModel._TYPECODE + "} WHERE {"
						+ DeliveryModeModel.CODE + "} = ?code", Collections.singletonMap("code", code)))
				.getResult();
		// Fails with the first message when no mode has the code and with the second when several
		// do.
		ServicesUtil.validateIfSingleResult(modes, "no delivery mode " + code, "more than one delivery mode " + code);
		// Reached only once the check above has found exactly one mode.
		return modes.get(0);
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
