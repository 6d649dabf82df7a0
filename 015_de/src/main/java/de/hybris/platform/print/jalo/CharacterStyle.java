/*
 * Character style item that adds nothing to its generated base class.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public class CharacterStyle extends GeneratedCharacterStyle
{
	private static final Logger log = Logger.getLogger( CharacterStyle.class.getName() );

}
