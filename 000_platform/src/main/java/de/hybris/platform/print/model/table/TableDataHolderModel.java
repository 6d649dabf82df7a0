/*
 * A table-level data holder that adds no attributes to AbstractTableDataHolderModel; it
 * contributes only its type code and the two constructors.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TableDataHolder.
 */
public class TableDataHolderModel extends AbstractTableDataHolderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TableDataHolder";

	public TableDataHolderModel()
	{
		super();
	}

	public TableDataHolderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
