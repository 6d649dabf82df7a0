/*
 * Wraps a list of BMECatJobMediaDTO objects so that JAXB can marshal them under the root element
 * bmecatjobmedias.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatjobmedias")
public class BMECatJobMediasDTO extends AbstractCollectionDTO
{
	private List<BMECatJobMediaDTO> bmecatjobmediasList;

	public BMECatJobMediasDTO()
	{
		// default constructor
	}

	public BMECatJobMediasDTO(final List<BMECatJobMediaDTO> bmecatjobmediasList)
	{
		this.bmecatjobmediasList = bmecatjobmediasList;
	}

	/**
	 * Returns the stored list itself, not a copy; each entry is written as a bmecatjobmedia
	 * element directly under the root.
	 */
	@XmlElement(name = "bmecatjobmedia")
	public List<BMECatJobMediaDTO> getBMECatJobMedias()
	{
		return bmecatjobmediasList;
	}

	public void setBMECatJobMedias(final List<BMECatJobMediaDTO> bmecatjobmediasList)
	{
		this.bmecatjobmediasList = bmecatjobmediasList;
	}
}
