/*
 * Wraps a list of order DTOs so a whole collection marshals as one "amazonorders" XML document,
 * with each entry written as an "amazonorder" element through the annotated getter.
 */
package de.daltelor.amazon.core.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "amazonorders")
public class AmazonOrdersDTO extends AbstractCollectionDTO
{
	private List<AmazonOrderDTO> amazonordersList;
	
	/**
	 * Left empty so JAXB can create the object before filling it; the list stays null until
	 * setAmazonOrders is called.
	 */
	public AmazonOrdersDTO()
	{
		
	}
	
	public AmazonOrdersDTO(final List<AmazonOrderDTO> objList)
	{
		this.amazonordersList = objList;
	}
	
	@XmlElement(name = "amazonorder")
	public List<AmazonOrderDTO> getAmazonOrders()
	{
		return amazonordersList;
	}
	
	public void setAmazonOrders(final List<AmazonOrderDTO> objList)
	{
		this.amazonordersList = objList;
	}
}
