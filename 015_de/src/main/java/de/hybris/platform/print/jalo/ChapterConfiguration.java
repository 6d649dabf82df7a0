/*
 * Chapter configuration item that adds no behaviour to its generated base class.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class ChapterConfiguration extends GeneratedChapterConfiguration
{
	private static final Logger log = Logger.getLogger( ChapterConfiguration.class.getName() );

}
