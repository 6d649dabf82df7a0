/*
 * Wraps a list of AbstractTableDataHolderDTO under root element abstracttabledataholders, one
 * abstracttabledataholder element per entry.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="abstracttabledataholders")
public class AbstractTableDataHoldersDTO extends AbstractCollectionDTO
{
	/**
	 * The declared element type is the base class, so subclass instances such as AxisDataHolderDTO
	 * can sit in the list, though the XmlElement mapping names only abstracttabledataholder.
	 */
	private List<AbstractTableDataHolderDTO> abstracttabledataholdersList;

	public  AbstractTableDataHoldersDTO()
	{
		// default constructor
	}

	/**
	 * Stores the caller's list as is, without copying it.
	 */
	public  AbstractTableDataHoldersDTO(final List<AbstractTableDataHolderDTO> abstracttabledataholdersList)
	{
		this.abstracttabledataholdersList = abstracttabledataholdersList;
	}

	@XmlElement(name="abstracttabledataholder")
	public List<AbstractTableDataHolderDTO> getAbstractTableDataHolders()
	{
		return abstracttabledataholdersList;
	}


	public void setAbstractTableDataHolders(final List<AbstractTableDataHolderDTO> abstracttabledataholdersList)
	{
		this.abstracttabledataholdersList = abstracttabledataholdersList;
	}

}
