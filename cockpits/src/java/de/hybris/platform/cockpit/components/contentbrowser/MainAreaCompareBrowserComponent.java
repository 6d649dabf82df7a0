/*
 * Builds a grid that compares the browser's items side by side. The first column holds property
 * names, then comes one column per item, headed by the item's text label. getCommonProperties
 * picks the rows: each single-valued item attribute of the first item's type that every item's
 * type also has. Each cell shows that item's value as text, read through the "valueService" bean.
 */
package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zul.Column;
import org.zkoss.zul.Columns;
import org.zkoss.zul.Div;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;


/**
 * The main area that compares a browser's items: a column per item (headed by its label), a row per single-valued
 * property that all of them have, each cell the item's value as text.
 */
public class MainAreaCompareBrowserComponent extends AbstractMainAreaBrowserComponent
{
	public MainAreaCompareBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	@Override
	protected Div createMainArea()
	{
		mainArea = new Div();
		mainArea.setSclass("compareArea");
		final List<TypedObject> items = getModel().getItems();
		final Grid grid = new Grid();
		final Columns columns = new Columns();
		// This first, unheaded column holds the property names, so each row has one more cell than
		// there are items.
		columns.appendChild(new Column());
		for (final TypedObject item : items)
		{
			columns.appendChild(new Column(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(
					item)));
		}
		grid.appendChild(columns);
		final Rows rows = new Rows();
		final ValueService valueService = (ValueService) SpringUtil.getBean("valueService");
		for (final PropertyDescriptor descriptor : getCommonProperties(items))
		{
			final Row row = new Row();
			// The qualifier labels a property that has no name.
			row.appendChild(new Label(descriptor.getName() == null ? descriptor.getQualifier() : descriptor.getName()));
			for (final TypedObject item : items)
			{
				row.appendChild(new Label(TypeTools.getPropertyValueAsString(valueService, item, descriptor)));
			}
			rows.appendChild(row);
		}
		grid.appendChild(rows);
		mainArea.appendChild(grid);
		return mainArea;
	}

	/**
	 * @return the single-valued properties of the first item's type that every item's type has, in their order
	 */
	private static List<PropertyDescriptor> getCommonProperties(final List<TypedObject> items)
	{
		final List<PropertyDescriptor> common = new ArrayList<PropertyDescriptor>();
		// With no items there are no rows, and items.get(0) below is never reached.
		if (items.isEmpty())
		{
			return common;
		}
		// Candidates come only from the first item's type. Example: if type A has x and y and type
		// B has y and z, only y can become a row.
		for (final PropertyDescriptor descriptor : items.get(0).getType().getPropertyDescriptors())
		{
			// Skips descriptors that are not item attributes, or that are not single attributes.
			if (!(descriptor instanceof ItemAttributePropertyDescriptor)
					|| !((ItemAttributePropertyDescriptor) descriptor).isSingleAttribute())
			{
				continue;
			}
			boolean everyItem = true;
			for (final TypedObject item : items)
			{
				// Once one item's type lacks the descriptor, the flag stays false; the loop still
				// visits every item.
				everyItem &= item.getType().getPropertyDescriptors().contains(descriptor);
			}
			if (everyItem)
			{
				common.add(descriptor);
			}
		}
		return common;
	}
}
