package de.hybris.platform.integration.oms.ats.dataimport.batch;

import com.calvitro.oms.export.api.ats.AvailabilityToSellChanges;

import de.hybris.platform.acceleratorservices.dataimport.batch.BatchHeader;

/**
 * Extension of the BatchHeader to include AvailabilityToSell DTO's
 */
public class BatchAtsHeader extends BatchHeader
{
	/**
	 * This stays null until setAtsChanges is called. The transformer task treats a null or empty
	 * collection as nothing to import; the delete call task unmarks the changes up to their latest.
	 */
	private AvailabilityToSellChanges atsChanges;

	/**
	 * @return the atsChanges
	 */
	public AvailabilityToSellChanges getAtsChanges()
	{
		return atsChanges;
	}

	/**
	 * @param atsChanges
	 *           the atsChanges to set
	 */
	public void setAtsChanges(final AvailabilityToSellChanges atsChanges)
	{
		this.atsChanges = atsChanges;
	}
}
