package de.hybris.bootstrap.xml;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;


/**
 * A tag listener that keeps the values of its sub elements (the value of the last one of each tag name) and the
 * attributes of its current element, for {@link #processEndElement(ObjectProcessor)} to make the element's value of.
 * The values of the sub elements are cleared when a new element of the listener starts.
 */
public abstract class DefaultTagListener implements TagListener
{
	private DefaultTagListener parent;
	private Map<String, TagListener> subTagListeners;
	private final Map<String, Object> subTagValues = new HashMap<>();
	private final Map<String, String> attributes = new HashMap<>();
	private final StringBuilder text = new StringBuilder();

	/**
	 * Makes the listener of a document's root element.
	 */
	public DefaultTagListener()
	{
		this(null);
	}

	/**
	 * Makes a listener of sub elements of the parent's elements.
	 */
	public DefaultTagListener(final DefaultTagListener parent)
	{
		this.parent = parent;
	}

	@Override
	public TagListener getParent()
	{
		return parent;
	}

	/**
	 * @return the listeners of the sub elements; none by default
	 */
	protected Collection createSubTagListeners()
	{
		return Collections.emptyList();
	}

	@Override
	public TagListener getSubTagListener(final String tagName)
	{
		if (subTagListeners == null)
		{
			subTagListeners = new LinkedHashMap<>();
			for (final Object listener : createSubTagListeners())
			{
				// a sub listener made without a parent belongs to the listener that made it
				if (listener instanceof DefaultTagListener && ((DefaultTagListener) listener).parent == null)
				{
					((DefaultTagListener) listener).parent = this;
				}
				subTagListeners.put(((TagListener) listener).getTagName(), (TagListener) listener);
			}
		}
		return subTagListeners.get(tagName);
	}

	/**
	 * @return the value of the last sub element of the name of the current element, null if it has none
	 */
	public Object getSubTagValue(final String tagName)
	{
		return subTagValues.get(tagName);
	}

	/**
	 * @return the value of the last sub element of the name as int, the default if it has none
	 */
	public int getSubTagIntValue(final String tagName, final int defaultValue)
	{
		final Object value = subTagValues.get(tagName);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	/**
	 * @return the value of the last sub element of the name as double, the default if it has none
	 */
	public double getSubTagDoubleValue(final String tagName, final double defaultValue)
	{
		final Object value = subTagValues.get(tagName);
		return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
	}

	/**
	 * @return the attribute of the current element, null if it has none
	 */
	public String getAttribute(final String name)
	{
		return attributes.get(name);
	}

	/**
	 * @return the text of the current element
	 */
	protected String getCharacters()
	{
		return text.toString();
	}

	/**
	 * Keeps the value of a sub element of the current element.
	 */
	protected void setSubTagValue(final String tagName, final Object value)
	{
		subTagValues.put(tagName, value);
	}

	@Override
	public void startElement(final ObjectProcessor processor, final Attributes elementAttributes) throws ParseAbortException
	{
		subTagValues.clear();
		attributes.clear();
		text.setLength(0);
		for (int i = 0; i < elementAttributes.getLength(); i++)
		{
			attributes.put(elementAttributes.getQName(i), elementAttributes.getValue(i));
		}
		processStartElement(processor);
	}

	@Override
	public void characters(final char[] chars, final int start, final int length)
	{
		text.append(chars, start, length);
	}

	@Override
	public Object endElement(final ObjectProcessor processor) throws ParseAbortException
	{
		final Object value = processEndElement(processor);
		if (value instanceof AbstractValueObject)
		{
			processor.process(this, (AbstractValueObject) value);
		}
		if (parent != null)
		{
			parent.setSubTagValue(getTagName(), value);
		}
		return value;
	}

	/**
	 * Called when an element of the listener starts, its attributes known; does nothing by default.
	 *
	 * @return ignored
	 */
	protected Object processStartElement(final ObjectProcessor processor) throws ParseAbortException
	{
		return null;
	}

	/**
	 * Called when an element of the listener ends, the values of its sub elements and its text known.
	 *
	 * @return the value of the element, handed to the parent (and to the processor if it is a value object)
	 */
	protected abstract Object processEndElement(ObjectProcessor processor) throws ParseAbortException;
}
