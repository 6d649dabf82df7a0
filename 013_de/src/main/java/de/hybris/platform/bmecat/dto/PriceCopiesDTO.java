/*
 * Holds PriceCopyDTO objects for JAXB, which marshals them as a "pricecopies" root with one
 * "pricecopy" element per list entry.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="pricecopies")
public class PriceCopiesDTO extends AbstractCollectionDTO
{
	
	private List<PriceCopyDTO> pricecopiesList;
	
	
	public PriceCopiesDTO()
	{
		super();
	}
	
	
	/**
	 * Keeps the given list by reference. The no-argument constructor leaves it null until
	 * setPriceCopies is called.
	 */
	public PriceCopiesDTO(List<PriceCopyDTO> pricecopiesList)

	
	{
		this.pricecopiesList = pricecopiesList;
	}
	
	
	@XmlElement(name="pricecopy")

	
	public List<PriceCopyDTO> getPriceCopies()
	{
		return pricecopiesList;
	}

	
	public void setPriceCopies(List<PriceCopyDTO> pricecopiesList)

	
	{
		this.pricecopiesList = pricecopiesList;
	}
	
	

}
