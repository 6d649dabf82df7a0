/*
 * Renders a master/detail listbox in which master rows show configured columns and each detail row
 * embeds content from another WidgetDetailRenderer. Because it also implements
 * WidgetDetailRenderer, it can serve as the detail renderer at a nested level. createContent
 * records the given item as the master item and then delegates to the inherited single-argument
 * createContent. The master item lives in an instance field, so it holds only the item from the
 * most recent call.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractConfigurableCsMasterDetailListboxWidgetRenderer;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listitem;

public class AbstractConfigurableMultiLevelDetailListboxRenderer
		extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController>, TypedObject, TypedObject, Object>
		implements WidgetDetailRenderer<TypedObject, ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController>>
{
	/**
	 * Transient, so it is left out of serialization. It holds the item passed to the latest
	 * createContent call.
	 */
	private transient TypedObject masterItem;

	protected TypedObject getMasterItem()
	{
		return this.masterItem;
	}

	protected void setMasterItem(final TypedObject masterItem)
	{
		this.masterItem = masterItem;
	}

	@Override
	protected Object populateHeaderRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget,
			final Listhead row)
	{
		// Header columns come from the same inherited no-argument getColumnConfigurations that
		// populateMasterRow uses, so header and data cells line up. Null is returned as the header
		// context.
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

	@Override
	protected void renderDetailRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget, final Listitem row,
			final Listcell cell, final Object rowContext, final Object detailContext, final TypedObject item,
			final TypedObject detailItem)
	{
		// The detail renderer is looked up under the fixed key defaultRenderer. If none is found,
		// or it returns null, the cell is left empty.
		final WidgetDetailRenderer<TypedObject, ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController>> detailRenderer = getDetailRenderer("defaultRenderer");
		if (detailRenderer != null)
		{
			final HtmlBasedComponent detailContent = detailRenderer.createContent(detailContext, detailItem, widget);
			if (detailContent != null)
			{
				cell.appendChild(detailContent);
			}
		}
	}

	@Override
	public Object createContext()
	{
		// No context
		return null;
	}

	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item,
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget)
	{
		// Stored before delegating, so getMasterItem returns this item during the rendering that
		// follows.
		setMasterItem(item);
		return createContent(widget);
	}
}
