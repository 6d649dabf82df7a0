package de.hybris.platform.print.util.table;

/**
 * Exception thrown by the data resolver.
 * 
 */
public class DataResolverException extends Exception
{

}
