/*
 * Declares a Processor that answers a named call with a string array.
 */
package de.hybris.platform.print.comet;

import java.util.Map;

public interface CallProcessor extends Processor
{
	public String[] process(String jsfCallName, Map<String, String> parameters) throws CometException;
}
