/*
 * Wraps the list of range set elements found under rangeSets, typed with the solrfacetsearch
 * RangeSet class.
 */
package de.hybris.platform.lanrinex.config.xml;

import de.hybris.platform.solrfacetsearch.config.xml.RangeSet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rangeSets", propOrder = { "rangeSet" })
public class RangeSets {

    @XmlElement(required = true)
    protected List<RangeSet> rangeSet;

    // Creates the list lazily so callers never get null and add items through the returned live
    // list; there is no setter.
    public List<RangeSet> getRangeSet() {
        if (this.rangeSet == null) {
            this.rangeSet = new ArrayList<RangeSet>();
        }
        return this.rangeSet;
    }

}
