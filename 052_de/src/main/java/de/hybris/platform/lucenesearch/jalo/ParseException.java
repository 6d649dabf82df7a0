/*
 * Rethrows Lucene query-parser failures as JaloSystemException, keeping cause and message, code 0.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.JaloSystemException;

public class ParseException extends JaloSystemException
{
	public ParseException(final org.apache.lucene.queryParser.ParseException nested)
	{
		super(nested, nested.getMessage(), 0);
	}
}
