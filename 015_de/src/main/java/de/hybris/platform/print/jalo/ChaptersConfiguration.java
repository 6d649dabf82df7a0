/*
 * Chapters configuration item that adds no behaviour to its generated base class.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class ChaptersConfiguration extends GeneratedChaptersConfiguration
{
	private static final Logger log = Logger.getLogger( ChaptersConfiguration.class.getName() );

}
