package de.hybris.platform.integration.oms.ats.dataimport.batch;

import com.calvitro.oms.export.api.ats.AvailabilityToSellDTO;

import de.hybris.platform.acceleratorservices.dataimport.batch.BatchHeader;

import java.util.Collection;

/**
 * Extension of the BatchHeader to include AvailabilityToSell DTO's
 */
public class BatchAtsHeader extends BatchHeader
{
	/**
	 * This stays null until setAtsChanges is called. The transformer task treats a null or empty
	 * collection as nothing to import.
	 */
	private Collection<AvailabilityToSellDTO> atsChanges;

	/**
	 * @return the atsChanges
	 */
	public Collection<AvailabilityToSellDTO> getAtsChanges()
	{
		return atsChanges;
	}

	/**
	 * @param atsChanges
	 *           the atsChanges to set
	 */
	public void setAtsChanges(final Collection<AvailabilityToSellDTO> atsChanges)
	{
		this.atsChanges = atsChanges;
	}
}
