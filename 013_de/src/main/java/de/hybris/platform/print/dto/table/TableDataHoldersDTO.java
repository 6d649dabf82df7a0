/*
 * Wraps a list of TableDataHolderDTO objects as a tabledataholders root element for JAXB, with one
 * tabledataholder child per entry. The list is held and returned by reference.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of tabledataholdersList.
 *
 */
@XmlRootElement( name = "tabledataholders" )
public class TableDataHoldersDTO extends AbstractCollectionDTO
{
    private List<TableDataHolderDTO> tabledataholdersList;

    public TableDataHoldersDTO()
    {
        // default constructor
    }

    public TableDataHoldersDTO(
            List<TableDataHolderDTO> tabledataholdersList)
    {
        this.tabledataholdersList = tabledataholdersList;
    }

    /**
     * The element name matches the root name of TableDataHolderDTO, so an entry reads the same
     * inside this wrapper as it does on its own.
     */
    @XmlElement(name = "tabledataholder")
    public List<TableDataHolderDTO> getTableDataHolders()
    {
        return tabledataholdersList;
    }

    public void setTableDataHolders(
            List<TableDataHolderDTO> tabledataholdersList)
    {
        this.tabledataholdersList = tabledataholdersList;
    }
}
