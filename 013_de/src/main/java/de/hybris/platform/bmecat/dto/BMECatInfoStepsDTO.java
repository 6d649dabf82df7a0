/*
 * Wraps a list of BMECatInfoStepDTO objects so that JAXB can marshal them under the root element
 * bmecatinfosteps.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatinfosteps")
public class BMECatInfoStepsDTO extends AbstractCollectionDTO
{
	private List<BMECatInfoStepDTO> bmecatinfostepsList;

	public BMECatInfoStepsDTO()
	{
		// default constructor
	}

	public BMECatInfoStepsDTO(final List<BMECatInfoStepDTO> bmecatinfostepsList)
	{
		this.bmecatinfostepsList = bmecatinfostepsList;
	}

	/**
	 * Returns the stored list itself, not a copy; each entry is marshalled as a repeated
	 * bmecatinfostep element under the root.
	 */
	@XmlElement(name = "bmecatinfostep")
	public List<BMECatInfoStepDTO> getBMECatInfoSteps()
	{
		return bmecatinfostepsList;
	}

	public void setBMECatInfoSteps(final List<BMECatInfoStepDTO> bmecatinfostepsList)
	{
		this.bmecatinfostepsList = bmecatinfostepsList;
	}
}
