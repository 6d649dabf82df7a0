/*
 * Renders a reduced HTML preview of a PrintTable: only the first five rows and first three
 * columns, without table or column widths and without row or column spans. Rows are sorted into
 * header, footer and body buffers, which are joined after the loop into a single table element.
 * Cell values come from the inherited translateValue, so escaping matches the full HTML renderer.
 */
package de.hybris.platform.print.util.table;

public class TableToHTMLPreviewRenderer extends TableToHTMLRenderer 
{

	/* (non-Javadoc)
	 * @see de.hybris.platform.print.util.table.TableToHTMLRenderer#render(de.hybris.platform.print.util.table.PrintTable)
	 */
	@Override
	public Object render(PrintTable table) 
	{
		StringBuffer buffer = new StringBuffer(70);
		StringBuffer headerBuffer = new StringBuffer();
		StringBuffer footerBuffer = new StringBuffer();
		StringBuffer bodyBuffer = new StringBuffer();
		
		int headerCount = table.getHeaderRowCount();
		int footerCount = table.getFooterRowCount();
		
		// Section tags are opened only when the table has header or footer rows; otherwise every
		// row goes into the body buffer with no tbody wrapper.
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
		buffer.append("border-collapse:collapse;");
		buffer.append("\">");
		
		// Footer rows are counted from the end of the whole table, not of the preview. With 8 rows
		// and 2 footer rows, rows 6 and 7 are footers but are never reached, so the preview then
		// shows an empty tfoot.
		for (int y=0;y<table.getRowCount() && y<5;y++) // render max. 5 rows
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
			
			for (int x=0;x<table.getColumnCount() && x<3;x++) // render max. 3 columns
			{
				buf.append("<").append(isHeader?"th":"td");
				
				TableCell cell = table.getCell(x, y);
				TableColumn column = table.getColumn(x);
				String style = cell.getCellStyle();
				// Style falls back from cell to column default to row default; an empty string
				// counts as missing, and no class attribute is written if all three are empty.
				if (style==null || style.length()==0) style=column.getDefaultCellStyle();
				if (style==null || style.length()==0) style=row.getDefaultCellStyle();
				if (style!=null && style.length()>0)
				{
					buf.append(" class=\"").append(style).append("\"");
				}
				
				String value = translateValue(table, x, y);
				
				buf.append('>');
				buf.append(value);
				buf.append("</").append(isHeader?"th":"td").append(">");
			}
			buf.append("</tr>");
		}
		
		if (headerCount>0 || footerCount>0)
		{
			headerBuffer.append("</thead>");
			footerBuffer.append("</tfoot>");
			bodyBuffer.append("</tbody>");
		}
		
		// Footer is emitted before body, the order HTML allows for tfoot and tbody.
		buffer.append(headerBuffer);
		buffer.append(footerBuffer);
		buffer.append(bodyBuffer);

		buffer.append("</table>");
		
		return buffer.toString();
	}

}
