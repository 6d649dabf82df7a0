package de.hybris.platform.bmecat.jalo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;


/**
 * A BMEcat document read from its XML (versions 1.2 and 2005): the catalog of its header (id, version, name, language,
 * currency, date, territories), its transaction (<code>T_NEW_CATALOG</code>, <code>T_UPDATE_PRODUCTS</code> or
 * <code>T_UPDATE_PRICES</code>), the articles of the transaction and how many catalog groups, keywords, medias and
 * group assignments it holds.
 */
public class BMECatDocument
{
	/** The transactions of a BMEcat document, in the order they are looked for. */
	public static final List<String> TRANSACTIONS = Collections.unmodifiableList(java.util.Arrays.asList("T_NEW_CATALOG",
			"T_UPDATE_PRODUCTS", "T_UPDATE_PRICES"));

	private final Element header;
	private final Element transaction;

	/**
	 * An article of the document: its supplier's id (the product code), short and long description, EAN and the mode
	 * its transaction gives it (<code>new</code>, <code>update</code> or <code>delete</code>).
	 */
	public static class Article
	{
		private final String code;
		private final String name;
		private final String description;
		private final String ean;
		private final String mode;

		Article(final String code, final String name, final String description, final String ean, final String mode)
		{
			this.code = code;
			this.name = name;
			this.description = description;
			this.ean = ean;
			this.mode = mode;
		}

		public String getCode()
		{
			return code;
		}

		public String getName()
		{
			return name;
		}

		public String getDescription()
		{
			return description;
		}

		public String getEan()
		{
			return ean;
		}

		public String getMode()
		{
			return mode;
		}
	}

