package print;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers attribute definitions for the print types, one public method per attribute, named
 * single_createattr_<Type>_<attribute>. Each method makes exactly one call on the inherited
 * AbstractTypeInitializer and passes on any JaloBusinessException unchanged. Type codes and
 * attribute qualifiers are plain strings, so a typo in one is not caught at compile time.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public void single_createattr_Action_classId() throws JaloBusinessException
	{
		// A null map means no per-database column type is given for this attribute. The other
		// arguments alone define it.
		Map customValuesMap = null;
		// The modifier argument is passed as a raw int. Attributes in this class use 31, 23, 13,
		// 29, 8223 or 2071. Change one only together with whatever relies on that attribute's
		// behaviour.
		createPropertyAttribute("Action", "classId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "id", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_Grid_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "name", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_description() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "description", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_xpos() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "xpos", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_ypos() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "ypos", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_xsize() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "xsize", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_ysize() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "ysize", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_previewImage() throws JaloBusinessException
	{
		// Declared through createJaloAttribute rather than createPropertyAttribute, so no column
		// map is passed. The type is given by its code "Media".
		createJaloAttribute("Grid", "previewImage", "Media", null, 13);
	}

	public void single_createattr_Grid_previewImageUrl() throws JaloBusinessException
	{
		// The type is a plain String, but this is still declared as a Jalo attribute, unlike
		// previewImage's stored neighbours.
		createJaloAttribute("Grid", "previewImageUrl", "java.lang.String", null, 13);
	}

	public void single_createattr_Grid_spreadPosition() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// SpreadPosition is referenced by type code only. That type has to be resolvable when this
		// runs.
		createPropertyAttribute("Grid", "spreadPosition", null, "SpreadPosition", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_leftGridId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// The left, middle and right neighbours each come as a pair. An Integer id is declared as
		// a property, and a Grid-typed attribute of the same stem is declared as a Jalo attribute.
		createPropertyAttribute("Grid", "leftGridId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_leftGrid() throws JaloBusinessException
	{
		// The target type is Grid itself, so a Grid can refer to another Grid.
		createJaloAttribute("Grid", "leftGrid", "Grid", null, 31);
	}

	public void single_createattr_Grid_middleGridId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "middleGridId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_middleGrid() throws JaloBusinessException
	{
		createJaloAttribute("Grid", "middleGrid", "Grid", null, 31);
	}

	public void single_createattr_Grid_rightGridId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Grid", "rightGridId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_Grid_rightGrid() throws JaloBusinessException
	{
		createJaloAttribute("Grid", "rightGrid", "Grid", null, 31);
	}

	public void single_createattr_Grid_defaultLayoutTemplate() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// Grid and GridElement both declare defaultLayoutTemplate with the same type and modifier.
		// Keep the two in step if one changes.
		createPropertyAttribute("Grid", "defaultLayoutTemplate", null, "LayoutTemplate", 31, null, customValuesMap);
	}

	public void single_createattr_GridElement_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "id", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_GridElement_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "name", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_GridElement_xpos() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "xpos", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_GridElement_ypos() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "ypos", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_GridElement_xsize() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "xsize", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_GridElement_ysize() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "ysize", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_GridElement_defaultLayoutTemplate() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("GridElement", "defaultLayoutTemplate", null, "LayoutTemplate", 31, null, customValuesMap);
	}

	public void single_createattr_ContentBlock_code() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("ContentBlock", "code", null, "java.lang.String", 23, null, customValuesMap);
	}

	public void single_createattr_ContentBlock_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// The "localized:" prefix makes this a localized String rather than a single String value.
		createPropertyAttribute("ContentBlock", "name", null, "localized:java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_ContentBlock_catalogVersion() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("ContentBlock", "catalogVersion", null, "CatalogVersion", 23, null, customValuesMap);
	}

	public void single_createattr_ContentBlock_renderedContent() throws JaloBusinessException
	{
		createJaloAttribute("ContentBlock", "renderedContent", "java.lang.String", null, 13);
	}

	public void single_createattr_TextBlock_text() throws JaloBusinessException
	{
		// The keys are database names, and the values are the column types used for this attribute
		// on that database. "oracle" gets CLOB, and "_no_db_" gets HYBRIS.LONG_STRING.
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		// Uses 8223 rather than the 31 passed for most other String attributes. CellEntry.cellText
		// uses the same value.
		createPropertyAttribute("TextBlock", "text", null, "localized:java.lang.String", 8223, null, customValuesMap);
	}

	public void single_createattr_ImageBlock_image() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("ImageBlock", "image", null, "Media", 31, null, customValuesMap);
	}

	public void single_createattr_ImageBlock_caption() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		// Uses the same column map as TextBlock.text but passes 31 rather than 8223.
		createPropertyAttribute("ImageBlock", "caption", null, "localized:java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_TOCBlock_tocStyle() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("TOCBlock", "tocStyle", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_TableBlock_tableTemplate() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// The type is TableBlock itself, so a table block can point at another table block as its
		// template.
		createPropertyAttribute("TableBlock", "tableTemplate", null, "TableBlock", 31, null, customValuesMap);
	}

	public void single_createattr_TableBlock_allTableTemplates() throws JaloBusinessException
	{
		// A collection type code, declared as a Jalo attribute with 29. AxisEntry.cells and
		// AutoCometJob.configuration follow the same pattern.
		createJaloAttribute("TableBlock", "allTableTemplates", "TableBlockCollection", null, 29);
	}

	public void single_createattr_TableBlock_isTemplate() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// Boolean flags in this class (isTemplate, locked, autoGrow, merge flags, convert) all
		// pass 23, not 31.
		createPropertyAttribute("TableBlock", "isTemplate", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_TableBlock_tableStyle() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("TableBlock", "tableStyle", null, "TableStyle", 31, null, customValuesMap);
	}

	public void single_createattr_TableBlock_widthType() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// ColumnEntry.widthType has the same modifier but its own type code, ColumnWidthType,
		// instead of TableWidthType.
		createPropertyAttribute("TableBlock", "widthType", null, "TableWidthType", 23, null, customValuesMap);
	}

	public void single_createattr_TableBlock_width() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("TableBlock", "width", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_TableBlock_locked() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("TableBlock", "locked", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_TableBlock_headerRowCount() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("TableBlock", "headerRowCount", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_TableBlock_footerRowCount() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("TableBlock", "footerRowCount", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_AxisEntry_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AxisEntry", "id", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_AxisEntry_catalogVersion() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AxisEntry", "catalogVersion", null, "CatalogVersion", 23, null, customValuesMap);
	}

	public void single_createattr_AxisEntry_locked() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AxisEntry", "locked", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_AxisEntry_cells() throws JaloBusinessException
	{
		createJaloAttribute("AxisEntry", "cells", "CellEntryCollection", null, 29);
	}

	public void single_createattr_RowEntry_height() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("RowEntry", "height", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_RowEntry_maxHeight() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("RowEntry", "maxHeight", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_RowEntry_autoGrow() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("RowEntry", "autoGrow", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_ColumnEntry_widthType() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("ColumnEntry", "widthType", null, "ColumnWidthType", 23, null, customValuesMap);
	}

	public void single_createattr_ColumnEntry_width() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("ColumnEntry", "width", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_ColumnEntry_widthExpression() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		// A non-localized String, yet it carries the same CLOB and LONG_STRING column map as the
		// localized text attributes.
		createPropertyAttribute("ColumnEntry", "widthExpression", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "id", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_catalogVersion() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "catalogVersion", null, "CatalogVersion", 23, null, customValuesMap);
	}

	public void single_createattr_CellEntry_row() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// Both row and column pass 2071, a value used nowhere else in this class. The referenced
		// types are RowEntry and ColumnEntry.
		createPropertyAttribute("CellEntry", "row", null, "RowEntry", 2071, null, customValuesMap);
	}

	public void single_createattr_CellEntry_column() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "column", null, "ColumnEntry", 2071, null, customValuesMap);
	}

	public void single_createattr_CellEntry_cellText() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CellEntry", "cellText", null, "localized:java.lang.String", 8223, null, customValuesMap);
	}

	public void single_createattr_CellEntry_postProcessingExpression() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		// This map holds only the "_no_db_" entry. Unlike the other expression attributes on
		// CellEntry, it passes no "oracle" column type.
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CellEntry", "postProcessingExpression", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_preProcessingExpression() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CellEntry", "preProcessingExpression", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_cellStyle() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "cellStyle", null, "CellStyle", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_cellStyleExpression() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CellEntry", "cellStyleExpression", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_extendedCellStyleExpression() throws JaloBusinessException
	{
		Map customValuesMap = new HashMap();
		customValuesMap.put("oracle", "CLOB");
		customValuesMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CellEntry", "extendedCellStyleExpression", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CellEntry_mergeHorizontal() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "mergeHorizontal", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_CellEntry_mergeVertical() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "mergeVertical", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_CellEntry_colSpan() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// colSpan and rowSpan are Integers with 23, matching the header and footer row counts on
		// TableBlock.
		createPropertyAttribute("CellEntry", "colSpan", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_CellEntry_rowSpan() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "rowSpan", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_CellEntry_convert() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "convert", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_CellEntry_locked() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellEntry", "locked", null, "java.lang.Boolean", 23, null, customValuesMap);
	}

	public void single_createattr_PathPrefix_code() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PathPrefix", "code", null, "java.lang.String", 23, null, customValuesMap);
	}

	public void single_createattr_PathPrefix_prefixWIN() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PathPrefix", "prefixWIN", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_PathPrefix_prefixMAC() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PathPrefix", "prefixMAC", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_PathPrefix_variableName() throws JaloBusinessException
	{
		// Declared as a Jalo attribute of type String, so PathPrefix has no column map for this
		// attribute, unlike prefixWIN and prefixMAC.
		createJaloAttribute("PathPrefix", "variableName", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "id", null, "java.lang.Integer", 23, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "name", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_command() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "command", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_commandId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "commandId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_objectId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "objectId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_pdfPreset() throws JaloBusinessException
	{
		Map customValuesMap = null;
		// PDFPresetEnum and Language are referenced by type code. Both have to be resolvable when
		// this runs.
		createPropertyAttribute("AutoCometJob", "pdfPreset", null, "PDFPresetEnum", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_clientLanguage() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "clientLanguage", null, "Language", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_configuration() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "configuration", "CometConfiguration", null, 29);
	}

	public void single_createattr_AutoCometJob_priority() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "priority", null, "java.lang.Integer", 31, null, customValuesMap);
	}

}
