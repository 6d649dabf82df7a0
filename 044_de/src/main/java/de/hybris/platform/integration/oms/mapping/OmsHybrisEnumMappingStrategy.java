package de.hybris.platform.integration.oms.mapping;

import com.calvitro.commons.dto.Dto;

import de.hybris.platform.core.HybrisEnumValue;

/**
 * Interface describing the operation of converting a hybris {@link HybrisEnumValue} specialisation from a Dto.
 * 
 * @param <E>
 *           the hybris enumeration
 * @param <Source>
 *           the Dto to convert to a hybris enumeration
 */
public interface OmsHybrisEnumMappingStrategy<E extends HybrisEnumValue, Source extends Dto>
{
	/**
	 * Retrieves the Hybris Enum value corresponding to the Dto.
	 * 
	 * @param omsTypeObject
	 *           the dto
	 * @return the corresponding enumeration inside Hybris
	 */
	public E getHybrisEnumFromDto(Source omsTypeObject);
}
