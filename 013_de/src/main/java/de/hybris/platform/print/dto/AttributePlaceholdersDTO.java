/*
 * Wraps a list of AttributePlaceholderDTO for XML, under root element attributeplaceholders with
 * one attributeplaceholder element per entry. The list is held by reference as given.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "attributeplaceholders")
public class AttributePlaceholdersDTO extends AbstractCollectionDTO {

	private List<AttributePlaceholderDTO> attributeplaceholdersList;

	/**
	 * JAXB uses this constructor when reading XML; the list remains null until the setter or
	 * unmarshalling fills it.
	 */
	public AttributePlaceholdersDTO() {
		//empty public constructor
	}

	public AttributePlaceholdersDTO(List<AttributePlaceholderDTO> _attributeplaceholders) {
		attributeplaceholdersList = _attributeplaceholders;
	}

	@XmlElement(name = "attributeplaceholder")
	public List<AttributePlaceholderDTO> getAttributePlaceholders() {
		return this.attributeplaceholdersList;
	}

	/**
	 * Unlike the item DTOs, this setter records nothing in modifiedPropsSet; it only replaces the
	 * reference.
	 */
	public void setAttributePlaceholders(List<AttributePlaceholderDTO> _attributeplaceholdersList) {
		this.attributeplaceholdersList = _attributeplaceholdersList;
	}
}
