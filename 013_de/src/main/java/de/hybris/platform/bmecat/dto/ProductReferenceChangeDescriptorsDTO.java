/*
 * Groups ProductReferenceChangeDescriptorDTO objects for JAXB under a
 * "productreferencechangedescriptors" root. Each entry is written as a
 * "productreferencechangedescriptor" element by way of the getter annotation.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="productreferencechangedescriptors")
public class ProductReferenceChangeDescriptorsDTO extends AbstractCollectionDTO
{
	
	private List<ProductReferenceChangeDescriptorDTO> productreferencechangedescriptorsList;
	
	
	public ProductReferenceChangeDescriptorsDTO()
	{
		super();
	}
	
	
	/**
	 * Stores the given list without copying it. Passing null, or using the no-argument
	 * constructor, leaves the wrapper with no entries to marshal.
	 */
	public ProductReferenceChangeDescriptorsDTO(List<ProductReferenceChangeDescriptorDTO> productreferencechangedescriptorsList)

	
	{
		this.productreferencechangedescriptorsList = productreferencechangedescriptorsList;
	}
	
	
	@XmlElement(name="productreferencechangedescriptor")

	
	public List<ProductReferenceChangeDescriptorDTO> getProductReferenceChangeDescriptors()
	{
		return productreferencechangedescriptorsList;
	}

	
	/**
	 * Replaces the whole list reference; the new entries are not merged with the previous list.
	 */
	public void setProductReferenceChangeDescriptors(List<ProductReferenceChangeDescriptorDTO> productreferencechangedescriptorsList)

	
	{
		this.productreferencechangedescriptorsList = productreferencechangedescriptorsList;
	}
	
	

}
