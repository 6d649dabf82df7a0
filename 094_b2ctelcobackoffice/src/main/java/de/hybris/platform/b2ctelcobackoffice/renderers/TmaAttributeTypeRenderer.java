/*
 * Renders an item as an icon span carrying a CSS class, with the label service's label for the
 * item's type as its tooltip. It then fires the component-rendered notification for the parent,
 * column and item.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.util.UITools;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import de.hybris.platform.core.model.ItemModel;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Span;

/**
 * Renders Yw attribute Item type
 */
public class TmaAttributeTypeRenderer extends AbstractWidgetComponentRenderer<Component, Object, ItemModel>
{
	private static final String YW_IMAGE_ATTRIBUTE_ITEM_TYPE = "yw-image-attribute-item-type";

	private LabelService labelService;

	@Override
	public void render(final Component parent, final Object listColumn, final ItemModel data, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		this.renderIcon(parent, YW_IMAGE_ATTRIBUTE_ITEM_TYPE, data);

		fireComponentRendered(parent, listColumn, data);
	}

	/**
	 * Creates the span, adds the given style class, sets the tooltip from the item's type code
	 * through the injected label service, and appends the span to the parent. labelService must be
	 * set before the first render.
	 */
	protected void renderIcon(final Component parent, final String cssStyle, final ItemModel object)
	{
		final Span icon = new Span();
		UITools.addSClass(icon, cssStyle);
		icon.setTooltiptext(getLabelService().getObjectLabel(object.getItemtype()));
		parent.appendChild(icon);
	}

	protected LabelService getLabelService()
	{
		return labelService;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}
}
