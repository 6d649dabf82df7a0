package de.hybris.platform.hmc.ajax;

import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * A chip that answers requests of its page's scripts on its own (a tree node that opens or closes, say) and writes
 * the part of the page it renders anew.
 */
public interface AjaxRequestHandler
{
	/**
	 * Handles the request's parameters and writes the answer.
	 */
	void processAjaxEvents(HttpServletRequest request, HttpServletResponse response, PrintWriter out, Map requestParameters);
}
