/*
 * One cell of a table block, placed by references to a row entry, a column entry and its owning
 * table. Besides a localized text, it stores expression strings for pre-processing,
 * post-processing and style choice, merge flags, span counts, a convert flag and a lock flag.
 * Every accessor forwards to the persistence context under the qualifier constants. Only cellText
 * goes through the localized accessors, and its locale-free overloads delegate to them with a null
 * locale.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type CellEntry.
 */
public class CellEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each string is the key that the matching getter and setter share, so changing one here
	 * changes which stored attribute both of them address.
	 */
	public static final String _TYPECODE = "CellEntry";
	public static final String ID = "id";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String ROW = "row";
	public static final String COLUMN = "column";
	public static final String CELLTEXT = "cellText";
	public static final String POSTPROCESSINGEXPRESSION = "postProcessingExpression";
	public static final String PREPROCESSINGEXPRESSION = "preProcessingExpression";
	public static final String CELLSTYLE = "cellStyle";
	public static final String CELLSTYLEEXPRESSION = "cellStyleExpression";
	public static final String EXTENDEDCELLSTYLEEXPRESSION = "extendedCellStyleExpression";
	public static final String MERGEHORIZONTAL = "mergeHorizontal";
	public static final String MERGEVERTICAL = "mergeVertical";
	public static final String COLSPAN = "colSpan";
	public static final String ROWSPAN = "rowSpan";
	public static final String CONVERT = "convert";
	public static final String LOCKED = "locked";
	public static final String TABLE = "table";

	public CellEntryModel()
	{
		super();
	}

	public CellEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	/**
	 * Row and column are separate references, and nothing in this class ties them to the table set
	 * through setTable.
	 */
	public RowEntryModel getRow()
	{
		return getPersistenceContext().getPropertyValue(ROW);
	}

	public void setRow(final RowEntryModel value)
	{
		getPersistenceContext().setPropertyValue(ROW, value);
	}

	public ColumnEntryModel getColumn()
	{
		return getPersistenceContext().getPropertyValue(COLUMN);
	}

	public void setColumn(final ColumnEntryModel value)
	{
		getPersistenceContext().setPropertyValue(COLUMN, value);
	}

	/**
	 * Passes a null locale to the localized overload and leaves locale resolution to
	 * getLocalizedValue. By contrast, getCellText(Locale.GERMAN) asks for the German value
	 * explicitly.
	 */
	public String getCellText()
	{
		return getCellText(null);
	}

	public String getCellText(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(CELLTEXT, loc);
	}

	public void setCellText(final String value)
	{
		setCellText(value, null);
	}

	/**
	 * The argument order differs from the context call: the locale comes second here, but
	 * setLocalizedValue takes the qualifier, then the locale, then the value.
	 */
	public void setCellText(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(CELLTEXT, loc, value);
	}

	/**
	 * Pre- and post-processing expressions are stored as plain strings; this class neither parses
	 * nor evaluates them.
	 */
	public String getPostProcessingExpression()
	{
		return getPersistenceContext().getPropertyValue(POSTPROCESSINGEXPRESSION);
	}

	public void setPostProcessingExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(POSTPROCESSINGEXPRESSION, value);
	}

	public String getPreProcessingExpression()
	{
		return getPersistenceContext().getPropertyValue(PREPROCESSINGEXPRESSION);
	}

	public void setPreProcessingExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(PREPROCESSINGEXPRESSION, value);
	}

	/**
	 * A fixed CellStyleModel sits beside two style expression strings; this class does not decide
	 * which of them applies.
	 */
	public CellStyleModel getCellStyle()
	{
		return getPersistenceContext().getPropertyValue(CELLSTYLE);
	}

	public void setCellStyle(final CellStyleModel value)
	{
		getPersistenceContext().setPropertyValue(CELLSTYLE, value);
	}

	public String getCellStyleExpression()
	{
		return getPersistenceContext().getPropertyValue(CELLSTYLEEXPRESSION);
	}

	public void setCellStyleExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(CELLSTYLEEXPRESSION, value);
	}

	public String getExtendedCellStyleExpression()
	{
		return getPersistenceContext().getPropertyValue(EXTENDEDCELLSTYLEEXPRESSION);
	}

	public void setExtendedCellStyleExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(EXTENDEDCELLSTYLEEXPRESSION, value);
	}

	/**
	 * The Boolean wrapper admits null, so unboxing a merge flag into a boolean without a check
	 * throws NullPointerException.
	 */
	public Boolean getMergeHorizontal()
	{
		return getPersistenceContext().getPropertyValue(MERGEHORIZONTAL);
	}

	public void setMergeHorizontal(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(MERGEHORIZONTAL, value);
	}

	public Boolean getMergeVertical()
	{
		return getPersistenceContext().getPropertyValue(MERGEVERTICAL);
	}

	public void setMergeVertical(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(MERGEVERTICAL, value);
	}

	/**
	 * The Integer span counts pass through unchecked here: nothing in these setters rejects zero
	 * or negative values.
	 */
	public Integer getColSpan()
	{
		return getPersistenceContext().getPropertyValue(COLSPAN);
	}

	public void setColSpan(final Integer value)
	{
		getPersistenceContext().setPropertyValue(COLSPAN, value);
	}

	public Integer getRowSpan()
	{
		return getPersistenceContext().getPropertyValue(ROWSPAN);
	}

	public void setRowSpan(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ROWSPAN, value);
	}

	public Boolean getConvert()
	{
		return getPersistenceContext().getPropertyValue(CONVERT);
	}

	public void setConvert(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CONVERT, value);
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
	 * Back reference to the owning table, whose getCells returns a collection of this type.
	 */
	public TableBlockModel getTable()
	{
		return getPersistenceContext().getPropertyValue(TABLE);
	}

	public void setTable(final TableBlockModel value)
	{
		getPersistenceContext().setPropertyValue(TABLE, value);
	}
}
