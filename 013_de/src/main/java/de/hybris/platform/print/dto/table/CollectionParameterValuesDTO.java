/*
 * Wraps a list of CollectionParameterValueDTO items for JAXB, marshalled as one
 * collectionparametervalues root element. The constructor and setter store the caller's list
 * itself, and the getter hands back that same object.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a collection of collectionparametervaluesList.
 *
 */
@XmlRootElement( name = "collectionparametervalues" )
public class CollectionParameterValuesDTO extends AbstractCollectionDTO
{
    private List<CollectionParameterValueDTO> collectionparametervaluesList;

    public CollectionParameterValuesDTO()
    {
        // default constructor
    }

    public CollectionParameterValuesDTO(
            List<CollectionParameterValueDTO> collectionparametervaluesList)
    {
        this.collectionparametervaluesList = collectionparametervaluesList;
    }

    /**
     * Each list entry becomes its own collectionparametervalue element, so a list of three yields
     * three such children; a null list yields none.
     */
    @XmlElement(name = "collectionparametervalue")
    public List<CollectionParameterValueDTO> getCollectionParameterValues()
    {
        return collectionparametervaluesList;
    }

    public void setCollectionParameterValues(
            List<CollectionParameterValueDTO> collectionparametervaluesList)
    {
        this.collectionparametervaluesList = collectionparametervaluesList;
    }
}
