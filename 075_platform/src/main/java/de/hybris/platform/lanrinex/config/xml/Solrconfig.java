/*
 * Binds the solrconfig element: a required mode element, read through Mode's XML values, followed
 * by an optional clusterconfig of the solrfacetsearch type, in that order.
 */
package de.hybris.platform.lanrinex.config.xml;

import de.hybris.platform.solrfacetsearch.config.xml.Clusterconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "solrconfig", propOrder = { "mode", "clusterconfig" })
public class Solrconfig {

    // Text other than standalone, embedded or xml_export has no Mode constant to map to.
    @XmlElement(required = true)
    protected Mode mode;
    protected Clusterconfig clusterconfig;

    public Mode getMode() {
        return this.mode;
    }

    public void setMode(final Mode value) {
        this.mode = value;
    }

    public Clusterconfig getClusterconfig() {
        return this.clusterconfig;
    }

    public void setClusterconfig(final Clusterconfig value) {
        this.clusterconfig = value;
    }

}
