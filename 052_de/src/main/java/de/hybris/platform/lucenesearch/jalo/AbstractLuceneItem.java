/*
 * Declares an abstract base type that adds only a logger to its generated superclass.
 */
package de.hybris.platform.lucenesearch.jalo;

import org.apache.log4j.Logger;

public abstract class AbstractLuceneItem extends GeneratedAbstractLuceneItem
{
	private static final Logger log = Logger.getLogger(AbstractLuceneItem.class.getName());
}
