/*
 * Wraps a list of FenlenoClipboardCollectionDTO for XML transfer, under the root element
 * printcockpitclipboardcollections with one printcockpitclipboardcollection element per entry.
 */
package de.hybris.platform.printcockpit.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "printcockpitclipboardcollections")
public class FenlenoClipboardCollectionsDTO extends AbstractCollectionDTO
{
	private List<FenlenoClipboardCollectionDTO> printcockpitclipboardcollectionsList;


	/**
	 * Leaves the list null; JAXB uses a no-argument constructor when reading XML.
	 */
	public FenlenoClipboardCollectionsDTO()
	{}

	/**
	 * Keeps the caller's list reference itself, so later changes to that list show here.
	 */
	public FenlenoClipboardCollectionsDTO(final List<FenlenoClipboardCollectionDTO> printcockpitclipboardcollectionsList)
	{
		this.printcockpitclipboardcollectionsList = printcockpitclipboardcollectionsList;
	}

	@XmlElement(name = "printcockpitclipboardcollection")
	public List<FenlenoClipboardCollectionDTO> getFenlenoClipboardCollections()
	{
		return printcockpitclipboardcollectionsList;
	}

	public void setFenlenoClipboardCollections(final List<FenlenoClipboardCollectionDTO> printcockpitclipboardcollectionsList)
	{
		this.printcockpitclipboardcollectionsList = printcockpitclipboardcollectionsList;
	}

}
