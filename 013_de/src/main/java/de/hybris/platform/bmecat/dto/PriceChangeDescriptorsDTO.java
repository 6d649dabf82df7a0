/*
 * Wraps a list of PriceChangeDescriptorDTO objects for XML binding. JAXB writes them under a
 * "pricechangedescriptors" root, with one "pricechangedescriptor" element per entry, through the
 * annotated getter.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="pricechangedescriptors")
public class PriceChangeDescriptorsDTO extends AbstractCollectionDTO
{
	
	private List<PriceChangeDescriptorDTO> pricechangedescriptorsList;
	
	
	public PriceChangeDescriptorsDTO()
	{
		super();
	}
	
	
	public PriceChangeDescriptorsDTO(List<PriceChangeDescriptorDTO> pricechangedescriptorsList)

	
	{
		this.pricechangedescriptorsList = pricechangedescriptorsList;
	}
	
	
	/**
	 * The setter and the list constructor store the caller's list itself, not a copy, so later
	 * changes to that list appear in the marshalled output.
	 */
	@XmlElement(name="pricechangedescriptor")

	
	public List<PriceChangeDescriptorDTO> getPriceChangeDescriptors()
	{
		return pricechangedescriptorsList;
	}

	
	public void setPriceChangeDescriptors(List<PriceChangeDescriptorDTO> pricechangedescriptorsList)

	
	{
		this.pricechangedescriptorsList = pricechangedescriptorsList;
	}
	
	

}
