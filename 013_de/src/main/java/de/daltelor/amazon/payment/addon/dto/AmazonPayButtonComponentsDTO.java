/*
 * Holds a list of pay button component DTOs for marshalling a collection under one root element.
 * Each entry is written as its own amazonpaybuttoncomponent element, repeated without a wrapper.
 */
package de.daltelor.amazon.payment.addon.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "amazonpaybuttoncomponents")
public class AmazonPayButtonComponentsDTO extends AbstractCollectionDTO
{
	/**
	 * Null until a list is passed in, and the getter hands back exactly that reference.
	 */
	private List<AmazonPayButtonComponentDTO> amazonpaybuttoncomponentsList;
	
	public AmazonPayButtonComponentsDTO()
	{
		// default constructor
	}
	
	public AmazonPayButtonComponentsDTO(List<AmazonPayButtonComponentDTO> amazonpaybuttoncomponentsList)
	{
		// No copy is made: the stored list is the caller's own, shared from then on.
		this.amazonpaybuttoncomponentsList = amazonpaybuttoncomponentsList;
	}
	
	@XmlElement(name = "amazonpaybuttoncomponent")
	public List<AmazonPayButtonComponentDTO> getAmazonPayButtonComponents()
	{
		return this.amazonpaybuttoncomponentsList;
	}
	
	public void setAmazonPayButtonComponents(final List<AmazonPayButtonComponentDTO> amazonpaybuttoncomponentsList)
	{
		this.amazonpaybuttoncomponentsList = amazonpaybuttoncomponentsList;
	}
}
