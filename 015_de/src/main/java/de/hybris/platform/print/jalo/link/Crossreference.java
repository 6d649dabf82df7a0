/*
 * Jalo cross-reference item that adds only a logger to its generated base class.
 */
package de.hybris.platform.print.jalo.link;

import org.apache.log4j.Logger;

public class Crossreference  extends GeneratedCrossreference
{
	private static final Logger log = Logger.getLogger( Crossreference.class.getName() );
}
