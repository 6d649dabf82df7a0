package print;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/*
 * Each single_createattr_ method registers one attribute through the inherited
 * helpers createPropertyAttribute, createJaloAttribute or redeclareAttribute.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Every method lets the JaloBusinessException from its helper propagate. None of them catches
	 * it, so a failed registration surfaces at the caller.
	 */
	public void single_createattr_Chapter_status() throws JaloBusinessException
	{
		// A null map passes no per-database column definitions. Only the long-text attributes pass
		// a filled map.
		Map sqlColumnDefinitions = null;
		// The third and sixth arguments are null in every createPropertyAttribute call in this
		// class. Only the type string, the flags and the column map vary.
		createPropertyAttribute( "Chapter", "status", null, "ChapterStatus", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Chapter_previewImages() throws JaloBusinessException
	{
		// createJaloAttribute takes the type as its third argument and has no column-map
		// parameter. 0x1d is 29, which differs from 0x1f only in the 0x02 bit.
		createJaloAttribute( "Chapter", "previewImages", "CometFileCollection", null, 0x1d );
	}

	public void single_createattr_Chapter_previewPdfs() throws JaloBusinessException
	{
		createJaloAttribute( "Chapter", "previewPdfs", "CometFileCollection", null, 0x1d );
	}

	public void single_createattr_Page_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "code", null, "java.lang.String", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_masterPage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// masterPage and masterPageAlt are registered with identical type and flags.
		createPropertyAttribute( "Page", "masterPage", null, "MasterPage", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_masterPageAlt() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "masterPageAlt", null, "MasterPage", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_allUsableMasterPages() throws JaloBusinessException
	{
		// 13 is 0xd, written in decimal. Across this class, jalo attributes use only 13, 31 or
		// 0x1d (29).
		createJaloAttribute( "Page", "allUsableMasterPages", "MasterPageCollection", null, 13 );
	}

	public void single_createattr_Page_pageType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// 0x817 is 0x800 + 0x17, the value used for Chapter.status and other plain attributes.
		// pageMode and alignment below use the same 0x817.
		createPropertyAttribute( "Page", "pageType", null, "PageType", 0x817, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_pageMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "pageMode", null, "PageMode", 0x817, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_alignment() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "alignment", null, "PageAlignment", 0x817, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_gridId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "gridId", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_grid() throws JaloBusinessException
	{
		// 31 is the decimal form of 0x1f, the value used by most property attributes here. gridId
		// above is a separate Integer property attribute. This call registers grid on its own,
		// with type Grid and no column map.
		createJaloAttribute( "Page", "grid", "Grid", null, 31 );
	}

	public void single_createattr_Page_alternativeGridId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "alternativeGridId", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_alternativeGrid() throws JaloBusinessException
	{
		// Same type and flags as grid above, again written in decimal (31 = 0x1f).
		createJaloAttribute( "Page", "alternativeGrid", "Grid", null, 31 );
	}

	public void single_createattr_Page_gridMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "gridMode", null, "GridMode", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_title() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The "localized:" prefix is part of the type string handed to the helper. title,
		// subTitle, subTitle2 and description all use it with 0x1f.
		createPropertyAttribute( "Page", "title", null, "localized:java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_subTitle() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "subTitle", null, "localized:java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_subTitle2() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "subTitle2", null, "localized:java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_comment() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "comment", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_fileName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "fileName", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_documentTemplate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "documentTemplate", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_filePath() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "filePath", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_description() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "description", null, "localized:java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_previewImages() throws JaloBusinessException
	{
		// Page.previewImages and Page.previewPdfs repeat the type and flags of the Chapter
		// attributes with the same names.
		createJaloAttribute( "Page", "previewImages", "CometFileCollection", null, 0x1d );
	}

	public void single_createattr_Page_previewPdfs() throws JaloBusinessException
	{
		createJaloAttribute( "Page", "previewPdfs", "CometFileCollection", null, 0x1d );
	}

	public void single_createattr_Page_actualPreviewImages() throws JaloBusinessException
	{
		// actualPreviewImages and actualPreviewPdf use 13, not the 0x1d given to previewImages and
		// previewPdfs above.
		createJaloAttribute( "Page", "actualPreviewImages", "MediaCollection", null, 13 );
	}

	public void single_createattr_Page_actualPreviewPdf() throws JaloBusinessException
	{
		createJaloAttribute( "Page", "actualPreviewPdf", "Media", null, 13 );
	}

	public void single_createattr_Page_plannedRevenue() throws JaloBusinessException
	{
		// On Page, plannedRevenue and reachedRevenue are jalo attributes. On Placement, attributes
		// with the same names are property attributes with flags 0x1f.
		createJaloAttribute( "Page", "plannedRevenue", "java.lang.Double", null, 0x1d );
	}

	public void single_createattr_Page_reachedRevenue() throws JaloBusinessException
	{
		createJaloAttribute( "Page", "reachedRevenue", "java.lang.Double", null, 0x1d );
	}

	public void single_createattr_Page_status() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "status", null, "PageStatus", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Page_placementMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Page", "placementMode", null, "PlacementMode", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_placeholderTemplate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "placeholderTemplate", null, "PlaceholderTemplate", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_allUsablePlaceholderTemplates() throws JaloBusinessException
	{
		createJaloAttribute( "Placement", "allUsablePlaceholderTemplates", "PlaceholderTemplateCollection", null, 13 );
	}

	public void single_createattr_Placement_layoutTemplate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "layoutTemplate", null, "LayoutTemplate", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_allUsableLayoutTemplates() throws JaloBusinessException
	{
		createJaloAttribute( "Placement", "allUsableLayoutTemplates", "LayoutTemplateCollection", null, 13 );
	}

	public void single_createattr_Placement_forcePageBreak() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "forcePageBreak", null, "java.lang.Boolean", 0x17, null, sqlColumnDefinitions );
	}

 	public void single_createattr_Placement_placeholderValues() throws JaloBusinessException
  	{
 		// placeholderValues, preview and position share 13 and no column map, even though their
 		// types differ.
 		createJaloAttribute( "Placement", "placeholderValues", "java.lang.String", null, 13 );
 	}

  	public void single_createattr_Placement_preview() throws JaloBusinessException
 	{
 		createJaloAttribute( "Placement", "preview", "java.lang.String", null, 13 );
 	}

 	public void single_createattr_Placement_position() throws JaloBusinessException
 	{
 		createJaloAttribute( "Placement", "position", "java.lang.Integer", null, 13 );
  	}

 	public void single_createattr_Placement_displayName() throws JaloBusinessException
 	{
 		// displayName is the only localized jalo attribute in this class. The other localized
 		// strings are property attributes.
 		createJaloAttribute( "Placement", "displayName", "localized:java.lang.String", null, 0x1d );
 	}

	public void single_createattr_Placement_instructionComment() throws JaloBusinessException
	{
		// A new map is built on every call, so entries put here never reach another attribute.
		// Oracle gets a CLOB column, and the "_no_db_" key gets HYBRIS.LONG_STRING. The same two
		// entries are repeated for previewTemplate, alternativeMediaExpression, the pre- and
		// post-processing expressions, and getExpression and setExpression. Changing only one copy
		// makes that attribute differ from the other six.
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "Placement", "instructionComment", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_plannedRevenue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Placement's revenue values are property attributes, unlike the jalo attributes of the
		// same names on Page.
		createPropertyAttribute( "Placement", "plannedRevenue", null, "java.lang.Double", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_reachedRevenue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "reachedRevenue", null, "java.lang.Double", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_areaUsed() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "areaUsed", null, "java.lang.Double", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_stock() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "stock", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_status() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "status", null, "PlacementStatus", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_gridElementId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "gridElementId", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_pageNumber() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placement", "pageNumber", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placement_positionInPreviewPage() throws JaloBusinessException
	{
		// 65557 is 0x10015, the only flag value in this class above 0xFFF. Its low part, 0x15, is
		// also the low part of the 0x815 given to Placeholder.qualifier.
		createJaloAttribute( "Placement", "positionInPreviewPage", "java.lang.Integer", null, 65557 );
	}

	public void single_createattr_ItemPlacement_item() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The type string is "Item", and the flags are 0x17, not 0x1f.
		createPropertyAttribute( "ItemPlacement", "item", null, "Item", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_PlaceholderTemplate_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// PlaceholderTemplate.code uses 0x17, the same value as Page.code.
		createPropertyAttribute( "PlaceholderTemplate", "code", null, "java.lang.String", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_PlaceholderTemplate_displayNamePattern() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "PlaceholderTemplate", "displayNamePattern", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_PlaceholderTemplate_previewTemplate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "PlaceholderTemplate", "previewTemplate", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_PlaceholderTemplate_alternativeMediaExpression() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "PlaceholderTemplate", "alternativeMediaExpression", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_qualifier() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// 0x815 is 0x800 + 0x15. Compared with the 0x817 on the Page attributes, the 0x02 bit is
		// clear.
		createPropertyAttribute( "Placeholder", "qualifier", null, "java.lang.String", 0x815, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_description() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "description", null, "localized:java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_placeholderType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "placeholderType", null, "PlaceholderType", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_convert() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// convert, writable and syncable are Boolean attributes that all use 0x17.
		createPropertyAttribute( "Placeholder", "convert", null, "java.lang.Boolean", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_writable() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "writable", null, "java.lang.Boolean", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_syncable() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "syncable", null, "java.lang.Boolean", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The type string is "Language", with flags 0x1f and no column map.
		createPropertyAttribute( "Placeholder", "language", null, "Language", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_placeholderID() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "placeholderID", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_loadActionID() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "loadActionID", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_syncActionID() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "syncActionID", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_storeActionID() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "storeActionID", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_domainId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "domainId", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_domain() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "domain", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_postProcessingExpression() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "Placeholder", "postProcessingExpression", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_preProcessingExpression() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "Placeholder", "preProcessingExpression", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_classId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "classId", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Placeholder_valueType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Placeholder", "valueType", null, "PlaceholderValueType", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_ExpressionPlaceholder_getExpression() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		// This attribute gets flags 0x17, while setExpression below gets 0x1f. The two values
		// differ only in the 0x08 bit (0x1f - 0x17 = 0x08). Both attributes get the same long-text
		// column map.
		createPropertyAttribute( "ExpressionPlaceholder", "getExpression", null, "java.lang.String", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_ExpressionPlaceholder_setExpression() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "ExpressionPlaceholder", "setExpression", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_AttributePlaceholder_attributeQualifierPath() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// attributeQualifierPath uses 0x17. attributeDescriptorList below is a jalo attribute with
		// 13.
		createPropertyAttribute( "AttributePlaceholder", "attributeQualifierPath", null, "java.lang.String", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_AttributePlaceholder_attributeDescriptorList() throws JaloBusinessException
	{
		createJaloAttribute( "AttributePlaceholder", "attributeDescriptorList", "AttributeDescriptorList", null, 13 );
	}

	public void single_createattr_ClassificationAttributePlaceholder_classAttributeAssignment() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "ClassificationAttributePlaceholder", "classAttributeAssignment", null, "ClassAttributeAssignment", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_ClassificationAttributePlaceholder_valueType() throws JaloBusinessException
	{
		// redeclareAttribute takes no column map and none of the null arguments the create helpers
		// receive. The type and flags repeat those given to Placeholder.valueType
		// (PlaceholderValueType, 0x1f). A change to that call does not carry over here, so the two
		// values must be edited together.
		redeclareAttribute( "ClassificationAttributePlaceholder", "valueType", "PlaceholderValueType", 0x1f );
	}

	public void single_createattr_TablePlaceholder_table() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The type string is "TableBlock", with flags 0x17.
		createPropertyAttribute( "TablePlaceholder", "table", null, "TableBlock", 0x17, null, sqlColumnDefinitions );
	}

	public void single_createattr_TablePlaceholder_itemParameter() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "TablePlaceholder", "itemParameter", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Action_id() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// All five Action attributes are property attributes with 0x1f and no column map.
		createPropertyAttribute( "Action", "id", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Action_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Action", "name", null, "java.lang.String", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Action_sequenceNr() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Action", "sequenceNr", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Action_actionType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Action", "actionType", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

	public void single_createattr_Action_domainId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Action", "domainId", null, "java.lang.Integer", 0x1f, null, sqlColumnDefinitions );
	}

}
