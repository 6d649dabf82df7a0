/*
 * Lists the order-entry modification entries of an order modification record entry in a listbox,
 * with an extra leading product column. createContent passes the entries to the inherited
 * createContentList. The prependHeader and prependDataRow hooks add that product column. For each
 * row, the product cell renders properties of the original order entry, using column
 * configurations found by productInfoConfigurationCode and that entry's own type code.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.ordermodify.model.OrderEntryModificationRecordEntryModel;
import de.hybris.platform.ordermodify.model.OrderModificationRecordEntryModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class OrderEntryModificationRecordEntryListWidgetDetailRenderer extends AbstractConfigurableAutoTypeListboxWidgetDetailRenderer<Widget>
{

	protected static final String CSS_ORDER_ENTRY_MODIFICATION_ENTRIES = "csOrderEntryModificationEntries";
	/**
	 * The configuration code used to look up which properties of the original order entry fill the
	 * product cell.
	 */
	private String productInfoConfigurationCode;

	protected String getProductInfoConfigurationCode()
	{
		return productInfoConfigurationCode;
	}


	@Required
	public void setProductInfoConfigurationCode(final String productInfoConfigurationCode)
	{
		this.productInfoConfigurationCode = productInfoConfigurationCode;
	}


	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		// The item must wrap an OrderModificationRecordEntryModel, or this cast throws.
		final OrderModificationRecordEntryModel modificationRecord = (OrderModificationRecordEntryModel) item.getObject();
		final Div detailContainer = new Div();

		// With null or no entries, the list is not built and an empty Div is returned.
		if (modificationRecord.getOrderEntriesModificationEntries() != null
				&& !modificationRecord.getOrderEntriesModificationEntries().isEmpty())
		{
			createContentList(detailContainer, context, modificationRecord.getOrderEntriesModificationEntries(),
					CSS_ORDER_ENTRY_MODIFICATION_ENTRIES);
		}
		return detailContainer;
	}


	/**
	 * Adds a 300px header cell labelled "productDescription" ahead of the configured column
	 * headers.
	 */
	@Override
	protected void prependHeader(final Listhead headRow)
	{
		final Listheader cell = new Listheader();
		cell.setParent(headRow);
		cell.setWidth("300px");
		final Label label = new Label(LabelUtils.getLabel("norbera.widget.order.modificationsHistory", "productDescription"));
		label.setParent(cell);
	}


	@Override
	protected void prependDataRow(final Listitem row, final TypedObject item)
	{
		// The product cell is added for every row, even when it stays empty, so the row cells line
		// up with the prepended header.
		final Listcell productCell = new Listcell();
		productCell.setParent(row);
		final Div productDiv = new Div();
		productDiv.setParent(productCell);
		final OrderEntryModificationRecordEntryModel orderEntryModificationRecordEntryModel = (OrderEntryModificationRecordEntryModel) item
				.getObject();
		if (orderEntryModificationRecordEntryModel != null && orderEntryModificationRecordEntryModel.getOriginalOrderEntry() != null)
		{
			// The original entry is wrapped so that its own type code selects the column
			// configuration under the product info code.
			final TypedObject orderEntryTypedObject = getCockpitTypeService().wrapItem(
					orderEntryModificationRecordEntryModel.getOriginalOrderEntry());
			final List<ColumnConfiguration> columns = getColumnConfigurations(getProductInfoConfigurationCode(), orderEntryTypedObject
					.getType().getCode());
			getPropertyRendererHelper().buildPropertyValuesFromColumnConfigs(orderEntryTypedObject, columns, productDiv);
		}
	}

}
