/*
 * Loads the date and number import formats once, when the builder is constructed, from a
 * formats.xml resource looked up through ImportCockpitManager's class, and then serves the stored
 * lists. Each of the two parse methods parses the file again into a DOM and runs a relative XPath
 * over it. Each matching element's attributes become one format object. An element that lacks a
 * format or a locale, or whose values fail to parse, is logged and skipped. If the file cannot be
 * read or the XPath fails, the node list is null and that format list is empty.
 */
package de.hybris.platform.importcockpit.format.impl;

import de.hybris.platform.importcockpit.format.FormatBuilder;
import de.hybris.platform.importcockpit.format.model.impl.ImportDateFormat;
import de.hybris.platform.importcockpit.format.model.impl.ImportNumberFormat;
import de.hybris.platform.importcockpit.jalo.ImportCockpitManager;
import de.hybris.platform.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DefaultFormatBuilder implements FormatBuilder
{
	private static final String DATE_FORMATS_XPATH = "formats/date/format";
	private static final String NUMBER_FORMATS_XPATH = "formats/number/format";

	private static final Logger LOG = Logger.getLogger(DefaultFormatBuilder.class);
	/**
	 * Filled only in the constructor; the getters return these lists themselves, not copies.
	 */
	private final List<ImportDateFormat> dateFormats;
	private final List<ImportNumberFormat> numberFormats;

	public DefaultFormatBuilder()
	{
		this.dateFormats = pareseDateFormats();
		this.numberFormats = pareseNumberFormats();
	}

	@Override
	public List<ImportDateFormat> getDateFormats()
	{
		return this.dateFormats;
	}

	@Override
	public List<ImportNumberFormat> getNumberFormats()
	{
		return this.numberFormats;
	}

	@Override
	public ImportNumberFormat getDefaultNumberFormat()
	{
		// Built fresh on every call rather than taken from the file; uses group ',' and decimal
		// '.', at least 0 and at most 8 fraction digits, and Locale.US. These digit bounds match
		// the defaults used when parsing.
		return new ImportNumberFormat("###,###.##", "###,###.##", ',', '.', 0, 8, Locale.US);
	}

	private List<ImportNumberFormat> pareseNumberFormats()
	{
		final NodeList
		nodeList = findNodesByXPath(NUMBER_FORMATS_XPATH);
		// A null list means loading failed, so the method returns an empty list; an empty node
		// list instead yields an empty ArrayList.
		if (nodeList != null)
		{
			final List<ImportNumberFormat> res = new ArrayList<ImportNumberFormat>();
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				final NamedNodeMap attributes = nodeList.item(i).getAttributes();
				final Node format = attributes.getNamedItem("format");
				final Node groupSeparator = attributes.getNamedItem("groupSeparator");
				final Node decimalSeparator = attributes.getNamedItem("decimalSeparator");
				final Node maxFractionDigits = attributes.getNamedItem("maxFractionDigits");
				final Node minFractionDigits = attributes.getNamedItem("minFractionDigits");
				final Node displayFormat = attributes.getNamedItem("displayFormat");
				// Any exception from here on, such as a non-numeric digit count or a separator
				// that is not exactly one character, drops only this element, and the loop goes on
				// to the next.
				try
				{
					final Locale locale = parseLocale(attributes.getNamedItem("locale"));
					if (format == null)
					{
						LOG.warn("Found date format without format specified! Skipping.");
					}
					else
					{
						if (locale == null)
						{
							LOG.warn("Locale not specified for number format! Skipping.");
						}
						else
						{
							final char gSeparator = extractCharacter(groupSeparator);
							final char dSeparator = extractCharacter(decimalSeparator);
							// Used when the attribute is absent: maxFractionDigits 8 and
							// minFractionDigits 0.
							int maxfDigits = 8;
							if (maxFractionDigits != null)
							{
								maxfDigits = Integer.parseInt(maxFractionDigits.getNodeValue());
							}
							int minfDigits = 0;
							if (minFractionDigits != null)
							{
								minfDigits = Integer.parseInt(minFractionDigits.getNodeValue());
							}
							// The constructor takes minimum digits before maximum, so the order
							// here differs from the order in which the variables were read.
							res.add(new ImportNumberFormat(format.getNodeValue(), displayFormat.getNodeValue(), gSeparator, dSeparator,
									minfDigits, maxfDigits, locale));
						}
					}
				}
				catch (final Exception anyException)
				{
					LOG.warn("Could not parse number format.", anyException);
				}
			}
			return res;
		}
		return Collections.emptyList();
	}

	private char extractCharacter(final Node node) throws IllegalArgumentException
	{
		String val = null;
		// Accepts only a present attribute whose value is exactly one character. For example ","
		// gives ',', while "" or ", " throws.
		if (!(node == null || (val = node.getNodeValue()) == null || val.length() != 1))
		{
			return val.charAt(0);
		}
		throw new IllegalArgumentException(new StringBuilder().append("Could not parse char for node: ").append(node).toString());
	}

	private Locale parseLocale(final Node namedItem)
	{
		// A missing or blank locale attribute gives null, and callers then skip the element.
		if (namedItem == null || StringUtils.isBlank(namedItem.getNodeValue()))
		{
			return null;
		}
		final String[] codeParts = Utilities.parseLocaleCodes(namedItem.getNodeValue().trim());

		// The value is trimmed and split by Utilities.parseLocaleCodes, and parts 0, 1 and 2
		// become language, country and variant.
		return new Locale(codeParts[0], codeParts[1], codeParts[2]);
	}

	private List<ImportDateFormat> pareseDateFormats()
	{
		final NodeList
		nodeList = findNodesByXPath(DATE_FORMATS_XPATH);
		if (nodeList != null)
		{
			final List<ImportDateFormat> res = new ArrayList<ImportDateFormat>();
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				final NamedNodeMap attributes = nodeList.item(i).getAttributes();
				final Node format = attributes.getNamedItem("format");
				// Unlike the number parser, this loop has no try/catch, so only the format and
				// locale attributes are read here.
				final Locale locale = parseLocale(attributes.getNamedItem("locale"));

				if (format == null)
				{
					LOG.warn("Found date format without format specified! Skipping.");
				}
				else
				{
					if (locale == null)
					{
						LOG.warn("Locale not specified for number format! Skipping.");
					}
					else
					{
						res.add(new ImportDateFormat(format.getNodeValue(), locale));
					}
				}
			}
			return res;
		}
		return Collections.emptyList();
	}

	private NodeList findNodesByXPath(final Document document, final String xpath) throws XPathExpressionException
	{
		final XPathFactory xpathFactory = XPathFactory.newInstance();
		final XPath xpathExpr = xpathFactory.newXPath();
		// The path is relative, so it is evaluated from the document node and the root element
		// must be named formats.
		return (NodeList) xpathExpr.compile(xpath).evaluate(document, XPathConstants.NODESET);
	}

	private NodeList findNodesByXPath(final String xpath)
	{
		try
		{
			// Resolves the classpath resource to a URL and parses its path as a file. If the
			// resource is absent, getResource returns null and the resulting exception is handled
			// below.
			final Document document = prepareDocument(ImportCockpitManager.class.getResource("/formats.xml").getPath());
			return findNodesByXPath(document, xpath);
		}
		catch (final Exception e)
		{
			// The full exception is logged only at debug level; otherwise only its message is
			// logged at info, and null is returned.
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e);
			}
			else
			{
				LOG.info(e.getMessage());
			}
		}
		return null;
	}

	private Document prepareDocument(final String file) throws ParserConfigurationException, SAXException, IOException
	{
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		// The features must be set before the builder is created, because the builder takes the
		// factory's configuration at that point.
		final DocumentBuilder builder = factory.newDocumentBuilder();
		return builder.parse(new File(file));
	}
}
