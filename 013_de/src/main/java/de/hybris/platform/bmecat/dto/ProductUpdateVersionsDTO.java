/*
 * Wraps ProductUpdateVersionDTO objects so that JAXB can write them as a "productupdateversions"
 * root with "productupdateversion" children.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="productupdateversions")
public class ProductUpdateVersionsDTO extends AbstractCollectionDTO
{
	
	private List<ProductUpdateVersionDTO> productupdateversionsList;
	
	
	public ProductUpdateVersionsDTO()
	{
		super();
	}
	
	
	public ProductUpdateVersionsDTO(List<ProductUpdateVersionDTO> productupdateversionsList)

	
	{
		this.productupdateversionsList = productupdateversionsList;
	}
	
	
	/**
	 * The getter carries the element name, so JAXB reads and writes the list through this
	 * property. The list object is the one that was passed in, not a copy.
	 */
	@XmlElement(name="productupdateversion")

	
	public List<ProductUpdateVersionDTO> getProductUpdateVersions()
	{
		return productupdateversionsList;
	}

	
	public void setProductUpdateVersions(List<ProductUpdateVersionDTO> productupdateversionsList)

	
	{
		this.productupdateversionsList = productupdateversionsList;
	}
	
	

}
