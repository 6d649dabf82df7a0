/*
 * Builds a tagged-text table description as one string. It writes a header with the row, column,
 * header and footer counts, then column widths, then every row with its height settings and a
 * start/end pair for each grid cell. Cells covered by another cell's span still get start and end
 * tags but no content. Converted cell values run through a translator built from the session's
 * configuration. Unconverted values are escaped, and all values then have their line breaks
 * prepared by CometPrintTools.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.commons.jalo.translator.JaloTranslatorConfiguration;
import de.hybris.platform.commons.translator.RenderersFactory;
import de.hybris.platform.commons.translator.RenderersFactoryFromDB;
import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.TranslatorConfiguration;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.translator.EscapingIndesignPrerenderer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TableToTaggedTextRenderer implements TableRenderer {

	/**
	 * Used whenever a cell's default paragraph style is null or empty.
	 */
	protected static final String NORMAL_PARA_STYLE="<ParaStyle:NormalParagraphStyle>";

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.print.util.table.TableRenderer#render(de.hybris.platform.print.util.table.PrintTable
	 * )
	 */
	@Override
	public Object render(PrintTable table) {
		StringBuffer buffer = new StringBuffer(265);

		// The output always begins with the "%!TT" marker; a table style tag follows only when the
		// style is non-empty.
		buffer.append("%!TT");

		if (table.getTableStyle() != null && table.getTableStyle().length() > 0) {
			buffer.append("<TableStyle:").append(table.getTableStyle()).append(">");
		}

		// The counts here cover all rows and columns, and they must match the number of RowStart
		// and ColStart tags written below.
		buffer.append("<TableStart:").append(table.getRowCount()).append(",").append(table.getColumnCount()).append(":")
				.append(table.getHeaderRowCount()).append(":").append(table.getFooterRowCount())
				.append("<RootTableRecord: ").append(table.getRootTableRecord())
				.append("><tCellDefaultCellType:Text><Pageitem:6>>");

		// render column attributes
		for (int x = 0; x < table.getColumnCount(); x++) {
			TableColumn column = table.getColumn(x);
			buffer.append("<ColStart:");

			// Only absolute, positive widths are written, converted from pixels to points.
			// Percentage widths produce a bare ColStart tag.
			if (column.isWidthAbsolute() && column.getWidth() > 0) {
				buffer.append("<tColAttrWidth:")
						.append(formatPt(CometPrintTools.pixToPt(column.getWidth()))).append(">");
			}

			buffer.append('>');
		}

		Map<Integer, Set<Integer>> hiddenCells = new HashMap<Integer, Set<Integer>>();

		for (int y = 0; y < table.getRowCount(); y++) {
			TableRow row = table.getRow(y);

			// render row attributes
			buffer.append("<RowStart:");

			// A positive height is written both as the row height and as its minimum size.
			if (row.getHeight() > 0.0) {
				buffer.append("<tRowAttrHeight:").append(formatPt(CometPrintTools.pixToPt(row.getHeight()))).append(">");
				buffer.append("<tRowAttrMinRowSize:")
						.append(formatPt(CometPrintTools.pixToPt(row.getHeight())))
						.append(">");
			}

			if (row.getMaxHeight() > 0.0) {
				buffer.append("<tRowAttrMaxRowSize:")
						.append(formatPt(CometPrintTools.pixToPt(row.getMaxHeight()))).append(">");
			}

			// Rows that may grow get no tag; only a disabled auto-grow is stated explicitly.
			if (!row.isAutoGrow()) {
				buffer.append("<tRowAutoGrow:0>");
			}

			buffer.append('>');

			// Unlike the HTML renderer, this loop writes a cell for every grid position, hidden or
			// not, so each row always holds getColumnCount() cells.
			for (int x = 0; x < table.getColumnCount(); x++) {
				TableCell cell = table.getCell(x, y);
				String style = cell.getCellStyle();

				if (style == null || style.length() == 0) {
					style = table.getColumn(x).getDefaultCellStyle();
				}
				if (style == null || style.length() == 0) {
					style = row.getDefaultCellStyle();
				}
				if (style != null && style.length() > 0) {
					// The CellStyle tag is written before the cell's CellStart tag, and for
					// covered cells too.
					buffer.append("<CellStyle:").append(style).append(">");
				}

				// Marks covered positions the same way as the HTML renderer: rowSpan 2 and colSpan
				// 2 at (0,0) hide (0,1), (1,1) and (1,0).
				int rowSpan = cell.getRowSpan();
				int colSpan = cell.getColSpan();
				if (rowSpan > 1) {
					for (int i = 1; i < rowSpan; i++) {
						addToHiddenCells(hiddenCells, x, y + i);
						if (colSpan > 1) {
							for (int j = 1; j < colSpan; j++) {
								addToHiddenCells(hiddenCells, x + j, y + i);
							}
						}
					}
				}
				if (colSpan > 1) {
					for (int i = 1; i < colSpan; i++) {
						addToHiddenCells(hiddenCells, x + i, y);
					}
				}

				// The cell's own span values are written as given, including for cells that are
				// themselves covered.
				buffer.append("<CellStart:").append(rowSpan).append(",").append(colSpan);

				// append extended style instructions of the cell
				buffer.append(cell.getExtendedStyle());
				buffer.append('>');
				
				// Covered positions keep their tags but get no text.
				if (!isHiddenCell(hiddenCells, x, y))
				{
					buffer.append(translateValue(table, x, y));
				}
				buffer.append("<CellEnd:>");
			}
			buffer.append("<RowEnd:>");
		}

		buffer.append("<TableEnd:>");
		return buffer.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.print.util.table.TableRenderer#translateValue(de.hybris.platform
	 * .print.util.table.PrintTable, int, int)
	 */
	@Override
	public String translateValue(PrintTable table, int x, int y) {
		// Converted values are rendered by convertValue using the table's source PK, while the
		// rest are escaped as tagged text. Line breaks are then prepared for every value. The
		// paragraph style prefix is added only when the result is non-empty, so an empty or null
		// value yields an empty string.
		String tableBlockPK = table.getSourcePk();
		TableCell cell = table.getCell(x, y);
		TableCellValue value = table.getValue(x, y);
		StringBuffer buffer = new StringBuffer();
		String v;

		if (value.isConvert()) 
		{
			v = convertValue(value.getValue(), tableBlockPK);
		}
		else
		{
			v = value.getValue();
		}

		if (!value.isConvert()) 
		{
			v = PrintTools.escapeTaggedText(v);
		}

		v = CometPrintTools.prepareLineBreaksForInDesign(v);

		// if the value is empty, we omit the ParaTag as well.
		if (v != null && v.length() > 0)
		{
			buffer.append(getParaStyle(cell.getDefaultParaStyle()));
		}
		if (v!=null)
		{
			buffer.append(v);
		}

		return buffer.toString();
	}

	/**
	 * converts the raw table cell value into a translated version
	 * 
	 * @param rawValue
	 *           the raw value of a TableCellValue
	 * @param tabelBlockPk
	 *           the pk of the source table block
	 * @return the translated table cell value, that is the resulting string after applying the actual translator
	 */
	private String convertValue(final String rawValue, final String tabelBlockPk) 
	{
		// A new translator is built on every call from the comet translator configuration of the
		// current session, with an escaping prerenderer added. The context properties are
		// registered before parsing so that renderers can read the source item PK and a
		// CometPrintTools instance. The raw value is then parsed into a node tree, prepared and
		// rendered to text.
		final JaloTranslatorConfiguration translatorConfig = PrintManager
				.getInstance().getSessionManager().getCometConfiguration().getTranslatorConfiguration();
		final RenderersFactory renderersFactory = new RenderersFactoryFromDB(translatorConfig, JaloSession
				.getCurrentSession().getSessionContext());
		final TranslatorConfiguration config = new TranslatorConfiguration(translatorConfig
				.getParserPropertiesAsMap(), renderersFactory);
		config.addPrerenderer(new EscapingIndesignPrerenderer());
		final Translator translator = new Translator(config);
		final HashMap<String, Object> additionalCtxProperties = new HashMap<String, Object>(2);
		additionalCtxProperties.put("sourceItemPK", tabelBlockPk);
		additionalCtxProperties.put("cometPrintTools", new CometPrintTools());
		translator.addAllContextProperties(additionalCtxProperties);

		final AbstractNode mainNode = translator.prepareNode(translator.createNodesTree(rawValue));
		return translator.renderTextFromNode(mainNode);
	}

	/**
	 * An empty or null style falls back to NORMAL_PARA_STYLE; otherwise the name is wrapped in a
	 * ParaStyle tag.
	 */
	private String getParaStyle(String paraStyle) {
		if (paraStyle == null || paraStyle.length() == 0) {
			return NORMAL_PARA_STYLE;
		}

		return "<ParaStyle:" + paraStyle + ">";
	}

	/**
	 * Row index maps to the set of covered column indices; the set is created on first use.
	 */
	private void addToHiddenCells(Map<Integer, Set<Integer>> hidden, int x, int y) {
		Set<Integer> set = hidden.get(Integer.valueOf(y));
		if (set == null) {
			set = new HashSet<Integer>();
			hidden.put(Integer.valueOf(y), set);
		}
		set.add(Integer.valueOf(x));
	}

	@SuppressWarnings("boxing")
	private boolean isHiddenCell(final Map<Integer, Set<Integer>> hidden, final int x, final int y) {
		Set<Integer> set = hidden.get(y);
		if (set == null) {
			return false;
		}
		return set.contains(x);
	}

	/**
	 * Uses English symbols so the decimal separator is always a dot, with one to five fraction
	 * digits: 12 gives "12.0" and 7.123456 gives "7.12346".
	 */
	protected String formatPt(double pt) {
		DecimalFormat df = new DecimalFormat("0.0####", new DecimalFormatSymbols(Locale.ENGLISH));
		df.applyPattern("0.0####");
		return df.format(pt);
	}
}
