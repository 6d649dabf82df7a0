package de.hybris.platform.hmc;

import de.hybris.platform.hmc.ajax.AjaxRequestHandler;
import de.hybris.platform.hmc.ajax.AutoCompleterResult;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;


/**
 * A text field of a toolbar that proposes entries to what the user types: its page asks the chip through
 * <code>/ajax?chip=ID&amp;text=...</code> for the entries of the text (see {@link #search(String)}), and the value of
 * the entry chosen is posted as the field of the toolbar's chip (<code>NAME[ID]</code>, where ID is the chip's ID),
 * which hands it to {@link #entrySelectedByRequest(String)}. The chip's menu entries post their values the same way.
 */
public abstract class AbstractAutocompleterToolbarActionChip extends AbstractToolbarActionChip implements AjaxRequestHandler
{
	private static final int RANGE = 10;

	private String value;
	private String width;

	/**
	 * @param label
	 *           the text key of the field's label
	 */
	protected AbstractAutocompleterToolbarActionChip(final AbstractToolbarChip parent, final String label)
	{
		super(parent.getDisplayState(), parent, label, null);
	}

	/**
	 * @return the entries that the text typed proposes
	 */
	protected abstract AutoCompleterResult search(String searchParam);

	/**
	 * Takes the value of the entry chosen in the page without posting the form.
	 */
	protected abstract void entrySelectedByAjax(String value);

	/**
	 * Takes the value of the entry (or menu entry) chosen, posted with the form (an empty text: the user cleared the
	 * field).
	 */
	protected abstract void entrySelectedByRequest(String value);

	/**
	 * @return the most entries that a search proposes
	 */
	protected int getRange()
	{
		return RANGE;
	}

	/**
	 * @return the value the field holds, null if none
	 */
	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}

	/**
	 * @return the width of the field (a CSS width), null for the default
	 */
	public String getWidth()
	{
		return width;
	}

	public void setWidth(final String width)
	{
		this.width = width;
	}

	/**
	 * @return the entries of the field's menu ({@link de.hybris.platform.hmc.webchips.MenuEntry}s; none unless a sub class
	 *         gives some)
	 */
	public List getMenuEntries()
	{
		return Collections.emptyList();
	}

	/**
	 * @return the unique name of the field on the page, the base of its elements' IDs
	 */
	public String getUniqueName()
	{
		return getID();
	}

	/**
	 * @return the name of the form field that posts the value chosen: the toolbar's field <code>ID</code>
	 */
	public String getFieldName()
	{
		return ((AbstractToolbarChip) getParent()).getProposedUniqueName() + "[" + getID() + "]";
	}

	/**
	 * Takes the value posted under the chip's ID: it becomes the field's value and is handed to
	 * {@link #entrySelectedByRequest(String)}.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final String posted = getStringValue(events, getID());
		if (posted != null)
		{
			setValue(posted.isEmpty() ? null : posted);
			entrySelectedByRequest(posted);
		}
	}

	/**
	 * Answers the page's request: the entries of the text typed (parameter <code>text</code>) as a list of HTML items
	 * (each with the value it posts), or takes the value chosen (parameter <code>selected</code>).
	 */
	@Override
	public void processAjaxEvents(final HttpServletRequest request, final HttpServletResponse response, final PrintWriter out,
			final Map requestParameters)
	{
		if (request.getParameter("selected") != null)
		{
			entrySelectedByAjax(request.getParameter("selected"));
			return;
		}
		final AutoCompleterResult result = search(request.getParameter("text"));
		out.print("<ul class=\"autocompleter\">");
		for (final String[] entry : result.getResults())
		{
			out.print("<li data-value=\"" + StringEscapeUtils.escapeHtml(entry[1]) + "\">" + entry[0] + "</li>");
		}
		if (result.getMoreCount() > 0)
		{
			out.print("<li class=\"more\">"
					+ StringEscapeUtils.escapeHtml(getLocalizedString("autocompleter.more", new Object[]
					{ Integer.valueOf(result.getMoreCount()) })) + "</li>");
		}
		out.print("</ul>");
	}

	/**
	 * @return the console's JSP of a toolbar's autocompleter
	 */
	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/autocompleterToolbarActionChip.jsp";
	}
}
