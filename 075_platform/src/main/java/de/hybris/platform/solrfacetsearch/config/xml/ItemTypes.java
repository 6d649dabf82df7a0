package de.hybris.platform.solrfacetsearch.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for itemTypes complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itemTypes", propOrder = { "itemType" })
public class ItemTypes {

    // There is no @XmlElement, so the element name comes from the field name, "itemType", and each
    // occurrence adds one entry.
    protected List<ItemType> itemType;

    /**
     * Gets the value of the itemType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the itemType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getItemType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemType }
     * 
     * 
     */
    public List<ItemType> getItemType() {
        // The list is created on first access, so callers never get null, even when no itemType
        // element was read.
        if (this.itemType == null) {
            this.itemType = new ArrayList<ItemType>();
        }
        // The live list is returned; there is no setter, so changes go through this list.
        return this.itemType;
    }

}
