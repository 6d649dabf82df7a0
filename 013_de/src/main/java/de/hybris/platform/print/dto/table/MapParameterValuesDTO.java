/*
 * Wraps a list of MapParameterValueDTO items as a mapparametervalues root element for JAXB, each
 * item marshalled as a mapparametervalue child.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of mapparametervaluesList.
 *
 */
@XmlRootElement( name = "mapparametervalues" )
public class MapParameterValuesDTO extends AbstractCollectionDTO
{
    private List<MapParameterValueDTO> mapparametervaluesList;

    public MapParameterValuesDTO()
    {
        // default constructor
    }

    public MapParameterValuesDTO(
            List<MapParameterValueDTO> mapparametervaluesList)
    {
        this.mapparametervaluesList = mapparametervaluesList;
    }

    @XmlElement(name = "mapparametervalue")
    public List<MapParameterValueDTO> getMapParameterValues()
    {
        return mapparametervaluesList;
    }

    /**
     * Replaces the held reference with the given list, null included. Nothing is copied, and
     * unlike the item DTO setters, no modified property is recorded.
     */
    public void setMapParameterValues(
            List<MapParameterValueDTO> mapparametervaluesList)
    {
        this.mapparametervaluesList = mapparametervaluesList;
    }
}
