package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

/**
 * Hotfolder type (JALO).
 * 
 */
public class Hotfolder extends GeneratedHotfolder
{

	/** logger */
	private static final Logger log = Logger.getLogger(Hotfolder.class.getName());


}
