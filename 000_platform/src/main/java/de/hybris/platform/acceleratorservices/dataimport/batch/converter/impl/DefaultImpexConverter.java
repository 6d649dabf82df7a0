package de.hybris.platform.acceleratorservices.dataimport.batch.converter.impl;

import de.hybris.platform.acceleratorservices.dataimport.batch.converter.ImpexConverter;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Required;


/**
 * Writes a row into the template of an ImpEx line: <code>{n}</code> stands for the value of column n (empty if the row
 * has none), <code>{+n}</code> for a value that must be there, and <code>{S}</code> for the batch's sequence id. Takes
 * every row.
 */
public class DefaultImpexConverter implements ImpexConverter
{
	private static final Pattern FIELD = Pattern.compile("\\{(\\+?)(\\d+|S)\\}");

	private String header;
	private String impexRow;

	@Override
	public boolean filter(final Map<Integer, String> row)
	{
		return true;
	}

	@Override
	public String convert(final Map<Integer, String> row, final Long sequenceId)
	{
		final Matcher matcher = FIELD.matcher(impexRow);
		final StringBuffer line = new StringBuffer();
		while (matcher.find())
		{
			final String value;
			if ("S".equals(matcher.group(2)))
			{
				value = String.valueOf(sequenceId);
			}
			else
			{
				final String cell = row.get(Integer.valueOf(matcher.group(2)));
				if ((cell == null || cell.isEmpty()) && !matcher.group(1).isEmpty())
				{
					throw new IllegalArgumentException("missing value of column " + matcher.group(2));
				}
				value = cell == null ? "" : cell;
			}
			matcher.appendReplacement(line, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(line);
		return line.toString();
	}

	@Override
	public String getHeader()
	{
		return header;
	}

	@Required
	public void setHeader(final String header)
	{
		this.header = header;
	}

	@Required
	public void setImpexRow(final String impexRow)
	{
		this.impexRow = impexRow;
	}
}
