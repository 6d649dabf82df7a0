/*
 * Wraps a list of CellDataHolderDTO under root element celldataholders, one celldataholder element
 * per entry; the list is kept by reference, may be null, and replacing it marks nothing in a
 * modified-properties set.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="celldataholders")
public class CellDataHoldersDTO extends AbstractCollectionDTO
{
	private List<CellDataHolderDTO> celldataholdersList;

	public  CellDataHoldersDTO()
	{
		// default constructor
	}

	public  CellDataHoldersDTO(final List<CellDataHolderDTO> celldataholdersList)
	{
		this.celldataholdersList = celldataholdersList;
	}

	@XmlElement(name="celldataholder")
	public List<CellDataHolderDTO> getCellDataHolders()
	{
		return celldataholdersList;
	}


	public void setCellDataHolders(final List<CellDataHolderDTO> celldataholdersList)
	{
		this.celldataholdersList = celldataholdersList;
	}

}
