/*
 * Uses GeneratedGridElement unchanged, adding only a logger.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class GridElement extends GeneratedGridElement
{
	private static final Logger log = Logger.getLogger( GridElement.class.getName() );
}
