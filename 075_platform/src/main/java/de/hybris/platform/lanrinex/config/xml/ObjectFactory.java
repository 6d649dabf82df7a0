/*
 * Registry of no-argument factory methods, one per binding class of the config XML, that JAXB can
 * use to create objects while unmarshalling; each call returns a fresh empty instance and no state
 * is shared between calls.
 */
package de.hybris.platform.lanrinex.config.xml;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Config createConfig() {
        return new Config();
    }

    public Solrconfig createSolrconfig() {
        return new Solrconfig();
    }

    public Indexconfig createIndexconfig() {
        return new Indexconfig();
    }

    public ItemTypes createItemTypes() {
        return new ItemTypes();
    }

    public FlexibleSearchUpdateQueries createFlexibleSearchUpdateQueries() {
        return new FlexibleSearchUpdateQueries();
    }

    public ItemType createItemType() {
        return new ItemType();
    }

    public EndpointURLs createEndpointURLs() {
        return new EndpointURLs();
    }

    public Property createProperty() {
        return new Property();
    }

    public EndpointURL createEndpointURL() {
        return new EndpointURL();
    }

    public Properties createProperties() {
        return new Properties();
    }

    public FsQuery createFsQuery() {
        return new FsQuery();
    }

    public Clusterconfig createClusterconfig() {
        return new Clusterconfig();
    }

    public RangeSets createRangeSets() {
        return new RangeSets();
    }

    /**
     * Builds the RangeSet class of this package, whereas RangeSets holds elements of the
     * solrfacetsearch RangeSet type, which is a different class from the one built here.
     */
    public RangeSet createRangeSet() {
        return new RangeSet();
    }
}
