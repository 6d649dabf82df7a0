/*
 * Wraps a list of PublicationDTO objects under a <publications> root, with each entry written
 * directly as a <publication> child and no extra wrapper. JAXB uses the no-argument constructor
 * when unmarshalling.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "publications")
public class PublicationsDTO extends AbstractCollectionDTO
{
	private List<PublicationDTO> publicationsList;
	
	public PublicationsDTO()
	{
		
	}
	
	public PublicationsDTO(List<PublicationDTO> publicationsList)
	{
		this.publicationsList = publicationsList;
	}
	
	@XmlElement(name = "publication")
	public List<PublicationDTO> getPublications()
	{
		return publicationsList;
	}


	public void setPublications(List<PublicationDTO> publicationsList)
	{
		this.publicationsList = publicationsList;
	}
	
	
}
