/*
 * Cell style item that adds nothing to its generated base class.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class CellStyle extends GeneratedCellStyle
{
	private static final Logger log = Logger.getLogger( CellStyle.class.getName() );

}
