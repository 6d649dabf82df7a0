/*
 * Collects the print extension's string codes in nested static holder classes: TC lists type
 * codes, Attributes groups attribute names under the type that owns them, Enumerations holds one
 * class of value codes per enumeration type, and Relations lists relation names. No method reads
 * or changes any of these values, so the only logic is static initialization. Each nested class is
 * its own class, so its fields are set up on the first use of that class, not when the outer class
 * loads. PrintConstants extends this class, so every nested class and field here is also reachable
 * through PrintConstants.
 */
package de.hybris.platform.print.constants;

/**
 * @deprecated use instead {@link PrintConstants}
 */
@Deprecated
public class GeneratedPrintConstants
{
	/**
	 * Type codes, one per type, sorted by constant name; each constant name is its value
	 * upper-cased with nothing added or removed. Every value goes through intern() at class
	 * initialization, so none of these fields is a constant expression: they cannot serve as
	 * switch case labels or annotation values, and callers compare them at run time.
	 */
	public static class TC
	{
		public static final String ABSTRACTLAYOUTTEMPLATE = "AbstractLayoutTemplate".intern();
		public static final String ABSTRACTTABLEDATAHOLDER = "AbstractTableDataHolder".intern();
		public static final String ACTION = "Action".intern();
		public static final String ATTRIBUTEPLACEHOLDER = "AttributePlaceholder".intern();
		public static final String AUTOCOMETJOB = "AutoCometJob".intern();
		public static final String AXISDATAHOLDER = "AxisDataHolder".intern();
		public static final String AXISENTRY = "AxisEntry".intern();
		public static final String CELLDATAHOLDER = "CellDataHolder".intern();
		public static final String CELLENTRY = "CellEntry".intern();
		public static final String CELLSTYLE = "CellStyle".intern();
		public static final String CHAPTER = "Chapter".intern();
		public static final String CHAPTERCONFIGURATION = "ChapterConfiguration".intern();
		public static final String CHAPTERPARAGRAPHSTYLE = "ChapterParagraphStyle".intern();
		public static final String CHAPTERSCONFIGURATION = "ChaptersConfiguration".intern();
		public static final String CHAPTERSTATUS = "ChapterStatus".intern();
		public static final String CHARACTERSTYLE = "CharacterStyle".intern();
		public static final String CLASSIFICATIONATTRIBUTEPLACEHOLDER = "ClassificationAttributePlaceholder".intern();
		public static final String COLLECTIONPARAMETERVALUE = "CollectionParameterValue".intern();
		public static final String COLUMNENTRY = "ColumnEntry".intern();
		public static final String COLUMNWIDTHTYPE = "ColumnWidthType".intern();
		public static final String COMETCONFIGURATION = "CometConfiguration".intern();
		public static final String COMETFILE = "CometFile".intern();
		public static final String COMMENTGROUP = "CommentGroup".intern();
		public static final String CONTENTBLOCK = "ContentBlock".intern();
		/**
		 * The value is "Crossreference" with a lower-case r, while the next two entries spell
		 * "CrossReference" and "Crossreference" differently again. String comparison is
		 * case-sensitive, so code matching type codes has to use these constants rather than
		 * retyped text.
		 */
		public static final String CROSSREFERENCE = "Crossreference".intern();
		public static final String CROSSREFERENCEREPLACEMENT = "CrossReferenceReplacement".intern();
		public static final String CROSSREFERENCETARGETPLACEHOLDER = "CrossreferenceTargetPlaceholder".intern();
		public static final String CUSTOMPLACEHOLDER = "CustomPlaceholder".intern();
		public static final String DELETEAUTOCOMETJOB = "DeleteAutoCometJob".intern();
		public static final String DTPCOMMENT = "DtpComment".intern();
		public static final String EXPRESSIONPLACEHOLDER = "ExpressionPlaceholder".intern();
		public static final String FILEHANDLING = "FileHandling".intern();
		public static final String FLOWCONTROLENUM = "FlowControlEnum".intern();
		public static final String GRID = "Grid".intern();
		public static final String GRIDELEMENT = "GridElement".intern();
		public static final String GRIDMODE = "GridMode".intern();
		public static final String HOTFOLDER = "Hotfolder".intern();
		public static final String IMAGEBLOCK = "ImageBlock".intern();
		public static final String ITEMPLACEMENT = "ItemPlacement".intern();
		public static final String LAYOUTTEMPLATE = "LayoutTemplate".intern();
		public static final String MAPPARAMETERVALUE = "MapParameterValue".intern();
		public static final String MASTERPAGE = "MasterPage".intern();
		public static final String PAGE = "Page".intern();
		public static final String PAGEALIGNMENT = "PageAlignment".intern();
		public static final String PAGEFORMAT = "PageFormat".intern();
		public static final String PAGEMODE = "PageMode".intern();
		public static final String PAGESTATUS = "PageStatus".intern();
		public static final String PAGETYPE = "PageType".intern();
		public static final String PARAGRAPHSTYLE = "ParagraphStyle".intern();
		public static final String PARAMETERVALUE = "ParameterValue".intern();
		public static final String PATHPREFIX = "PathPrefix".intern();
		public static final String PDFPRESETENUM = "PDFPresetEnum".intern();
		public static final String PLACEHOLDER = "Placeholder".intern();
		public static final String PLACEHOLDERTEMPLATE = "PlaceholderTemplate".intern();
		public static final String PLACEHOLDERTYPE = "PlaceholderType".intern();
		public static final String PLACEHOLDERVALUETYPE = "PlaceholderValueType".intern();
		public static final String PLACEMENT = "Placement".intern();
		public static final String PLACEMENTMODE = "PlacementMode".intern();
		public static final String PLACEMENTSTATUS = "PlacementStatus".intern();
		public static final String PRINTJOBHISTORYENTRY = "PrintJobHistoryEntry".intern();
		public static final String PUBLICATION = "Publication".intern();
		public static final String PUBLICATIONCOMPONENT = "PublicationComponent".intern();
		public static final String PUBLICATIONSTATUS = "PublicationStatus".intern();
		public static final String ROWENTRY = "RowEntry".intern();
		public static final String SINGLEPARAMETERVALUE = "SingleParameterValue".intern();
		public static final String SORTCONFIG = "SortConfig".intern();
		public static final String SPREADPOSITION = "SpreadPosition".intern();
		public static final String STYLE = "Style".intern();
		public static final String STYLECONTAINER = "StyleContainer".intern();
		public static final String TABLEBLOCK = "TableBlock".intern();
		public static final String TABLEDATAHOLDER = "TableDataHolder".intern();
		public static final String TABLEPLACEHOLDER = "TablePlaceholder".intern();
		public static final String TABLESTYLE = "TableStyle".intern();
		public static final String TABLEWIDTHTYPE = "TableWidthType".intern();
		public static final String TEXTBLOCK = "TextBlock".intern();
		public static final String TOCBLOCK = "TOCBlock".intern();
	}
	/**
	 * Attribute names, one nested class per owning type, written in lower camel case unlike the
	 * capitalized type codes. None of the owning type names here has an entry in TC.
	 */
	public static class Attributes
	{
		public static class AbstractComment
		{
			public static final String COMMENTGROUP = "commentGroup".intern();
			public static final String RECEIVEDBYDTP = "receivedByDtp".intern();
			public static final String WORKFLOW = "workflow".intern();
		}
		public static class Category
		{
			public static final String CONTENTBLOCKS = "contentBlocks".intern();
		}
		public static class ComposedType
		{
			public static final String PLACEHOLDERTEMPLATES = "placeholderTemplates".intern();
		}
		public static class Media
		{
			/**
			 * "publication" here, "Publication" in TC and "PUBLICATION" in
			 * Enumerations.FileHandling are three distinct strings under equals, so one cannot
			 * stand in for another.
			 */
			public static final String PUBLICATION = "publication".intern();
		}
		public static class Principal
		{
			public static final String READPUBLICATION = "readPublication".intern();
			public static final String READPUBLICATIONCOMPONENT = "readPublicationComponent".intern();
			public static final String WRITEPUBLICATION = "writePublication".intern();
			public static final String WRITEPUBLICATIONCOMPONENT = "writePublicationComponent".intern();
		}
		public static class Reply
		{
			public static final String PRINTJOBDECISION = "printJobDecision".intern();
		}
		public static class Workflow
		{
			public static final String ASSIGNEDJOB = "assignedJob".intern();
			public static final String PRINCIPALASSIGNED = "principalAssigned".intern();
		}
	}
	/**
	 * Value codes, one nested class per enumeration type, and each nested class name matches an
	 * entry in TC. Letter case differs from one enumeration to the next (upper, mixed or lower),
	 * so a code is only safe to match through its constant.
	 */
	public static class Enumerations
	{
		/**
		 * DRAFT and DONE recur with the same text in ChapterStatus, PageStatus, PlacementStatus
		 * and PublicationStatus. Interned strings of equal text are one String instance, so
		 * neither equals nor == tells which status type a value came from.
		 */
		public static class ChapterStatus
		{
			public static final String DRAFT = "DRAFT".intern();
			public static final String DONE = "DONE".intern();
		}
		/**
		 * AUTO and FIXED_WIDTH have the same text as in TableWidthType; column widths add
		 * RELATIVE_PERCENTAGE and FIT_TO_CONTENT, where table widths have FIT_TO_FRAME instead.
		 */
		public static class ColumnWidthType
		{
			public static final String AUTO = "AUTO".intern();
			public static final String FIXED_WIDTH = "FIXED_WIDTH".intern();
			public static final String RELATIVE_PERCENTAGE = "RELATIVE_PERCENTAGE".intern();
			public static final String FIT_TO_CONTENT = "FIT_TO_CONTENT".intern();
		}
		/**
		 * Values are capitalized words rather than upper-case codes; PAGE has the same text,
		 * "Page", as TC.PAGE.
		 */
		public static class CrossReferenceReplacement
		{
			public static final String DOCUMENT = "Document".intern();
			public static final String DOCUMENTFOLDER = "DocumentFolder".intern();
			public static final String DOCUMENTPATH = "DocumentPath".intern();
			public static final String PAGE = "Page".intern();
			public static final String DOCUMENTPAGE = "DocumentPage".intern();
			public static final String PAGENAME = "PageName".intern();
			public static final String DOCUMENTPAGENAME = "DocumentPageName".intern();
			public static final String NAME = "Name".intern();
			public static final String DESTINATION = "Destination".intern();
		}
		/**
		 * ONLYWHENSUCCESSFUL is written as one run of letters with no underscores, so it matches
		 * only that exact spelling.
		 */
		public static class DeleteAutoCometJob
		{
			public static final String NEVER = "NEVER".intern();
			public static final String ALWAYS = "ALWAYS".intern();
			public static final String ONLYWHENSUCCESSFUL = "ONLYWHENSUCCESSFUL".intern();
		}
		/**
		 * PUBLICATION, CHAPTER and PAGE share their letters with TC entries but differ in case,
		 * e.g. "PAGE" here against "Page" in TC and in CrossReferenceReplacement.
		 */
		public static class FileHandling
		{
			public static final String PUBLICATION = "PUBLICATION".intern();
			public static final String CHAPTER = "CHAPTER".intern();
			public static final String PAGE = "PAGE".intern();
			public static final String CUSTOM = "CUSTOM".intern();
			public static final String DISABLED = "DISABLED".intern();
		}
		/**
		 * Values are mixed case, such as "ColumnBreak". FlowControlEnum.FLOW is "Flow" and
		 * PlacementMode.FLOW is "FLOW", so the two FLOW constants are different strings.
		 */
		public static class FlowControlEnum
		{
			public static final String FLOW = "Flow".intern();
			public static final String COLUMNBREAK = "ColumnBreak".intern();
			public static final String FRAMEBREAK = "FrameBreak".intern();
			public static final String PAGEBREAK = "PageBreak".intern();
		}
		public static class GridMode
		{
			public static final String FIXED = "FIXED".intern();
			public static final String DYNAMIC = "DYNAMIC".intern();
		}
		public static class PageAlignment
		{
			public static final String LEFT = "LEFT".intern();
			public static final String RIGHT = "RIGHT".intern();
			public static final String AUTO = "AUTO".intern();
		}
		/**
		 * SINGLE and DOUBLE have the same text as in PageType; only PageMode has SEQUENCE.
		 */
		public static class PageMode
		{
			public static final String SINGLE = "SINGLE".intern();
			public static final String DOUBLE = "DOUBLE".intern();
			public static final String SEQUENCE = "SEQUENCE".intern();
		}
		public static class PageStatus
		{
			public static final String DRAFT = "DRAFT".intern();
			public static final String DONE = "DONE".intern();
		}
		public static class PageType
		{
			public static final String SINGLE = "SINGLE".intern();
			public static final String DOUBLE = "DOUBLE".intern();
		}
		/**
		 * Constant names are the values upper-cased, except that PDFX_1A holds "PDFX_1a" with a
		 * lower-case a.
		 */
		public static class PDFPresetEnum
		{
			public static final String HIGHQUALITYPRINT = "HighQualityPrint".intern();
			public static final String PDFX_1A = "PDFX_1a".intern();
			public static final String PDFX_3 = "PDFX_3".intern();
			public static final String PDFX_4 = "PDFX_4".intern();
			public static final String PRESSQUALITY = "PressQuality".intern();
			public static final String RICHCONTENTPDF = "RichContentPDF".intern();
			public static final String SMALLESTFILESIZE = "SmallestFileSize".intern();
		}
		/**
		 * Values are lower case with underscores. TEXT has the same text, "text", as
		 * PlaceholderValueType.TEXT, so a bare "text" value fits either enumeration.
		 */
		public static class PlaceholderType
		{
			public static final String CROSSREF = "crossref".intern();
			public static final String DOCUMENT = "document".intern();
			public static final String IMAGEFRAME = "imageframe".intern();
			public static final String MULTI_FRAMES = "multi_frames".intern();
			public static final String MULTI_TEXT = "multi_text".intern();
			public static final String TABLE = "table".intern();
			public static final String TEXT = "text".intern();
			public static final String TEXTFRAME = "textframe".intern();
			public static final String XML_ELEMENT = "xml_element".intern();
		}
		public static class PlaceholderValueType
		{
			public static final String AUTOMATIC = "automatic".intern();
			public static final String TEXT = "text".intern();
			public static final String DATE = "date".intern();
			public static final String MEDIA = "media".intern();
			public static final String NUMBER = "number".intern();
			public static final String CURRENCY = "currency".intern();
			public static final String CLASSIFICATION = "classification".intern();
		}
		/**
		 * GRID here is "GRID", while TC.GRID is "Grid", a different string.
		 */
		public static class PlacementMode
		{
			public static final String FLOW = "FLOW".intern();
			public static final String GRID = "GRID".intern();
		}
		public static class PlacementStatus
		{
			public static final String DRAFT = "DRAFT".intern();
			public static final String DONE = "DONE".intern();
		}
		public static class PublicationStatus
		{
			public static final String DRAFT = "DRAFT".intern();
			public static final String DONE = "DONE".intern();
		}
		/**
		 * Values are all lower case, unlike PageAlignment, whose LEFT and RIGHT are upper case.
		 */
		public static class SpreadPosition
		{
			public static final String LEFT = "left".intern();
			public static final String MIDDLE = "middle".intern();
			public static final String RIGHT = "right".intern();
			public static final String UNISEX = "unisex".intern();
			public static final String CONTINUE = "continue".intern();
			public static final String CONTINUE_LEFT = "continue_left".intern();
			public static final String CONTINUE_RIGHT = "continue_right".intern();
		}
		public static class TableWidthType
		{
			public static final String AUTO = "AUTO".intern();
			public static final String FIXED_WIDTH = "FIXED_WIDTH".intern();
			public static final String FIT_TO_FRAME = "FIT_TO_FRAME".intern();
		}
	}
	/**
	 * Relation names, sorted by constant name. All but two values have the form
	 * Source2TargetRelation: CHAPTERCONFIGURATIONRELATION has no "2" and PUBLICATION2MEDIA has no
	 * "Relation" suffix, so these names cannot be rebuilt from type codes by a naming rule.
	 */
	public static class Relations
	{
		public static final String ACTION2COMETCONFIGRELATION = "Action2CometConfigRelation".intern();
		public static final String AXIS2SORTCONFIGRELATION = "Axis2SortConfigRelation".intern();
		public static final String CATEGORY2CONTENTBLOCKRELATION = "Category2ContentBlockRelation".intern();
		public static final String CHAPTER2CHAPTERRELATION = "Chapter2ChapterRelation".intern();
		public static final String CHAPTER2COMETFILERELATION = "Chapter2CometFileRelation".intern();
		public static final String CHAPTER2PAGERELATION = "Chapter2PageRelation".intern();
		public static final String CHAPTERCONFIGURATIONRELATION = "ChapterConfigurationRelation".intern();
		public static final String COLPARAM2ENTRYRELATION = "ColParam2EntryRelation".intern();
		public static final String COMETCONFIG2FILERELATION = "CometConfig2FileRelation".intern();
		public static final String COMPOSEDTYPE2PLACEHOLDERTEMPLATERELATION = "ComposedType2PlaceholderTemplateRelation".intern();
		public static final String GRID2COMETCONFIGRELATION = "Grid2CometConfigRelation".intern();
		public static final String GRID2ELEMENTRELATION = "Grid2ElementRelation".intern();
		public static final String LAYOUTTEMPLATE2COMETCONFIGRELATION = "LayoutTemplate2CometConfigRelation".intern();
		public static final String MAPPARAM2ENTRYRELATION = "MapParam2EntryRelation".intern();
		public static final String PAGE2COMETFILERELATION = "Page2CometFileRelation".intern();
		public static final String PAGE2DTPCOMMENTRELATION = "Page2DtpCommentRelation".intern();
		public static final String PAGE2PLACEMENTRELATION = "Page2PlacementRelation".intern();
		public static final String PLACEHOLDER2COMETCONFIGRELATION = "Placeholder2CometConfigRelation".intern();
		public static final String PLACEHOLDERTEMPLATE2COMETCONFIGRELATION = "PlaceholderTemplate2CometConfigRelation".intern();
		public static final String PLACEHOLDERTEMPLATE2LAYOUTTEMPLATERELATION = "PlaceholderTemplate2LayoutTemplateRelation".intern();
		public static final String PLACEHOLDERTEMPLATE2PLACEHOLDERRELATION = "PlaceholderTemplate2PlaceholderRelation".intern();
		public static final String PRINCIPAL2READABLEPUBLICATIONCOMPONENTRELATION = "Principal2ReadablePublicationComponentRelation".intern();
		public static final String PRINCIPAL2READABLEPUBLICATIONRELATION = "Principal2ReadablePublicationRelation".intern();
		public static final String PRINCIPAL2WRITEABLEPUBLICATIONCOMPONENTRELATION = "Principal2WriteablePublicationComponentRelation".intern();
		public static final String PRINCIPAL2WRITEABLEPUBLICATIONRELATION = "Principal2WriteablePublicationRelation".intern();
		public static final String PUBLICATION2COMETFILERELATION = "Publication2CometFileRelation".intern();
		public static final String PUBLICATION2MEDIA = "Publication2Media".intern();
		public static final String PUBLICATION2PUBLICATIONCOMPONENTRELATION = "Publication2PublicationComponentRelation".intern();
		public static final String STYLECONTAINER2CELLSTYLERELATION = "StyleContainer2CellStyleRelation".intern();
		public static final String STYLECONTAINER2CPSTYLERELATION = "StyleContainer2CPStyleRelation".intern();
		public static final String STYLECONTAINER2CSTYLERELATION = "StyleContainer2CStyleRelation".intern();
		public static final String STYLECONTAINER2PSTYLERELATION = "StyleContainer2PStyleRelation".intern();
		public static final String STYLECONTAINER2TABLESTYLERELATION = "StyleContainer2TableStyleRelation".intern();
		public static final String TABLE2CELLENTRYRELATION = "Table2CellEntryRelation".intern();
		public static final String TABLE2COLUMNENTRYRELATION = "Table2ColumnEntryRelation".intern();
		public static final String TABLE2DATAHOLDERRELATION = "Table2DataHolderRelation".intern();
		public static final String TABLE2ROWENTRYRELATION = "Table2RowEntryRelation".intern();
	}
	/**
	 * Unlike every other value in this class, this literal is not passed through intern(), so it
	 * is a constant expression and can be used in switch labels and annotations.
	 */
	public static final String EXTENSIONNAME = "print";
	
	/**
	 * Protected so that PrintConstants can extend the class; code outside this package that is not
	 * a subclass cannot create an instance.
	 */
	protected GeneratedPrintConstants()
	{
	}
	
	
}
