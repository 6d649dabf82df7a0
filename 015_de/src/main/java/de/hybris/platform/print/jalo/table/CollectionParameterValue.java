package de.hybris.platform.print.jalo.table;


/**
 * A parameter value holding a collection of values.
 */
public class CollectionParameterValue extends GeneratedCollectionParameterValue
{
	private static final long serialVersionUID = 1L;
}
