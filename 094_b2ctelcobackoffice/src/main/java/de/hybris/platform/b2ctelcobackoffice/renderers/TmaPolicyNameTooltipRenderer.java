/*
 * Renders a compatibility policy in a widget as a name label, followed by an info icon when the
 * policy has a non-blank description; hovering over the icon pops up a ZK notification with that
 * description. Data of any other type adds nothing to the parent. The label service given to the
 * constructor is read only through getTooltipText, which formats a localized message around the
 * label of the policy name.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.widgets.common.WidgetComponentRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Div;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Label;

/**
 * Renderer for Tma Policy Name Tooltip
 *
 */
public class TmaPolicyNameTooltipRenderer implements WidgetComponentRenderer
{
	/**
	 * Applied to the description icon both as sclass and as class, so styles can pick the icon
	 * out.
	 */
	private static final String ATTRIBUTE_LABEL_DESCRIPTION = "attribute-label-description";

	private static final String PRODUCT_SPEC_TOOLTIP_APPROVAL_STATUS_LABEL_KEY = "productspecification.tooltip.approval.status";

	/**
	 * Position and display time passed to Clients.showNotification: the popup sits at the icon's
	 * end_after position and closes after DURATION milliseconds (500).
	 */
	private static final String END_AFTER = "end_after";
	private static final int DURATION = 500;

	private final LabelService labelService;

	public TmaPolicyNameTooltipRenderer(final LabelService labelService)
	{
		this.labelService = labelService;
	}

	protected String getTooltipText(final TmaCompatibilityPolicyModel tmaCompatibilityPolicyModel)
	{
		// The label service's label for the policy name fills the first placeholder of the message
		// stored under the key.
		return Labels.getLabel(PRODUCT_SPEC_TOOLTIP_APPROVAL_STATUS_LABEL_KEY,
				new Object[] { this.getLabelService().getObjectLabel(tmaCompatibilityPolicyModel.getName()) });
	}

	protected LabelService getLabelService()
	{
		return labelService;
	}

	@Override
	public void render(final Object parent, final Object object, final Object data, final DataType dataType,
			final WidgetInstanceManager widgetManager)
	{
		final Div div = new Div();
		// The type check runs before any cast, so null or foreign data returns without touching
		// the parent.
		if (!(data instanceof TmaCompatibilityPolicyModel))
		{
			return;
		}
		// The description is captured here, so the hover listener always shows the value from
		// render time, not later edits.
		final String description = ((TmaCompatibilityPolicyModel) data).getDescription();
		final TmaCompatibilityPolicyModel tmaCompaibilityPolicy = (TmaCompatibilityPolicyModel) data;
		final Label label = new Label();
		label.setValue(tmaCompaibilityPolicy.getName());
		div.appendChild(label);
		// A null or blank description leaves just the name label, with no icon and no listener.
		if (StringUtils.isNotBlank(description))
		{
			final Label spanIcon = new Label();
			spanIcon.setSclass(ATTRIBUTE_LABEL_DESCRIPTION);
			spanIcon.setClass(ATTRIBUTE_LABEL_DESCRIPTION);
			spanIcon.addEventListener("onMouseOver", new EventListener<Event>()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{
					Clients.showNotification(description, "info", spanIcon, END_AFTER, DURATION);
				}
			});
			div.appendChild(spanIcon);
		}
		// Parent must be a ZK Component or the cast throws; the div is attached only after all its
		// children are built.
		final Component component = (Component) parent;
		component.appendChild(div);
	}
}
