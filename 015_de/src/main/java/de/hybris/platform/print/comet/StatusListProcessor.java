/*
 * Handles "GET_statuses". It merges the publication, chapter, page and placement status
 * enumerations into one set that keeps a single value per code. It answers with rows of position
 * and code. SetElementStatusCallProcessor resolves the same positions against getAllStatuses, so
 * both depend on this set's iteration order.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Return the list with all statuses.
 * 
 */
public class StatusListProcessor implements ListProcessor
{
	public static final String[] METHODS = { "GET_statuses" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	private static final Logger log = Logger.getLogger("print.soap.callprocessor.statusesListProcessor");

	@Override
	public String[][] process(final String method, final Map<String, String> parameters)
	{
		final Set<EnumerationValue> statuses = getAllStatuses();
		// Each row has two columns: the position as text and the status code, for example {"0",
		// code}.
		final String[][] values = new String[statuses.size()][2];
		int i = 0;
		for (final EnumerationValue status : statuses)
		{
			values[i][0] = String.valueOf(i);
			values[i][1] = status.getCode();
			i++;
		}

		return values;

	}

	/**
	 * The call order decides which enumeration's value is kept for a shared code: publication
	 * first, then chapter, page and placement. Later types add only codes not seen yet.
	 */
	public static Set<EnumerationValue> getAllStatuses()
	{
		final Set<EnumerationValue> statuses = new HashSet<EnumerationValue>();
		addIfNotContain(
				EnumerationManager.getInstance().getEnumerationType(GeneratedPrintConstants.TC.PUBLICATIONSTATUS).getValues(),
				statuses);
		addIfNotContain(EnumerationManager.getInstance().getEnumerationType(GeneratedPrintConstants.TC.CHAPTERSTATUS).getValues(),
				statuses);
		addIfNotContain(EnumerationManager.getInstance().getEnumerationType(GeneratedPrintConstants.TC.PAGESTATUS).getValues(),
				statuses);
		addIfNotContain(EnumerationManager.getInstance().getEnumerationType(GeneratedPrintConstants.TC.PLACEMENTSTATUS).getValues(),
				statuses);
		return statuses;
	}

	/**
	 * Duplicates are detected by code, not by object equality. Each candidate is compared with
	 * every collected value, so the work grows with the product of the two sizes.
	 */
	private static void addIfNotContain(final Collection<EnumerationValue> values, final Set<EnumerationValue> statuses)
	{
		for (final EnumerationValue status : values)
		{
			boolean contains = false;

			for (final EnumerationValue value : statuses)
			{
				// The scan does not stop at the first match; it checks every collected value.
				contains = contains || value.getCode().equals(status.getCode());
			}
			if (!contains)
			{
				statuses.add(status);
			}
		}
	}
}
