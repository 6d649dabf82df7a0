/*
 * Summary-view entry that shows a product specification's approval status as a status icon plus a
 * text label. It handles only product specifications with a known data type, and only when the
 * user may read the instance's approvalStatus property. The icon class and the value label both
 * derive from the same approval status.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.config.summaryview.jaxb.Attribute;
import com.calvitro.cockpitng.dataaccess.facades.type.DataAttribute;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.summaryview.renderer.AbstractSummaryViewItemWithIconRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;
import de.hybris.platform.core.model.ItemModel;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * Ps Summary View Approval Status Renderer
 *
 */
public class TmaPsSummaryViewApprovalStatusRenderer extends AbstractSummaryViewItemWithIconRenderer<ItemModel>
{
	private static final String APPROVAL_STATUS_ICON = "approval-status";

	@Override
	protected boolean canHandle(final ItemModel data, final DataType dataType)
	{
		// A null dataType is refused as well, even for a product specification.
		return data instanceof TmaProductSpecificationModel && dataType != null;
	}

	@Override
	protected boolean hasPermission(final ItemModel data, final DataType dataType)
	{
		// Checks read access to this instance's approvalStatus property, not to the type in
		// general.
		return getPermissionFacade().canReadInstanceProperty(data, "approvalStatus");
	}

	@Override
	protected String getIconStatusSClass(final HtmlBasedComponent iconContainer, final Attribute attributeConfiguration,
			final ItemModel data, final DataAttribute dataAttribute, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		// Passes the icon name and the lower-cased status name to the inherited overload, which
		// builds the actual class; a null status throws.
		return getIconStatusSClass(APPROVAL_STATUS_ICON,
				((TmaProductSpecificationModel) data).getApprovalStatus().name().toLowerCase());
	}

	@Override
	protected void renderValue(final Div attributeContainer, final Attribute attributeConfiguration, final ItemModel data,
			final DataAttribute dataAttribute, final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		// The cast relies on the data being a product specification, which canHandle requires.
		attributeContainer.appendChild(createApprovalStatusValue((TmaProductSpecificationModel) data));
	}

	protected Label createApprovalStatusValue(final TmaProductSpecificationModel data)
	{
		// Shows the label service's label for the status rather than the raw enum name.
		return new Label(getLabelService().getObjectLabel(data.getApprovalStatus()));
	}
}
