/*
 * Wraps a list of ParameterValueDTO items as a parametervalues root element for JAXB, with one
 * parametervalue child per item. The getter returns the stored list itself.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of parametervaluesList.
 *
 */
@XmlRootElement( name = "parametervalues" )
public class ParameterValuesDTO extends AbstractCollectionDTO
{
    private List<ParameterValueDTO> parametervaluesList;

    public ParameterValuesDTO()
    {
        // default constructor
    }

    public ParameterValuesDTO(
            List<ParameterValueDTO> parametervaluesList)
    {
        this.parametervaluesList = parametervaluesList;
    }

    /**
     * Items are declared as ParameterValueDTO, so any subclass instance held in the list is
     * written under this same parametervalue element name.
     */
    @XmlElement(name = "parametervalue")
    public List<ParameterValueDTO> getParameterValues()
    {
        return parametervaluesList;
    }

    public void setParameterValues(
            List<ParameterValueDTO> parametervaluesList)
    {
        this.parametervaluesList = parametervaluesList;
    }
}
