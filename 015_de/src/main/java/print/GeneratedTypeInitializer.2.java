package print;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Map;

/**
 * Type initializer whose one override adds attributes through a fixed sequence of argument-less
 * calls. Where a call sits in that sequence is the only thing that decides when its attribute is
 * created.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    /**
     * Creates the single attributes of the print types first, then the attributes of the relations.
     */
    @Override
    protected final void performModifyTypes(final ManagerEJB mgr, final Map params) throws JaloBusinessException {
        // The method is final, so subclasses cannot reorder or skip these steps. If any call
        // throws, none of the calls after it run, and every attribute further down stays
        // uncreated. Attributes are grouped in one block per owning type, so a new attribute
        // belongs in its type's block.
        single_createattr_Style_id();
        single_createattr_CellStyle_defaultParagraphStyle();
        single_createattr_StyleContainer_code();
        single_createattr_StyleContainer_name();
        single_createattr_StyleContainer_previewCssUrl();
        // AbstractLayoutTemplate's block comes before LayoutTemplate's.
        // PlaceholderTemplate2LayoutTemplateRelation further down names AbstractLayoutTemplate,
        // not LayoutTemplate, as its second end.
        single_createattr_AbstractLayoutTemplate_code();
        single_createattr_AbstractLayoutTemplate_description();
        single_createattr_AbstractLayoutTemplate_previewTemplate();
        single_createattr_AbstractLayoutTemplate_previewMedia();
        single_createattr_LayoutTemplate_id();
        single_createattr_LayoutTemplate_previewImage();
        single_createattr_LayoutTemplate_previewImageUrl();
        single_createattr_LayoutTemplate_spreadPosition();
        // Each ...Id attribute is created directly before the attribute with the same stem, as
        // with leftTemplateId and then leftTemplate. The same pairing recurs in the Page and Grid
        // blocks and for the Placeholder domain, so keep such pairs adjacent when inserting.
        single_createattr_LayoutTemplate_leftTemplateId();
        single_createattr_LayoutTemplate_leftTemplate();
        single_createattr_LayoutTemplate_middleTemplateId();
        single_createattr_LayoutTemplate_middleTemplate();
        single_createattr_LayoutTemplate_rightTemplateId();
        single_createattr_LayoutTemplate_rightTemplate();
        single_createattr_LayoutTemplate_continueTemplateId();
        single_createattr_LayoutTemplate_scriptId();
        single_createattr_LayoutTemplate_kind();
        single_createattr_LayoutTemplate_memberships();
        single_createattr_LayoutTemplate_magnets();
        single_createattr_LayoutTemplate_active();
        single_createattr_LayoutTemplate_buildSupportScript();
        // Each textflow prefix's Action attribute is created directly before the prefix attribute
        // itself.
        single_createattr_LayoutTemplate_textflowPrefix1Action();
        single_createattr_LayoutTemplate_textflowPrefix1();
        single_createattr_LayoutTemplate_textflowPrefixNAction();
        single_createattr_LayoutTemplate_textflowPrefixN();
        single_createattr_LayoutTemplate_color();
        single_createattr_Publication_code();
        single_createattr_Publication_active();
        single_createattr_Publication_rootChapters();
        single_createattr_Publication_unassignedPages();
        single_createattr_Publication_title();
        single_createattr_Publication_subTitle();
        single_createattr_Publication_subTitle2();
        single_createattr_Publication_comment();
        single_createattr_Publication_fileName();
        single_createattr_Publication_documentTemplate();
        single_createattr_Publication_filePath();
        single_createattr_Publication_status();
        single_createattr_Publication_fileHandling();
        single_createattr_Publication_description();
        single_createattr_Publication_picture();
        single_createattr_Publication_logo();
        single_createattr_Publication_sessionCurrency();
        single_createattr_Publication_sessionUser();
        single_createattr_Publication_priceDate();
        single_createattr_Publication_pricesAreNet();
        single_createattr_Publication_defaultMediaContext();
        single_createattr_Publication_languageFallbackEnabled();
        single_createattr_Publication_visibleInDTP();
        single_createattr_Publication_configuration();
        single_createattr_Publication_chaptersConfiguration();
        single_createattr_Publication_pageFormat();
        single_createattr_Publication_plannedRevenue();
        single_createattr_Publication_reachedRevenue();
        single_createattr_Publication_previewImages();
        single_createattr_Publication_previewPdfs();
        single_createattr_ChaptersConfiguration_name();
        single_createattr_ChapterConfiguration_chapterLevel();
        single_createattr_ChapterConfiguration_showChapter();
        single_createattr_ChapterConfiguration_chapterParagraphStyle();
        single_createattr_ChapterConfiguration_flowControl();
        // PublicationComponent gets only its id here, and Chapter and Page follow with their own
        // blocks. Several relations below name PublicationComponent itself as an end.
        single_createattr_PublicationComponent_id();
        single_createattr_Chapter_code();
        single_createattr_Chapter_description();
        single_createattr_Chapter_title();
        single_createattr_Chapter_subTitle();
        single_createattr_Chapter_subTitle2();
        single_createattr_Chapter_comment();
        single_createattr_Chapter_fileName();
        single_createattr_Chapter_documentTemplate();
        single_createattr_Chapter_filePath();
        single_createattr_Chapter_picture();
        single_createattr_Chapter_plannedRevenue();
        single_createattr_Chapter_reachedRevenue();
        single_createattr_Chapter_header();
        single_createattr_Chapter_footer();
        single_createattr_Chapter_chapterConfiguration();
        single_createattr_Chapter_status();
        single_createattr_Chapter_previewImages();
        single_createattr_Chapter_previewPdfs();
        single_createattr_Page_code();
        single_createattr_Page_masterPage();
        single_createattr_Page_masterPageAlt();
        single_createattr_Page_allUsableMasterPages();
        single_createattr_Page_pageType();
        single_createattr_Page_pageMode();
        single_createattr_Page_alignment();
        single_createattr_Page_gridId();
        single_createattr_Page_grid();
        single_createattr_Page_alternativeGridId();
        single_createattr_Page_alternativeGrid();
        single_createattr_Page_gridMode();
        single_createattr_Page_title();
        single_createattr_Page_subTitle();
        single_createattr_Page_subTitle2();
        single_createattr_Page_comment();
        single_createattr_Page_fileName();
        single_createattr_Page_documentTemplate();
        single_createattr_Page_filePath();
        single_createattr_Page_description();
        single_createattr_Page_previewImages();
        single_createattr_Page_previewPdfs();
        single_createattr_Page_actualPreviewImages();
        single_createattr_Page_actualPreviewPdf();
        single_createattr_Page_plannedRevenue();
        single_createattr_Page_reachedRevenue();
        single_createattr_Page_status();
        single_createattr_Page_placementMode();
        single_createattr_Placement_placeholderTemplate();
        single_createattr_Placement_allUsablePlaceholderTemplates();
        single_createattr_Placement_layoutTemplate();
        single_createattr_Placement_allUsableLayoutTemplates();
        single_createattr_Placement_forcePageBreak();
        single_createattr_Placement_placeholderValues();
        single_createattr_Placement_preview();
        single_createattr_Placement_position();
        single_createattr_Placement_displayName();
        single_createattr_Placement_instructionComment();
        single_createattr_Placement_plannedRevenue();
        single_createattr_Placement_reachedRevenue();
        single_createattr_Placement_areaUsed();
        single_createattr_Placement_stock();
        single_createattr_Placement_status();
        single_createattr_Placement_gridElementId();
        single_createattr_Placement_pageNumber();
        single_createattr_Placement_positionInPreviewPage();
        single_createattr_ItemPlacement_item();
        single_createattr_PlaceholderTemplate_code();
        single_createattr_PlaceholderTemplate_displayNamePattern();
        single_createattr_PlaceholderTemplate_previewTemplate();
        single_createattr_PlaceholderTemplate_alternativeMediaExpression();
        single_createattr_Placeholder_qualifier();
        single_createattr_Placeholder_description();
        single_createattr_Placeholder_placeholderType();
        single_createattr_Placeholder_convert();
        single_createattr_Placeholder_writable();
        single_createattr_Placeholder_syncable();
        single_createattr_Placeholder_language();
        single_createattr_Placeholder_placeholderID();
        single_createattr_Placeholder_loadActionID();
        single_createattr_Placeholder_syncActionID();
        single_createattr_Placeholder_storeActionID();
        single_createattr_Placeholder_domainId();
        single_createattr_Placeholder_domain();
        single_createattr_Placeholder_postProcessingExpression();
        single_createattr_Placeholder_preProcessingExpression();
        single_createattr_Placeholder_classId();
        single_createattr_Placeholder_valueType();
        // getExpression and setExpression are two separate attributes, created back to back.
        single_createattr_ExpressionPlaceholder_getExpression();
        single_createattr_ExpressionPlaceholder_setExpression();
        single_createattr_AttributePlaceholder_attributeQualifierPath();
        single_createattr_AttributePlaceholder_attributeDescriptorList();
        single_createattr_ClassificationAttributePlaceholder_classAttributeAssignment();
        single_createattr_TablePlaceholder_table();
        single_createattr_TablePlaceholder_itemParameter();
        single_createattr_Action_id();
        single_createattr_Action_name();
        single_createattr_Action_sequenceNr();
        single_createattr_Action_actionType();
        single_createattr_Action_domainId();
        single_createattr_Action_classId();
        single_createattr_Grid_id();
        single_createattr_Grid_name();
        single_createattr_Grid_description();
        single_createattr_Grid_xpos();
        single_createattr_Grid_ypos();
        single_createattr_Grid_xsize();
        single_createattr_Grid_ysize();
        single_createattr_Grid_previewImage();
        single_createattr_Grid_previewImageUrl();
        single_createattr_Grid_spreadPosition();
        single_createattr_Grid_leftGridId();
        single_createattr_Grid_leftGrid();
        single_createattr_Grid_middleGridId();
        single_createattr_Grid_middleGrid();
        single_createattr_Grid_rightGridId();
        single_createattr_Grid_rightGrid();
        single_createattr_Grid_defaultLayoutTemplate();
        single_createattr_GridElement_id();
        single_createattr_GridElement_name();
        single_createattr_GridElement_xpos();
        single_createattr_GridElement_ypos();
        single_createattr_GridElement_xsize();
        single_createattr_GridElement_ysize();
        single_createattr_GridElement_defaultLayoutTemplate();
        single_createattr_ContentBlock_code();
        single_createattr_ContentBlock_name();
        single_createattr_ContentBlock_catalogVersion();
        single_createattr_ContentBlock_renderedContent();
        single_createattr_TextBlock_text();
        single_createattr_ImageBlock_image();
        single_createattr_ImageBlock_caption();
        single_createattr_TOCBlock_tocStyle();
        single_createattr_TableBlock_tableTemplate();
        single_createattr_TableBlock_allTableTemplates();
        single_createattr_TableBlock_isTemplate();
        single_createattr_TableBlock_tableStyle();
        single_createattr_TableBlock_widthType();
        single_createattr_TableBlock_width();
        single_createattr_TableBlock_locked();
        single_createattr_TableBlock_headerRowCount();
        single_createattr_TableBlock_footerRowCount();
        single_createattr_AxisEntry_id();
        single_createattr_AxisEntry_catalogVersion();
        single_createattr_AxisEntry_locked();
        single_createattr_AxisEntry_cells();
        single_createattr_RowEntry_height();
        single_createattr_RowEntry_maxHeight();
        single_createattr_RowEntry_autoGrow();
        single_createattr_ColumnEntry_widthType();
        single_createattr_ColumnEntry_width();
        single_createattr_ColumnEntry_widthExpression();
        single_createattr_CellEntry_id();
        single_createattr_CellEntry_catalogVersion();
        single_createattr_CellEntry_row();
        single_createattr_CellEntry_column();
        single_createattr_CellEntry_cellText();
        single_createattr_CellEntry_postProcessingExpression();
        single_createattr_CellEntry_preProcessingExpression();
        single_createattr_CellEntry_cellStyle();
        single_createattr_CellEntry_cellStyleExpression();
        single_createattr_CellEntry_extendedCellStyleExpression();
        single_createattr_CellEntry_mergeHorizontal();
        single_createattr_CellEntry_mergeVertical();
        single_createattr_CellEntry_colSpan();
        single_createattr_CellEntry_rowSpan();
        single_createattr_CellEntry_convert();
        single_createattr_CellEntry_locked();
        single_createattr_PathPrefix_code();
        single_createattr_PathPrefix_prefixWIN();
        single_createattr_PathPrefix_prefixMAC();
        single_createattr_PathPrefix_variableName();
        single_createattr_AutoCometJob_id();
        single_createattr_AutoCometJob_name();
        single_createattr_AutoCometJob_command();
        single_createattr_AutoCometJob_commandId();
        single_createattr_AutoCometJob_objectId();
        single_createattr_AutoCometJob_pdfPreset();
        single_createattr_AutoCometJob_clientLanguage();
        single_createattr_AutoCometJob_configuration();
        single_createattr_AutoCometJob_priority();
        single_createattr_AutoCometJob_doAgain();
        single_createattr_AutoCometJob_delay();
        single_createattr_AutoCometJob_startTime();
        single_createattr_AutoCometJob_endTime();
        single_createattr_AutoCometJob_statusId();
        single_createattr_AutoCometJob_duration();
        single_createattr_AutoCometJob_contextItem();
        single_createattr_AutoCometJob_destroyJob();
        single_createattr_AutoCometJob_serverTemplatePath();
        single_createattr_AutoCometJob_templateFileName();
        single_createattr_AutoCometJob_templatePath();
        single_createattr_AutoCometJob_serverWorkingPath();
        single_createattr_AutoCometJob_objectFileNameInternal();
        single_createattr_AutoCometJob_objectFileName();
        single_createattr_AutoCometJob_objectPath();
        single_createattr_AutoCometJob_pagePreviewSize();
        single_createattr_Hotfolder_id();
        single_createattr_Hotfolder_inFolder();
        single_createattr_Hotfolder_outFolder();
        single_createattr_Hotfolder_errorFolder();
        single_createattr_Hotfolder_command();
        single_createattr_Hotfolder_commandId();
        single_createattr_Hotfolder_parameter();
        single_createattr_CometConfiguration_code();
        single_createattr_CometConfiguration_name();
        single_createattr_CometConfiguration_defaultConfiguration();
        single_createattr_CometConfiguration_publicationController();
        single_createattr_CometConfiguration_imageRoot();
        single_createattr_CometConfiguration_serverTemplatePath();
        single_createattr_CometConfiguration_serverWorkingPath();
        single_createattr_CometConfiguration_translatorConfiguration();
        single_createattr_CometConfiguration_defaultDeleteAutoCometJob();
        single_createattr_CometConfiguration_previewHistoryCount();
        single_createattr_CometConfiguration_pagePreviewSize();
        single_createattr_CometConfiguration_pdfPreset();
        single_createattr_PageFormat_qualifier();
        single_createattr_PageFormat_name();
        single_createattr_PageFormat_width();
        single_createattr_PageFormat_height();
        single_createattr_PageFormat_widthInPixel();
        single_createattr_PageFormat_heightInPixel();
        single_createattr_PageFormat_dimension();
        single_createattr_AbstractTableDataHolder_id();
        single_createattr_AbstractTableDataHolder_catalogVersion();
        // The internal attribute is created just before the one with the plain name, as
        // objectFileNameInternal is before objectFileName in the AutoCometJob block.
        single_createattr_AbstractTableDataHolder_parametersInternal();
        single_createattr_AbstractTableDataHolder_parameters();
        single_createattr_AxisDataHolder_axis();
        single_createattr_AxisDataHolder_dataProviderClass();
        single_createattr_CellDataHolder_cell();
        single_createattr_CellDataHolder_dataResolverClass();
        single_createattr_ParameterValue_mapEntryKey();
        single_createattr_SingleParameterValue_hasItem();
        single_createattr_SingleParameterValue_data();
        single_createattr_SingleParameterValue_item();
        single_createattr_MapParameterValue_parameterMap();
        single_createattr_SortConfig_cell();
        single_createattr_SortConfig_ascending();
        single_createattr_SortConfig_caseSensitive();
        single_createattr_SortConfig_sortByRawValue();
        single_createattr_SortConfig_comparatorClass();
        single_createattr_Crossreference_id();
        single_createattr_Crossreference_catalogVersion();
        single_createattr_Crossreference_qualifier();
        single_createattr_Crossreference_displayDetails();
        single_createattr_Crossreference_source();
        single_createattr_Crossreference_target();
        single_createattr_Crossreference_attribute();
        single_createattr_Crossreference_language();
        single_createattr_Crossreference_indesignReplacementType();
        single_createattr_CommentGroup_code();
        single_createattr_CommentGroup_date();
        single_createattr_CommentGroup_name();
        single_createattr_CommentGroup_item();
        single_createattr_CommentGroup_user();
        single_createattr_AbstractComment_commentGroup();
        single_createattr_AbstractComment_workflow();
        single_createattr_AbstractComment_receivedByDtp();
        single_createattr_Reply_printJobDecision();
        single_createattr_Workflow_principalAssigned();
        single_createattr_Workflow_assignedJob();
        single_createattr_PrintJobHistoryEntry_toActions();
        single_createattr_PrintJobHistoryEntry_causedBy();
        // Relation attributes start here, after every single attribute above except the last two.
        // Each call is positional: the relation name and a flag, then seven values for each end.
        // In this call, "publication", "Publication", true, 2071, false, false, 0 is one end and
        // "components", "PublicationComponent", true, 63, true, true, 2 is the other. Neighbouring
        // parameters share types, so swapped values still compile.
        createRelationAttributes("Publication2PublicationComponentRelation", false, "publication", "Publication", true,
                2071, false, false, 0, "components", "PublicationComponent", true, 63, true, true, 2);
        // This relation and Page2PlacementRelation both call their Page end "page"; only the
        // relation name and the second end tell them apart.
        createRelationAttributes("Page2DtpCommentRelation", false, "page", "Page", true, 2071, false, false, 0,
                "dtpComments", "DtpComment", true, 63, true, true, 2);
        createRelationAttributes("Publication2Media", false, "publication", "Publication", true, 31, true, false, 0,
                "media", "Media", true, 31, true, true, 2);
        // Both ends are Chapter, so only the qualifiers superChapter and subChapters distinguish
        // the two sides.
        createRelationAttributes("Chapter2ChapterRelation", false, "superChapter", "Chapter", true, 31, false, false, 0,
                "subChapters", "Chapter", true, 31, true, true, 2);
        createRelationAttributes("Chapter2PageRelation", false, "chapter", "Chapter", true, 23, false, false, 0,
                "pages", "Page", true, 31, true, true, 2);
        createRelationAttributes("Page2PlacementRelation", false, "page", "Page", true, 31, false, false, 0,
                "placements", "Placement", true, 31, true, true, 2);
        // The last three values of the second end are not uniform across these calls: true, false,
        // 0 here but true, true, 2 on the previous and next relations. Each call's values are its
        // own and cannot be copied from the line above.
        createRelationAttributes("PlaceholderTemplate2PlaceholderRelation", false, "placeholderTemplate",
                "PlaceholderTemplate", true, 2079, false, false, 0, "placeholders", "Placeholder", true, 31, true,
                false, 0);
        createRelationAttributes("ComposedType2PlaceholderTemplateRelation", false, "type", "ComposedType", true, 2079,
                false, false, 0, "placeholderTemplates", "PlaceholderTemplate", true, 31, true, false, 0);
        createRelationAttributes("PlaceholderTemplate2LayoutTemplateRelation", false, "placeholderTemplate",
                "PlaceholderTemplate", true, 2079, false, false, 0, "layoutTemplates", "AbstractLayoutTemplate", true,
                31, true, true, 2);
        createRelationAttributes("Category2ContentBlockRelation", false, "categories", "Category", true, 31, true,
                false, 0, "contentBlocks", "ContentBlock", true, 31, true, true, 2);
        createRelationAttributes("CometConfig2FileRelation", false, "configuration", "CometConfiguration", true, 2071,
                false, false, 0, "configurationFiles", "CometFile", true, 63, true, false, 0);
        createRelationAttributes("ChapterConfigurationRelation", false, "chaptersConfiguration",
                "ChaptersConfiguration", true, 31, false, false, 0, "chapterConfigurations", "ChapterConfiguration",
                true, 63, true, true, 2);
        createRelationAttributes("StyleContainer2CStyleRelation", false, "styleContainer", "StyleContainer", true, 31,
                false, false, 0, "characterStyles", "CharacterStyle", true, 31, true, true, 2);
        createRelationAttributes("StyleContainer2PStyleRelation", false, "styleContainer", "StyleContainer", true, 31,
                false, false, 0, "paragraphStyles", "ParagraphStyle", true, 31, true, true, 2);
        createRelationAttributes("StyleContainer2CPStyleRelation", false, "styleContainer", "StyleContainer", true, 31,
                false, false, 0, "chapterParagraphStyles", "ChapterParagraphStyle", true, 31, true, true, 2);
        createRelationAttributes("StyleContainer2TableStyleRelation", false, "styleContainer", "StyleContainer", true,
                31, false, false, 0, "tableStyles", "TableStyle", true, 31, true, true, 2);
        createRelationAttributes("StyleContainer2CellStyleRelation", false, "styleContainer", "StyleContainer", true,
                31, false, false, 0, "cellStyles", "CellStyle", true, 31, true, true, 2);
        createRelationAttributes("Table2RowEntryRelation", false, "table", "TableBlock", true, 2071, false, false, 0,
                "rows", "RowEntry", true, 63, true, true, 2);
        createRelationAttributes("Table2ColumnEntryRelation", false, "table", "TableBlock", true, 2071, false, false, 0,
                "columns", "ColumnEntry", true, 63, true, true, 2);
        createRelationAttributes("Table2CellEntryRelation", false, "table", "TableBlock", true, 2071, false, false, 0,
                "cells", "CellEntry", true, 63, true, false, 0);
        createRelationAttributes("Axis2SortConfigRelation", false, "axis", "AxisEntry", true, 23, false, false, 0,
                "sortConfigs", "SortConfig", true, 47, true, true, 2);
        createRelationAttributes("Table2DataHolderRelation", false, "table", "TableBlock", true, 2071, false, false, 0,
                "tableDataHolders", "AbstractTableDataHolder", true, 63, true, false, 0);
        // Both parameter relations call their second end "entries" with type ParameterValue. They
        // differ in the first end, CollectionParameterValue versus MapParameterValue, and in the
        // last three values of the second end.
        createRelationAttributes("ColParam2EntryRelation", false, "collParam", "CollectionParameterValue", true, 31,
                false, false, 0, "entries", "ParameterValue", true, 47, true, true, 2);
        createRelationAttributes("MapParam2EntryRelation", false, "mapParam", "MapParameterValue", true, 31, false,
                false, 0, "entries", "ParameterValue", true, 47, true, false, 0);
        // The ends are listed the other way round from the calls above. The plural qualifier comes
        // first and the single cometConfig reference second, with the first end now ending in
        // true, false, 2 and the second in false, false, 0. Every ...2CometConfigRelation call
        // below uses the same orientation.
        createRelationAttributes("Placeholder2CometConfigRelation", false, "placeholders", "Placeholder", true, 31,
                true, false, 2, "cometConfig", "CometConfiguration", true, 2071, false, false, 0);
        createRelationAttributes("PlaceholderTemplate2CometConfigRelation", false, "placeholderTemplates",
                "PlaceholderTemplate", true, 31, true, false, 2, "cometConfig", "CometConfiguration", true, 2071, false,
                false, 0);
        createRelationAttributes("Action2CometConfigRelation", false, "actions", "Action", true, 31, true, false, 2,
                "cometConfig", "CometConfiguration", true, 2071, false, false, 0);
        createRelationAttributes("Grid2ElementRelation", false, "grid", "Grid", true, 23, false, false, 0, "elements",
                "GridElement", true, 63, true, false, 2);
        createRelationAttributes("Grid2CometConfigRelation", false, "grids", "Grid", true, 31, true, false, 2,
                "cometConfig", "CometConfiguration", true, 2071, false, false, 0);
        createRelationAttributes("LayoutTemplate2CometConfigRelation", false, "layoutTemplates", "LayoutTemplate", true,
                31, true, false, 2, "cometConfig", "CometConfiguration", true, 2071, false, false, 0);
        // In all four Principal relations, both ends carry the same trailing values, true, 31,
        // true, true, 2. The read and write relations differ only in their names and qualifiers.
        createRelationAttributes("Principal2WriteablePublicationRelation", false, "writePrincipals", "Principal", true,
                31, true, true, 2, "writePublication", "Publication", true, 31, true, true, 2);
        createRelationAttributes("Principal2ReadablePublicationRelation", false, "readPrincipals", "Principal", true,
                31, true, true, 2, "readPublication", "Publication", true, 31, true, true, 2);
        createRelationAttributes("Principal2WriteablePublicationComponentRelation", false, "writePrincipals",
                "Principal", true, 31, true, true, 2, "writePublicationComponent", "PublicationComponent", true, 31,
                true, true, 2);
        createRelationAttributes("Principal2ReadablePublicationComponentRelation", false, "readPrincipals", "Principal",
                true, 31, true, true, 2, "readPublicationComponent", "PublicationComponent", true, 31, true, true, 2);
        // The three preview relations each call their second end "previews" on CometFile. They
        // differ only in the relation name and the first end's qualifier and type. Their last
        // value is 0 after true, true, where the earlier calls with that pair end in 2.
        createRelationAttributes("Publication2CometFileRelation", false, "publicationPreview", "Publication", true, 31,
                false, false, 0, "previews", "CometFile", true, 31, true, true, 0);
        createRelationAttributes("Chapter2CometFileRelation", false, "chapterPreview", "Chapter", true, 31, false,
                false, 0, "previews", "CometFile", true, 31, true, true, 0);
        createRelationAttributes("Page2CometFileRelation", false, "pagePreview", "Page", true, 31, false, false, 0,
                "previews", "CometFile", true, 31, true, true, 0);
        // This ClassificationAttributePlaceholder attribute and the CometFile one after it are
        // created only after every relation attribute. The rest of their type's attributes come in
        // the blocks at the top, so moving these two up changes the order relative to the
        // relations.
        single_createattr_ClassificationAttributePlaceholder_valueType();
        single_createattr_CometFile_catalogVersion();
    }
}
