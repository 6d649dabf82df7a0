package de.hybris.platform.solrfacetsearch.config.xml;

import de.hybris.platform.lanrinex.config.xml.Property;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The indexed properties of an item type in the XML facet search configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "properties", propOrder = { "property" })
public class Properties {

    @XmlElement(required = true)
    protected List<Property> property;

    // Created on first call; callers add to the returned live list.
    public List<Property> getProperty() {
        if (this.property == null) {
            this.property = new ArrayList<Property>();
        }
        return this.property;
    }

}
