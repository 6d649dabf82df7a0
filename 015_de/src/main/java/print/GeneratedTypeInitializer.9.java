package print;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the attribute properties of print-related types, with default
 * values and enumeration values where they apply.
 */
public class GeneratedTypeInitializer extends
		AbstractTypeInitializer {

	public void single_setAttributeProperties_Placeholder_placeholderID()
			throws JaloBusinessException {
		// Every method builds its own empty map and adds nothing to it, so no custom properties
		// are set and no map is shared between attributes.
		Map customPropsMap = new HashMap();

		// Attributes without a default pass null for both the value and its text form. The other
		// calls without a default follow the same pattern.
		setAttributeProperties("Placeholder", "placeholderID", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_loadActionID()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Placeholder", "loadActionID", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_syncActionID()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Placeholder", "syncActionID", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_storeActionID()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Placeholder", "storeActionID", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_domainId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// The value 4000 and its text form must agree. Action.domainId also defaults to 4000 in
		// its own call, so changing one type's default leaves the other as it is.
		setAttributeProperties("Placeholder", "domainId", false, Integer
				.valueOf(4000), "Integer.valueOf(4000)", null, true, true,
				null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_domain()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Placeholder", "domain", false, "Hybris",
				"\"Hybris\"", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_postProcessingExpression()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// The default is the expression text itself, stored as a String, and the quoted second
		// copy is the same text as a Java string literal. Change both together or the registered
		// value and its text form will disagree.
		setAttributeProperties("Placeholder", "postProcessingExpression",
				false, "ValueUtils.transformToString(rawValue, valueType);",
				"\"ValueUtils.transformToString(rawValue, valueType);\"", null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_preProcessingExpression()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// This mirrors the post-processing default. This one passes value and valueType to
		// transformToRawValue, and the other passes rawValue and valueType to transformToString.
		setAttributeProperties("Placeholder", "preProcessingExpression", false,
				"ValueUtils.transformToRawValue(value, valueType);",
				"\"ValueUtils.transformToRawValue(value, valueType);\"", null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_classId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// Placeholder's classId defaults to 3, while Action's defaults to 0. Each type keeps its
		// own value.
		setAttributeProperties("Placeholder", "classId", false, Integer
				.valueOf(3), "Integer.valueOf(3)", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_Placeholder_valueType()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// The live default is looked up through GeneratedPrintConstants, while the text form names
		// PrintConstants. The text is never evaluated in this class, so an edit to one is not
		// reflected in the other.
		setAttributeProperties("Placeholder", "valueType", false, em()
				.getEnumerationValue(
						GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
						GeneratedPrintConstants.Enumerations.PlaceholderValueType.AUTOMATIC),
				"em().getEnumerationValue(de.hybris.platform.print.constants.PrintConstants.TC.PLACEHOLDERVALUETYPE,de.hybris.platform.print.constants.PrintConstants.Enumerations.PlaceholderValueType.AUTOMATIC)",
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ExpressionPlaceholder_getExpression()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ExpressionPlaceholder", "getExpression", false,
				null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ExpressionPlaceholder_setExpression()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ExpressionPlaceholder", "setExpression", false,
				null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributePlaceholder_attributeQualifierPath()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("AttributePlaceholder",
				"attributeQualifierPath", false, null, null, null, true, true,
				null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributePlaceholder_attributeDescriptorList()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("AttributePlaceholder",
				"attributeDescriptorList", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ClassificationAttributePlaceholder_classAttributeAssignment()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ClassificationAttributePlaceholder",
				"classAttributeAssignment", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ClassificationAttributePlaceholder_valueType()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// This is the same attribute name as on Placeholder but with a different default,
		// CLASSIFICATION instead of AUTOMATIC, so it is registered separately under
		// ClassificationAttributePlaceholder.
		setAttributeProperties("ClassificationAttributePlaceholder",
				"valueType", false, em().getEnumerationValue(
						GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
						GeneratedPrintConstants.Enumerations.PlaceholderValueType.CLASSIFICATION),
				"em().getEnumerationValue(de.hybris.platform.print.constants.PrintConstants.TC.PLACEHOLDERVALUETYPE,de.hybris.platform.print.constants.PrintConstants.Enumerations.PlaceholderValueType.CLASSIFICATION)",
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TablePlaceholder_table()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TablePlaceholder", "table", false, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TablePlaceholder_itemParameter()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TablePlaceholder", "itemParameter", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Action_id()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Action", "id", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Action_name()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Action", "name", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Action_sequenceNr()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Action", "sequenceNr", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Action_actionType()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Action", "actionType", false, Integer
				.valueOf(1), "Integer.valueOf(1)", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_Action_domainId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Action", "domainId", false, Integer
				.valueOf(4000), "Integer.valueOf(4000)", null, true, true,
				null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Action_classId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Action", "classId", false, Integer.valueOf(0),
				"Integer.valueOf(0)", null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_Grid_id()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "id", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_name()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "name", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_description()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "description", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_xpos()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "xpos", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_ypos()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "ypos", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_xsize()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "xsize", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_ysize()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "ysize", false, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_previewImage()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "previewImage", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_previewImageUrl()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "previewImageUrl", false, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_spreadPosition()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "spreadPosition", false, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_leftGridId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "leftGridId", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	/**
	 * Each grid reference has a matching Id attribute (leftGridId, middleGridId, rightGridId), but
	 * the pair is registered in two separate calls with nothing linking them here.
	 */
	public void single_setAttributeProperties_Grid_leftGrid()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "leftGrid", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_middleGridId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "middleGridId", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_middleGrid()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "middleGrid", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_rightGridId()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "rightGridId", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_rightGrid()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "rightGrid", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Grid_defaultLayoutTemplate()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("Grid", "defaultLayoutTemplate", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_id()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "id", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_name()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "name", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_xpos()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "xpos", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_ypos()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "ypos", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_xsize()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "xsize", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_ysize()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "ysize", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_GridElement_defaultLayoutTemplate()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("GridElement", "defaultLayoutTemplate", false,
				null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ContentBlock_code()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ContentBlock", "code", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ContentBlock_name()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ContentBlock", "name", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ContentBlock_catalogVersion()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ContentBlock", "catalogVersion", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ContentBlock_renderedContent()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ContentBlock", "renderedContent", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TextBlock_text()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TextBlock", "text", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ImageBlock_image()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ImageBlock", "image", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ImageBlock_caption()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ImageBlock", "caption", false, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TOCBlock_tocStyle()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TOCBlock", "tocStyle", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_tableTemplate()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// This is the only call with a non-null sixth argument. It names allTableTemplates, which
		// is registered as its own TableBlock attribute below, so renaming that attribute means
		// changing this string too.
		setAttributeProperties("TableBlock", "tableTemplate", false, null,
				null, "allTableTemplates", true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_TableBlock_allTableTemplates()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TableBlock", "allTableTemplates", false, null,
				null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_isTemplate()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TableBlock", "isTemplate", false,
				Boolean.FALSE, "Boolean.FALSE", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_tableStyle()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TableBlock", "tableStyle", false, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_widthType()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// The enumeration type and value code are plain strings here, unlike valueType, which uses
		// constants. A rename of TableWidthType or AUTO is therefore not caught at compile time.
		setAttributeProperties("TableBlock", "widthType", false, em()
				.getEnumerationValue("TableWidthType", "AUTO"),
				"em().getEnumerationValue(\"TableWidthType\",\"AUTO\")", null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_width()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TableBlock", "width", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_locked()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TableBlock", "locked", false, Boolean.FALSE,
				"Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_headerRowCount()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// Both the header and footer row counts default to 0 in separate calls. Change the value
		// and its text form together in each.
		setAttributeProperties("TableBlock", "headerRowCount", false, Integer
				.valueOf(0), "Integer.valueOf(0)", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_TableBlock_footerRowCount()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("TableBlock", "footerRowCount", false, Integer
				.valueOf(0), "Integer.valueOf(0)", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_AxisEntry_id()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// Unlike every other attribute in this class, AxisEntry's id and catalogVersion pass true
		// as the third argument.
		setAttributeProperties("AxisEntry", "id", true, null, null, null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AxisEntry_catalogVersion()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("AxisEntry", "catalogVersion", true, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AxisEntry_locked()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("AxisEntry", "locked", false, Boolean.FALSE,
				"Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AxisEntry_cells()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("AxisEntry", "cells", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RowEntry_height()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("RowEntry", "height", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RowEntry_maxHeight()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("RowEntry", "maxHeight", false, null, null,
				null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RowEntry_autoGrow()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// The text form spells out java.lang. It still names the same constant as the value, just
		// as Boolean.FALSE does in the other calls.
		setAttributeProperties("RowEntry", "autoGrow", false, Boolean.TRUE,
				"java.lang.Boolean.TRUE", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_ColumnEntry_widthType()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		// As with TableBlock.widthType, ColumnWidthType and AUTO are plain strings that the
		// compiler does not check.
		setAttributeProperties("ColumnEntry", "widthType", false, em()
				.getEnumerationValue("ColumnWidthType", "AUTO"),
				"em().getEnumerationValue(\"ColumnWidthType\",\"AUTO\")", null,
				true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ColumnEntry_width()
			throws JaloBusinessException {
		Map customPropsMap = new HashMap();

		setAttributeProperties("ColumnEntry", "width", false, null, null, null,
				true, true, null, customPropsMap, null);
	}

}
