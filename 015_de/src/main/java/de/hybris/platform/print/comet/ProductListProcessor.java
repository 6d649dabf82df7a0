package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;

import java.util.Map;

/**
 * Defines how data is processed to be displayed in the comet product list
 */
public interface ProductListProcessor extends Processor
{

	/**
	 * Process the given productlist-request.
	 * @param parameters a map with additional conditions for the request
	 * @return the productlist entries
	 */
	public CometProduct[] process(final Map<String, CometCondition> parameters) throws CometException;
}
