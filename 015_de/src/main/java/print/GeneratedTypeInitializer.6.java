package print;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets up the print types through AbstractTypeInitializer. All the work is in
 * performCreateObjects, which runs in fixed phases: enumeration values, source-end and then
 * target-end relation attribute properties, relation wiring, item type and attribute properties,
 * and finally default properties for the collection, map and enumeration types. Every phase names
 * types and relations by code string, so a code renamed in one phase must also be renamed in every
 * other phase that mentions it.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Runs each step in the order written, with no try/catch. A JaloBusinessException or runtime
	 * exception from any call skips every step after it, and nothing here undoes the steps that
	 * already ran. The method is final, so subclasses cannot replace the sequence. The inner
	 * braces only limit scope, which lets each block declare its own customPropsMap under the same
	 * name.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		{

			{
				// Enumeration values are the first phase. Each list is built from an array and
				// passed in the order written. The same nineteen enumeration codes get their
				// default properties at the end of the method, in the same order.
				createEnumerationValues("PageAlignment", false, Arrays.asList(new String[] { "LEFT", "RIGHT", "AUTO" }));
			}
			{
				createEnumerationValues("PageType", false, Arrays.asList(new String[] { "SINGLE", "DOUBLE" }));
			}
			{
				// PageMode is the only enumeration created with the second argument set to true;
				// every other call passes false.
				createEnumerationValues("PageMode", true, Arrays.asList(new String[] { "SINGLE", "DOUBLE", "SEQUENCE" }));
			}
			{
				createEnumerationValues("FlowControlEnum", false,
						Arrays.asList(new String[] { "Flow", "ColumnBreak", "FrameBreak", "PageBreak" }));
			}
			{
				createEnumerationValues("PDFPresetEnum", false, Arrays.asList(
						new String[] { "HighQualityPrint", "PDFX_1a", "PDFX_3", "PDFX_4", "PressQuality", "RichContentPDF",
								"SmallestFileSize" }));
			}
			{
				createEnumerationValues("TableWidthType", false, Arrays.asList(new String[] { "AUTO", "FIXED_WIDTH", "FIT_TO_FRAME" }));
			}
			{
				createEnumerationValues("ColumnWidthType", false,
						Arrays.asList(new String[] { "AUTO", "FIXED_WIDTH", "RELATIVE_PERCENTAGE", "FIT_TO_CONTENT" }));
			}
			{
				// These codes are lower case or snake case, while most other enumerations here use
				// upper case. The strings are passed exactly as written, so a code in a different
				// case is a different string.
				createEnumerationValues("PlaceholderType", false, Arrays.asList(new String[] { "crossref", "document", "imageframe",
						"multi_frames", "multi_text", "table", "text", "textframe", "xml_element" }));
			}
			{
				createEnumerationValues("GridMode", false, Arrays.asList(new String[] { "FIXED", "DYNAMIC" }));
			}
			{
				createEnumerationValues("PlacementMode", false, Arrays.asList(new String[] { "FLOW", "GRID" }));
			}
			{
				// PublicationStatus, ChapterStatus, PageStatus and PlacementStatus each build
				// their own DRAFT and DONE list in a separate call, so changing one list leaves
				// the other three unchanged.
				createEnumerationValues("PublicationStatus", false, Arrays.asList(new String[] { "DRAFT", "DONE" }));
			}
			{
				createEnumerationValues("ChapterStatus", false, Arrays.asList(new String[] { "DRAFT", "DONE" }));
			}
			{
				createEnumerationValues("PageStatus", false, Arrays.asList(new String[] { "DRAFT", "DONE" }));
			}
			{
				createEnumerationValues("PlacementStatus", false, Arrays.asList(new String[] { "DRAFT", "DONE" }));
			}
			{
				createEnumerationValues("PlaceholderValueType", false,
						Arrays.asList(new String[] { "automatic", "text", "date", "media", "number", "currency", "classification" }));
			}
			{
				createEnumerationValues("FileHandling", false,
						Arrays.asList(new String[] { "PUBLICATION", "CHAPTER", "PAGE", "CUSTOM", "DISABLED" }));
			}
			{
				createEnumerationValues("SpreadPosition", false, Arrays.asList(
						new String[] { "left", "middle", "right", "unisex", "continue", "continue_left", "continue_right" }));
			}
			{
				createEnumerationValues("DeleteAutoCometJob", false, Arrays.asList(new String[] { "NEVER", "ALWAYS", "ONLYWHENSUCCESSFUL" }));
			}
			{

				createEnumerationValues("CrossReferenceReplacement", false, Arrays.asList(
						new String[] { "Document", "DocumentFolder", "DocumentPath", "Page", "DocumentPage", "PageName",
								"DocumentPageName", "Name", "Destination" }));
			}
			// Source-end properties for every relation, one call each. The same relation list
			// appears three times in the same order: here, in the _target calls, and in the
			// connectRelation blocks. A new relation needs an entry in all three places. The three
			// CometFile preview relations are kept as a separate group at the end of each list.
			single_setRelAttributeProperties_Publication2PublicationComponentRelation_source();
			single_setRelAttributeProperties_Page2DtpCommentRelation_source();
			single_setRelAttributeProperties_Publication2Media_source();
			single_setRelAttributeProperties_Chapter2ChapterRelation_source();
			single_setRelAttributeProperties_Chapter2PageRelation_source();
			single_setRelAttributeProperties_Page2PlacementRelation_source();
			single_setRelAttributeProperties_PlaceholderTemplate2PlaceholderRelation_source();
			single_setRelAttributeProperties_ComposedType2PlaceholderTemplateRelation_source();
			single_setRelAttributeProperties_PlaceholderTemplate2LayoutTemplateRelation_source();
			single_setRelAttributeProperties_Category2ContentBlockRelation_source();
			single_setRelAttributeProperties_CometConfig2FileRelation_source();
			single_setRelAttributeProperties_ChapterConfigurationRelation_source();
			single_setRelAttributeProperties_StyleContainer2CStyleRelation_source();
			single_setRelAttributeProperties_StyleContainer2PStyleRelation_source();
			single_setRelAttributeProperties_StyleContainer2CPStyleRelation_source();
			single_setRelAttributeProperties_StyleContainer2TableStyleRelation_source();
			single_setRelAttributeProperties_StyleContainer2CellStyleRelation_source();
			single_setRelAttributeProperties_Table2RowEntryRelation_source();
			single_setRelAttributeProperties_Table2ColumnEntryRelation_source();
			single_setRelAttributeProperties_Table2CellEntryRelation_source();
			single_setRelAttributeProperties_Axis2SortConfigRelation_source();
			single_setRelAttributeProperties_Table2DataHolderRelation_source();
			single_setRelAttributeProperties_ColParam2EntryRelation_source();
			single_setRelAttributeProperties_MapParam2EntryRelation_source();
			single_setRelAttributeProperties_Placeholder2CometConfigRelation_source();
			single_setRelAttributeProperties_PlaceholderTemplate2CometConfigRelation_source();
			single_setRelAttributeProperties_Action2CometConfigRelation_source();
			single_setRelAttributeProperties_Grid2ElementRelation_source();
			single_setRelAttributeProperties_Grid2CometConfigRelation_source();
			single_setRelAttributeProperties_LayoutTemplate2CometConfigRelation_source();
			single_setRelAttributeProperties_Principal2WriteablePublicationRelation_source();
			single_setRelAttributeProperties_Principal2ReadablePublicationRelation_source();
			single_setRelAttributeProperties_Principal2WriteablePublicationComponentRelation_source();
			single_setRelAttributeProperties_Principal2ReadablePublicationComponentRelation_source();

			single_setRelAttributeProperties_Publication2CometFileRelation_source();
			single_setRelAttributeProperties_Chapter2CometFileRelation_source();
			single_setRelAttributeProperties_Page2CometFileRelation_source();

			// Target-end counterparts of the source calls above, in the same relation order. Every
			// source end is handled before any target end.
			single_setRelAttributeProperties_Publication2PublicationComponentRelation_target();
			single_setRelAttributeProperties_Page2DtpCommentRelation_target();
			single_setRelAttributeProperties_Publication2Media_target();
			single_setRelAttributeProperties_Chapter2ChapterRelation_target();
			single_setRelAttributeProperties_Chapter2PageRelation_target();
			single_setRelAttributeProperties_Page2PlacementRelation_target();
			single_setRelAttributeProperties_PlaceholderTemplate2PlaceholderRelation_target();
			single_setRelAttributeProperties_ComposedType2PlaceholderTemplateRelation_target();
			single_setRelAttributeProperties_PlaceholderTemplate2LayoutTemplateRelation_target();
			single_setRelAttributeProperties_Category2ContentBlockRelation_target();
			single_setRelAttributeProperties_CometConfig2FileRelation_target();
			single_setRelAttributeProperties_ChapterConfigurationRelation_target();
			single_setRelAttributeProperties_StyleContainer2CStyleRelation_target();
			single_setRelAttributeProperties_StyleContainer2PStyleRelation_target();
			single_setRelAttributeProperties_StyleContainer2CPStyleRelation_target();
			single_setRelAttributeProperties_StyleContainer2TableStyleRelation_target();
			single_setRelAttributeProperties_StyleContainer2CellStyleRelation_target();
			single_setRelAttributeProperties_Table2RowEntryRelation_target();
			single_setRelAttributeProperties_Table2ColumnEntryRelation_target();
			single_setRelAttributeProperties_Table2CellEntryRelation_target();
			single_setRelAttributeProperties_Axis2SortConfigRelation_target();
			single_setRelAttributeProperties_Table2DataHolderRelation_target();
			single_setRelAttributeProperties_ColParam2EntryRelation_target();
			single_setRelAttributeProperties_MapParam2EntryRelation_target();
			single_setRelAttributeProperties_Placeholder2CometConfigRelation_target();
			single_setRelAttributeProperties_PlaceholderTemplate2CometConfigRelation_target();
			single_setRelAttributeProperties_Action2CometConfigRelation_target();
			single_setRelAttributeProperties_Grid2ElementRelation_target();
			single_setRelAttributeProperties_Grid2CometConfigRelation_target();
			single_setRelAttributeProperties_LayoutTemplate2CometConfigRelation_target();
			single_setRelAttributeProperties_Principal2WriteablePublicationRelation_target();
			single_setRelAttributeProperties_Principal2ReadablePublicationRelation_target();
			single_setRelAttributeProperties_Principal2WriteablePublicationComponentRelation_target();
			single_setRelAttributeProperties_Principal2ReadablePublicationComponentRelation_target();

			single_setRelAttributeProperties_Publication2CometFileRelation_target();
			single_setRelAttributeProperties_Chapter2CometFileRelation_target();
			single_setRelAttributeProperties_Page2CometFileRelation_target();

			{
				// Wires a relation to its two end types. The arguments are: relation code, a flag,
				// then the source qualifier, type, flag and int, then the target qualifier, type,
				// flag and int, then two trailing flags. The flags are identical in every call in
				// this method; only the qualifiers, types and the two ints vary. Every relation is
				// connected here, before any item type properties are set further down.
				connectRelation("Publication2PublicationComponentRelation", false, "publication", "Publication", true, 2071, "components",
						"PublicationComponent", true, 63, true, true);
			}
			{
				connectRelation("Page2DtpCommentRelation", false, "page", "Page", true, 2071, "dtpComments", "DtpComment", true, 63, true,
						true);
			}
			{
				connectRelation("Publication2Media", false, "publication", "Publication", true, 31, "media", "Media", true, 31, true, true);
			}
			{
				// Both ends name the type Chapter. The two ends differ only by qualifier:
				// superChapter on the source and subChapters on the target.
				connectRelation("Chapter2ChapterRelation", false, "superChapter", "Chapter", true, 31, "subChapters", "Chapter", true, 31,
						true, true);
			}
			{
				connectRelation("Chapter2PageRelation", false, "chapter", "Chapter", true, 23, "pages", "Page", true, 31, true, true);
			}
			{
				connectRelation("Page2PlacementRelation", false, "page", "Page", true, 31, "placements", "Placement", true, 31, true, true);
			}
			{
				connectRelation("PlaceholderTemplate2PlaceholderRelation", false, "placeholderTemplate", "PlaceholderTemplate", true, 2079,
						"placeholders", "Placeholder", true, 31, true, true);
			}
			{
				connectRelation("ComposedType2PlaceholderTemplateRelation", false, "type", "ComposedType", true, 2079,
						"placeholderTemplates", "PlaceholderTemplate", true, 31, true, true);
			}
			{
				connectRelation("PlaceholderTemplate2LayoutTemplateRelation", false, "placeholderTemplate", "PlaceholderTemplate", true, 2079,
						"layoutTemplates", "AbstractLayoutTemplate", true, 31, true, true);
			}
			{
				connectRelation("Category2ContentBlockRelation", false, "categories", "Category", true, 31, "contentBlocks", "ContentBlock",
						true, 31, true, true);
			}
			{
				connectRelation("CometConfig2FileRelation", false, "configuration", "CometConfiguration", true, 2071, "configurationFiles",
						"CometFile", true, 63, true, true);
			}
			{
				connectRelation("ChapterConfigurationRelation", false, "chaptersConfiguration", "ChaptersConfiguration", true, 31,
						"chapterConfigurations", "ChapterConfiguration", true, 63, true, true);
			}
			{
				connectRelation("StyleContainer2CStyleRelation", false, "styleContainer", "StyleContainer", true, 31, "characterStyles",
						"CharacterStyle", true, 31, true, true);
			}
			{
				connectRelation("StyleContainer2PStyleRelation", false, "styleContainer", "StyleContainer", true, 31, "paragraphStyles",
						"ParagraphStyle", true, 31, true, true);
			}
			{
				connectRelation("StyleContainer2CPStyleRelation", false, "styleContainer", "StyleContainer", true, 31,
						"chapterParagraphStyles", "ChapterParagraphStyle", true, 31, true, true);
			}
			{
				connectRelation("StyleContainer2TableStyleRelation", false, "styleContainer", "StyleContainer", true, 31, "tableStyles",
						"TableStyle", true, 31, true, true);
			}
			{
				connectRelation("StyleContainer2CellStyleRelation", false, "styleContainer", "StyleContainer", true, 31, "cellStyles",
						"CellStyle", true, 31, true, true);
			}
			{
				connectRelation("Table2RowEntryRelation", false, "table", "TableBlock", true, 2071, "rows", "RowEntry", true, 63, true,
						true);
			}
			{
				connectRelation("Table2ColumnEntryRelation", false, "table", "TableBlock", true, 2071, "columns", "ColumnEntry", true, 63,
						true, true);
			}
			{
				connectRelation("Table2CellEntryRelation", false, "table", "TableBlock", true, 2071, "cells", "CellEntry", true, 63, true,
						true);
			}
			{
				connectRelation("Axis2SortConfigRelation", false, "axis", "AxisEntry", true, 23, "sortConfigs", "SortConfig", true, 47,
						true, true);
			}
			{
				connectRelation("Table2DataHolderRelation", false, "table", "TableBlock", true, 2071, "tableDataHolders",
						"AbstractTableDataHolder", true, 63, true, true);
			}
			{
				// This relation and MapParam2EntryRelation both use the target qualifier entries
				// on ParameterValue; they differ only in the source side, collParam or mapParam.
				connectRelation("ColParam2EntryRelation", false, "collParam", "CollectionParameterValue", true, 31, "entries",
						"ParameterValue", true, 47, true, true);
			}
			{
				connectRelation("MapParam2EntryRelation", false, "mapParam", "MapParameterValue", true, 31, "entries", "ParameterValue", true,
						47, true, true);
			}
			{
				// From here through LayoutTemplate2CometConfigRelation, the cometConfig end is the
				// target end and takes 2071, while the many-named source end takes 31.
				// Publication2PublicationComponentRelation and the other relations that use 2071
				// put it on the source end instead. Each int belongs to its end, so keep it with
				// that end's qualifier if the ends are ever swapped.
				connectRelation("Placeholder2CometConfigRelation", false, "placeholders", "Placeholder", true, 31, "cometConfig",
						"CometConfiguration", true, 2071, true, true);
			}
			{
				connectRelation("PlaceholderTemplate2CometConfigRelation", false, "placeholderTemplates", "PlaceholderTemplate", true, 31,
						"cometConfig", "CometConfiguration", true, 2071, true, true);
			}
			{
				connectRelation("Action2CometConfigRelation", false, "actions", "Action", true, 31, "cometConfig", "CometConfiguration", true,
						2071, true, true);
			}
			{
				connectRelation("Grid2ElementRelation", false, "grid", "Grid", true, 23, "elements", "GridElement", true, 63, true, true);
			}
			{
				connectRelation("Grid2CometConfigRelation", false, "grids", "Grid", true, 31, "cometConfig", "CometConfiguration", true, 2071,
						true, true);
			}
			{
				connectRelation("LayoutTemplate2CometConfigRelation", false, "layoutTemplates", "LayoutTemplate", true, 31, "cometConfig",
						"CometConfiguration", true, 2071, true, true);
			}
			{
				// Four relations have Principal as the source type. The qualifiers writePrincipals
				// and readPrincipals are each reused, once toward Publication and once toward
				// PublicationComponent.
				connectRelation("Principal2WriteablePublicationRelation", false, "writePrincipals", "Principal", true, 31, "writePublication",
						"Publication", true, 31, true, true);
			}
			{
				connectRelation("Principal2ReadablePublicationRelation", false, "readPrincipals", "Principal", true, 31, "readPublication",
						"Publication", true, 31, true, true);
			}
			{
				connectRelation("Principal2WriteablePublicationComponentRelation", false, "writePrincipals", "Principal", true, 31,
						"writePublicationComponent", "PublicationComponent", true, 31, true, true);

			}
			{
				connectRelation("Principal2ReadablePublicationComponentRelation", false, "readPrincipals", "Principal", true, 31,
						"readPublicationComponent", "PublicationComponent", true, 31, true, true);
			}
			{
				// All three preview relations use the target qualifier previews on CometFile. Each
				// comes from a different source type with its own source qualifier:
				// publicationPreview, chapterPreview and pagePreview.
				connectRelation("Publication2CometFileRelation", false, "publicationPreview", "Publication", true, 31, "previews",
						"CometFile", true, 31, true, true);
			}
			{
				connectRelation("Chapter2CometFileRelation", false, "chapterPreview", "Chapter", true, 31, "previews", "CometFile", true, 31,
						true, true);
			}
			{
				connectRelation("Page2CometFileRelation", false, "pagePreview", "Page", true, 31, "previews", "CometFile", true, 31, true,
						true);
			}
			{

				// Each type gets a fresh map. It stays empty for most types; only the catalog
				// types and AutoCometJob put entries in it. Every setItemTypeProperties call in
				// this method passes false, true, true and null ahead of the map.
				final Map customPropsMap = new HashMap();
				// A type's own properties are always set before its attribute calls. Style comes
				// before CharacterStyle, ParagraphStyle, ChapterParagraphStyle, TableStyle and
				// CellStyle.
				setItemTypeProperties("Style", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Style_id();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CharacterStyle", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ParagraphStyle", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ChapterParagraphStyle", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("TableStyle", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CellStyle", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_CellStyle_defaultParagraphStyle();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("StyleContainer", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_StyleContainer_code();
			}
			{

				single_setAttributeProperties_StyleContainer_name();
			}
			{

				single_setAttributeProperties_StyleContainer_previewCssUrl();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("AbstractLayoutTemplate", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_AbstractLayoutTemplate_code();
			}
			{

				single_setAttributeProperties_AbstractLayoutTemplate_description();
			}
			{

				single_setAttributeProperties_AbstractLayoutTemplate_previewTemplate();
			}
			{

				single_setAttributeProperties_AbstractLayoutTemplate_previewMedia();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("LayoutTemplate", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_LayoutTemplate_id();
			}
			{

				single_setAttributeProperties_LayoutTemplate_previewImage();
			}
			{

				single_setAttributeProperties_LayoutTemplate_previewImageUrl();
			}
			{

				single_setAttributeProperties_LayoutTemplate_spreadPosition();
			}
			{

				single_setAttributeProperties_LayoutTemplate_leftTemplateId();
			}
			{

				single_setAttributeProperties_LayoutTemplate_leftTemplate();
			}
			{

				single_setAttributeProperties_LayoutTemplate_middleTemplateId();
			}
			{

				single_setAttributeProperties_LayoutTemplate_middleTemplate();
			}
			{

				single_setAttributeProperties_LayoutTemplate_rightTemplateId();
			}
			{

				single_setAttributeProperties_LayoutTemplate_rightTemplate();
			}
			{

				single_setAttributeProperties_LayoutTemplate_continueTemplateId();
			}
			{

				single_setAttributeProperties_LayoutTemplate_scriptId();
			}
			{

				single_setAttributeProperties_LayoutTemplate_kind();
			}
			{

				single_setAttributeProperties_LayoutTemplate_memberships();
			}
			{

				single_setAttributeProperties_LayoutTemplate_magnets();
			}
			{

				single_setAttributeProperties_LayoutTemplate_active();
			}
			{

				single_setAttributeProperties_LayoutTemplate_buildSupportScript();
			}
			{

				single_setAttributeProperties_LayoutTemplate_textflowPrefix1Action();
			}
			{

				single_setAttributeProperties_LayoutTemplate_textflowPrefix1();
			}
			{

				single_setAttributeProperties_LayoutTemplate_textflowPrefixNAction();
			}
			{

				single_setAttributeProperties_LayoutTemplate_textflowPrefixN();
			}
			{

				single_setAttributeProperties_LayoutTemplate_color();
			}
			{

				final Map customPropsMap = new HashMap();
				// MasterPage has no attribute calls; only its type properties are set. The same
				// holds for CustomPlaceholder, TableDataHolder, CollectionParameterValue,
				// CrossreferenceTargetPlaceholder and DtpComment.
				setItemTypeProperties("MasterPage", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Publication", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Publication_code();
			}
			{

				single_setAttributeProperties_Publication_active();
			}
			{

				single_setAttributeProperties_Publication_rootChapters();
			}
			{

				single_setAttributeProperties_Publication_unassignedPages();
			}
			{

				single_setAttributeProperties_Publication_title();
			}
			{

				single_setAttributeProperties_Publication_subTitle();
			}
			{

				single_setAttributeProperties_Publication_subTitle2();
			}
			{

				single_setAttributeProperties_Publication_comment();
			}
			{

				single_setAttributeProperties_Publication_fileName();
			}
			{

				single_setAttributeProperties_Publication_documentTemplate();
			}
			{

				single_setAttributeProperties_Publication_filePath();
			}
			{

				single_setAttributeProperties_Publication_status();
			}
			{

				single_setAttributeProperties_Publication_fileHandling();
			}
			{

				single_setAttributeProperties_Publication_description();
			}
			{

				single_setAttributeProperties_Publication_picture();
			}
			{

				single_setAttributeProperties_Publication_logo();
			}
			{

				single_setAttributeProperties_Publication_sessionCurrency();
			}
			{

				single_setAttributeProperties_Publication_sessionUser();
			}
			{

				single_setAttributeProperties_Publication_priceDate();
			}
			{

				single_setAttributeProperties_Publication_pricesAreNet();
			}
			{

				single_setAttributeProperties_Publication_defaultMediaContext();
			}
			{

				single_setAttributeProperties_Publication_languageFallbackEnabled();
			}
			{

				single_setAttributeProperties_Publication_visibleInDTP();
			}
			{

				single_setAttributeProperties_Publication_configuration();
			}
			{

				single_setAttributeProperties_Publication_chaptersConfiguration();
			}
			{

				single_setAttributeProperties_Publication_pageFormat();
			}
			{

				single_setAttributeProperties_Publication_plannedRevenue();
			}
			{

				single_setAttributeProperties_Publication_reachedRevenue();
			}
			{

				single_setAttributeProperties_Publication_previewImages();
			}
			{

				single_setAttributeProperties_Publication_previewPdfs();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ChaptersConfiguration", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ChaptersConfiguration_name();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ChapterConfiguration", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ChapterConfiguration_chapterLevel();
			}
			{

				single_setAttributeProperties_ChapterConfiguration_showChapter();
			}
			{

				single_setAttributeProperties_ChapterConfiguration_chapterParagraphStyle();
			}
			{

				single_setAttributeProperties_ChapterConfiguration_flowControl();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("PublicationComponent", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_PublicationComponent_id();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Chapter", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Chapter_code();
			}
			{

				single_setAttributeProperties_Chapter_description();
			}
			{

				single_setAttributeProperties_Chapter_title();
			}
			{

				single_setAttributeProperties_Chapter_subTitle();
			}
			{

				single_setAttributeProperties_Chapter_subTitle2();
			}
			{

				single_setAttributeProperties_Chapter_comment();
			}
			{

				single_setAttributeProperties_Chapter_fileName();
			}
			{

				single_setAttributeProperties_Chapter_documentTemplate();
			}
			{

				single_setAttributeProperties_Chapter_filePath();
			}
			{

				single_setAttributeProperties_Chapter_picture();
			}
			{

				single_setAttributeProperties_Chapter_plannedRevenue();
			}
			{

				single_setAttributeProperties_Chapter_reachedRevenue();
			}
			{

				single_setAttributeProperties_Chapter_header();
			}
			{

				single_setAttributeProperties_Chapter_footer();
			}
			{

				single_setAttributeProperties_Chapter_chapterConfiguration();
			}
			{

				single_setAttributeProperties_Chapter_status();
			}
			{

				single_setAttributeProperties_Chapter_previewImages();
			}
			{

				single_setAttributeProperties_Chapter_previewPdfs();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Page", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Page_code();
			}
			{

				single_setAttributeProperties_Page_masterPage();
			}
			{

				single_setAttributeProperties_Page_masterPageAlt();
			}
			{

				single_setAttributeProperties_Page_allUsableMasterPages();
			}
			{

				single_setAttributeProperties_Page_pageType();
			}
			{

				single_setAttributeProperties_Page_pageMode();
			}
			{

				single_setAttributeProperties_Page_alignment();
			}
			{

				single_setAttributeProperties_Page_gridId();
			}
			{

				single_setAttributeProperties_Page_grid();
			}
			{

				single_setAttributeProperties_Page_alternativeGridId();
			}
			{

				single_setAttributeProperties_Page_alternativeGrid();
			}
			{

				single_setAttributeProperties_Page_gridMode();
			}
			{

				single_setAttributeProperties_Page_title();
			}
			{

				single_setAttributeProperties_Page_subTitle();
			}
			{

				single_setAttributeProperties_Page_subTitle2();
			}
			{

				single_setAttributeProperties_Page_comment();
			}
			{

				single_setAttributeProperties_Page_fileName();
			}
			{

				single_setAttributeProperties_Page_documentTemplate();
			}
			{

				single_setAttributeProperties_Page_filePath();
			}
			{

				single_setAttributeProperties_Page_description();
			}
			{

				single_setAttributeProperties_Page_previewImages();
			}
			{

				single_setAttributeProperties_Page_previewPdfs();
			}
			{

				single_setAttributeProperties_Page_actualPreviewImages();
			}
			{

				single_setAttributeProperties_Page_actualPreviewPdf();
			}
			{

				single_setAttributeProperties_Page_plannedRevenue();
			}
			{

				single_setAttributeProperties_Page_reachedRevenue();
			}
			{

				single_setAttributeProperties_Page_status();
			}
			{

				single_setAttributeProperties_Page_placementMode();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Placement", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Placement_placeholderTemplate();
			}
			{

				single_setAttributeProperties_Placement_allUsablePlaceholderTemplates();
			}
			{

				single_setAttributeProperties_Placement_layoutTemplate();
			}
			{

				single_setAttributeProperties_Placement_allUsableLayoutTemplates();
			}
			{

				single_setAttributeProperties_Placement_forcePageBreak();
			}
			{

				single_setAttributeProperties_Placement_placeholderValues();
			}
			{

				single_setAttributeProperties_Placement_preview();
			}
			{

				single_setAttributeProperties_Placement_position();
			}
			{

				single_setAttributeProperties_Placement_displayName();
			}
			{

				single_setAttributeProperties_Placement_instructionComment();
			}
			{

				single_setAttributeProperties_Placement_plannedRevenue();
			}
			{

				single_setAttributeProperties_Placement_reachedRevenue();
			}
			{

				single_setAttributeProperties_Placement_areaUsed();
			}
			{

				single_setAttributeProperties_Placement_stock();
			}
			{

				single_setAttributeProperties_Placement_status();
			}
			{

				single_setAttributeProperties_Placement_gridElementId();
			}
			{

				single_setAttributeProperties_Placement_pageNumber();
			}
			{

				single_setAttributeProperties_Placement_positionInPreviewPage();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ItemPlacement", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ItemPlacement_item();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("PlaceholderTemplate", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_PlaceholderTemplate_code();
			}
			{

				single_setAttributeProperties_PlaceholderTemplate_displayNamePattern();
			}
			{

				single_setAttributeProperties_PlaceholderTemplate_previewTemplate();
			}
			{

				single_setAttributeProperties_PlaceholderTemplate_alternativeMediaExpression();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Placeholder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Placeholder_qualifier();
			}
			{

				single_setAttributeProperties_Placeholder_description();
			}
			{

				single_setAttributeProperties_Placeholder_placeholderType();
			}
			{

				single_setAttributeProperties_Placeholder_convert();
			}
			{

				single_setAttributeProperties_Placeholder_writable();
			}
			{

				single_setAttributeProperties_Placeholder_syncable();
			}
			{

				single_setAttributeProperties_Placeholder_language();
			}
			{

				single_setAttributeProperties_Placeholder_placeholderID();
			}
			{

				single_setAttributeProperties_Placeholder_loadActionID();
			}
			{

				single_setAttributeProperties_Placeholder_syncActionID();
			}
			{

				single_setAttributeProperties_Placeholder_storeActionID();
			}
			{

				single_setAttributeProperties_Placeholder_domainId();
			}
			{

				single_setAttributeProperties_Placeholder_domain();
			}
			{

				single_setAttributeProperties_Placeholder_postProcessingExpression();
			}
			{

				single_setAttributeProperties_Placeholder_preProcessingExpression();
			}
			{

				single_setAttributeProperties_Placeholder_classId();
			}
			{

				single_setAttributeProperties_Placeholder_valueType();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ExpressionPlaceholder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ExpressionPlaceholder_getExpression();
			}
			{

				single_setAttributeProperties_ExpressionPlaceholder_setExpression();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("AttributePlaceholder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_AttributePlaceholder_attributeQualifierPath();
			}
			{

				single_setAttributeProperties_AttributePlaceholder_attributeDescriptorList();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ClassificationAttributePlaceholder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ClassificationAttributePlaceholder_classAttributeAssignment();
			}
			{

				single_setAttributeProperties_ClassificationAttributePlaceholder_valueType();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("TablePlaceholder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_TablePlaceholder_table();
			}
			{

				single_setAttributeProperties_TablePlaceholder_itemParameter();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CustomPlaceholder", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Action", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Action_id();
			}
			{

				single_setAttributeProperties_Action_name();
			}
			{

				single_setAttributeProperties_Action_sequenceNr();
			}
			{

				single_setAttributeProperties_Action_actionType();
			}
			{

				single_setAttributeProperties_Action_domainId();
			}
			{

				single_setAttributeProperties_Action_classId();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Grid", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Grid_id();
			}
			{

				single_setAttributeProperties_Grid_name();
			}
			{

				single_setAttributeProperties_Grid_description();
			}
			{

				single_setAttributeProperties_Grid_xpos();
			}
			{

				single_setAttributeProperties_Grid_ypos();
			}
			{

				single_setAttributeProperties_Grid_xsize();
			}
			{

				single_setAttributeProperties_Grid_ysize();
			}
			{

				single_setAttributeProperties_Grid_previewImage();
			}
			{

				single_setAttributeProperties_Grid_previewImageUrl();
			}
			{

				single_setAttributeProperties_Grid_spreadPosition();
			}
			{

				single_setAttributeProperties_Grid_leftGridId();
			}
			{

				single_setAttributeProperties_Grid_leftGrid();
			}
			{

				single_setAttributeProperties_Grid_middleGridId();
			}
			{

				single_setAttributeProperties_Grid_middleGrid();
			}
			{

				single_setAttributeProperties_Grid_rightGridId();
			}
			{

				single_setAttributeProperties_Grid_rightGrid();
			}
			{

				single_setAttributeProperties_Grid_defaultLayoutTemplate();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("GridElement", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_GridElement_id();
			}
			{

				single_setAttributeProperties_GridElement_name();
			}
			{

				single_setAttributeProperties_GridElement_xpos();
			}
			{

				single_setAttributeProperties_GridElement_ypos();
			}
			{

				single_setAttributeProperties_GridElement_xsize();
			}
			{

				single_setAttributeProperties_GridElement_ysize();
			}
			{

				single_setAttributeProperties_GridElement_defaultLayoutTemplate();
			}
			{

				// Marks ContentBlock as a catalog item type and names catalogVersion and code as
				// its version and unique-key qualifiers. Both attributes are set up just below, so
				// renaming either attribute means updating these strings as well.
				final Map customPropsMap = new HashMap();
				customPropsMap.put("catalogItemType", Boolean.TRUE);
				customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
				customPropsMap.put("uniqueKeyAttributeQualifier", "code");
				setItemTypeProperties("ContentBlock", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ContentBlock_code();
			}
			{

				single_setAttributeProperties_ContentBlock_name();
			}
			{

				single_setAttributeProperties_ContentBlock_catalogVersion();
			}
			{

				single_setAttributeProperties_ContentBlock_renderedContent();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("TextBlock", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_TextBlock_text();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ImageBlock", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ImageBlock_image();
			}
			{

				single_setAttributeProperties_ImageBlock_caption();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("TOCBlock", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_TOCBlock_tocStyle();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("TableBlock", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_TableBlock_tableTemplate();
			}
			{

				single_setAttributeProperties_TableBlock_allTableTemplates();
			}
			{

				single_setAttributeProperties_TableBlock_isTemplate();
			}
			{

				single_setAttributeProperties_TableBlock_tableStyle();
			}
			{

				single_setAttributeProperties_TableBlock_widthType();
			}
			{

				single_setAttributeProperties_TableBlock_width();
			}
			{

				single_setAttributeProperties_TableBlock_locked();
			}
			{

				single_setAttributeProperties_TableBlock_headerRowCount();
			}
			{

				single_setAttributeProperties_TableBlock_footerRowCount();
			}
			{

				// Same catalog settings as ContentBlock, but the unique key here is id.
				// AxisEntry_id and AxisEntry_catalogVersion are set up just below.
				final Map customPropsMap = new HashMap();
				customPropsMap.put("catalogItemType", Boolean.TRUE);
				customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
				customPropsMap.put("uniqueKeyAttributeQualifier", "id");
				setItemTypeProperties("AxisEntry", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_AxisEntry_id();
			}
			{

				single_setAttributeProperties_AxisEntry_catalogVersion();
			}
			{

				single_setAttributeProperties_AxisEntry_locked();
			}
			{

				single_setAttributeProperties_AxisEntry_cells();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("RowEntry", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_RowEntry_height();
			}
			{

				single_setAttributeProperties_RowEntry_maxHeight();
			}
			{

				single_setAttributeProperties_RowEntry_autoGrow();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ColumnEntry", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ColumnEntry_widthType();
			}
			{

				single_setAttributeProperties_ColumnEntry_width();
			}
			{

				single_setAttributeProperties_ColumnEntry_widthExpression();
			}
			{

				// Catalog settings with id as the unique key. The qualifiers match CellEntry_id
				// and CellEntry_catalogVersion below.
				final Map customPropsMap = new HashMap();
				customPropsMap.put("catalogItemType", Boolean.TRUE);
				customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
				customPropsMap.put("uniqueKeyAttributeQualifier", "id");
				setItemTypeProperties("CellEntry", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_CellEntry_id();
			}
			{

				single_setAttributeProperties_CellEntry_catalogVersion();
			}
			{

				single_setAttributeProperties_CellEntry_row();
			}
			{

				single_setAttributeProperties_CellEntry_column();
			}
			{

				single_setAttributeProperties_CellEntry_cellText();
			}
			{

				single_setAttributeProperties_CellEntry_postProcessingExpression();
			}
			{

				single_setAttributeProperties_CellEntry_preProcessingExpression();
			}
			{

				single_setAttributeProperties_CellEntry_cellStyle();
			}
			{

				single_setAttributeProperties_CellEntry_cellStyleExpression();
			}
			{

				single_setAttributeProperties_CellEntry_extendedCellStyleExpression();
			}
			{

				single_setAttributeProperties_CellEntry_mergeHorizontal();
			}
			{

				single_setAttributeProperties_CellEntry_mergeVertical();
			}
			{

				single_setAttributeProperties_CellEntry_colSpan();
			}
			{

				single_setAttributeProperties_CellEntry_rowSpan();
			}
			{

				single_setAttributeProperties_CellEntry_convert();
			}
			{

				single_setAttributeProperties_CellEntry_locked();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("PathPrefix", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_PathPrefix_code();
			}
			{

				single_setAttributeProperties_PathPrefix_prefixWIN();
			}
			{

				single_setAttributeProperties_PathPrefix_prefixMAC();
			}
			{

				single_setAttributeProperties_PathPrefix_variableName();
			}
			{

				final Map customPropsMap = new HashMap();
				// AutoCometJob is the only type in this method whose custom properties carry
				// systemType.
				customPropsMap.put("systemType", Boolean.TRUE);
				setItemTypeProperties("AutoCometJob", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_AutoCometJob_id();
			}
			{

				single_setAttributeProperties_AutoCometJob_name();
			}
			{

				single_setAttributeProperties_AutoCometJob_command();
			}
			{

				single_setAttributeProperties_AutoCometJob_commandId();
			}
			{

				single_setAttributeProperties_AutoCometJob_objectId();
			}
			{

				single_setAttributeProperties_AutoCometJob_pdfPreset();
			}
			{

				single_setAttributeProperties_AutoCometJob_clientLanguage();
			}
			{

				single_setAttributeProperties_AutoCometJob_configuration();
			}
			{

				single_setAttributeProperties_AutoCometJob_priority();
			}
			{

				single_setAttributeProperties_AutoCometJob_doAgain();
			}
			{

				single_setAttributeProperties_AutoCometJob_delay();
			}
			{

				single_setAttributeProperties_AutoCometJob_startTime();
			}
			{

				single_setAttributeProperties_AutoCometJob_endTime();
			}
			{

				single_setAttributeProperties_AutoCometJob_statusId();
			}
			{

				single_setAttributeProperties_AutoCometJob_duration();
			}
			{

				single_setAttributeProperties_AutoCometJob_contextItem();
			}
			{

				single_setAttributeProperties_AutoCometJob_destroyJob();
			}
			{

				single_setAttributeProperties_AutoCometJob_serverTemplatePath();
			}
			{

				single_setAttributeProperties_AutoCometJob_templateFileName();
			}
			{

				single_setAttributeProperties_AutoCometJob_templatePath();
			}
			{

				single_setAttributeProperties_AutoCometJob_serverWorkingPath();
			}
			{

				single_setAttributeProperties_AutoCometJob_objectFileNameInternal();
			}
			{

				single_setAttributeProperties_AutoCometJob_objectFileName();
			}
			{

				single_setAttributeProperties_AutoCometJob_objectPath();
			}
			{

				single_setAttributeProperties_AutoCometJob_pagePreviewSize();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("Hotfolder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Hotfolder_id();
			}
			{

				single_setAttributeProperties_Hotfolder_inFolder();
			}
			{

				single_setAttributeProperties_Hotfolder_outFolder();
			}
			{

				single_setAttributeProperties_Hotfolder_errorFolder();
			}
			{

				single_setAttributeProperties_Hotfolder_command();
			}
			{

				single_setAttributeProperties_Hotfolder_commandId();
			}
			{

				single_setAttributeProperties_Hotfolder_parameter();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CometConfiguration", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_CometConfiguration_code();
			}
			{

				single_setAttributeProperties_CometConfiguration_name();
			}
			{

				single_setAttributeProperties_CometConfiguration_defaultConfiguration();
			}
			{

				single_setAttributeProperties_CometConfiguration_publicationController();
			}
			{

				single_setAttributeProperties_CometConfiguration_imageRoot();
			}
			{

				single_setAttributeProperties_CometConfiguration_serverTemplatePath();
			}
			{

				single_setAttributeProperties_CometConfiguration_serverWorkingPath();
			}
			{

				single_setAttributeProperties_CometConfiguration_translatorConfiguration();
			}
			{

				single_setAttributeProperties_CometConfiguration_defaultDeleteAutoCometJob();
			}
			{

				single_setAttributeProperties_CometConfiguration_previewHistoryCount();
			}
			{

				single_setAttributeProperties_CometConfiguration_pagePreviewSize();
			}
			{

				single_setAttributeProperties_CometConfiguration_pdfPreset();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CometFile", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_CometFile_catalogVersion();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("PageFormat", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_PageFormat_qualifier();
			}
			{

				single_setAttributeProperties_PageFormat_name();
			}
			{

				single_setAttributeProperties_PageFormat_width();
			}
			{

				single_setAttributeProperties_PageFormat_height();
			}
			{

				single_setAttributeProperties_PageFormat_widthInPixel();
			}
			{

				single_setAttributeProperties_PageFormat_heightInPixel();
			}
			{

				single_setAttributeProperties_PageFormat_dimension();
			}
			{

				final Map customPropsMap = new HashMap();
				// Catalog settings with id as the unique key. The qualifiers match
				// AbstractTableDataHolder_id and AbstractTableDataHolder_catalogVersion below.
				customPropsMap.put("catalogItemType", Boolean.TRUE);
				customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
				customPropsMap.put("uniqueKeyAttributeQualifier", "id");
				setItemTypeProperties("AbstractTableDataHolder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_AbstractTableDataHolder_id();
			}
			{

				single_setAttributeProperties_AbstractTableDataHolder_catalogVersion();
			}
			{

				single_setAttributeProperties_AbstractTableDataHolder_parametersInternal();
			}
			{

				single_setAttributeProperties_AbstractTableDataHolder_parameters();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("TableDataHolder", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("AxisDataHolder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_AxisDataHolder_axis();
			}
			{

				single_setAttributeProperties_AxisDataHolder_dataProviderClass();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CellDataHolder", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_CellDataHolder_cell();
			}
			{

				single_setAttributeProperties_CellDataHolder_dataResolverClass();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("ParameterValue", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_ParameterValue_mapEntryKey();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("SingleParameterValue", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_SingleParameterValue_hasItem();
			}
			{

				single_setAttributeProperties_SingleParameterValue_data();
			}
			{

				single_setAttributeProperties_SingleParameterValue_item();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CollectionParameterValue", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("MapParameterValue", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_MapParameterValue_parameterMap();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("SortConfig", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_SortConfig_cell();
			}
			{

				single_setAttributeProperties_SortConfig_ascending();
			}
			{

				single_setAttributeProperties_SortConfig_caseSensitive();
			}
			{

				single_setAttributeProperties_SortConfig_sortByRawValue();
			}
			{

				single_setAttributeProperties_SortConfig_comparatorClass();
			}
			{

				final Map customPropsMap = new HashMap();
				// Catalog settings with id as the unique key. The qualifiers match
				// Crossreference_id and Crossreference_catalogVersion below.
				customPropsMap.put("catalogItemType", Boolean.TRUE);
				customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
				customPropsMap.put("uniqueKeyAttributeQualifier", "id");
				setItemTypeProperties("Crossreference", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_Crossreference_id();
			}
			{

				single_setAttributeProperties_Crossreference_catalogVersion();
			}
			{

				single_setAttributeProperties_Crossreference_qualifier();
			}
			{

				single_setAttributeProperties_Crossreference_displayDetails();
			}
			{

				single_setAttributeProperties_Crossreference_source();
			}
			{

				single_setAttributeProperties_Crossreference_target();
			}
			{

				single_setAttributeProperties_Crossreference_attribute();
			}
			{

				single_setAttributeProperties_Crossreference_language();
			}
			{

				single_setAttributeProperties_Crossreference_indesignReplacementType();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CrossreferenceTargetPlaceholder", false, true, true, null, customPropsMap);
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("CommentGroup", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_CommentGroup_code();
			}
			{

				single_setAttributeProperties_CommentGroup_date();
			}
			{

				single_setAttributeProperties_CommentGroup_name();
			}
			{

				single_setAttributeProperties_CommentGroup_item();
			}
			{

				single_setAttributeProperties_CommentGroup_user();
			}
			{

				final Map customPropsMap = new HashMap();
				// AbstractComment, Reply and Workflow go through changeMetaType instead of
				// setItemTypeProperties, each with a null argument and an empty map. Their
				// attribute calls still follow their own changeMetaType call.
				changeMetaType("AbstractComment", null, customPropsMap);
			}
			{

				single_setAttributeProperties_AbstractComment_commentGroup();
			}
			{

				single_setAttributeProperties_AbstractComment_workflow();
			}
			{

				single_setAttributeProperties_AbstractComment_receivedByDtp();
			}
			{

				final Map customPropsMap = new HashMap();
				changeMetaType("Reply", null, customPropsMap);
			}
			{

				single_setAttributeProperties_Reply_printJobDecision();
			}
			{

				final Map customPropsMap = new HashMap();
				changeMetaType("Workflow", null, customPropsMap);
			}
			{

				single_setAttributeProperties_Workflow_principalAssigned();
			}
			{

				single_setAttributeProperties_Workflow_assignedJob();
			}
			{

				final Map customPropsMap = new HashMap();
				setItemTypeProperties("PrintJobHistoryEntry", false, true, true, null, customPropsMap);
			}
			{

				single_setAttributeProperties_PrintJobHistoryEntry_toActions();
			}
			{

				single_setAttributeProperties_PrintJobHistoryEntry_causedBy();
			}
			{

				final Map customPropsMap = new HashMap();
				// Page2DtpCommentRelation was already connected above, before this type's
				// properties are set here.
				setItemTypeProperties("DtpComment", false, true, true, null, customPropsMap);
			}
			{
				// Default properties for the collection and map types come first, then the
				// enumerations. Every call passes true as its second argument and null as its
				// last. The third argument is false only for ChapterParagraphStyleList,
				// AttributeDescriptorCollection, ClassificationAttributeCollection,
				// Object2ParamValueMap and String2ParamValueMap.
				setDefaultProperties("AttributeDescriptorList", true, true, null);
			}
			{
				setDefaultProperties("PlaceholderTemplateCollection", true, true, null);
			}
			{
				setDefaultProperties("LayoutTemplateCollection", true, true, null);
			}
			{
				setDefaultProperties("ChapterCollection", true, true, null);
			}
			{
				setDefaultProperties("MasterPageCollection", true, true, null);
			}
			{
				setDefaultProperties("PageCollection", true, true, null);
			}
			{
				// Third argument is false here, as it is for the next two collections and the two
				// map types below.
				setDefaultProperties("ChapterParagraphStyleList", true, false, null);
			}
			{
				setDefaultProperties("AttributeDescriptorCollection", true, false, null);
			}
			{
				setDefaultProperties("ClassificationAttributeCollection", true, false, null);
			}
			{
				setDefaultProperties("CometFileCollection", true, true, null);
			}
			{
				setDefaultProperties("TableBlockCollection", true, true, null);
			}
			{
				setDefaultProperties("ItemListProviderItemSet", true, true, null);
			}
			{
				setDefaultProperties("CellEntryCollection", true, true, null);
			}
			{
				// Both map types pass false as the third argument, like the three collections just
				// above.
				setDefaultProperties("Object2ParamValueMap", true, false, null);
			}
			{
				setDefaultProperties("String2ParamValueMap", true, false, null);
			}
			{
				// These enumeration codes match the createEnumerationValues calls at the start of
				// the method, in the same order. That first phase has already run by the time
				// these calls execute.
				setDefaultProperties("PageAlignment", true, true, null);
			}
			{
				setDefaultProperties("PageType", true, true, null);
			}
			{
				setDefaultProperties("PageMode", true, true, null);
			}
			{
				setDefaultProperties("FlowControlEnum", true, true, null);
			}
			{
				setDefaultProperties("PDFPresetEnum", true, true, null);
			}
			{
				setDefaultProperties("TableWidthType", true, true, null);
			}
			{
				setDefaultProperties("ColumnWidthType", true, true, null);
			}
			{
				setDefaultProperties("PlaceholderType", true, true, null);
			}
			{
				setDefaultProperties("GridMode", true, true, null);
			}
			{
				setDefaultProperties("PlacementMode", true, true, null);
			}
			{
				setDefaultProperties("PublicationStatus", true, true, null);
			}
			{
				setDefaultProperties("ChapterStatus", true, true, null);
			}
			{
				setDefaultProperties("PageStatus", true, true, null);
			}
			{
				setDefaultProperties("PlacementStatus", true, true, null);
			}
			{
				setDefaultProperties("PlaceholderValueType", true, true, null);
			}
			{
				setDefaultProperties("FileHandling", true, true, null);
			}
			{
				setDefaultProperties("SpreadPosition", true, true, null);
			}
			{
				setDefaultProperties("DeleteAutoCometJob", true, true, null);
			}
			{
				setDefaultProperties("CrossReferenceReplacement", true, true, null);
			}
		}
	}

}
