/*
 * Wraps a list of PublicationComponentDTO objects as the publicationcomponents XML root. Entries
 * may be subclass instances such as placements. The constructor and setter store the given
 * reference, and nothing is marked as modified.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "publicationcomponents")
public class PublicationComponentsDTO extends AbstractCollectionDTO
{

	private List<PublicationComponentDTO> publicationcomponentsList;


	public PublicationComponentsDTO()
	{
		// empty
	}

	public PublicationComponentsDTO(final List<PublicationComponentDTO> publicationcomponentsList)
	{
		this.publicationcomponentsList = publicationcomponentsList;
	}

	/**
	 * Each entry becomes a publicationcomponent element directly under the root, with no inner
	 * wrapper.
	 */
	@XmlElement(name = "publicationcomponent")
	public List<PublicationComponentDTO> getPublicationComponents()
	{
		return this.publicationcomponentsList;
	}

	public void setPublicationComponents(final List<PublicationComponentDTO> publicationcomponentsList)
	{
		this.publicationcomponentsList = publicationcomponentsList;
	}

}
