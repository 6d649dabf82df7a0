/*
 * Renders a product specification's approval status as a styled icon span with a localized
 * tooltip, then notifies the renderer's listeners. The CSS status class is derived from the status
 * name, so each status can get its own icon. The tooltip message is looked up by key and filled
 * with the label service's label for the status, which must be injected before rendering.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.util.UITools;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Span;

/**
 * Renderer for Tma Approval Status.
 *
 */
public class TmaPsApprovalStatusRenderer
		extends AbstractWidgetComponentRenderer<Component, Object, TmaProductSpecificationModel>
{
	private static final String CSS_IMAGE_ATTRIBUTE_APPROVAL_STATUS = "yw-image-attribute-approval-status";
	private static final String CSS_IMAGE_ATTRIBUTE_APPROVAL_ICON = "yw-image-attribute-approval-icon";

	private static final String PRODUCT_SPEC_TOOLTIP_APPROVAL_STATUS_LABEL_KEY = "productspecification.tooltip.approval.status";

	private LabelService labelService;

	@Override
	public void render(final Component component, final Object configuration,
			final TmaProductSpecificationModel tmaProductSpecificationModel, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{

		// Example: a status named CHECK yields the class
		// "yw-image-attribute-approval-status-check". A null approval status throws here before
		// anything is appended.
		final String cssName = CSS_IMAGE_ATTRIBUTE_APPROVAL_STATUS + "-"
				+ tmaProductSpecificationModel.getApprovalStatus().name().toLowerCase();

		final Span icon = new Span();
		UITools.addSClass(icon, cssName);
		// The generic icon class is added beside the status-specific one, so shared icon styling
		// and per-status images combine.
		UITools.addSClass(icon, CSS_IMAGE_ATTRIBUTE_APPROVAL_ICON);
		icon.setTooltiptext(this.getTooltipText(tmaProductSpecificationModel));
		component.appendChild(icon);

		// Fired only after the icon is attached, so listeners see the finished component.
		this.fireComponentRendered(component, configuration, tmaProductSpecificationModel);

	}

	protected String getTooltipText(final TmaProductSpecificationModel tmaProductSpecificationModel)
	{
		return Labels.getLabel(PRODUCT_SPEC_TOOLTIP_APPROVAL_STATUS_LABEL_KEY,
				new Object[] { this.getLabelService().getObjectLabel(tmaProductSpecificationModel.getApprovalStatus()) });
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
