/*
 * Renders one summary-view attribute as a row of two divs, an icon and a value, and leaves to
 * subclasses which data is handled, the permission check, the icon's status class and the value's
 * content. render draws nothing unless canHandle and hasPermission both pass. It then asks the
 * subclass for the status class and the value, appends the row and posts the rendered event.
 * Subclasses reach the injected permission facade and label service through the protected getters.
 */
package com.calvitro.cockpitng.widgets.summaryview.renderer;

import com.calvitro.cockpitng.config.summaryview.jaxb.Attribute;
import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacade;
import com.calvitro.cockpitng.dataaccess.facades.type.DataAttribute;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;


/**
 * The base of a summary view's attribute shown with a status icon: for data it handles and may read, a row of the icon
 * (its style class from the data's status) and the value.
 *
 * @param <T>
 *           the data's type
 */
public abstract class AbstractSummaryViewItemWithIconRenderer<T> extends AbstractWidgetComponentRenderer<Component, Attribute, T>
{
	private static final String ICON_SCLASS = "yw-summaryview-icon";

	private PermissionFacade permissionFacade;
	private LabelService labelService;

	@Override
	public void render(final Component parent, final Attribute configuration, final T data, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		// canHandle is checked first, so hasPermission only sees data the subclass accepts; a
		// failed check leaves the parent untouched and posts no event.
		if (!canHandle(data, dataType) || !hasPermission(data, dataType))
		{
			return;
		}
		final DataAttribute dataAttribute = new DataAttribute(configuration == null ? null : configuration.getQualifier());
		final Div row = new Div();
		final Div icon = new Div();
		// The icon keeps the base class beside the subclass's status class, for example
		// "yw-summaryview-icon yw-summaryview-icon-approval-status-approved" when the subclass
		// returns the two-argument helper's result; the icon div itself is passed in, so the
		// subclass may also change it.
		icon.setSclass(ICON_SCLASS + " " + getIconStatusSClass(icon, configuration, data, dataAttribute, dataType,
				widgetInstanceManager));
		row.appendChild(icon);
		final Div value = new Div();
		renderValue(value, configuration, data, dataAttribute, dataType, widgetInstanceManager);
		row.appendChild(value);
		// The row is added only once it is fully built, and the event is posted after that, so
		// listeners find the row already in place.
		parent.appendChild(row);
		fireComponentRendered(parent, configuration, data);
	}

	protected abstract boolean canHandle(T data, DataType dataType);

	protected abstract boolean hasPermission(T data, DataType dataType);

	protected abstract String getIconStatusSClass(HtmlBasedComponent iconContainer, Attribute configuration,
			T data, DataAttribute dataAttribute, DataType dataType, WidgetInstanceManager widgetInstanceManager);

	protected abstract void renderValue(Div attributeContainer, Attribute configuration, T data, DataAttribute dataAttribute,
			DataType dataType, WidgetInstanceManager widgetInstanceManager);

	/**
	 * @return the style class of an icon in a status, such as <code>yw-summaryview-icon-approval-status-approved</code>
	 */
	protected String getIconStatusSClass(final String icon, final String status)
	{
		return ICON_SCLASS + "-" + icon + "-" + status;
	}

	protected PermissionFacade getPermissionFacade()
	{
		return permissionFacade;
	}

	@Required
	public void setPermissionFacade(final PermissionFacade permissionFacade)
	{
		this.permissionFacade = permissionFacade;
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
