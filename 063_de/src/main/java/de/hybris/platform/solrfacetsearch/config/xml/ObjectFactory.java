package de.hybris.platform.solrfacetsearch.config.xml;

import de.hybris.platform.lanrinex.config.xml.Property;
import de.hybris.platform.lanrinex.config.xml.RangeSets;
import de.hybris.platform.lanrinex.config.xml.Solrconfig;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.hybris.platform.solrfacetsearch.config.xml package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.hybris.platform.solrfacetsearch.config.xml
	 */
	public ObjectFactory()
	{
		//empty factory constructor
	}


	/**
	 * Create an instance of {@link Config }
	 */
	public Config createConfig()
	{
		// Each call returns a new, empty instance; nothing is cached or shared, so the caller owns
		// the object and may fill it freely.
		return new Config();
	}

	/**
	 * Create an instance of {@link Solrconfig }
	 */
	public Solrconfig createSolrconfig()
	{
		return new Solrconfig();
	}

	/**
	 * Create an instance of {@link Indexconfig }
	 */
	public Indexconfig createIndexconfig()
	{
		return new Indexconfig();
	}

	/**
	 * Create an instance of {@link ItemTypes }
	 */
	public ItemTypes createItemTypes()
	{
		return new ItemTypes();
	}

	/**
	 * Create an instance of {@link ItemType }
	 */
	public ItemType createItemType()
	{
		return new ItemType();
	}

	/**
	 * Create an instance of {@link Clusterconfig }
	 */
	public Clusterconfig createClusterconfig()
	{
		return new Clusterconfig();
	}

	/**
	 * Create an instance of {@link FlexibleSearchUpdateQueries }
	 */
	public FlexibleSearchUpdateQueries createFlexibleSearchUpdateQueries()
	{
		return new FlexibleSearchUpdateQueries();
	}

	/**
	 * Create an instance of {@link EndpointURLs }
	 */
	public EndpointURLs createEndpointURLs()
	{
		return new EndpointURLs();
	}

	/**
	 * Create an instance of {@link EndpointURL }
	 */
	public EndpointURL createEndpointURL()
	{
		// Each EndpointURL comes from this method, while createEndpointURLs builds the container;
		// both are separate, unfilled objects.
		return new EndpointURL();
	}

	/**
	 * Create an instance of {@link RangeSet }
	 */
	public RangeSet createRangeSet()
	{
		return new RangeSet();
	}

	/**
	 * Create an instance of {@link Property }
	 */
	public Property createProperty()
	{
		return new Property();
	}

	/**
	 * Create an instance of {@link RangeSets }
	 */
	public RangeSets createRangeSets()
	{
		return new RangeSets();
	}

	/**
	 * Create an instance of {@link Properties }
	 */
	public Properties createProperties()
	{
		return new Properties();
	}

	/**
	 * Create an instance of {@link FsQuery }
	 */
	public FsQuery createFsQuery()
	{
		// Like every factory method here, this takes no arguments and sets no fields, so all
		// values come from later setters or from XML binding.
		return new FsQuery();
	}

}
