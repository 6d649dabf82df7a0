/*
 * Wraps a list of CometFileDTO objects as a <cometfiles> XML document.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cometfiles")
public class CometFilesDTO extends AbstractCollectionDTO
{

	private List<CometFileDTO> cometfilesList;


	public CometFilesDTO()
	{
	}


	public CometFilesDTO(final List<CometFileDTO> cometfilesList)
	{
		this.cometfilesList = cometfilesList;
	}


	/**
	 * Entries appear as repeated <cometfile> children under the root, with no wrapper element.
	 */
	@XmlElement(name = "cometfile")
	public List<CometFileDTO> getCometFiles()
	{
		return cometfilesList;
	}

	public void setCometFiles(final List<CometFileDTO> cometfilesList)
	{
		this.cometfilesList = cometfilesList;
	}
}
