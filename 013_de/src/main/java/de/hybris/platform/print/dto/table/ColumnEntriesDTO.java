/*
 * Holds a list of ColumnEntryDTO objects so JAXB can marshal it as a columnentries root element
 * with one columnentry child per entry.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of columnentriesList.
 *
 */
@XmlRootElement( name = "columnentries" )
public class ColumnEntriesDTO extends AbstractCollectionDTO
{
    private List<ColumnEntryDTO> columnentriesList;

    public ColumnEntriesDTO()
    {
        // default constructor
    }

    /**
     * Stores the given list by reference, not as a copy. Unlike the item DTOs, neither this
     * constructor nor the setter marks a modified property.
     */
    public ColumnEntriesDTO(
            List<ColumnEntryDTO> columnentriesList)
    {
        this.columnentriesList = columnentriesList;
    }

    @XmlElement(name = "columnentry")
    public List<ColumnEntryDTO> getColumnEntries()
    {
        return columnentriesList;
    }

    public void setColumnEntries(
            List<ColumnEntryDTO> columnentriesList)
    {
        this.columnentriesList = columnentriesList;
    }
}
