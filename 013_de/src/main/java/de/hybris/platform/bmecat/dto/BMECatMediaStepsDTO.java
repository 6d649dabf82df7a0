/*
 * Wraps a list of BMECatMediaStepDTO objects so that JAXB can marshal them under the root element
 * bmecatmediasteps.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatmediasteps")
public class BMECatMediaStepsDTO extends AbstractCollectionDTO
{
	private List<BMECatMediaStepDTO> bmecatmediastepsList;

	public BMECatMediaStepsDTO()
	{
		// default constructor
	}

	public BMECatMediaStepsDTO(final List<BMECatMediaStepDTO> bmecatmediastepsList)
	{
		this.bmecatmediastepsList = bmecatmediastepsList;
	}

	/**
	 * Returns the stored list itself, uncopied; each entry becomes a bmecatmediastep element
	 * directly under the root, with no wrapper.
	 */
	@XmlElement(name = "bmecatmediastep")
	public List<BMECatMediaStepDTO> getBMECatMediaSteps()
	{
		return bmecatmediastepsList;
	}

	public void setBMECatMediaSteps(final List<BMECatMediaStepDTO> bmecatmediastepsList)
	{
		this.bmecatmediastepsList = bmecatmediastepsList;
	}
}
