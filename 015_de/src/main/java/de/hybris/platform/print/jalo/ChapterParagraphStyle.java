/*
 * Chapter paragraph style item that adds no behaviour to its generated base class.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class ChapterParagraphStyle extends GeneratedChapterParagraphStyle
{
	private static final Logger log = Logger.getLogger( ChapterParagraphStyle.class.getName() );

}
