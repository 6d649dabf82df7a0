package de.hybris.platform.cockpit.widgets.portal.impl;

import de.hybris.platform.cockpit.widgets.portal.ContainerLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * The portal layouts that the cockpits use.
 */
public enum DefaultContainerLayout implements ContainerLayout
{
	/** two columns of the same width */
	TWO_COLUMN_5050("50%", "50%");

	private final List<String> columnWidths;

	DefaultContainerLayout(final String... columnWidths)
	{
		this.columnWidths = Collections.unmodifiableList(Arrays.asList(columnWidths));
	}

	@Override
	public List<String> getColumnWidths()
	{
		return columnWidths;
	}
}
