package de.hybris.platform.fenleno.view.table;

import org.zkoss.zul.Column;
import org.zkoss.zul.Columns;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Rows;

/**
 * represents the grid of the itemEditorConfiguration
 * 
 */
public class ItemEditorGridZKComponent extends Grid
{
	/**
	 * Initialization of the component: a label column, an editor column and the rows are created
	 */
	protected void init()
	{
		// Clearing first keeps a repeated init() from duplicating columns and rows. The first
		// column holds labels and the second holds editors.
		TableUITools.removeAllChildren(this);
		final Columns columns = new Columns();
		columns.setParent(this);
		final Column labelColumn = new Column();
		labelColumn.setParent(columns);
		final Column editorColumn = new Column();
		editorColumn.setParent(columns);
		final Rows rows = new Rows();
		rows.setParent(this);
	}
}
