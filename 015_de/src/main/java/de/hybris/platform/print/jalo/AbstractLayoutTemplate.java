/*
 * Adds no behaviour to its generated base class beyond declaring a logger.
 */
package de.hybris.platform.print.jalo;

import org.apache.log4j.Logger;

public abstract class AbstractLayoutTemplate extends GeneratedAbstractLayoutTemplate
{
	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(AbstractLayoutTemplate.class.getName());

}
