/*
 * Flattens one availability DTO into import rows. Each quantity entry becomes one map added to the
 * caller's list if its ATS id matches importAtsId, ignoring case, and it has a location id. Other
 * entries are skipped, so a DTO can add zero rows.
 */
package de.hybris.platform.integration.oms.ats.dataimport.populator;

import com.calvitro.oms.export.api.ats.AvailabilityToSellDTO;
import com.calvitro.oms.export.api.ats.AvailabilityToSellQuantityDTO;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * This is the populator for the AvailabilityToSellDTO to the Impex Converter
 */
public class AtsImportPopulator implements Populator<AvailabilityToSellDTO, List<Map<Integer, String>>>
{
	/**
	 * Compared with each quantity's ATS id through equalsIgnoreCase, so it must be set before
	 * populate runs.
	 */
	private String importAtsId;

	@Override
	public void populate(final AvailabilityToSellDTO availabilityToSellDTO, final List<Map<Integer, String>> maps)
			throws ConversionException
	{
		final String skuId = availabilityToSellDTO.getSku();
		for (final AvailabilityToSellQuantityDTO aloQDTO : availabilityToSellDTO.getQuantities())
		{
			if (getImportAtsId().equalsIgnoreCase(aloQDTO.getAtsId()) && aloQDTO.getLocationId() != null)
			{
				// Each key is map.size() before the put, so the SKU gets 0, the location id 1 and
				// the quantity 2; SKU "A1" at location "W1" with quantity 7 gives {0="A1", 1="W1",
				// 2="7"}.
				final Map<Integer, String> map = new HashMap<Integer, String>();
				map.put(Integer.valueOf(map.size()), skuId);
				map.put(Integer.valueOf(map.size()), aloQDTO.getLocationId());
				map.put(Integer.valueOf(map.size()), String.valueOf(aloQDTO.getQuantity()));
				maps.add(map);
			}
		}
	}

	/**
	 * @return the importAtsId
	 */
	public String getImportAtsId()
	{
		return importAtsId;
	}

	/**
	 * @param importAtsId
	 *           the importAtsId to set
	 */
	@Required
	public void setImportAtsId(final String importAtsId)
	{
		this.importAtsId = importAtsId;
	}

}
