/*
 * A content block describing a table: its rows and columns as ordered Lists, its cells as a
 * Collection, a style, an overall width with a width type, header and footer row counts, and a
 * lock flag. A table can be flagged as a template with isTemplate and can point to another
 * TableBlockModel as its template, while allTableTemplates is exposed through a getter only. Row,
 * column and cell entries each carry their own table reference, which setRows, setColumns and
 * setCells do not set. Every accessor forwards to the persistence context under its qualifier
 * constant.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;


/**
 * The model of the type TableBlock.
 */
public class TableBlockModel extends ContentBlockModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TableBlock";
	public static final String TABLETEMPLATE = "tableTemplate";
	public static final String ISTEMPLATE = "isTemplate";
	public static final String TABLESTYLE = "tableStyle";
	public static final String WIDTHTYPE = "widthType";
	public static final String WIDTH = "width";
	public static final String LOCKED = "locked";
	public static final String HEADERROWCOUNT = "headerRowCount";
	public static final String FOOTERROWCOUNT = "footerRowCount";
	public static final String ALLTABLETEMPLATES = "allTableTemplates";
	public static final String ROWS = "rows";
	public static final String COLUMNS = "columns";
	public static final String CELLS = "cells";

	public TableBlockModel()
	{
		super();
	}

	public TableBlockModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * A self-typed reference: any TableBlockModel can be passed here, including one whose
	 * isTemplate is false or this table itself, since the setter checks nothing.
	 */
	public TableBlockModel getTableTemplate()
	{
		return getPersistenceContext().getPropertyValue(TABLETEMPLATE);
	}

	public void setTableTemplate(final TableBlockModel value)
	{
		getPersistenceContext().setPropertyValue(TABLETEMPLATE, value);
	}

	public Boolean getIsTemplate()
	{
		return getPersistenceContext().getPropertyValue(ISTEMPLATE);
	}

	public void setIsTemplate(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ISTEMPLATE, value);
	}

	public TableStyleModel getTableStyle()
	{
		return getPersistenceContext().getPropertyValue(TABLESTYLE);
	}

	public void setTableStyle(final TableStyleModel value)
	{
		getPersistenceContext().setPropertyValue(TABLESTYLE, value);
	}

	/**
	 * Typed as the general HybrisEnumValue, unlike ColumnEntryModel.getWidthType, which returns
	 * ColumnWidthType. Any enum value can therefore be stored, and a caller can compare its
	 * getType with the expected type code before using it.
	 */
	public HybrisEnumValue getWidthType()
	{
		return getPersistenceContext().getPropertyValue(WIDTHTYPE);
	}

	public void setWidthType(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(WIDTHTYPE, value);
	}

	public Double getWidth()
	{
		return getPersistenceContext().getPropertyValue(WIDTH);
	}

	public void setWidth(final Double value)
	{
		getPersistenceContext().setPropertyValue(WIDTH, value);
	}

	public Boolean getLocked()
	{
		return getPersistenceContext().getPropertyValue(LOCKED);
	}

	public void setLocked(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LOCKED, value);
	}

	/**
	 * Header and footer counts are stored apart from the rows list: headerRowCount 2 with
	 * footerRowCount 1 on a table of two rows is not rejected here.
	 */
	public Integer getHeaderRowCount()
	{
		return getPersistenceContext().getPropertyValue(HEADERROWCOUNT);
	}

	public void setHeaderRowCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(HEADERROWCOUNT, value);
	}

	public Integer getFooterRowCount()
	{
		return getPersistenceContext().getPropertyValue(FOOTERROWCOUNT);
	}

	public void setFooterRowCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(FOOTERROWCOUNT, value);
	}

	public Collection<TableBlockModel> getAllTableTemplates()
	{
		return getPersistenceContext().getPropertyValue(ALLTABLETEMPLATES);
	}

	public List<RowEntryModel> getRows()
	{
		return getPersistenceContext().getPropertyValue(ROWS);
	}

	public void setRows(final List<RowEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(ROWS, value);
	}

	public List<ColumnEntryModel> getColumns()
	{
		return getPersistenceContext().getPropertyValue(COLUMNS);
	}

	public void setColumns(final List<ColumnEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(COLUMNS, value);
	}

	public Collection<CellEntryModel> getCells()
	{
		return getPersistenceContext().getPropertyValue(CELLS);
	}

	public void setCells(final Collection<CellEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(CELLS, value);
	}
}
