/*
 * Wraps a list of PlaceholderTemplateDTO objects as the placeholdertemplates XML root, with each
 * entry written as a placeholdertemplate element and no inner wrapper. Its setter only swaps the
 * list reference and records nothing as modified.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "placeholdertemplates")
public class PlaceholderTemplatesDTO extends AbstractCollectionDTO
{

	private List<PlaceholderTemplateDTO> placeholdertemplatesList;


	/**
	 * Leaves the list null. JAXB needs this no-argument constructor to create the object when
	 * reading XML.
	 */
	public PlaceholderTemplatesDTO()
	{
		// empty
	}

	public PlaceholderTemplatesDTO(final List<PlaceholderTemplateDTO> placeholdertemplatesList)
	{
		this.placeholdertemplatesList = placeholdertemplatesList;
	}

	@XmlElement(name = "placeholdertemplate")
	public List<PlaceholderTemplateDTO> getPlaceholderTemplates()
	{
		return this.placeholdertemplatesList;
	}

	public void setPlaceholderTemplates(final List<PlaceholderTemplateDTO> placeholdertemplatesList)
	{
		this.placeholdertemplatesList = placeholdertemplatesList;
	}

}
