package de.hybris.platform.integration.oms.mapping.impl;

import com.calvitro.oms.domain.shipping.Shipment;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.integration.oms.mapping.OmsHybrisEnumMappingStrategy;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The consignment status of a shipment is the one that the mapping gives its status (null for a status it doesn't
 * map).
 */
public class OmsShipmentStatusMappingStrategy implements OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment>
{
	private Map<String, ConsignmentStatus> mapping;

	@Override
	public ConsignmentStatus getHybrisEnumFromDto(final Shipment shipment)
	{
		return getMapping().get(shipment.getStatus());
	}

	protected Map<String, ConsignmentStatus> getMapping()
	{
		return mapping;
	}

	@Required
	public void setMapping(final Map<String, ConsignmentStatus> mapping)
	{
		this.mapping = mapping;
	}
}
