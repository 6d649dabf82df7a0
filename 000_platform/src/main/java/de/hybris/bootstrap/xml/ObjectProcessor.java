package de.hybris.bootstrap.xml;

/**
 * Processes the value objects that the tag listeners make of the elements of a document, as the {@link Parser} reads
 * them.
 */
public interface ObjectProcessor
{
	/**
	 * Processes the value that the listener made of its element.
	 */
	void process(TagListener tagListener, AbstractValueObject value) throws ParseAbortException;
}