	/**
	 * Reads the document (external entities and DTDs are not loaded).
	 *
	 * @throws IllegalArgumentException
	 *            if the data is no XML or its root is no BMECAT element with a header and a transaction
	 */
	public BMECatDocument(final byte[] data)
	{
		final Document document;
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			final DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(new ByteArrayInputStream(data));
		}
		catch (final ParserConfigurationException | SAXException | IOException e)
		{
			throw new IllegalArgumentException("not an XML document: " + e.getMessage(), e);
		}
		final Element root = document.getDocumentElement();
		if (!"BMECAT".equals(root.getLocalName() == null ? root.getNodeName() : root.getLocalName()))
		{
			throw new IllegalArgumentException("the root element is " + root.getNodeName() + ", not BMECAT");
		}
		header = child(root, "HEADER");
		Element found = null;
		for (final String each : TRANSACTIONS)
		{
			found = found != null ? found : child(root, each);
		}
		transaction = found;
		if (header == null || transaction == null)
		{
			throw new IllegalArgumentException("the document has no " + (header == null ? "HEADER" : "transaction"));
		}
	}

	/**
	 * @return the transaction's element name, <code>T_NEW_CATALOG</code> for example
	 */
	public String getTransactionMode()
	{
		return name(transaction);
	}

	public String getCatalogId()
	{
		return catalogText("CATALOG_ID");
	}

	public String getCatalogVersion()
	{
		return catalogText("CATALOG_VERSION");
	}

	public String getCatalogName()
	{
		return catalogText("CATALOG_NAME");
	}

	/**
	 * @return the catalog's language, an ISO 639-2 code (<code>eng</code>, <code>deu</code>)
	 */
	public String getLanguage()
	{
		return catalogText("LANGUAGE");
	}

	/**
	 * @return the catalog's currency, an ISO 4217 code
	 */
	public String getCurrency()
	{
		return catalogText("CURRENCY");
	}

	/**
	 * @return the catalog's territories (ISO 3166 codes)
	 */
	public List<String> getTerritories()
	{
		final List<String> territories = new ArrayList<>();
		for (final Element each : children(catalog(), "TERRITORY"))
		{
			territories.add(each.getTextContent().trim());
		}
		return territories;
	}

	/**
	 * @return the day of the catalog's DATETIME (<code>yyyy-MM-dd</code>), or null without one
	 */
	public Date getCatalogDate()
	{
		final Element dateTime = child(catalog(), "DATETIME");
		final String day = text(dateTime, "DATE");
		try
		{
			return day == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(day);
		}
		catch (final ParseException e)
		{
			throw new IllegalArgumentException("the catalog's date " + day + " is no yyyy-MM-dd date", e);
		}
	}

	/**
	 * @return the articles (BMEcat 1.2) or products (BMEcat 2005) of the transaction, in the document's order
	 */
	public List<Article> getArticles()
	{
		final List<Article> articles = new ArrayList<>();
		for (final Element each : articleElements())
		{
			final String code = firstText(each, "SUPPLIER_AID", "SUPPLIER_PID");
			final Element details = firstChild(each, "ARTICLE_DETAILS", "PRODUCT_DETAILS");
			final String mode = each.getAttribute("mode");
			articles.add(new Article(code, text(details, "DESCRIPTION_SHORT"), text(details, "DESCRIPTION_LONG"), text(details,
					"EAN"), mode.isEmpty() ? ("T_NEW_CATALOG".equals(getTransactionMode()) ? "new" : "update") : mode));
		}
		return articles;
	}

	/**
	 * @return how many articles the transaction holds
	 */
	public int getArticleCount()
	{
		return articleElements().size();
	}

	/**
	 * @return how many catalog groups the transaction's group system holds
	 */
	public int getCategoryCount()
	{
		return children(child(transaction, "CATALOG_GROUP_SYSTEM"), "CATALOG_STRUCTURE").size();
	}

	/**
	 * @return how many keywords the articles hold
	 */
	public int getKeywordCount()
	{
		int count = 0;
		for (final Element each : articleElements())
		{
			count += children(firstChild(each, "ARTICLE_DETAILS", "PRODUCT_DETAILS"), "KEYWORD").size();
		}
		return count;
	}

	/**
	 * @return how many medias (MIME entries) the articles name
	 */
	public int getMediaCount()
	{
		int count = 0;
		for (final Element each : articleElements())
		{
			count += children(child(each, "MIME_INFO"), "MIME").size();
		}
		return count;
	}

	/**
	 * @return how many assignments of articles to catalog groups the transaction holds
	 */
	public int getCategoryAssignmentsCount()
	{
		return children(transaction, "ARTICLE_TO_CATALOGGROUP_MAP").size()
				+ children(transaction, "PRODUCT_TO_CATALOGGROUP_MAP").size();
	}

	private List<Element> articleElements()
	{
		final List<Element> articles = children(transaction, "ARTICLE");
		articles.addAll(children(transaction, "PRODUCT"));
		return articles;
	}

	private Element catalog()
	{
		return child(header, "CATALOG");
	}

	private String catalogText(final String name)
	{
		return text(catalog(), name);
	}

	private static String name(final Node node)
	{
		return node.getLocalName() == null ? node.getNodeName() : node.getLocalName();
	}

	private static List<Element> children(final Element parent, final String name)
	{
		final List<Element> found = new ArrayList<>();
		if (parent != null)
		{
			final NodeList nodes = parent.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++)
			{
				if (nodes.item(i) instanceof Element && name.equals(name(nodes.item(i))))
				{
					found.add((Element) nodes.item(i));
				}
			}
		}
		return found;
	}

	private static Element child(final Element parent, final String name)
	{
		final List<Element> found = children(parent, name);
		return found.isEmpty() ? null : found.get(0);
	}

	private static Element firstChild(final Element parent, final String... names)
	{
		for (final String each : names)
		{
			final Element found = child(parent, each);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	private static String text(final Element parent, final String name)
	{
		final Element found = child(parent, name);
		return found == null ? null : found.getTextContent().trim();
	}

	private static String firstText(final Element parent, final String... names)
	{
		final Element found = firstChild(parent, names);
		return found == null ? null : found.getTextContent().trim();
	}
}
