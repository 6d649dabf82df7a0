package de.hybris.platform.solrfacetsearch.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named set of value ranges in the XML facet search configuration, for one qualifier (a currency) or none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rangeSet", propOrder = { "range" })
public class RangeSet {

    @XmlElement(required = true)
    protected List<Range> range;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "qualifier")
    protected String qualifier;

    public List<Range> getRange() {
        if (this.range == null) {
            this.range = new ArrayList<Range>();
        }
        return this.range;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String value) {
        this.name = value;
    }

    public String getQualifier() {
        return this.qualifier;
    }

    public void setQualifier(final String value) {
        this.qualifier = value;
    }

    /**
     * One range of a range set: its name and its bounds (an open upper bound is absent).
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Range {

        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "from", required = true)
        protected String from;
        @XmlAttribute(name = "to")
        protected String to;

        public String getName() {
            return this.name;
        }

        public String getFrom() {
            return this.from;
        }

        public String getTo() {
            return this.to;
        }

    }

}
