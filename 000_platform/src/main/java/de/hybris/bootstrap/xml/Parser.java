package de.hybris.bootstrap.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;


/**
 * Reads an XML document with a tree of {@link TagListener}s: the root listener takes the root element, each listener
 * the sub elements that one of its sub listeners is named after; the elements that no listener takes are skipped with
 * their contents. The value objects that the listeners make are handed to the processor.
 */
public class Parser
{
	private final ObjectProcessor processor;
	private final Map<String, Object> properties;

	/**
	 * @param properties
	 *           the properties of the parsing, for the listeners
	 */
	public Parser(final ObjectProcessor processor, final Map<String, Object> properties)
	{
		this.processor = processor;
		this.properties = properties == null ? new HashMap<String, Object>() : properties;
	}

	public Map<String, Object> getProperties()
	{
		return properties;
	}

	/**
	 * Reads the document of the stream in the encoding (the document's own declaration if null).
	 *
	 * @throws ParseAbortException
	 *            if the document can't be read, its root element isn't the root listener's, or a listener aborts
	 */
	public void parse(final InputStream input, final String encoding, final TagListener rootListener) throws ParseAbortException
	{
		final InputSource source = new InputSource(input);
		if (encoding != null)
		{
			source.setEncoding(encoding);
		}
		try
		{
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.newSAXParser().parse(source, new Handler(rootListener));
		}
		catch (final SAXException e)
		{
			if (e.getException() instanceof ParseAbortException)
			{
				throw (ParseAbortException) e.getException();
			}
			throw new ParseAbortException("cannot read the document: " + e.getMessage(), e);
		}
		catch (final IOException | ParserConfigurationException e)
		{
			throw new ParseAbortException("cannot read the document: " + e.getMessage(), e);
		}
	}

	private class Handler extends DefaultHandler
	{
		private final TagListener rootListener;
		/** the listeners of the open elements, null for a skipped one */
		private final Deque<TagListener> open = new ArrayDeque<>();

		Handler(final TagListener rootListener)
		{
			this.rootListener = rootListener;
		}

		@Override
		public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
				throws SAXException
		{
			final TagListener listener;
			if (open.isEmpty())
			{
				if (!qName.equals(rootListener.getTagName()))
				{
					throw new SAXException(new ParseAbortException("the root element is <" + qName + ">, not <"
							+ rootListener.getTagName() + ">", null));
				}
				listener = rootListener;
			}
			else
			{
				final TagListener current = open.peek();
				listener = current == null ? null : current.getSubTagListener(qName);
			}
			open.push(listener == null ? SKIPPED : listener);
			if (listener != null)
			{
				try
				{
					listener.startElement(processor, attributes);
				}
				catch (final ParseAbortException e)
				{
					throw new SAXException(e);
				}
			}
		}

		@Override
		public void characters(final char[] ch, final int start, final int length)
		{
			final TagListener current = open.peek();
			if (current != null && current != SKIPPED)
			{
				current.characters(ch, start, length);
			}
		}

		@Override
		public void endElement(final String uri, final String localName, final String qName) throws SAXException
		{
			final TagListener listener = open.pop();
			if (listener != SKIPPED)
			{
				try
				{
					listener.endElement(processor);
				}
				catch (final ParseAbortException e)
				{
					throw new SAXException(e);
				}
			}
		}
	}

	/** stands for an element that no listener takes */
	private static final TagListener SKIPPED = new DefaultTagListener()
	{
		@Override
		public String getTagName()
		{
			return "";
		}

		@Override
		public TagListener getSubTagListener(final String tagName)
		{
			return null;
		}

		@Override
		protected Object processEndElement(final ObjectProcessor processor)
		{
			return null;
		}
	};
}
