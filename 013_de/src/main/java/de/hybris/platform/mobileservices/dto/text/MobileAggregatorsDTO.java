/*
 * Wraps a list of MobileAggregatorDTO under a mobileaggregators XML root, and each entry is
 * written as a repeated mobileaggregator element.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection of mobileAggregatorDTO.
 * 
 */
@XmlRootElement(name = "mobileaggregators")
public class MobileAggregatorsDTO extends AbstractCollectionDTO
{
	private List<MobileAggregatorDTO> mobileaggregatorsList;

	/**
	 * Leaves the list null; JAXB uses this constructor when unmarshalling.
	 */
	public MobileAggregatorsDTO()
	{
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes the caller makes show
	 * through getMobileAggregators.
	 */
	public MobileAggregatorsDTO(final List<MobileAggregatorDTO> mobileaggregatorsList)
	{
		this.mobileaggregatorsList = mobileaggregatorsList;
	}

	@XmlElement(name = "mobileaggregator")
	public List<MobileAggregatorDTO> getMobileAggregators()
	{
		return mobileaggregatorsList;
	}

	public void setMobileAggregators(final List<MobileAggregatorDTO> mobileaggregatorsList)
	{
		this.mobileaggregatorsList = mobileaggregatorsList;
	}

}
