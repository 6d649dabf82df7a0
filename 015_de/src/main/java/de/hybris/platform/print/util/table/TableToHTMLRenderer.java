/*
 * Renders a full PrintTable as an HTML table string, splitting rows into thead, tfoot and tbody
 * buffers that are joined after the row loop. Cells are visited row by row. Each cell with a row
 * or column span records the grid positions it covers in a map, and later visits to those
 * positions emit no cell. Values pass through translateValue, which HTML-escapes unconverted text.
 */
package de.hybris.platform.print.util.table;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;

public class TableToHTMLRenderer implements TableRenderer 
{

	/* (non-Javadoc)
	 * @see de.hybris.platform.print.util.table.TableRenderer#render(de.hybris.platform.print.util.table.PrintTable)
	 */
	@Override
	public Object render(PrintTable table) 
	{
		StringBuffer buffer = new StringBuffer(80);
		StringBuffer headerBuffer = new StringBuffer();
		StringBuffer footerBuffer = new StringBuffer();
		StringBuffer bodyBuffer = new StringBuffer();
		
		int headerCount = table.getHeaderRowCount();
		int footerCount = table.getFooterRowCount();
		
		if (headerCount>0 || footerCount>0)
		{
			headerBuffer.append("<thead>");
			footerBuffer.append("<tfoot>");
			bodyBuffer.append("<tbody>");
		}
		
		buffer.append("<table");
		if (table.getTableStyle()!=null && table.getTableStyle().length()>0) 
		{
			buffer.append(" class=\"").append(table.getTableStyle()).append("\"");
		}
		buffer.append(" style=\"");
		// Table width is written in pixels only when positive; border-collapse is always set.
		if (table.getWidth()>0)
		{
			buffer.append("width:").append(table.getWidth()).append("px;");
		}
		buffer.append("border-collapse:collapse;");
		buffer.append("\">");
		
		// Maps a row index to the set of column indices covered by an earlier cell's span. Spans
		// only reach right and down, so the row-major loop always visits the spanning cell before
		// the cells it covers.
		Map<Integer,Set<Integer>> hiddenCells = new HashMap<Integer,Set<Integer>>();
		
		for (int y=0;y<table.getRowCount();y++)
		{
			TableRow row = table.getRow(y);
			boolean isHeader = y < headerCount;
			boolean isFooter = y >= table.getRowCount()-footerCount;
			
			StringBuffer buf = bodyBuffer;
			if (isHeader) 
			{
				buf = headerBuffer;
			}
			else if (isFooter)
			{
				buf = footerBuffer;
			}
			
			buf.append("<tr");
			if (row.getHeight()>0) 
			{
				buf.append(" style=\"height: ").append(row.getHeight()).append("px;\"");
			}
			buf.append('>');
			
			for (int x=0;x<table.getColumnCount();x++)
			{
				// cells covered by a row or column span are skipped
				if (!isHiddenCell(hiddenCells, x, y))
				{
					buf.append("<").append(isHeader?"th":"td");
					
					TableCell cell = table.getCell(x, y);
					TableColumn column = table.getColumn(x);
					String style = cell.getCellStyle();
					if (style==null || style.length()==0) style=column.getDefaultCellStyle();
					if (style==null || style.length()==0) style=row.getDefaultCellStyle();
					if (style!=null && style.length()>0)
					{
						buf.append(" class=\"").append(style).append("\"");
					}
					
					// Column width is written as px when absolute and as a percentage otherwise,
					// and only when positive.
					if (column.getWidth()>0) 
					{
						buf.append(" style=\"width:").append(column.getWidth()).append(column.isWidthAbsolute()?"px":"%").append(";\"");
					}
					
					String value = translateValue(table, x, y);
					
					int rowSpan = cell.getRowSpan();
					int colSpan = cell.getColSpan();
					// Marks every covered position other than the origin. For a cell at (1,0) with
					// rowSpan 2 and colSpan 3, this block hides (1,1), (2,1) and (3,1), and the
					// colspan block below hides (2,0) and (3,0).
					if (rowSpan>1) 
					{
						buf.append(" rowspan=\"").append(rowSpan).append("\"");
						for (int i=1;i<rowSpan;i++)
						{
							addToHiddenCells(hiddenCells, x, y+i);
							if (colSpan>1)
							{
								for (int j=1;j<colSpan;j++)
								{
									addToHiddenCells(hiddenCells, x+j, y+i);
								}
							}
						}
					}
					if (colSpan>1)
					{
						buf.append(" colspan=\"").append(colSpan).append("\"");
						for (int i=1;i<colSpan;i++)
						{
							addToHiddenCells(hiddenCells, x+i, y);
						}
					}
					
					// The value is computed earlier but appended only after all attributes,
					// because the tag is closed here.
					buf.append('>');
					buf.append(value);
					buf.append("</").append(isHeader?"th":"td").append(">");
				}
				
			}
			buf.append("</tr>");
		}
		
		if (headerCount>0 || footerCount>0)
		{
			headerBuffer.append("</thead>");
			footerBuffer.append("</tfoot>");
			bodyBuffer.append("</tbody>");
		}
		
		buffer.append(headerBuffer);
		buffer.append(footerBuffer);
		buffer.append(bodyBuffer);

		buffer.append("</table>");
		
		return buffer.toString();
	}

	/**
	 * A null value becomes an empty string. Values flagged for conversion are passed through
	 * unescaped as markup, while all others are HTML-escaped with commons-lang.
	 */
	@Override
	public String translateValue(PrintTable table, int x, int y) 
	{
		TableCellValue value = table.getValue(x, y);
		String v = value.getValue();
		if (v==null)
		{
			v = "";
		}
		else if (!value.isConvert()) 
		{
			v = StringEscapeUtils.escapeHtml(v);
		}
		return v;
	}

	/**
	 * Creates the row's set on first use, so the map holds entries only for rows that have covered
	 * cells; adding a position twice has no effect.
	 */
	private void addToHiddenCells(Map<Integer,Set<Integer>> hidden, int x, int y)
	{
		Set<Integer> set = hidden.get(y);
		if (set==null)
		{
			set = new HashSet<Integer>();
			hidden.put(y, set);
		}
		set.add(x);
	}
	/**
	 * A row with no entry has no covered cells.
	 */
	private boolean isHiddenCell(Map<Integer,Set<Integer>> hidden, int x, int y)
	{
		Set<Integer> set = hidden.get(y);
		if (set==null) return false;
		return set.contains(x);
	}
}
