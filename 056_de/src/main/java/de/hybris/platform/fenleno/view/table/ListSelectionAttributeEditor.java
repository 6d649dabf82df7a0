/*
 * Edits an attribute by picking one value from a fixed list, shown as a dropdown listbox. When the
 * attribute is optional, the model gets an extra empty entry, and setValue shifts positions by one
 * to match.
 */
package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;
import de.hybris.platform.printcockpit.view.table.AdvancedListModel;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.SimpleListModel;

public class ListSelectionAttributeEditor extends AttributeEditor
{
	/**
	 * Values offered for selection. setValue finds a value's position here using equals, so this
	 * list's order must match the model's order.
	 */
	private final List listValues;

	public ListSelectionAttributeEditor(final AttributeConfiguration attrConfig, final List listValues)
	{
		super(attrConfig);
		this.listValues = listValues;
	}

	@Override
	public Component createEditorComponent()
	{
		final Listbox listbox = new Listbox();
		listbox.setRows(1);
		listbox.setMold("select");
		listbox.setModel(attrConfig.optional() ? (ListModel) new AdvancedListModel(listValues).setHasEmptyValue(true)
				: (ListModel) new SimpleListModel(listValues));
		listbox.setItemRenderer(getListitemRenderer());
		if (!attrConfig.writable())
		{
			listbox.setDisabled(true);
		}

		addAttributeValueChangedListener(listbox);
		return listbox;

	}

	protected ListitemRenderer getListitemRenderer()
	{
		return new ListitemRenderer()
		{
			@Override
			public void render(final Listitem item, final Object data) throws Exception // NOSONAR
			{
				// A null entry shows an empty label but keeps null as the item value.
				item.setLabel(data != null ? data.toString() : "");
				item.setValue(data);
			}
		};
	}

	@Override
	public Object getValue()
	{
		final Listbox listbox = ((Listbox) editor);
		final int index = listbox.getSelectedIndex();
		// The selected index is -1 when nothing is selected, which returns null.
		if (index >= 0)
		{
			return listbox.getModel().getElementAt(index);
		}
		return null;
	}

	/**
	 * Example: with values [A, B, C] and an optional attribute, B gives index 1 + 1 = 2; if not
	 * optional, B gives 1. Null gives 0, and a value missing from the list gives 0 when optional
	 * or -1 otherwise.
	 */
	@Override
	public void setValue(final Object value)
	{
		((Listbox) getEditorComponent()).setSelectedIndex(value != null ? (listValues.indexOf(value) + (attrConfig.optional() ? 1 : 0))
				: 0);
	}

}
