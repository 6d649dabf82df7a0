package de.hybris.platform.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;


/**
 * Prints data as an ASCII table to the log, built through a fluent API. Unless row titles are disabled, the first value
 * of each data row is the row's title and sits in the first column, whose heading {@link #titledBy(String)} sets; the
 * top headers head the columns that follow it.
 * 
 * <pre>
 * +------+----+----+
 * | Name | h1 | h2 |
 * +======+====+====+
 * | row1 | 1  | 2  |
 * +------+----+----+
 * </pre>
 */
public class ASCIITableReport
{
	private static final Logger LOG = Logger.getLogger(ASCIITableReport.class);

	private String rowTitle;
	private boolean rowTitles = true;
	private List<String> topHeaders = new ArrayList<>();
	private final List<List<String>> dataRows = new ArrayList<>();

	public ASCIITableReport()
	{
		// an empty table with row titles
	}

	/**
	 * Sets the heading of the row title column.
	 */
	public ASCIITableReport titledBy(final String rowTitle)
	{
		this.rowTitle = rowTitle;
		return this;
	}

	/**
	 * Sets the column headers, replacing any set before; they head the data columns, after the row title column.
	 */
	public ASCIITableReport withTopHeaders(final String... headers)
	{
		this.topHeaders = headers == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(headers));
		return this;
	}

	/**
	 * Drops the row title column: every value of a data row is then a data cell, and the heading of
	 * {@link #titledBy(String)} is not shown.
	 */
	public ASCIITableReport disableRowTitles()
	{
		this.rowTitles = false;
		return this;
	}

	/**
	 * Adds a row; its first value is its title unless row titles are disabled. Rows may differ in length, missing cells
	 * stay blank, and <code>null</code> values print as blank cells.
	 */
	public ASCIITableReport addDataRow(final String... dataRow)
	{
		dataRows.add(dataRow == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(dataRow)));
		return this;
	}

	/**
	 * Logs the table at info level; an empty table (no headers, no rows, no heading) prints nothing.
	 */
	public void printTable()
	{
		final String table = render();
		if (!table.isEmpty())
		{
			LOG.info(System.lineSeparator() + table.substring(0, table.length() - System.lineSeparator().length()));
		}
	}

	private String render()
	{
		final boolean withHeader = !topHeaders.isEmpty() || (rowTitles && rowTitle != null);

		final List<String> header = new ArrayList<>();
		if (rowTitles)
		{
			header.add(rowTitle);
		}
		header.addAll(topHeaders);

		int columns = withHeader ? header.size() : 0;
		for (final List<String> row : dataRows)
		{
			columns = Math.max(columns, row.size());
		}
		if (columns == 0)
		{
			return "";
		}

		final int[] widths = new int[columns];
		if (withHeader)
		{
			measure(header, widths);
		}
		for (final List<String> row : dataRows)
		{
			measure(row, widths);
		}

		final String line = separator(widths, '-');
		final StringBuilder sb = new StringBuilder();
		sb.append(line);
		if (withHeader)
		{
			appendRow(sb, header, widths);
			sb.append(dataRows.isEmpty() ? line : separator(widths, '='));
		}
		for (final List<String> row : dataRows)
		{
			appendRow(sb, row, widths);
		}
		if (!dataRows.isEmpty())
		{
			sb.append(line);
		}
		return sb.toString();
	}

	private static void measure(final List<String> row, final int[] widths)
	{
		for (int i = 0; i < row.size(); i++)
		{
			widths[i] = Math.max(widths[i], cell(row, i).length());
		}
	}

	private static String cell(final List<String> row, final int index)
	{
		final String value = index < row.size() ? row.get(index) : null;
		return value == null ? "" : value;
	}

	private static String separator(final int[] widths, final char fill)
	{
		final StringBuilder sb = new StringBuilder("+");
		for (final int width : widths)
		{
			for (int i = 0; i < width + 2; i++)
			{
				sb.append(fill);
			}
			sb.append('+');
		}
		return sb.append(System.lineSeparator()).toString();
	}

	private static void appendRow(final StringBuilder sb, final List<String> row, final int[] widths)
	{
		sb.append('|');
		for (int i = 0; i < widths.length; i++)
		{
			final String value = cell(row, i);
			sb.append(' ').append(value);
			for (int pad = value.length(); pad < widths[i]; pad++)
			{
				sb.append(' ');
			}
			sb.append(" |");
		}
		sb.append(System.lineSeparator());
	}
}
