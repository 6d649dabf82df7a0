/*
 * Renders an item's property values as ZK labels, driven by nested column-group configurations.
 * buildMasterValue writes the group's own columns straight into the list cell, then adds a
 * numbered line Div for each child group and a "label: values" Span for each grandchild group
 * inside that line. Every level goes through buildPropertyValues, which takes the group's directly
 * visible columns and joins their values with " - ". Display-name helpers return a bracketed
 * fallback when a name is empty.
 */
package de.hybris.platform.norbera.utils;

import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Span;

public class PropertyRendererHelper
{
	protected static final String CSS_LIST_VALUE_PREFIX = "csListValue";
	protected static final String CSS_WIDGET_MASTER_DETAIL_LISTBOX_CELL_LINE_PREFIX = "csWidgetMasterDetailListboxCellLine";
	protected static final String CSS_FIELD_CONTAINER = "csFieldContainer";
	protected static final String CSS_LIST_LABEL_PREFIX = "csListLabel";

	/**
	 * For a group with two child lines, the cell gets its own values first, then Divs with classes
	 * csWidgetMasterDetailListboxCellLine1 and csWidgetMasterDetailListboxCellLine2.
	 */
	public void buildMasterValue(final TypedObject item, final ColumnGroupConfiguration col, final Listcell cell)
	{
		buildPropertyValues(item, col, cell);
		final List<? extends ColumnGroupConfiguration> lines = col.getColumnGroupConfigurations();
		if ((lines == null) || lines.isEmpty())
		{
			return;
		}
		// lineCount advances for every line, including lines that have no fields, so each class
		// number matches the line's position.
		int lineCount = 1;
		for (final ColumnGroupConfiguration line : lines)
		{
			final Div lineContainer = new Div();
			lineContainer.setParent(cell);
			lineContainer.setSclass(CSS_WIDGET_MASTER_DETAIL_LISTBOX_CELL_LINE_PREFIX + lineCount);
			buildPropertyValues(item, line, lineContainer);
			final List<? extends ColumnGroupConfiguration> fields = line.getColumnGroupConfigurations();
			if ((fields == null) || fields.isEmpty())
			{
				lineCount++;
				continue;
			}
			for (final ColumnGroupConfiguration field : fields)
			{
				final Span fieldContainer = new Span();
				fieldContainer.setSclass(CSS_FIELD_CONTAINER);
				fieldContainer.setParent(lineContainer);
				// DefaultColumnGroupConfiguration fields use getLabelWithFallback; other
				// configuration types use getLabel.
				final String label = (field instanceof DefaultColumnGroupConfiguration) ? ((DefaultColumnGroupConfiguration) field)
						.getLabelWithFallback() : field.getLabel();
				final Label fieldLabel = new Label(label + ": ");
				// The field name is passed through CssUtils.sanitizeForCss before being appended
				// to the prefix, giving each field its own label and value classes.
				fieldLabel.setSclass(CSS_LIST_LABEL_PREFIX + CssUtils.sanitizeForCss(field.getName()));
				fieldLabel.setParent(fieldContainer);
				final Span fieldValues = new Span();
				fieldValues.setSclass(CSS_LIST_VALUE_PREFIX + CssUtils.sanitizeForCss(field.getName()));
				fieldValues.setParent(fieldContainer);
				buildPropertyValues(item, field, fieldValues);
			}

			lineCount++;
		}
	}

	protected void buildPropertyValues(final TypedObject item, final ColumnGroupConfiguration col,
			final Component parentContainer)
	{
		// Only the columns returned by CockpitUiConfigLoader.getDirectVisibleColumnConfigurations
		// are rendered for the group.
		buildPropertyValuesFromColumnConfigs(item, CockpitUiConfigLoader.getDirectVisibleColumnConfigurations(col),
				parentContainer);
	}

	public void buildPropertyValuesFromColumnConfigs(final TypedObject item, final List<? extends ColumnConfiguration> columns,
			final Component parentContainer)
	{
		// A null or empty column list adds nothing to the container.
		if ((columns == null) || columns.isEmpty())
		{
			return;
		}
		// The first value is styled csListLabel and the rest csListValue, with " - " labels
		// between them; columns A, B and C give five labels: A, " - ", B, " - ", C.
		ColumnConfiguration propColConf = columns.get(0);
		Label label = new Label(ObjectGetValueUtils.getValue(propColConf.getValueHandler(), item));
		label.setSclass("csListLabel");
		label.setParent(parentContainer);
		for (int i = 1; i < columns.size(); i++)
		{

			final Label separator = new Label(" - ");
			separator.setParent(parentContainer);
			propColConf = columns.get(i);
			label = new Label(ObjectGetValueUtils.getValue(propColConf.getValueHandler(), item));
			label.setSclass("csListValue");
			label.setParent(parentContainer);
		}

	}

	/**
	 * Uses the descriptor's name, or "[qualifier]" when the name is null or empty, e.g. "[code]"
	 * for qualifier "code"; a null descriptor gives "".
	 */
	public String getPropertyDescriptorName(final PropertyDescriptor propertyDescriptor)
	{
		if (propertyDescriptor != null)
		{
			final String text = propertyDescriptor.getName();
			if ((text == null) || text.isEmpty())
			{
				return new StringBuilder().append("[").append(propertyDescriptor.getQualifier()).append("]").toString();
			}

			return text;
		}

		return "";
	}

	/**
	 * Same fallback rule for a column: the column descriptor's name, else "[" + configuration name
	 * + "]"; a null configuration or a null column descriptor gives "".
	 */
	public String getPropertyDescriptorName(final ColumnConfiguration columnConfiguration)
	{
		if (columnConfiguration != null)
		{
			final DefaultColumnDescriptor descriptor = columnConfiguration.getColumnDescriptor();
			if (descriptor != null)
			{
				final String text = descriptor.getName();
				if ((text == null) || (text.isEmpty()))
				{
					return new StringBuilder().append("[").append(columnConfiguration.getName()).append("]").toString();
				}
				return text;
			}
		}
		return "";
	}
}
