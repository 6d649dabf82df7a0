/*
 * Lays out an item's configured properties as label/value rows spread over several column Divs,
 * reusing the parent's renderRow for each property. Column groups are loaded from the
 * configuration code and the item's type code. Each group becomes one Div, and every such Div
 * carries a class encoding the total number of groups. A null item yields an empty container whose
 * class is built from the configuration code instead.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;

import java.util.List;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;

public class ConfigurableItemColumnWidgetDetailRenderer extends ConfigurableItemWidgetDetailRenderer
{
	protected static final String CSS_VALUE = "csValue";
	protected static final String CSS_OBJECT_PREFIX = "csObject";
	protected static final String CSS_OBJECT_COLUMN_CONTAINER_SUFFIX = "ColumnContainer";
	protected static final String CSS_OBJECT_COLUMN_SUFFIX = "Column";

	protected static final String CSS_LABEL = "csLabel";

	/*
	 * @see WidgetDetailRenderer#createContent(Object context, TypedObject item, T widget)
	 */
	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final Div detailContainer = new Div();
		if (item != null)
		{
			// The container class is csObject plus the sanitized type code plus ColumnContainer.
			detailContainer.setSclass(CSS_OBJECT_PREFIX + CssUtils.sanitizeForCss(item.getType().getCode())
					+ CSS_OBJECT_COLUMN_CONTAINER_SUFFIX);

			// Each inner list is one visual column, filled in list order; an empty outer list
			// gives an empty container.
			final List<List<ColumnConfiguration>> columns = getColumnGroupConfigurations(item);
			for (final List<ColumnConfiguration> colItems : columns)
			{

				final Div columnDiv = new Div();
				// Every column Div combines Column with Column_N, where N is the group count. For
				// example, three groups give Column and Column_3 on each of the three Divs.
				columnDiv
						.setSclass(CssUtils.combine(CSS_OBJECT_COLUMN_SUFFIX, CSS_OBJECT_COLUMN_SUFFIX + "_" + columns.size()));
				columnDiv.setParent(detailContainer);

				for (final ColumnConfiguration col : colItems)
				{
					renderRow(getPropertyRendererHelper().getPropertyDescriptorName(col),
							ObjectGetValueUtils.getValue(col.getValueHandler(), item), columnDiv);
				}
			}

			return detailContainer;
		}

		// With no item there is no type code, so the configuration code stands in for the class,
		// e.g. csObject plus the sanitized code plus ColumnContainer.
		detailContainer.setSclass(CSS_OBJECT_PREFIX + CssUtils.sanitizeForCss(getConfigurationCode())
				+ CSS_OBJECT_COLUMN_CONTAINER_SUFFIX);
		return detailContainer;
	}

	protected List<List<ColumnConfiguration>> getColumnGroupConfigurations(final TypedObject item)
	{
		return CockpitUiConfigLoader.getAllVisibleColumnConfigurationsGroupedByColumns(UISessionUtils.getCurrentSession(),
				getConfigurationCode(), item.getType().getCode());
	}
}
