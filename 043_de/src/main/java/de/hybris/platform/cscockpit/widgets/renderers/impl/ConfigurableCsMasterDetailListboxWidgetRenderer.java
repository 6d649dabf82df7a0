package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;

import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listitem;


/**
 * A master-detail list of items whose master rows show the columns of the widget's list configuration (code and type)
 * and whose detail rows come from the detail renderer of the item's type.
 */
public class ConfigurableCsMasterDetailListboxWidgetRenderer
		extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController>, TypedObject, TypedObject, Object>
{
	@Override
	protected Object populateHeaderRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget, final Listhead row)
	{
		populateHeaderRow(widget, row, getColumnConfigurations());
		return null;
	}

	@Override
	protected void populateMasterRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{
		populateDataRow(widget, row, getColumnConfigurations(), item);
	}
}
