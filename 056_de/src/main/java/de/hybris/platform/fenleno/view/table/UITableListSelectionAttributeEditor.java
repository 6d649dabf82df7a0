/*
 * Edits an attribute whose value is one TableBlockModel chosen from a fixed list, shown as a
 * single-line select listbox. When the attribute is optional, the list model is built with an
 * empty value, and setValue shifts each table's position by one to match. getValue reads the
 * element from the model at the selected index. If the controller's current table has a template,
 * a clickable label under the listbox reloads the controller with that template table.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AdvancedListModel;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.SimpleListModel;
import org.zkoss.zul.Vbox;

public class UITableListSelectionAttributeEditor extends ListSelectionAttributeEditor
{
	private final List<TableBlockModel> listValues;

	public UITableListSelectionAttributeEditor(final AttributeConfiguration attrConfig, final List<TableBlockModel> listValues)
	{
		super(attrConfig, listValues);
		this.listValues = listValues;
	}

	/**
	 * Creates the UI editor component.
	 * 
	 * @return Component The UI component that represents the editor
	 */
	@Override
	public Component createEditorComponent()
	{
		final Vbox box = new Vbox();

		final Listbox listbox = new Listbox();
		listbox.setRows(1);
		listbox.setMold("select");
		// Optional attributes get an AdvancedListModel with an empty value. Required ones get a
		// plain SimpleListModel over the same list.
		listbox.setModel(attrConfig.optional() ? (ListModel) new AdvancedListModel(listValues).setHasEmptyValue(true) : //NOSONAR
				(ListModel) new SimpleListModel(listValues));
		listbox.setItemRenderer(getListitemRenderer());
		if (!attrConfig.writable())
		{
			listbox.setDisabled(true);
		}
		// The listbox must stay the first child of the box, because both value methods fetch it
		// with getFirstChild.
		listbox.setParent(box);
		addAttributeValueChangedListener(listbox);

		if (PrintTableController.getInstance().getTable().getTableTemplate() != null)
		{
			final Vbox box2 = new Vbox();
			box2.setSclass("editor_expressioninfo");
			final Label openTemplateLabel = createOpenTemplateLabel();
			openTemplateLabel.setParent(box2);
			box2.setParent(box);
		}

		return box;
	}

	private Label createOpenTemplateLabel()
	{
		final Label openTemplateLabel = new Label();
		openTemplateLabel.setMultiline(false);
		openTemplateLabel.setSclass("editor_expressioninfo_header");
		openTemplateLabel.setValue(Localization.getLocalizedString("table_open_template"));
		openTemplateLabel.setPre(true);
		openTemplateLabel.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception //NOSONAR
			{
				// The template is read from the controller at click time, not when the label is
				// built, so it belongs to whatever table is current when clicked.
				final PK templateTablePk = PrintTableController.getInstance().getTable().getTableTemplate().getPk();
				if (templateTablePk != null)
				{
					PrintTableController.getInstance().setAndReloadTableWithPk(templateTablePk);
				}
			}
		});
		return openTemplateLabel;
	}

	/**
	 * @see ListSelectionAttributeEditor#getListitemRenderer()
	 */
	@Override
	protected ListitemRenderer getListitemRenderer()
	{
		return new ListitemRenderer()
		{
			public void render(final Listitem item, final Object data) throws Exception //NOSONAR
			{
				// A null element gets the localized no-template label, and the item's value is set
				// to data in both cases.
				if (data != null)
				{
					final String nameAndVersion = ((TableBlockModel) data).getName();
					item.setLabel(nameAndVersion);
				}
				else
				{
					item.setLabel(Localization.getLocalizedString("table_notemplate"));
				}
				item.setValue(data);
			}
		};
	}

	/**
	 * Returns the editor's value.
	 * 
	 * @return Object the selected TableBlockModel object, or null
	 */
	@Override
	public Object getValue()
	{
		final Listbox listbox = (Listbox) editor.getFirstChild();
		final int index = listbox.getSelectedIndex();
		// A negative index means nothing is selected, and the method returns null.
		if (index >= 0)
		{
			final TableBlockModel element = (TableBlockModel) listbox.getModel().getElementAt(index); //NOSONAR
			return (element == null) ? null : element;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Sets a value to the editor
	 * 
	 * @param Object
	 *           value CRUCIAL ACCEPTS ONLY TableBlockModel object!!!
	 */
	@Override
	public void setValue(final Object value)
	{
		TableBlockModel element = null;
		// Matching uses equals. If no list value matches, element stays null and the selection
		// falls back to index 0.
		for (final TableBlockModel uiTable : listValues)
		{
			if (uiTable.equals(value))
			{
				element = uiTable;
			}
		}

		final Listbox listbox = (Listbox) getEditorComponent().getFirstChild();
		// Example: optional, list [A, B, C], value B gives index 1 + 1 = 2. Not optional, the same
		// value gives 1.
		listbox.setSelectedIndex((element != null) ? //NOSONAR 
				listValues.indexOf(element) + ((attrConfig.optional()) ? 1 : 0) : 0);
	}
}
