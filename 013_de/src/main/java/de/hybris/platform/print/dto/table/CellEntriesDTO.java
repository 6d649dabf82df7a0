/*
 * Wraps a list of CellEntryDTO under root element cellentries with one cellentry element per
 * entry, holding the caller's list reference as given.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="cellentries")
public class CellEntriesDTO extends AbstractCollectionDTO
{
	private List<CellEntryDTO> cellentriesList;

	public  CellEntriesDTO()
	{
		// default constructor
	}

	public  CellEntriesDTO(final List<CellEntryDTO> cellentriesList)
	{
		this.cellentriesList = cellentriesList;
	}

	/**
	 * This collection writes cellentry, whereas AxisEntryDTO writes its cells as cellEntry inside
	 * a cells wrapper.
	 */
	@XmlElement(name="cellentry")
	public List<CellEntryDTO> getCellEntries()
	{
		return cellentriesList;
	}


	public void setCellEntries(final List<CellEntryDTO> cellentriesList)
	{
		this.cellentriesList = cellentriesList;
	}

}
