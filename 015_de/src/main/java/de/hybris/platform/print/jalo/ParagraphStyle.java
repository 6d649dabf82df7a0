/*
 * Paragraph style item type that adds only a logger to its generated base.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class ParagraphStyle extends GeneratedParagraphStyle
{

	/** logger */
	private static final Logger log = Logger.getLogger(ParagraphStyle.class.getName());

}
