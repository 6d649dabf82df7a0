package de.hybris.bootstrap.xml;

import org.xml.sax.Attributes;


/**
 * Listens to the elements of one tag name below its parent's element while a {@link Parser} reads an XML document:
 * it is told of their start, text and end, and hands the value of each element to its parent.
 */
public interface TagListener
{
	/**
	 * @return the name of the elements that the listener listens to
	 */
	String getTagName();

	/**
	 * @return the listener of the elements that this listener's elements are in, null for the root listener
	 */
	TagListener getParent();

	/**
	 * @return the listener of the sub elements of the name, null if the listener doesn't listen to them
	 */
	TagListener getSubTagListener(String tagName);

	/**
	 * Called when an element of the listener starts.
	 */
	void startElement(ObjectProcessor processor, Attributes attributes) throws ParseAbortException;

	/**
	 * Called with the text of an element of the listener (possibly in several parts).
	 */
	void characters(char[] text, int start, int length);

	/**
	 * Called when an element of the listener ends.
	 *
	 * @return the value of the element
	 */
	Object endElement(ObjectProcessor processor) throws ParseAbortException;
}
