/*
 * Parses facet search configuration XML into a JAXB Config tree, checking it against an XSD loaded
 * from the classpath. Each parse builds a fresh Unmarshaller from one JAXBContext shared by all
 * instances. It attaches the schema, which is loaded once per instance on first use, and reads
 * input through a namespace-aware SAX reader with external entities and external DTD loading
 * switched off. Input can be a classpath resource name, a URL or an InputSource; the first two are
 * wrapped into an InputSource and passed to the third.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigXMLUnmarshalException;
import de.hybris.platform.solrfacetsearch.config.xml.Config;
import de.hybris.platform.solrfacetsearch.config.xml.ObjectFactory;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DefaultFacetSearchXMLConfigParser implements FacetSearchXMLConfigParser
{
	/**
	 * Classpath location of the XSD that every parsed document is validated against.
	 */
	private static final String SCHEMAPATH = "/config/SolrFacetConfig.xsd";
	/**
	 * Resource read in place of a resource name that cannot be found on the classpath.
	 */
	private static final String DEFAULTCONFIGFILE = "/config/SolrFacetConfig.xml";

	private Schema solrConfigSchema;
	/**
	 * Built once when the class loads and shared by all instances, binding the classes in
	 * ObjectFactory's package. Unmarshallers are created per call instead of shared.
	 */
	private static final JAXBContext jaxbContext = initJAXBContext();

	/**
	 * Loads the schema lazily, only once per instance.
	 *
	 * @return the schema
	 * @throws SAXException
	 */
	private Schema getSolrConfigSchema() throws SAXException
	{
		// Locking on the instance means concurrent first calls load the schema at most once; later
		// calls find it set and skip loadSchema.
		synchronized (this)
		{
			if (this.solrConfigSchema == null)
			{
				this.solrConfigSchema = loadSchema();
			}
		}
		return this.solrConfigSchema;
	}

	private Schema loadSchema() throws SAXException
	{
		final SchemaFactory fac = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

		return fac.newSchema(getClass().getResource(SCHEMAPATH));
	}

	@Override
	public Config parseConfig(final String configFile)
	{
		InputSource inputSource = null;

		// The name is resolved by Class.getResource, so a name without a leading slash is looked
		// up relative to this class's package.
		URL inputURL = this.getClass().getResource(configFile);

		if (inputURL == null) // if the file is not found - use the default file, not the one specified
		{
			inputURL = this.getClass().getResource(DEFAULTCONFIGFILE);
		}

		inputSource = new InputSource(inputURL.toExternalForm());

		return parseConfig(inputSource);
	}

	@Override
	public Config parseConfig(final URL url)
	{
		// A null URL yields null instead of an exception, unlike the String overload, which falls
		// back to the default file.
		if (url == null)
		{
			return null;
		}
		return parseConfig(new InputSource(url.toExternalForm()));
	}

	@Override
	public Config parseConfig(final InputSource inputSource)
	{
		try
		{
			// A new Unmarshaller is created on each call because JAXB unmarshallers are not
			// thread-safe, while the shared context is.
			final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			unmarshaller.setSchema(getSolrConfigSchema());
			// With the schema set, a document that breaks the XSD fails here as a JAXBException,
			// which is reported below as FacetConfigXMLUnmarshalException.
			return (Config) unmarshaller.unmarshal(new SAXSource(createXmlReader(), inputSource));
		}
		catch (final SAXException e)
		{
			// A SAXException here comes from loading the schema or from configuring the reader,
			// not from the parsed document. It is logged and rethrown as IllegalStateException.
			Logger.getLogger(getClass())
					.fatal(new StringBuilder().append("Failed to load schema: ").append(e.getMessage()).toString(), e);
			throw new IllegalStateException("Internal error.", e);
		}
		catch (final ParserConfigurationException e)
		{
			throw new IllegalStateException("Internal error.", e);
		}
		catch (final JAXBException e)
		{
			throw new FacetConfigXMLUnmarshalException(e.getMessage(), e);
		}
	}

	// reader that does not resolve external entities or DTDs
	private XMLReader createXmlReader() throws ParserConfigurationException, SAXException
	{
		final SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// Namespace awareness lets JAXB and the schema match elements by their XML namespace.
		parserFactory.setNamespaceAware(true);
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature is specific to Xerces-based parsers. A parser that lacks it throws
		// SAXNotRecognizedException, which parseConfig turns into IllegalStateException.
		parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return parserFactory.newSAXParser().getXMLReader();
	}

	private static JAXBContext initJAXBContext()
	{
		try
		{
			// A failure here happens during static initialisation, so loading the class fails with
			// ExceptionInInitializerError wrapping FacetConfigXMLUnmarshalException.
			return javax.xml.bind.JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
		}
		catch (final JAXBException e)
		{
			throw new FacetConfigXMLUnmarshalException(e.getMessage(), e);
		}
	}
}
