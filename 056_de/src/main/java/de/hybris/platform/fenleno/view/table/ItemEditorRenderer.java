/*
 * Renders one row of an item editor grid for each qualifier string in the grid's model. A
 * qualifier beginning with "__separator__" becomes a single heading cell spanning both columns.
 * Every other qualifier becomes a label cell followed by the component of the attribute editor
 * that the editor configuration returns for it. Both kinds are styled as read-only when the
 * attribute isn't writable.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.model.ItemModel;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;
import org.zkoss.zul.RowRenderer;

/**
 * Generic renderer class to show the editor components.
 */
public class ItemEditorRenderer implements RowRenderer
{

	/**
	 * Handed to each attribute editor once its component has been placed in a row.
	 */
	private final ItemModel item;
	private final ItemEditorConfiguration editorConfig;


	/**
	 * @param item
	 * @param editorConfig
	 */
	public ItemEditorRenderer(final ItemModel item, final ItemEditorConfiguration editorConfig)
	{
		this.item = item;
		this.editorConfig = editorConfig;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.RowRenderer#render(org.zkoss.zul.Row, java.lang.Object)
	 */
	@Override
	public void render(final Row row, final Object data) throws Exception
	{
		final String qualifier = (String) data;
		if (qualifier.startsWith("__separator__")) //NOSONAR
		{
			// Separator
			row.setSpans("2");
			final de.hybris.platform.printcockpit.view.table.AttributeConfiguration config = editorConfig
					.getAttributeConfiguration(qualifier);

			final Label label = new Label(config.getName());
			final Hbox box = new Hbox();
			label.setSclass(config.writable() ? "table_itemeditor_separator" : "table_itemeditor_separator_readonly");
			box.setSclass(config.writable() ? "table_itemeditor_separator" : "table_itemeditor_separator_readonly");
			label.setParent(box);
			box.setParent(row);
		}
		else
		{
			// Attribute
			final de.hybris.platform.printcockpit.view.table.AttributeConfiguration config = editorConfig
					.getAttributeConfiguration(qualifier);
			final de.hybris.platform.printcockpit.view.table.AttributeEditor editor = editorConfig.getAttributeEditor(qualifier);

			final Label label = new Label(config.getName());
			label.setSclass(config.writable() ? "table_itemeditor_label" : "table_itemeditor_label_readonly");
			// The tooltip shows the raw qualifier minus a leading "param_quali_" prefix; for
			// example "param_quali_width" shows "width".
			label.setTooltiptext(qualifier.startsWith("param_quali_") ? qualifier.substring("param_quali_".length()) : qualifier);
			label.setParent(row);

			final Component component = editor.getEditorComponent();
			component.setParent(row);
			// Called only after the component is attached to the row, so the editor receives the
			// item once its component is in place.
			editor.componentCreated(item);
		}
	}

}
