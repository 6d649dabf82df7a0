/*
 * Wraps a list of Category2ProductChangeDescriptorDTO objects so that JAXB can marshal them under
 * the root element category2productchangedescriptors.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "category2productchangedescriptors")
public class Category2ProductChangeDescriptorsDTO extends AbstractCollectionDTO
{
	/**
	 * Null until a list is given through the constructor or the setter; either way the caller's
	 * list is kept without copying.
	 */
	private List<Category2ProductChangeDescriptorDTO> category2productchangedescriptorsList;

	public Category2ProductChangeDescriptorsDTO()
	{
		// default constructor
	}

	public Category2ProductChangeDescriptorsDTO(final List<Category2ProductChangeDescriptorDTO> category2productchangedescriptorsList)
	{
		this.category2productchangedescriptorsList = category2productchangedescriptorsList;
	}

	/**
	 * Each entry is written as a repeated category2productchangedescriptor element directly under
	 * the root; an empty or null list leaves the root empty.
	 */
	@XmlElement(name = "category2productchangedescriptor")
	public List<Category2ProductChangeDescriptorDTO> getCategory2ProductChangeDescriptors()
	{
		return category2productchangedescriptorsList;
	}

	public void setCategory2ProductChangeDescriptors(final List<Category2ProductChangeDescriptorDTO> category2productchangedescriptorsList)
	{
		this.category2productchangedescriptorsList = category2productchangedescriptorsList;
	}
}
