/*
 * Holds a list of RowEntryDTO objects for JAXB as a rowentries root element, each entry written as
 * a rowentry child. The constructor, getter and setter pass the same list reference through
 * without copying it.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of rowentriesList.
 *
 */
@XmlRootElement( name = "rowentries" )
public class RowEntriesDTO extends AbstractCollectionDTO
{
    /**
     * Null after the no-argument constructor until a list is set.
     */
    private List<RowEntryDTO> rowentriesList;

    public RowEntriesDTO()
    {
        // default constructor
    }

    public RowEntriesDTO(
            List<RowEntryDTO> rowentriesList)
    {
        this.rowentriesList = rowentriesList;
    }

    @XmlElement(name = "rowentry")
    public List<RowEntryDTO> getRowEntries()
    {
        return rowentriesList;
    }

    public void setRowEntries(
            List<RowEntryDTO> rowentriesList)
    {
        this.rowentriesList = rowentriesList;
    }
}
