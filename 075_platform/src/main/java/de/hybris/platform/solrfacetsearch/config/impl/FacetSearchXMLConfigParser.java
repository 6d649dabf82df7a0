/*
 * Declares three overloads that read facet search configuration from an XML string, SAX input
 * source or URL into one Config.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.solrfacetsearch.config.xml.Config;

import java.net.URL;

import org.xml.sax.InputSource;

public interface FacetSearchXMLConfigParser
{

	Config parseConfig(String xmlConfig);

	Config parseConfig(InputSource xmlConfig);

	Config parseConfig(URL xmlConfig);
}
