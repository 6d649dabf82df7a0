/*
 * Builds a ZK component listing a typed item's detail fields, grouped as set out in the cockpit
 * column-group configuration found by the configured code and the item's type code. Each nested
 * group becomes a div that starts with a "label: " heading, followed by its visible columns. A
 * column is drawn by its cell renderer through a single-value table model or, without a renderer,
 * shown as a text label. With no configuration, an empty div is returned.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class PromotionResultDetailRenderer implements WidgetDetailRenderer<TypedObject, Widget>
{
	protected static final String CSS_GROUP_LABEL = "csGroupLabel";

	/**
	 * Combined with the item's type code to look up the configuration; required by Spring
	 * injection.
	 */
	private String configurationCode;

	protected String getConfigurationCode()
	{
		return configurationCode;
	}

	@Required
	public void setConfigurationCode(final String configurationCode)
	{
		this.configurationCode = configurationCode;
	}

	/**
	 * Reuses ProductSearchProductDetailRenderer's Context type and returns a new instance per
	 * call. createContent does not read its context argument.
	 */
	@Override
	public ProductSearchProductDetailRenderer.Context createContext()
	{
		return new ProductSearchProductDetailRenderer.Context();
	}

	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final Div container = new Div();

		final ColumnGroupConfiguration detailConfiguration = CockpitUiConfigLoader.getColumnGroupConfiguration(
				UISessionUtils.getCurrentSession(), getConfigurationCode(), item.getType().getCode());

		if (detailConfiguration != null)
		{
			// Only nested groups are rendered here. Columns placed directly on the top-level
			// configuration are not shown, unlike in ProductSearchProductDetailRenderer.
			final List<ColumnGroupConfiguration> groups = detailConfiguration.getColumnGroupConfigurations();
			for (final ColumnGroupConfiguration groupCfg : groups)
			{
				final Div groupContainer = new Div();
				groupContainer.setParent(container);
				// Only DefaultColumnGroupConfiguration has getLabelWithFallback; other group types
				// fall back to getLabel.
				final String label = groupCfg instanceof DefaultColumnGroupConfiguration ? ((DefaultColumnGroupConfiguration) groupCfg)
						.getLabelWithFallback() : groupCfg.getLabel();

				final Label groupLabel = new Label(label + ": ");
				groupLabel.setSclass(CSS_GROUP_LABEL);
				groupLabel.setParent(groupContainer);

				final List<ColumnConfiguration> columns = CockpitUiConfigLoader.getAllVisibleColumnConfigurations(groupCfg);
				for (final ColumnConfiguration col : columns)
				{
					final CellRenderer renderer = col.getCellRenderer();
					if (renderer != null)
					{
						// SingleValueTableModel ignores the (0,0) coordinates and always returns
						// the wrapped value.
						renderer.render(
								new ProductSearchProductDetailRenderer.SingleValueTableModel(ObjectGetValueUtils.getObjectValue(
										col.getValueHandler(), item)), 0, 0, groupContainer);
					}
					else
					{
						// Without a cell renderer, the value handler's string value becomes a
						// plain label in the same group div.
						final Label dataLabel = new Label(ObjectGetValueUtils.getValue(col.getValueHandler(), item));
						dataLabel.setParent(groupContainer);
					}
				}

			}
		}

		return container;
	}
}
