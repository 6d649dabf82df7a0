package de.hybris.platform.hmc;

import java.util.ArrayList;
import java.util.List;


/**
 * A list field of a toolbar whose entries are the strings given: each is its own label, display value and value.
 */
public class StringSelectToolbarActionChip extends AbstractSelectToolbarActionChip
{
	private final List<String> values;

	public StringSelectToolbarActionChip(final AbstractToolbarChip parent, final String image, final String name,
			final String javaScript, final List values)
	{
		super(parent.getDisplayState(), parent, image, name, javaScript);
		this.values = new ArrayList<>(values);
	}

	@Override
	protected List createEntries()
	{
		final List<Entry> entries = new ArrayList<>();
		for (final String value : values)
		{
			entries.add(new Entry(value, value, value));
		}
		return entries;
	}
}
