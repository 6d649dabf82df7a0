/*
 * Parses the template with the JDK DOM parser, rewrites every cockpit element in place and
 * serializes the document back to text without an XML declaration. Any parse, parser configuration
 * or serialization failure comes out as IllegalArgumentException with the cause attached.
 */
package de.hybris.platform.cockpit.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;


/**
 * Turns a cockpit template into zul: the template's markup goes into one root <code>div</code>, and each
 * <code>&lt;cockpit code="..." .../&gt;</code> tag becomes a <code>div</code> that carries the tag's attributes and
 * hands itself and them to the component injector that the page is created with (its argument "injector").
 */
public class DefaultCockpitTemplateParser implements CockpitTemplateParser
{
	private static final String COCKPIT_TAG = "cockpit";

	@Override
	public String parseTemplate(final String template)
	{
		if (template == null)
		{
			throw new IllegalArgumentException("no template");
		}
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// With doctype declarations disallowed, a template that contains a DOCTYPE fails to
			// parse and ends in the IllegalArgumentException below.
			factory.setExpandEntityReferences(false);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Wrapping lets a template with several top-level elements or loose text parse as one
			// document: "<a/><b/>" is parsed as "<div><a/><b/></div>".
			final Document document = factory.newDocumentBuilder().parse(
					new InputSource(new StringReader("<div>" + template + "</div>")));
			// The node list is live: each replaced tag leaves it, so item(0) is always the next
			// remaining tag and the loop ends when none are left; cockpit tags nested inside a
			// replaced one disappear with it.
			final NodeList tags = document.getElementsByTagName(COCKPIT_TAG);
			while (tags.getLength() > 0)
			{
				final Element tag = (Element) tags.item(0);
				final Element holder = document.createElement("div");
				final Element attributes = document.createElement("custom-attributes");
				final NamedNodeMap tagAttributes = tag.getAttributes();
				for (int i = 0; i < tagAttributes.getLength(); i++)
				{
					// Copies every attribute of the tag, so code="x" width="5" both become
					// attributes of the custom-attributes element that the zscript reads through
					// self.getAttributes().
					attributes.setAttribute(tagAttributes.item(i).getNodeName(), tagAttributes.item(i).getNodeValue());
				}
				holder.appendChild(attributes);
				final Element script = document.createElement("zscript");
				script.setTextContent("arg.get(\"injector\").injectComponent(self, self.getAttributes());");
				holder.appendChild(script);
				// The holder does not take over the tag's children, so any content inside a
				// cockpit tag is dropped.
				tag.getParentNode().replaceChild(holder, tag);
			}
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			final StringWriter zul = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(zul));
			return zul.toString();
		}
		catch (final Exception e)
		{
			// Configuration and transformer errors are reported with this same message about
			// malformed markup.
			throw new IllegalArgumentException("the cockpit template is no well-formed markup: " + e.getMessage(), e);
		}
	}
}
