package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.util.PagePreviewTools;

import java.util.Map;

/**
 * <b><i> comet hasPage: </i></b> <br>
 * - http server commad
 * <ul>
 * <li><i><b>Command:</b></i></li>
 * <br>
 * <li><i>GET_hasPage</i> - this op checks if the current publication has a page with the given identifier
 * </ul>
 * <br>
 * <ul>
 * <li><i><b>Parameters:</b></i></li>
 * <br>
 * <li><i>documentIdentifier</i> - *Mandatory.<br>
 * The identifier of the page</li>
 * </ul>
 * <br>
 * <ul>
 * <li><i><b>Returns:</b></i></li>
 * <br>
 * <li><i>String[]</i> - String array representing a boolean if a page for the documentidentifier exists. Only the first
 * value is used<ul>
 * <li><i>"1"</i>=> true</li>
 * <li><i>"0"</i>=> false</li>
 * </ul>
 * </li>
 * </ul>
 * 
 * 
 */

public class HasPageForDocumentProcessor implements CallProcessor
{

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_hasPage" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();

		final String pageidentifier = parameters.get("documentIdentifier");

		/* Try to find the page by the identifier */
		try
		{
			// Only whether the lookup returns normally matters; the page it finds is discarded.
			PagePreviewTools.getPageByIdentifier(pageidentifier, publication);
			return new String[]
			{ "1" };
		}
		catch (final CometException e)
		{
			// Only ItemNotFound becomes "0". A CometException with any other result code is passed
			// on to the caller.
			if (e.getResultCode() == CometConstants.ResultCode.Exception_ItemNotFound.code())
			{
				return new String[]
				{ "0" };
			}
			//get unexpected cometexception
			throw e;
		}

	}
}
