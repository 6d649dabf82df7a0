package de.hybris.bootstrap.xml;

/**
 * A value that a {@link TagListener} makes of an element and that the {@link Parser} hands to its
 * {@link ObjectProcessor}.
 */
public abstract class AbstractValueObject
{
	// a marker of the values that are processed
}
