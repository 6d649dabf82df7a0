/*
 * Wraps a list of TableBlockDTO objects as a tableblocks root element for JAXB, each entry written
 * as a tableblock child.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of tableblocksList.
 *
 */
@XmlRootElement( name = "tableblocks" )
public class TableBlocksDTO extends AbstractCollectionDTO
{
    private List<TableBlockDTO> tableblocksList;

    public TableBlocksDTO()
    {
        // default constructor
    }

    public TableBlocksDTO(
            List<TableBlockDTO> tableblocksList)
    {
        this.tableblocksList = tableblocksList;
    }

    @XmlElement(name = "tableblock")
    public List<TableBlockDTO> getTableBlocks()
    {
        return tableblocksList;
    }

    /**
     * Swaps in the given list by reference, with nothing copied or validated. An empty list
     * marshals as a tableblocks element with no children.
     */
    public void setTableBlocks(
            List<TableBlockDTO> tableblocksList)
    {
        this.tableblocksList = tableblocksList;
    }
}
