/*
 * Renders one item as a vertical list of label/value lines, one per column configured for the
 * item's type under the configuration code. Each value is read through the column's value handler.
 * renderRow writes each line into its own Div holding separate label and value Labels. When item
 * is null, no rows are produced and the container class is built from the configuration code
 * instead of a type code.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;

import java.util.List;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class ConfigurableItemWidgetDetailRenderer extends AbstractConfigurableItemWidgetDetailRenderer<TypedObject, Widget>
{
	/**
	 * CSS class for the value Label of each row; CSS_LABEL below is the class for the name Label.
	 */
	protected static final String CSS_VALUE = "csValue";
	protected static final String CSS_OBJECT_PREFIX = "csObject";
	protected static final String CSS_OBJECT_CONTAINER_SUFFIX = "Container";

	protected static final String CSS_LABEL = "csLabel";

	/**
	 * @see de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer#createContext()
	 */
	@Override
	public Object createContext()
	{
		return null;
	}

	/*
	 * @see WidgetDetailRenderer#createContent(Object context, TypedObject item, T widget)
	 */
	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final Div detailContainer = new Div();
		if (item != null)
		{
			detailContainer.setSclass(CSS_OBJECT_PREFIX + CssUtils.sanitizeForCss(item.getType().getCode())
					+ CSS_OBJECT_CONTAINER_SUFFIX);

			// The lookup dereferences item, hence the null check above. The returned list is
			// iterated without a null check.
			final List<ColumnConfiguration> columns = getColumnConfigurations(item);
			for (final ColumnConfiguration col : columns)
			{
				renderRow(getPropertyRendererHelper().getPropertyDescriptorName(col),
						ObjectGetValueUtils.getValue(col.getValueHandler(), item), detailContainer);
			}

			return detailContainer;
		}

		detailContainer.setSclass(CSS_OBJECT_PREFIX + CssUtils.sanitizeForCss(getConfigurationCode()) + CSS_OBJECT_CONTAINER_SUFFIX);
		return detailContainer;
	}

	/**
	 * Each call adds one Div under the container, so rows appear in column order. For example,
	 * text Name and value Foo render as a Name: label followed by a Foo label.
	 */
	protected void renderRow(final String columnText, final String columnContents, final Div detailContainer)
	{
		final Div contents = new Div();
		contents.setParent(detailContainer);

		// The colon and space are appended here, so callers pass the bare column name.
		final Label column = new Label(columnText + ": ");
		column.setSclass(CSS_LABEL);
		column.setParent(contents);

		final Label columnValue = new Label(columnContents);
		columnValue.setSclass(CSS_VALUE);
		columnValue.setParent(contents);
	}
}
