/*
 * Builds a ZK component that shows a typed item's detail fields inside a widget. The layout comes
 * from a cockpit column-group configuration, looked up by the configured code and the item's type
 * code. Top-level visible columns go into one div. Each nested group then gets its own div, headed
 * by its label. A column with a cell renderer is drawn through a one-cell table model; otherwise
 * its value appears as a plain label. When a product URL can be derived, a link button is added,
 * and clicking it recomputes the URL and opens it in a new browser window.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.general.ListComponentModel;
import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.ColumnModel;
import de.hybris.platform.cockpit.model.listview.TableModel;
import de.hybris.platform.cockpit.model.listview.impl.AbstractTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.UrlStrategy;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.impl.AbstractProductUrlStrategy;
import de.hybris.platform.cscockpit.widgets.models.impl.OrderItemWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Span;
import org.zkoss.zul.Toolbarbutton;

public class ProductSearchProductDetailRenderer implements WidgetDetailRenderer<TypedObject, Widget>
{
	protected static final String CSS_GROUP_LABEL = "csGroupLabel";
	protected static final String CSS_PRODUCT_LINK = "csProductLink";
	protected static final String CSS_BLUE_LINK = "blueLink";

	private String configurationCode;
	/**
	 * Optional. When it is null, getProductUrl returns an empty string and no link button is
	 * rendered.
	 */
	private UrlStrategy<TypedObject> urlStrategy;

	protected String getConfigurationCode()
	{
		return configurationCode;
	}

	@Required
	public void setConfigurationCode(final String configurationCode)
	{
		this.configurationCode = configurationCode;
	}

	protected UrlStrategy<TypedObject> getUrlStrategy()
	{
		return urlStrategy;
	}

	public void setUrlStrategy(final UrlStrategy<TypedObject> urlStrategy)
	{
		this.urlStrategy = urlStrategy;
	}

	/**
	 * Per-render state for alternating promotion rows: it starts even (true) and flips on each
	 * togglePromotionRow call. createContext returns a fresh instance every time, so no state is
	 * shared between renders.
	 */
	public static class Context
	{
		private boolean promotionRowEven = true;

		public boolean isPromotionRowEven()
		{
			return promotionRowEven;
		}

		public void togglePromotionRow()
		{
			promotionRowEven = !promotionRowEven;
		}
	}

	@Override
	public Context createContext()
	{
		return new Context();
	}

	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final Div container = new Div();

		// A null result means no type-specific configuration exists; the field sections are then
		// skipped and only the product link may be rendered.
		final ColumnGroupConfiguration detailConfiguration = CockpitUiConfigLoader.getColumnGroupConfiguration(
				UISessionUtils.getCurrentSession(), getConfigurationCode(), item.getType().getCode());

		if (detailConfiguration != null)
		{
			final Div groupContainer = new Div();
			groupContainer.setParent(container);

			// Only these columns of the top-level configuration go into groupContainer; nested
			// groups are rendered separately below, each with its own label.
			final List<ColumnConfiguration> columns = CockpitUiConfigLoader.getDirectVisibleColumnConfigurations(detailConfiguration);

			for (final ColumnConfiguration col : columns)
			{
				final CellRenderer renderer = col.getCellRenderer();
				if (renderer != null)
				{
					// The renderer is given cell (0,0) of a SingleValueTableModel, which returns
					// the wrapped value for any indices, so the coordinates only satisfy the
					// CellRenderer signature.
					renderer.render(createSingleValueTableModel(ObjectGetValueUtils.getObjectValue(col.getValueHandler(), item)), 0, 0,
							groupContainer);
				}
				else
				{
					// Without a cell renderer, the string value from the column's value handler is
					// shown as plain text in the same container.
					final Label dataLabel = new Label(ObjectGetValueUtils.getValue(col.getValueHandler(), item));
					dataLabel.setParent(groupContainer);
				}
			}

			final List<ColumnGroupConfiguration> groups = detailConfiguration.getColumnGroupConfigurations();
			for (final ColumnGroupConfiguration groupCfg : groups)
			{
				final Div groupBox = new Div();
				groupBox.setParent(container);

				// DefaultColumnGroupConfiguration offers getLabelWithFallback, and other
				// implementations use getLabel. A null label would be concatenated as "null: ".
				final String label = groupCfg instanceof DefaultColumnGroupConfiguration ? ((DefaultColumnGroupConfiguration) groupCfg)
						.getLabelWithFallback() : groupCfg.getLabel();
				final Label groupLabel = new Label(label + ": ");
				groupLabel.setSclass(CSS_GROUP_LABEL);
				groupLabel.setParent(groupBox);

				final List<ColumnConfiguration> groupColumns = CockpitUiConfigLoader.getAllVisibleColumnConfigurations(groupCfg);
				for (final ColumnConfiguration col : groupColumns)
				{
					final CellRenderer renderer = col.getCellRenderer();
					if (renderer != null)
					{
						renderer.render(createSingleValueTableModel(ObjectGetValueUtils.getObjectValue(col.getValueHandler(), item)), 0,
								0, groupBox);
					}
					else
					{
						final Label dataLabel = new Label(ObjectGetValueUtils.getValue(col.getValueHandler(), item));
						dataLabel.setParent(groupBox);
					}
				}
			}
		}

		// The URL is computed here only to decide whether to show the link. An empty string, from
		// getProductUrl's last branch, suppresses the button.
		final String productUrl = getProductUrl(item, widget);
		if (StringUtils.isNotEmpty(productUrl))
		{
			final Div div = new Div();
			div.setParent(container);

			final Span span = new Span();
			span.setParent(div);
			span.setSclass(CSS_PRODUCT_LINK);
			final Toolbarbutton websiteLink = new Toolbarbutton(LabelUtils.getLabel("norbera.widget.basket", "viewProductBtn"));
			websiteLink.setParent(span);
			websiteLink.setSclass(CSS_BLUE_LINK);
			// The listener captures the item and widget, not the URL, so the URL is derived again
			// at click time.
			websiteLink.addEventListener("onClick", createShowProductEventListener(item, widget));
		}

		return container;
	}

	/**
	 * Precondition: the widget model must be an OrderItemWidgetModel whose order wraps an
	 * OrderModel, or the casts throw. An AbstractProductUrlStrategy plus a non-null order site
	 * yields a site-specific URL, and then the item must wrap a ProductModel. Otherwise the
	 * generic getUrl result is used if non-null. Example: a strategy that is not an
	 * AbstractProductUrlStrategy and whose getUrl returns null falls through to "".
	 */
	protected String getProductUrl(final TypedObject item, final Widget widget)
	{
		final OrderItemWidgetModel widgetModel = (OrderItemWidgetModel) widget.getWidgetModel();
		final OrderModel order = (OrderModel) widgetModel.getOrder().getObject();
		final BaseSiteModel baseSiteModel = order.getSite();
		if (getUrlStrategy() != null && getUrlStrategy() instanceof AbstractProductUrlStrategy && baseSiteModel != null)
		{
			final AbstractProductUrlStrategy productUrlStrategy = (AbstractProductUrlStrategy) getUrlStrategy();
			return productUrlStrategy.getProductUrl(baseSiteModel, (ProductModel) item.getObject());
		}
		else if (getUrlStrategy() != null && getUrlStrategy().getUrl(item) != null)
		{
			return getUrlStrategy().getUrl(item);
		}
		return "";
	}

	protected EventListener createShowProductEventListener(final TypedObject item, final Widget widget)
	{
		return new ShowProductEventListener(item, widget);
	}

	/**
	 * Delegates to the outer renderer's handleShowProductEvent, so subclasses can change click
	 * handling by overriding that method or createShowProductEventListener.
	 */
	protected class ShowProductEventListener implements EventListener
	{

		private final transient TypedObject item;
		private final transient Widget widget;

		public ShowProductEventListener(final TypedObject item, final Widget widget)
		{
			this.item = item;
			this.widget = widget;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleShowProductEvent(event, item, widget);
		}

	}

	protected void handleShowProductEvent(final Event event, final TypedObject item, final Widget widget)
	{
		final String productUrl = getProductUrl(item, widget);

		// escapeEcmaScript escapes quotes and backslashes, so the URL stays inside the
		// single-quoted JavaScript string passed to window.open.
		Clients.evalJavaScript("window.open('" + StringEscapeUtils.escapeEcmaScript(productUrl) + "')");
	}

	/**
	 * A table model that answers every query with null or false. Subclasses override only the
	 * lookups they need.
	 */
	public static class NullTableModel extends AbstractTableModel
	{
		@Override
		public ListComponentModel getListComponentModel()
		{
			return null;
		}

		@Override
		public ColumnModel getColumnComponentModel()
		{
			return null;
		}

		@Override
		public Object getValueAt(final int colIndex, final int rowIndex)
		{
			return null;
		}

		@Override
		public boolean isCellSelected(final int colIndex, final int rowIndex)
		{
			return false;
		}

		@Override
		public boolean isCellEditable(final int colIndex, final int rowIndex)
		{
			return false;
		}

		@Override
		public boolean isCellSelectable(final int colIndex, final int rowIndex)
		{
			return false;
		}

		@Override
		public UIEditor getCellEditor(final int colIndex, final int rowIndex)
		{
			return null;
		}

		@Override
		public CellRenderer getCellRenderer(final int columnIndex)
		{
			return null;
		}

		@Override
		public CellRenderer getNewInlineItemRenderer(final int columnIndex)
		{
			return null;
		}
	}

	/**
	 * Protected factory, so subclasses can supply a different model for cell renderers.
	 */
	protected TableModel createSingleValueTableModel(final Object value)
	{
		return new SingleValueTableModel(value);
	}

	/**
	 * Wraps one value and returns it from getValueAt for any column and row, letting a
	 * CellRenderer draw a single value.
	 */
	public static class SingleValueTableModel extends NullTableModel
	{
		private final Object value;

		public SingleValueTableModel(final Object value)
		{
			this.value = value;
		}

		@Override
		public Object getValueAt(final int colIndex, final int rowIndex)
		{
			return value;
		}
	}

}
