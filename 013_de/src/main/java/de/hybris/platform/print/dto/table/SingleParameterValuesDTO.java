/*
 * Wraps a list of SingleParameterValueDTO items as a singleparametervalues root element for JAXB,
 * each item marshalled as a singleparametervalue child.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of singleparametervaluesList.
 *
 */
@XmlRootElement( name = "singleparametervalues" )
public class SingleParameterValuesDTO extends AbstractCollectionDTO
{
    private List<SingleParameterValueDTO> singleparametervaluesList;

    public SingleParameterValuesDTO()
    {
        // default constructor
    }

    /**
     * Stores the given list itself. Passing null gives the same state as the no-argument
     * constructor, and later edits to the list show through the getter.
     */
    public SingleParameterValuesDTO(
            List<SingleParameterValueDTO> singleparametervaluesList)
    {
        this.singleparametervaluesList = singleparametervaluesList;
    }

    @XmlElement(name = "singleparametervalue")
    public List<SingleParameterValueDTO> getSingleParameterValues()
    {
        return singleparametervaluesList;
    }

    public void setSingleParameterValues(
            List<SingleParameterValueDTO> singleparametervaluesList)
    {
        this.singleparametervaluesList = singleparametervaluesList;
    }
}
