/*
 * Adds no behaviour to its generated superclass beyond declaring a logger.
 */
package de.hybris.platform.print.jalo.table;

import org.apache.log4j.Logger;

public class SortConfig extends GeneratedSortConfig
{
	private static final Logger log = Logger.getLogger(SortConfig.class.getName());

}
