/*
 * Holds a list of SortConfigDTO objects for JAXB as a sortconfigs root element with one sortconfig
 * child per entry.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of sortconfigsList.
 *
 */
@XmlRootElement( name = "sortconfigs" )
public class SortConfigsDTO extends AbstractCollectionDTO
{
    private List<SortConfigDTO> sortconfigsList;

    public SortConfigsDTO()
    {
        // default constructor
    }

    public SortConfigsDTO(
            List<SortConfigDTO> sortconfigsList)
    {
        this.sortconfigsList = sortconfigsList;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this DTO
     * directly, without any modified property being recorded.
     */
    @XmlElement(name = "sortconfig")
    public List<SortConfigDTO> getSortConfigs()
    {
        return sortconfigsList;
    }

    public void setSortConfigs(
            List<SortConfigDTO> sortconfigsList)
    {
        this.sortconfigsList = sortconfigsList;
    }
}
