/*
 * Select editor listing the codes of the IndexerOperationValues enum, leaving out PARTIAL_UPDATE.
 * getAllValues reads the enum's values once through the enumeration service, converts each one to
 * its Jalo EnumerationValue by code, and caches the list. getStringValue shows a value's code, and
 * setValue stores the value at a position or null.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexerOperationEditorChip extends StringSelectEditorChip
{

	private List<EnumerationValue> indexerOperationValues;
	private EnumerationService enumerationService;


	public IndexerOperationEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent, Collections.EMPTY_LIST);
	}

	public IndexerOperationEditorChip(final DisplayState displayState, final Chip parent, final List values)
	{
		super(displayState, parent, values);
	}

	protected EnumerationService getEnumerationService()
	{
		if (enumerationService == null)
		{
			// Fetched by bean name once and kept for later calls.
			enumerationService = (EnumerationService) Registry.getApplicationContext().getBean("enumerationService");
		}
		return enumerationService;
	}

	@Override
	protected List getAllValues()
	{
		if (indexerOperationValues == null)
		{
			indexerOperationValues = new ArrayList<EnumerationValue>();

			final List<IndexerOperationValues> list = getEnumerationService().getEnumerationValues(IndexerOperationValues.class);

			for (final IndexerOperationValues indexerOperation : list)
			{
				// PARTIAL_UPDATE is left out, so positions index the filtered list and not the
				// full enum.
				if (!IndexerOperationValues.PARTIAL_UPDATE.equals(indexerOperation))
				{
					// The Jalo value is looked up by the enum's type code together with the
					// value's code.
					indexerOperationValues.add(EnumerationManager.getInstance().getEnumerationValue(
							"IndexerOperationValues", indexerOperation.getCode()));
				}
			}
		}

		return indexerOperationValues;
	}

	@Override
	public String getStringValue(final int pos)
	{
		return ((EnumerationValue) getAllValues().get(pos)).getCode();
	}

	@Override
	public void setValue(final int pos)
	{
		// Reads the cached list directly, so getAllValues must have run first; -1 or an
		// out-of-range position clears the value.
		if (pos == -1 || pos >= indexerOperationValues.size())
		{
			setValue(null);
		}
		else
		{
			setValue(indexerOperationValues.get(pos));
		}
	}
}
