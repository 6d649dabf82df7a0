/*
 * Turns an XML stream into a ConfigValueObject by a DOM parse, then one pass over the ignore
 * elements and one over the mapping elements with their columns. The result is kept only after the
 * whole document has been read, so a failed parse leaves the configuration of the previous call in
 * place.
 */
package de.hybris.platform.ldap.jalo.configuration;

import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the configuration of an LDIF import:
 *
 * <pre>
 * &lt;ldif-configuration&gt;
 *    &lt;ignore attribute="userPassword"/&gt;
 *    &lt;mapping objectclass="organizationalUnit" header="INSERT_UPDATE UserGroup;uid[unique=true];DN"&gt;
 *       &lt;column attribute="ou"/&gt;
 *       &lt;column attribute="dn"/&gt;
 *    &lt;/mapping&gt;
 *    &lt;mapping objectclass="person" header="INSERT_UPDATE Employee;uid[unique=true];ldapaccount"&gt;
 *       &lt;column attribute="dn"/&gt;
 *       &lt;column value="true"/&gt;
 *    &lt;/mapping&gt;
 * &lt;/ldif-configuration&gt;
 * </pre>
 */
public class ConfigurationParser
{
	/**
	 * Null until a parse succeeds; each successful parse replaces it.
	 */
	private ConfigValueObject config;

	/**
	 * @throws IOException
	 *            if the stream is no such configuration
	 */
	public void parse(final InputStream input) throws IOException
	{
		final Element root;
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// A document carrying a DOCTYPE declaration fails here with a SAXException, and so
			// reaches the caller as an IOException.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			root = factory.newDocumentBuilder().parse(input).getDocumentElement();
		}
		catch (final ParserConfigurationException | SAXException e)
		{
			throw new IOException("cannot read the LDIF configuration", e);
		}
		final ConfigValueObject result = new ConfigValueObject();
		// getElementsByTagName matches descendants at any depth, so ignore elements placed inside
		// a mapping count as well.
		final NodeList ignored = root.getElementsByTagName("ignore");
		for (int i = 0; i < ignored.getLength(); i++)
		{
			// Lower-cased with the root locale because LDAPGenericObject looks ignored names up by
			// the lower-cased attribute name.
			result.getIgnoredAttributes().add(((Element) ignored.item(i)).getAttribute("attribute").toLowerCase(Locale.ROOT));
		}
		final NodeList mappings = root.getElementsByTagName("mapping");
		for (int i = 0; i < mappings.getLength(); i++)
		{
			final Element element = (Element) mappings.item(i);
			final ConfigValueObject.Mapping mapping = new ConfigValueObject.Mapping(element.getAttribute("objectclass"),
					element.getAttribute("header"));
			// Searches only below this mapping element, in document order, which fixes the column
			// order.
			final NodeList columns = element.getElementsByTagName("column");
			for (int c = 0; c < columns.getLength(); c++)
			{
				final Element column = (Element) columns.item(c);
				// hasAttribute decides the column kind: only a column without an attribute
				// attribute becomes a fixed-value column, with a null attribute.
				mapping.addColumn(column.hasAttribute("attribute") ? column.getAttribute("attribute") : null,
						column.getAttribute("value"));
			}
			result.getMappings().add(mapping);
		}
		// Assigned last, so a parse that throws never leaves a half-filled configuration behind.
		config = result;
	}

	/**
	 * @return the configuration read last
	 */
	public ConfigValueObject getConfig()
	{
		return config;
	}
}
