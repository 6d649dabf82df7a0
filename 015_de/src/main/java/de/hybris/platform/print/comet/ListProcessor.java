package de.hybris.platform.print.comet;

import java.util.Map;

/**
 * Interface to get a list of item by an url-command.
 * 
 * 
 */
public interface ListProcessor extends Processor
{

	/**
	 * Gets a list of item as string array by an given url command.
	 * 
	 * @param method
	 *           - an string representing the url command.
	 * @param parameters
	 *           - an list of some parameter
	 * @return String array
	 */
	public String[][] process(String method, Map<String, String> parameters) throws CometException;

}
