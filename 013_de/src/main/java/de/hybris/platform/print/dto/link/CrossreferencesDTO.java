/*
 * Wraps a list of CrossreferenceDTO under root element crossreferences, one crossreference element
 * per entry; the list is kept by reference and stays null until set when the default constructor
 * is used.
 */
package de.hybris.platform.print.dto.link;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="crossreferences")
public class CrossreferencesDTO extends AbstractCollectionDTO
{
	private List<CrossreferenceDTO> crossreferencesList;

	public  CrossreferencesDTO()
	{
		// default constructor
	}

	public  CrossreferencesDTO(final List<CrossreferenceDTO> crossreferencesList)
	{
		this.crossreferencesList = crossreferencesList;
	}

	@XmlElement(name="crossreference")
	public List<CrossreferenceDTO> getCrossreferences()
	{
		return crossreferencesList;
	}


	public void setCrossreferences(final List<CrossreferenceDTO> crossreferencesList)
	{
		this.crossreferencesList = crossreferencesList;
	}

}
