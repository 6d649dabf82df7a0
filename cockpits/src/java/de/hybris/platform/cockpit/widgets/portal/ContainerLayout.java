package de.hybris.platform.cockpit.widgets.portal;

import java.util.List;


/**
 * The columns of a portal: one width (a CSS width, such as <code>50%</code>) a column, left to right.
 */
public interface ContainerLayout
{
	List<String> getColumnWidths();
}
