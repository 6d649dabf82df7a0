package de.hybris.platform.hmc.ajax;

import java.util.ArrayList;
import java.util.List;


/**
 * The answer of an autocompleter to what the user typed: its entries (HTML to show, and the value that choosing one
 * posts) and the number of further matches not shown.
 */
public class AutoCompleterResult
{
	private final List<String[]> results = new ArrayList<>();
	private int moreCount;

	/**
	 * Adds an entry: the HTML shown and the value posted when it is chosen.
	 */
	public void addResult(final String html, final String value)
	{
		results.add(new String[]
		{ html, value });
	}

	/**
	 * Tells that the count of further matches is not shown.
	 */
	public void addMoreMessage(final int count)
	{
		moreCount += count;
	}

	/**
	 * @return the entries: the HTML shown and the value posted of each
	 */
	public List<String[]> getResults()
	{
		return results;
	}

	/**
	 * @return the number of matches not shown
	 */
	public int getMoreCount()
	{
		return moreCount;
	}
}
