/*
 * Declares processors for element list requests, which turn a parent ID and string parameters into
 * Comet elements and report their handled methods through Processor.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.print.comet.soap.CometElement;

import java.util.Map;

public interface ElementlistProcessor extends Processor
{
	/**
	 * Processes an elementlist operation.
	 *
	 * @return CometElements
	 */
	public CometElement[] process(String parentId, Map<String, String> parameters) throws JaloInvalidParameterException,
			JaloBusinessException;

}
