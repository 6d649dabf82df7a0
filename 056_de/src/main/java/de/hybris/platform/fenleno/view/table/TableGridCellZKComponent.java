/*
 * Abstract grid cell that attaches itself to a Row and shows one label. Subclasses supply the
 * style and the content refresh. setValue keeps the full text while the label gets a shortened
 * single-line form. Clicks go to the owning TableGridZKComponent to update the selection.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.model.ItemModel;

import java.util.HashSet;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;

public abstract class TableGridCellZKComponent extends Div
{
	protected static final String MENUITEM_REF = "ref";

	protected static final int MAX_LABEL_LENGTH = 32;

	protected boolean selected;

	protected Label label;

	protected String value;

	/**
	 * 
	 * Creates a new instance.
	 * 
	 */
	public TableGridCellZKComponent(final Row parent)
	{
		// Calls the overridable createLabel and setStyle before a subclass constructor body runs,
		// so overrides must not rely on subclass fields.
		setParent(parent);
		label = createLabel();
		setAlign("center");

		setStyle(selected);

		render();
	}

	protected Label createLabel()
	{
		final Label label = new Label();
		label.setMultiline(false);
		label.setPre(true);
		label.setSclass("tablecell_label");
		return label;
	}

	/**
	 * Renders the cell contents.
	 */
	protected void render()
	{
		// Clears all children first, so repeated renders leave only the label.
		TableUITools.removeAllChildren(this);
		label.setParent(this);
	}

	public TableGridZKComponent getTableGrid()
	{
		final Component parent = getParent();
		// Returns null when the parent is not a Row. The row's grid must be a
		// TableGridZKComponent.
		return parent instanceof Row ? (TableGridZKComponent) ((Row) getParent()).getGrid() : null;
	}

	protected void setSelected(final boolean selected)
	{
		this.selected = selected;
		setStyle(selected);
	}

	protected boolean selected()
	{
		return selected;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
		label.setValue(valueForLabel());
	}

	protected String valueForLabel()
	{
		String value;
		if (this.value == null)
		{
			value = "";
		}
		else if (this.value.length() > MAX_LABEL_LENGTH)
		{
			// Example: a 40-character value keeps its first 29 characters plus "...", 32 in total.
			// Newlines are stripped afterwards, which can shorten the label further.
			value = this.value.substring(0, (MAX_LABEL_LENGTH - 3)) + "...";
		}
		else
		{
			value = this.value;
		}
		return removeNewlines(value);
	}

	protected String removeNewlines(String value)
	{
		value = value.replace("\n", "");
		value = value.replace("\r", "");
		return value;
	}


	protected abstract void setStyle(boolean selected);

	protected abstract void update();


	protected void handleClick(final MouseEvent event)
	{
		final TableGridZKComponent tableGrid = getTableGrid();
		Set<ItemModel> selected = new HashSet<>();
		if (tableGrid != null)
		{
			selected = getTableGrid().getSelectedItems();
			final boolean shiftClicked = (MouseEvent.SHIFT_KEY & event.getKeys()) != 0;
			getTableGrid().select(this, shiftClicked);
			final Set<ItemModel> newSelected = getTableGrid().getSelectedItems();
			// The editor is reset only when the click changed the set of selected items.
			if (!selected.equals(newSelected))
			{
				getTableGrid().setEditor();
			}
		}

	}


}
