package print;

import de.hybris.platform.comments.jalo.CommentGroup;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.AbstractLayoutTemplate;
import de.hybris.platform.print.jalo.Action;
import de.hybris.platform.print.jalo.AttributePlaceholder;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.ChapterConfiguration;
import de.hybris.platform.print.jalo.ChapterParagraphStyle;
import de.hybris.platform.print.jalo.ChaptersConfiguration;
import de.hybris.platform.print.jalo.CharacterStyle;
import de.hybris.platform.print.jalo.ClassificationAttributePlaceholder;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.ContentBlock;
import de.hybris.platform.print.jalo.CustomPlaceholder;
import de.hybris.platform.print.jalo.DtpComment;
import de.hybris.platform.print.jalo.ExpressionPlaceholder;
import de.hybris.platform.print.jalo.Grid;
import de.hybris.platform.print.jalo.GridElement;
import de.hybris.platform.print.jalo.Hotfolder;
import de.hybris.platform.print.jalo.ImageBlock;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.LayoutTemplate;
import de.hybris.platform.print.jalo.MasterPage;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PageFormat;
import de.hybris.platform.print.jalo.ParagraphStyle;
import de.hybris.platform.print.jalo.PathPrefix;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.PlaceholderTemplate;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintJobHistoryEntry;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.jalo.Style;
import de.hybris.platform.print.jalo.StyleContainer;
import de.hybris.platform.print.jalo.TOCBlock;
import de.hybris.platform.print.jalo.TablePlaceholder;
import de.hybris.platform.print.jalo.TableStyle;
import de.hybris.platform.print.jalo.TextBlock;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.link.CrossreferenceTargetPlaceholder;
import de.hybris.platform.print.jalo.table.AbstractTableDataHolder;
import de.hybris.platform.print.jalo.table.AxisDataHolder;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.CellDataHolder;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.CollectionParameterValue;
import de.hybris.platform.print.jalo.table.ColumnEntry;
import de.hybris.platform.print.jalo.table.MapParameterValue;
import de.hybris.platform.print.jalo.table.ParameterValue;
import de.hybris.platform.print.jalo.table.RowEntry;
import de.hybris.platform.print.jalo.table.SingleParameterValue;
import de.hybris.platform.print.jalo.table.SortConfig;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.jalo.table.TableDataHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the item, relation, enumeration, collection and map types of the
 * print extension when the type system is initialised.
 */
@SuppressWarnings({"unused","cast","PMD"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	
	// The manager and parameter map are passed on unchanged. This class keeps no state of its own.
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}
	// Nothing is removed on this pass, so every type created below stays in place when removal
	// runs.
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do
	}
	// Creation order matters. Each supertype is registered before the types that extend it, and
	// all item types come before the relations, collections and maps that refer to them. The
	// method is final, so subclasses cannot change this order.
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// item types
		createItemType( 
			"Style",
			"GenericItem",
			Style.class,
			"de.hybris.platform.persistence.print_Style",
			false,
			null,
			true
		);
		// Style is created just above with its own deployment. The style subtypes pass no
		// deployment, so their instances are stored with Style's. The last flag is true only on
		// the types that other types in this method extend, such as Style, Placeholder and
		// ContentBlock.
		createItemType( 
			"CharacterStyle",
			"Style",
			CharacterStyle.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"ParagraphStyle",
			"Style",
			ParagraphStyle.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"ChapterParagraphStyle",
			"Style",
			ChapterParagraphStyle.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"TableStyle",
			"Style",
			TableStyle.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"CellStyle",
			"Style",
			CellStyle.class,
			null,
			false,
			null,
			false
		);
		
		// StyleContainer is the only item type here with the fifth argument set to true.
		createItemType( 
			"StyleContainer",
			"GenericItem",
			StyleContainer.class,
			"de.hybris.platform.persistence.print_StyleContainer",
			true,
			null,
			false
		);
		
		createItemType( 
			"AbstractLayoutTemplate",
			"GenericItem",
			AbstractLayoutTemplate.class,
			"de.hybris.platform.persistence.print_AbstractLayoutTemplate",
			false,
			null,
			true
		);
		createItemType( 
			"LayoutTemplate",
			"AbstractLayoutTemplate",
			LayoutTemplate.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"MasterPage",
			"AbstractLayoutTemplate",
			MasterPage.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"Publication",
			"GenericItem",
			Publication.class,
			"de.hybris.platform.persistence.print_Publication",
			false,
			null,
			false
		);
		
		createItemType( 
			"ChaptersConfiguration",
			"GenericItem",
			ChaptersConfiguration.class,
			"de.hybris.platform.persistence.print_ChaptersConfiguration",
			false,
			null,
			false
		);
		
		createItemType( 
			"ChapterConfiguration",
			"GenericItem",
			ChapterConfiguration.class,
			"de.hybris.platform.persistence.print_ChapterConfiguration",
			false,
			null,
			false
		);
		
		// PublicationComponent has no deployment of its own, unlike the other direct GenericItem
		// subtypes here. Chapter, Page and Placement each name their own deployment instead of
		// sharing one through this type.
		createItemType( 
			"PublicationComponent",
			"GenericItem",
			PublicationComponent.class,
			null,
			false,
			null,
			true
		);
		// Chapter and Page both extend PublicationComponent, which must already be registered.
		// Moving them above line 210 would leave their supertype undefined when they are created.
		createItemType( 
			"Chapter",
			"PublicationComponent",
			Chapter.class,
			"de.hybris.platform.persistence.print_Chapter",
			false,
			null,
			false
		);
		createItemType( 
			"Page",
			"PublicationComponent",
			Page.class,
			"de.hybris.platform.persistence.print_Page",
			false,
			null,
			false
		);
		
		// Placement has the last flag true because ItemPlacement extends it. It also has its own
		// deployment, while ItemPlacement has none.
		createItemType( 
			"Placement",
			"PublicationComponent",
			Placement.class,
			"de.hybris.platform.persistence.print_Placement",
			false,
			null,
			true
		);
		createItemType( 
			"ItemPlacement",
			"Placement",
			ItemPlacement.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"PlaceholderTemplate",
			"GenericItem",
			PlaceholderTemplate.class,
			"de.hybris.platform.persistence.print_PlaceholderTemplate",
			false,
			null,
			false
		);
		
		createItemType( 
			"Placeholder",
			"GenericItem",
			Placeholder.class,
			"de.hybris.platform.persistence.print_Placeholder",
			false,
			null,
			true
		);
		createItemType( 
			"ExpressionPlaceholder",
			"Placeholder",
			ExpressionPlaceholder.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"AttributePlaceholder",
			"Placeholder",
			AttributePlaceholder.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"ClassificationAttributePlaceholder",
			"Placeholder",
			ClassificationAttributePlaceholder.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"TablePlaceholder",
			"Placeholder",
			TablePlaceholder.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"CustomPlaceholder",
			"Placeholder",
			CustomPlaceholder.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"Action",
			"GenericItem",
			Action.class,
			"de.hybris.platform.persistence.print_Action",
			false,
			null,
			false
		);
		
		createItemType( 
			"Grid",
			"GenericItem",
			Grid.class,
			"de.hybris.platform.persistence.print_Grid",
			false,
			null,
			false
		);
		
		createItemType( 
			"GridElement",
			"GenericItem",
			GridElement.class,
			"de.hybris.platform.persistence.print_GridElement",
			false,
			null,
			false
		);
		
		createItemType( 
			"ContentBlock",
			"GenericItem",
			ContentBlock.class,
			"de.hybris.platform.persistence.print_ContentBlock",
			false,
			null,
			true
		);
		createItemType( 
			"TextBlock",
			"ContentBlock",
			TextBlock.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"ImageBlock",
			"ContentBlock",
			ImageBlock.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"TOCBlock",
			"ContentBlock",
			TOCBlock.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"TableBlock",
			"ContentBlock",
			TableBlock.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"AxisEntry",
			"GenericItem",
			AxisEntry.class,
			"de.hybris.platform.persistence.print_AxisEntry",
			false,
			null,
			true
		);
		createItemType( 
			"RowEntry",
			"AxisEntry",
			RowEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"ColumnEntry",
			"AxisEntry",
			ColumnEntry.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"CellEntry",
			"GenericItem",
			CellEntry.class,
			"de.hybris.platform.persistence.print_CellEntry",
			false,
			null,
			false
		);
		
		createItemType( 
			"PathPrefix",
			"GenericItem",
			PathPrefix.class,
			"de.hybris.platform.persistence.print_PathPrefix",
			false,
			null,
			false
		);
		
		createItemType( 
			"AutoCometJob",
			"GenericItem",
			AutoCometJob.class,
			"de.hybris.platform.persistence.print_AutoCometJob",
			false,
			null,
			false
		);
		
		createItemType( 
			"Hotfolder",
			"GenericItem",
			Hotfolder.class,
			"de.hybris.platform.persistence.print_Hotfolder",
			false,
			null,
			false
		);
		
		createItemType( 
			"CometConfiguration",
			"GenericItem",
			CometConfiguration.class,
			"de.hybris.platform.persistence.print_CometConfiguration",
			false,
			null,
			false
		);
		// CometFile extends Media, which this method does not create. Media must already be known
		// to the type system when this runs.
		createItemType( 
			"CometFile",
			"Media",
			CometFile.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"PageFormat",
			"GenericItem",
			PageFormat.class,
			"de.hybris.platform.persistence.print_PageFormat",
			false,
			null,
			false
		);
		
		createItemType( 
			"AbstractTableDataHolder",
			"GenericItem",
			AbstractTableDataHolder.class,
			"de.hybris.platform.persistence.print_AbstractTableDataHolder",
			false,
			null,
			true
		);
		createItemType( 
			"TableDataHolder",
			"AbstractTableDataHolder",
			TableDataHolder.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"AxisDataHolder",
			"AbstractTableDataHolder",
			AxisDataHolder.class,
			null,
			false,
			null,
			false
		);
		createItemType( 
			"CellDataHolder",
			"AbstractTableDataHolder",
			CellDataHolder.class,
			null,
			false,
			null,
			false
		);
		
		// ParameterValue has no deployment, but its three subtypes each name one. The map types at
		// the end use ParameterValue as their value type, so it must exist before them.
		createItemType( 
			"ParameterValue",
			"GenericItem",
			ParameterValue.class,
			null,
			false,
			null,
			true
		);
		createItemType( 
			"SingleParameterValue",
			"ParameterValue",
			SingleParameterValue.class,
			"de.hybris.platform.persistence.print_SingleParameterValue",
			false,
			null,
			false
		);
		createItemType( 
			"CollectionParameterValue",
			"ParameterValue",
			CollectionParameterValue.class,
			"de.hybris.platform.persistence.print_CollectionParameterValue",
			false,
			null,
			false
		);
		createItemType( 
			"MapParameterValue",
			"ParameterValue",
			MapParameterValue.class,
			"de.hybris.platform.persistence.print_MapParameterValue",
			false,
			null,
			false
		);
		
		createItemType( 
			"SortConfig",
			"GenericItem",
			SortConfig.class,
			"de.hybris.platform.persistence.print_SortConfig",
			false,
			null,
			false
		);
		
		createItemType( 
			"Crossreference",
			"GenericItem",
			Crossreference.class,
			"de.hybris.platform.persistence.print_Crossreference",
			false,
			null,
			false
		);
		// This type extends Placeholder, which was registered much earlier. Its position in the
		// list only needs to follow that supertype.
		createItemType( 
			"CrossreferenceTargetPlaceholder",
			"Placeholder",
			CrossreferenceTargetPlaceholder.class,
			null,
			false,
			null,
			false
		);
		
		createItemType( 
			"CommentGroup",
			"GenericItem",
			CommentGroup.class,
			"de.hybris.platform.persistence.print_CommentGroup",
			false,
			null,
			false
		);
		
		// WorkflowActionComment is not registered in this method. It has to exist before this
		// call, or the supertype lookup has nothing to find.
		createItemType( 
			"PrintJobHistoryEntry",
			"WorkflowActionComment",
			PrintJobHistoryEntry.class,
			null,
			false,
			null,
			false
		);
		// CatalogUnawareMedia is another supertype from outside this initializer. DtpComment must
		// be created before Page2DtpCommentRelation below.
		createItemType( 
			"DtpComment",
			"CatalogUnawareMedia",
			DtpComment.class,
			null,
			false,
			null,
			false
		);
		
		// relations
		createRelationType( 
			"Publication2PublicationComponentRelation",
			null,
			true
		);
		
		// This relation and all the others below refer to item types created earlier in this
		// method. They must stay after the item-type block.
		createRelationType( 
			"Page2DtpCommentRelation",
			null,
			true
		);
		
		// Relations with a link deployment, like this one, always pass false as the last argument.
		// Relations with a null deployment always pass true, and need no storage of their own
		// here.
		createRelationType( 
			"Publication2Media",
			"de.hybris.platform.persistence.link.print_Publication2Media",
			false
		);
		
		createRelationType( 
			"Chapter2ChapterRelation",
			null,
			true
		);
		
		createRelationType( 
			"Chapter2PageRelation",
			null,
			true
		);
		
		createRelationType( 
			"Page2PlacementRelation",
			null,
			true
		);
		
		createRelationType( 
			"PlaceholderTemplate2PlaceholderRelation",
			null,
			true
		);
		
		createRelationType( 
			"ComposedType2PlaceholderTemplateRelation",
			null,
			true
		);
		
		createRelationType( 
			"PlaceholderTemplate2LayoutTemplateRelation",
			null,
			true
		);
		
		// Category is not among the item types created above. It must already be registered for
		// this relation to resolve.
		createRelationType( 
			"Category2ContentBlockRelation",
			"de.hybris.platform.persistence.link.print_Category2ContentBlockRelation",
			false
		);
		
		createRelationType( 
			"CometConfig2FileRelation",
			null,
			true
		);
		
		createRelationType( 
			"ChapterConfigurationRelation",
			null,
			true
		);
		
		createRelationType( 
			"StyleContainer2CStyleRelation",
			null,
			true
		);
		
		createRelationType( 
			"StyleContainer2PStyleRelation",
			null,
			true
		);
		
		createRelationType( 
			"StyleContainer2CPStyleRelation",
			null,
			true
		);
		
		createRelationType( 
			"StyleContainer2TableStyleRelation",
			null,
			true
		);
		
		createRelationType( 
			"StyleContainer2CellStyleRelation",
			null,
			true
		);
		
		createRelationType( 
			"Table2RowEntryRelation",
			null,
			true
		);
		
		createRelationType( 
			"Table2ColumnEntryRelation",
			null,
			true
		);
		
		createRelationType( 
			"Table2CellEntryRelation",
			null,
			true
		);
		
		createRelationType( 
			"Axis2SortConfigRelation",
			null,
			true
		);
		
		createRelationType( 
			"Table2DataHolderRelation",
			null,
			true
		);
		
		createRelationType( 
			"ColParam2EntryRelation",
			null,
			true
		);
		
		createRelationType( 
			"MapParam2EntryRelation",
			null,
			true
		);
		
		createRelationType( 
			"Placeholder2CometConfigRelation",
			null,
			true
		);
		
		createRelationType( 
			"PlaceholderTemplate2CometConfigRelation",
			null,
			true
		);
		
		createRelationType( 
			"Action2CometConfigRelation",
			null,
			true
		);
		
		createRelationType( 
			"Grid2ElementRelation",
			null,
			true
		);
		
		createRelationType( 
			"Grid2CometConfigRelation",
			null,
			true
		);
		
		createRelationType( 
			"LayoutTemplate2CometConfigRelation",
			null,
			true
		);
		
		createRelationType( 
			"Principal2WriteablePublicationRelation",
			"de.hybris.platform.persistence.link.print_Principal2WriteablePublicationRelation",
			false
		);
		
		createRelationType( 
			"Principal2ReadablePublicationRelation",
			"de.hybris.platform.persistence.link.print_Principal2ReadablePublicationRelation",
			false
		);
		
		createRelationType( 
			"Principal2WriteablePublicationComponentRelation",
			"de.hybris.platform.persistence.link.print_Principal2WriteablePublicationComponentRelation",
			false
		);
		
		createRelationType( 
			"Principal2ReadablePublicationComponentRelation",
			"de.hybris.platform.persistence.link.print_Principal2ReadablePublicationComponentRelation",
			false
		);
		
		createRelationType( 
			"Publication2CometFileRelation",
			null,
			true
		);
		
		createRelationType( 
			"Chapter2CometFileRelation",
			null,
			true
		);
		
		createRelationType( 
			"Page2CometFileRelation",
			null,
			true
		);
		
		// enumerations
		createEnumerationType(
			"PageAlignment",
			null
		);
		// Enumeration types are created with no explicit class. None of the item or relation types
		// above depend on their order among themselves.
		createEnumerationType(
			"PageType",
			null
		);
		createEnumerationType(
			"PageMode",
			null
		);
		createEnumerationType(
			"FlowControlEnum",
			null
		);
		createEnumerationType(
			"PDFPresetEnum",
			null
		);
		createEnumerationType(
			"TableWidthType",
			null
		);
		createEnumerationType(
			"ColumnWidthType",
			null
		);
		createEnumerationType(
			"PlaceholderType",
			null
		);
		createEnumerationType(
			"GridMode",
			null
		);
		createEnumerationType(
			"PlacementMode",
			null
		);
		createEnumerationType(
			"PublicationStatus",
			null
		);
		createEnumerationType(
			"ChapterStatus",
			null
		);
		createEnumerationType(
			"PageStatus",
			null
		);
		createEnumerationType(
			"PlacementStatus",
			null
		);
		createEnumerationType(
			"PlaceholderValueType",
			null
		);
		createEnumerationType(
			"FileHandling",
			null
		);
		createEnumerationType(
			"SpreadPosition",
			null
		);
		createEnumerationType(
			"DeleteAutoCometJob",
			null
		);
		createEnumerationType(
			"CrossReferenceReplacement",
			null
		);
		// collections
		createCollectionType(
			"AttributeDescriptorList",
			"AttributeDescriptor",
			2
		);
		// The third argument selects the collection kind. Only AttributeDescriptorList and
		// ItemListProviderItemSet use a value other than 0.
		createCollectionType(
			"PlaceholderTemplateCollection",
			"PlaceholderTemplate",
			0
		);
		createCollectionType(
			"LayoutTemplateCollection",
			"LayoutTemplate",
			0
		);
		createCollectionType(
			"ChapterCollection",
			"Chapter",
			0
		);
		createCollectionType(
			"MasterPageCollection",
			"MasterPage",
			0
		);
		createCollectionType(
			"PageCollection",
			"Page",
			0
		);
		createCollectionType(
			"ChapterParagraphStyleList",
			"ChapterParagraphStyle",
			0
		);
		createCollectionType(
			"AttributeDescriptorCollection",
			"AttributeDescriptor",
			0
		);
		createCollectionType(
			"ClassificationAttributeCollection",
			"ClassificationAttribute",
			0
		);
		createCollectionType(
			"CometFileCollection",
			"CometFile",
			0
		);
		createCollectionType(
			"TableBlockCollection",
			"TableBlock",
			0
		);
		// The element type here is Item, not a print type. This is the only collection with kind
		// 1.
		createCollectionType(
			"ItemListProviderItemSet",
			"Item",
			1
		);
		createCollectionType(
			"CellEntryCollection",
			"CellEntry",
			0
		);
		// maps
		createMapType(
			"Object2ParamValueMap",
			"java.lang.Object",
			"ParameterValue"
		);
		// The key is given as a Java class name and the value as the ParameterValue type code.
		// Both maps therefore depend on ParameterValue being created in the item block.
		createMapType(
			"String2ParamValueMap",
			"java.lang.String",
			"ParameterValue"
		);
	}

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

	/**
	 * Each method declares exactly one attribute. Any JaloBusinessException from the create call
	 * propagates unchanged; nothing is caught or retried here.
	 */
	public void single_createattr_Style_id() throws JaloBusinessException
	{
		// A null map: this attribute passes no per-database column definitions.
		final Map<String, String> sqlColumnDefinitions = null;
		// Type and attribute names are plain strings, so the compiler does not check them against
		// the type definitions, and a typo is not caught at compile time.
		createPropertyAttribute("Style", "id", null,
			/*type*/ "java.lang.String",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Style_id

	/**
	 * defaultParagraphStyle refers to the ParagraphStyle type, not to a style name String.
	 */
	public void single_createattr_CellStyle_defaultParagraphStyle() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("CellStyle", "defaultParagraphStyle", null,
			/*type*/ "ParagraphStyle",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_CellStyle_defaultParagraphStyle

	public void single_createattr_StyleContainer_code() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("StyleContainer", "code", null,
			/*type*/ "java.lang.String",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_StyleContainer_code

	public void single_createattr_StyleContainer_name() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// The "localized:" prefix on the type makes the name a per-language value rather than a
		// single String.
		createPropertyAttribute("StyleContainer", "name", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_StyleContainer_name

	public void single_createattr_StyleContainer_previewCssUrl() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("StyleContainer", "previewCssUrl", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_StyleContainer_previewCssUrl

	public void single_createattr_AbstractLayoutTemplate_code() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractLayoutTemplate", "code", null,
			/*type*/ "java.lang.String",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_AbstractLayoutTemplate_code

	public void single_createattr_AbstractLayoutTemplate_description() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractLayoutTemplate", "description", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_AbstractLayoutTemplate_description

	/**
	 * Only four attributes pass column definitions: this one, Publication.description,
	 * Chapter.header and Chapter.footer. All four maps hold the same two entries, so change them
	 * together.
	 */
	public void single_createattr_AbstractLayoutTemplate_previewTemplate() throws JaloBusinessException
	{
		// A new map is built for each call, so entries put here never reach another attribute's
		// definitions.
		final Map<String, String> sqlColumnDefinitions = new HashMap<String, String>();
		// Oracle gets a CLOB column, which holds text beyond the length limit of an Oracle
		// VARCHAR2 column, so a long preview template has room.
		sqlColumnDefinitions.put("oracle", "CLOB");
		// The "_no_db_" key maps to HYBRIS.LONG_STRING. Every column definition map in this class
		// holds this key beside the "oracle" one.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("AbstractLayoutTemplate", "previewTemplate", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_AbstractLayoutTemplate_previewTemplate

	public void single_createattr_AbstractLayoutTemplate_previewMedia() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// previewMedia is a stored Media property, whereas LayoutTemplate.previewImage is declared
		// through createJaloAttribute.
		createPropertyAttribute("AbstractLayoutTemplate", "previewMedia", null,
			/*type*/ "Media",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_AbstractLayoutTemplate_previewMedia

	/**
	 * LayoutTemplate.id is an Integer, while Style.id and PublicationComponent.id are Strings. The
	 * ids in this class do not share one type.
	 */
	public void single_createattr_LayoutTemplate_id() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "id", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_id

	public void single_createattr_LayoutTemplate_previewImage() throws JaloBusinessException
	{
		// This is declared through createJaloAttribute with a return type and modifiers but no SQL
		// column definitions, unlike the property attributes around it. It uses modifier value 13.
		createJaloAttribute("LayoutTemplate", "previewImage",
			/*returnType*/ "Media",
			null,
			/*mods*/ 13);
	}//end single_createattr_LayoutTemplate_previewImage

	public void single_createattr_LayoutTemplate_previewImageUrl() throws JaloBusinessException
	{
		createJaloAttribute("LayoutTemplate", "previewImageUrl",
			/*returnType*/ "java.lang.String",
			null,
			/*mods*/ 13);
	}//end single_createattr_LayoutTemplate_previewImageUrl

	public void single_createattr_LayoutTemplate_spreadPosition() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "spreadPosition", null,
			/*type*/ "SpreadPosition",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_spreadPosition

	public void single_createattr_LayoutTemplate_leftTemplateId() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// The linked template is held as an Integer id beside the leftTemplate attribute. Both
		// must be kept in step when either is set.
		createPropertyAttribute("LayoutTemplate", "leftTemplateId", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_leftTemplateId

	/**
	 * The LayoutTemplate-typed leftTemplate is declared apart from the Integer leftTemplateId.
	 * Renaming one leaves the other's name unchanged. Middle and right follow the same pairing.
	 */
	public void single_createattr_LayoutTemplate_leftTemplate() throws JaloBusinessException
	{
		createJaloAttribute("LayoutTemplate", "leftTemplate",
			/*returnType*/ "LayoutTemplate",
			null,
			/*mods*/ 31);
	}//end single_createattr_LayoutTemplate_leftTemplate

	public void single_createattr_LayoutTemplate_middleTemplateId() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "middleTemplateId", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_middleTemplateId

	public void single_createattr_LayoutTemplate_middleTemplate() throws JaloBusinessException
	{
		createJaloAttribute("LayoutTemplate", "middleTemplate",
			/*returnType*/ "LayoutTemplate",
			null,
			/*mods*/ 31);
	}//end single_createattr_LayoutTemplate_middleTemplate

	public void single_createattr_LayoutTemplate_rightTemplateId() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "rightTemplateId", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_rightTemplateId

	public void single_createattr_LayoutTemplate_rightTemplate() throws JaloBusinessException
	{
		createJaloAttribute("LayoutTemplate", "rightTemplate",
			/*returnType*/ "LayoutTemplate",
			null,
			/*mods*/ 31);
	}//end single_createattr_LayoutTemplate_rightTemplate

	/**
	 * continueTemplateId has no matching continueTemplate attribute in this class, unlike left,
	 * middle and right.
	 */
	public void single_createattr_LayoutTemplate_continueTemplateId() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "continueTemplateId", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_continueTemplateId

	public void single_createattr_LayoutTemplate_scriptId() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "scriptId", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_scriptId

	public void single_createattr_LayoutTemplate_kind() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// kind is a free String; this declaration puts no limit on its values.
		createPropertyAttribute("LayoutTemplate", "kind", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_kind

	/**
	 * memberships is declared as a single String, not as a collection type.
	 */
	public void single_createattr_LayoutTemplate_memberships() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "memberships", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_memberships

	public void single_createattr_LayoutTemplate_magnets() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "magnets", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_magnets

	/**
	 * LayoutTemplate.active is an Integer, while Publication.active is a Boolean. Values cannot be
	 * copied between them without conversion.
	 */
	public void single_createattr_LayoutTemplate_active() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "active", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_active

	public void single_createattr_LayoutTemplate_buildSupportScript() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "buildSupportScript", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_buildSupportScript

	/**
	 * Textflow prefixes come in pairs, an Integer action and a String prefix, once for "1" and
	 * once for "N". Add or remove both halves of a pair together.
	 */
	public void single_createattr_LayoutTemplate_textflowPrefix1Action() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "textflowPrefix1Action", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_textflowPrefix1Action

	public void single_createattr_LayoutTemplate_textflowPrefix1() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "textflowPrefix1", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_textflowPrefix1

	public void single_createattr_LayoutTemplate_textflowPrefixNAction() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "textflowPrefixNAction", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_textflowPrefixNAction

	public void single_createattr_LayoutTemplate_textflowPrefixN() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("LayoutTemplate", "textflowPrefixN", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_textflowPrefixN

	public void single_createattr_LayoutTemplate_color() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// The colour is kept as an Integer, not as a String.
		createPropertyAttribute("LayoutTemplate", "color", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_LayoutTemplate_color

	public void single_createattr_Publication_code() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// Publication.code passes 2071, a modifier value no other attribute in this class uses.
		// The other code attributes here pass 23.
		createPropertyAttribute("Publication", "code", null,
			/*type*/ "java.lang.String",
			/*mods*/ 2071,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_code

	public void single_createattr_Publication_active() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "active", null,
			/*type*/ "java.lang.Boolean",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_active

	public void single_createattr_Publication_rootChapters() throws JaloBusinessException
	{
		// rootChapters and unassignedPages return collection types and pass modifier value 13, the
		// same as LayoutTemplate.previewImage and previewImageUrl.
		createJaloAttribute("Publication", "rootChapters",
			/*returnType*/ "ChapterCollection",
			null,
			/*mods*/ 13);
	}//end single_createattr_Publication_rootChapters

	public void single_createattr_Publication_unassignedPages() throws JaloBusinessException
	{
		createJaloAttribute("Publication", "unassignedPages",
			/*returnType*/ "PageCollection",
			null,
			/*mods*/ 13);
	}//end single_createattr_Publication_unassignedPages

	public void single_createattr_Publication_title() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "title", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_title

	public void single_createattr_Publication_subTitle() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "subTitle", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_subTitle

	public void single_createattr_Publication_subTitle2() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "subTitle2", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_subTitle2

	public void single_createattr_Publication_comment() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "comment", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_comment

	public void single_createattr_Publication_fileName() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "fileName", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_fileName

	public void single_createattr_Publication_documentTemplate() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "documentTemplate", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_documentTemplate

	public void single_createattr_Publication_filePath() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "filePath", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_filePath

	public void single_createattr_Publication_status() throws JaloBusinessException
	{
		// status, fileHandling, pageFormat, configuration, pricesAreNet, languageFallbackEnabled
		// and visibleInDTP pass modifier value 23, not the 31 most Publication attributes use.
		final Map<String, String> sqlColumnDefinitions = null;
		// The status type is named by string, so renaming PublicationStatus also means changing
		// this argument.
		createPropertyAttribute("Publication", "status", null,
			/*type*/ "PublicationStatus",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_status

	public void single_createattr_Publication_fileHandling() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "fileHandling", null,
			/*type*/ "FileHandling",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_fileHandling

	public void single_createattr_Publication_description() throws JaloBusinessException
	{
		// This uses the same CLOB and HYBRIS.LONG_STRING pair as the layout template preview, but
		// on a localized description.
		final Map<String, String> sqlColumnDefinitions = new HashMap<String, String>();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("Publication", "description", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_description

	public void single_createattr_Publication_picture() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "picture", null,
			/*type*/ "Media",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_picture

	public void single_createattr_Publication_logo() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "logo", null,
			/*type*/ "Media",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_logo

	public void single_createattr_Publication_sessionCurrency() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "sessionCurrency", null,
			/*type*/ "Currency",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_sessionCurrency

	public void single_createattr_Publication_sessionUser() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "sessionUser", null,
			/*type*/ "User",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_sessionUser

	public void single_createattr_Publication_priceDate() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// priceDate is a java.util.Date attribute. It has no column override, unlike the long text
		// attributes.
		createPropertyAttribute("Publication", "priceDate", null,
			/*type*/ "java.util.Date",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_priceDate

	public void single_createattr_Publication_pricesAreNet() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "pricesAreNet", null,
			/*type*/ "java.lang.Boolean",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_pricesAreNet

	public void single_createattr_Publication_defaultMediaContext() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "defaultMediaContext", null,
			/*type*/ "MediaContext",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_defaultMediaContext

	public void single_createattr_Publication_languageFallbackEnabled() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "languageFallbackEnabled", null,
			/*type*/ "java.lang.Boolean",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_languageFallbackEnabled

	public void single_createattr_Publication_visibleInDTP() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "visibleInDTP", null,
			/*type*/ "java.lang.Boolean",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_visibleInDTP

	public void single_createattr_Publication_configuration() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "configuration", null,
			/*type*/ "CometConfiguration",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_configuration

	public void single_createattr_Publication_chaptersConfiguration() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "chaptersConfiguration", null,
			/*type*/ "ChaptersConfiguration",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_chaptersConfiguration

	public void single_createattr_Publication_pageFormat() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Publication", "pageFormat", null,
			/*type*/ "PageFormat",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Publication_pageFormat

	/**
	 * Revenue attributes are declared through createJaloAttribute with modifier value 29 on both
	 * Publication and Chapter. previewImages and previewPdfs use 29 as well.
	 */
	public void single_createattr_Publication_plannedRevenue() throws JaloBusinessException
	{
		createJaloAttribute("Publication", "plannedRevenue",
			/*returnType*/ "java.lang.Double",
			null,
			/*mods*/ 29);
	}//end single_createattr_Publication_plannedRevenue

	public void single_createattr_Publication_reachedRevenue() throws JaloBusinessException
	{
		createJaloAttribute("Publication", "reachedRevenue",
			/*returnType*/ "java.lang.Double",
			null,
			/*mods*/ 29);
	}//end single_createattr_Publication_reachedRevenue

	public void single_createattr_Publication_previewImages() throws JaloBusinessException
	{
		createJaloAttribute("Publication", "previewImages",
			/*returnType*/ "CometFileCollection",
			null,
			/*mods*/ 29);
	}//end single_createattr_Publication_previewImages

	public void single_createattr_Publication_previewPdfs() throws JaloBusinessException
	{
		createJaloAttribute("Publication", "previewPdfs",
			/*returnType*/ "CometFileCollection",
			null,
			/*mods*/ 29);
	}//end single_createattr_Publication_previewPdfs

	/**
	 * ChaptersConfiguration, plural, gets only a localized name here. The settings below belong to
	 * ChapterConfiguration, singular, and the two type names differ by one letter.
	 */
	public void single_createattr_ChaptersConfiguration_name() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("ChaptersConfiguration", "name", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_ChaptersConfiguration_name

	public void single_createattr_ChapterConfiguration_chapterLevel() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// chapterLevel is an Integer object type, so an unset level is null rather than zero.
		createPropertyAttribute("ChapterConfiguration", "chapterLevel", null,
			/*type*/ "java.lang.Integer",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_ChapterConfiguration_chapterLevel

	public void single_createattr_ChapterConfiguration_showChapter() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// showChapter is a Boolean object type, so null is a possible value besides true and
		// false.
		createPropertyAttribute("ChapterConfiguration", "showChapter", null,
			/*type*/ "java.lang.Boolean",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_ChapterConfiguration_showChapter

	public void single_createattr_ChapterConfiguration_chapterParagraphStyle() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("ChapterConfiguration", "chapterParagraphStyle", null,
			/*type*/ "ChapterParagraphStyle",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_ChapterConfiguration_chapterParagraphStyle

	public void single_createattr_ChapterConfiguration_flowControl() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("ChapterConfiguration", "flowControl", null,
			/*type*/ "FlowControlEnum",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_ChapterConfiguration_flowControl

	/**
	 * PublicationComponent.id passes 31, unlike the 23 of Style.id and LayoutTemplate.id.
	 */
	public void single_createattr_PublicationComponent_id() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("PublicationComponent", "id", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_PublicationComponent_id

	public void single_createattr_Chapter_code() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "code", null,
			/*type*/ "java.lang.String",
			/*mods*/ 23,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_code

	public void single_createattr_Chapter_description() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "description", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_description

	public void single_createattr_Chapter_title() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "title", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_title

	public void single_createattr_Chapter_subTitle() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "subTitle", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_subTitle

	public void single_createattr_Chapter_subTitle2() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "subTitle2", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_subTitle2

	public void single_createattr_Chapter_comment() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "comment", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_comment

	public void single_createattr_Chapter_fileName() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "fileName", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_fileName

	public void single_createattr_Chapter_documentTemplate() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "documentTemplate", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_documentTemplate

	public void single_createattr_Chapter_filePath() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "filePath", null,
			/*type*/ "java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_filePath

	public void single_createattr_Chapter_picture() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "picture", null,
			/*type*/ "Media",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_picture

	public void single_createattr_Chapter_plannedRevenue() throws JaloBusinessException
	{
		createJaloAttribute("Chapter", "plannedRevenue",
			/*returnType*/ "java.lang.Double",
			null,
			/*mods*/ 29);
	}//end single_createattr_Chapter_plannedRevenue

	public void single_createattr_Chapter_reachedRevenue() throws JaloBusinessException
	{
		createJaloAttribute("Chapter", "reachedRevenue",
			/*returnType*/ "java.lang.Double",
			null,
			/*mods*/ 29);
	}//end single_createattr_Chapter_reachedRevenue

	public void single_createattr_Chapter_header() throws JaloBusinessException
	{
		// The header and footer definitions are identical. Change both together so the two
		// attributes stay alike.
		final Map<String, String> sqlColumnDefinitions = new HashMap<String, String>();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("Chapter", "header", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_header

	public void single_createattr_Chapter_footer() throws JaloBusinessException
	{
		// This must match the header definitions above; see the note there.
		final Map<String, String> sqlColumnDefinitions = new HashMap<String, String>();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("Chapter", "footer", null,
			/*type*/ "localized:java.lang.String",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_footer

	/**
	 * Chapter refers to ChapterConfiguration, singular, while Publication.chaptersConfiguration
	 * refers to ChaptersConfiguration, plural.
	 */
	public void single_createattr_Chapter_chapterConfiguration() throws JaloBusinessException
	{
		final Map<String, String> sqlColumnDefinitions = null;
		createPropertyAttribute("Chapter", "chapterConfiguration", null,
			/*type*/ "ChapterConfiguration",
			/*mods*/ 31,
			null,
			/*sqlColDefRef*/ sqlColumnDefinitions);
	}//end single_createattr_Chapter_chapterConfiguration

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

	// Unlike the other plain attributes here, Style.id carries a non-null String default.
	public void single_setAttributeProperties_Style_id() throws JaloBusinessException
	{
		// A raw Map needs this suppression. Each method builds its own new, empty map, so no
		// custom properties are passed and no map is shared between calls.
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// The default is the empty string, and its definition is the Java literal for it written
		// as text, a pair of quote characters. This is the only String default in this class.
		setAttributeProperties("Style", "id", false, "" /* defaultValue */, "\"\"" /* defaultValueDefinition */, null /* hints */,
				true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_CellStyle_defaultParagraphStyle() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// Both defaultValue and defaultValueDefinition are null, so no default is set for this
		// attribute. Most methods below use this same form.
		setAttributeProperties("CellStyle", "defaultParagraphStyle", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_StyleContainer_code() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("StyleContainer", "code", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_StyleContainer_name() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("StyleContainer", "name", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_StyleContainer_previewCssUrl() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("StyleContainer", "previewCssUrl", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_AbstractLayoutTemplate_code() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("AbstractLayoutTemplate", "code", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_AbstractLayoutTemplate_description() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("AbstractLayoutTemplate", "description", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_AbstractLayoutTemplate_previewTemplate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("AbstractLayoutTemplate", "previewTemplate", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_AbstractLayoutTemplate_previewMedia() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("AbstractLayoutTemplate", "previewMedia", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_id() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "id", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_previewImage() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "previewImage", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_previewImageUrl() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "previewImageUrl", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_spreadPosition() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "spreadPosition", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_leftTemplateId() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// leftTemplateId and leftTemplate are separate attributes with separate calls, and
		// changing one leaves the other's properties as they are. The same applies to the middle
		// and right pairs.
		setAttributeProperties("LayoutTemplate", "leftTemplateId", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_leftTemplate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "leftTemplate", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_middleTemplateId() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "middleTemplateId", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_middleTemplate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "middleTemplate", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_rightTemplateId() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "rightTemplateId", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_rightTemplate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "rightTemplate", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_continueTemplateId() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// continueTemplateId has only the id attribute registered in this class. There is no
		// matching continueTemplate call here.
		setAttributeProperties("LayoutTemplate", "continueTemplateId", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_scriptId() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "scriptId", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_kind() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "kind", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_memberships() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "memberships", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_magnets() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "magnets", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_active() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "active", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_buildSupportScript() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "buildSupportScript", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_textflowPrefix1Action() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// textflowPrefix1Action and textflowPrefix1 are registered separately, and so are the N
		// variants below. Each pair has to be kept aligned by hand.
		setAttributeProperties("LayoutTemplate", "textflowPrefix1Action", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_textflowPrefix1() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "textflowPrefix1", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_textflowPrefixNAction() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "textflowPrefixNAction", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_textflowPrefixN() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "textflowPrefixN", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_LayoutTemplate_color() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("LayoutTemplate", "color", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_code() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "code", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	// The active flag of a Publication defaults to TRUE.
	public void single_setAttributeProperties_Publication_active() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// defaultValue and defaultValueDefinition travel as a pair: the object Boolean.TRUE and
		// the text that spells it. If one is changed without the other, the two disagree. This
		// text uses the fully qualified java.lang.Boolean, while the other Boolean defaults in
		// this class use the short form.
		setAttributeProperties("Publication", "active", false, Boolean.TRUE /* defaultValue */,
				"java.lang.Boolean.TRUE" /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */,
				customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_rootChapters() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "rootChapters", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_unassignedPages() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "unassignedPages", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_title() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "title", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_subTitle() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "subTitle", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_subTitle2() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "subTitle2", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_comment() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "comment", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_fileName() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "fileName", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_documentTemplate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "documentTemplate", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_filePath() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "filePath", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	// Makes DRAFT the default status of a Publication. If the default changes, change both the
	// live lookup and the definition text so they still name the same enumeration value.
	public void single_setAttributeProperties_Publication_status() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// The default here is not a constant. em().getEnumerationValue runs every time this method
		// does, so the PublicationStatus enumeration type and its DRAFT value must be resolvable
		// at that point. The defaultValueDefinition string beside it is plain text that this class
		// never evaluates.
		setAttributeProperties(
				"Publication",
				"status",
				false,
				em().getEnumerationValue(GeneratedPrintConstants.TC.PUBLICATIONSTATUS,
						GeneratedPrintConstants.Enumerations.PublicationStatus.DRAFT) /* defaultValue */,
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PUBLICATIONSTATUS, de.hybris.platform.print.constants.PrintConstants.Enumerations.PublicationStatus.DRAFT )" /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	// Gives fileHandling the default CUSTOM, resolved by lookup rather than held as a constant.
	public void single_setAttributeProperties_Publication_fileHandling() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// This follows the same pattern as the status default. The FileHandling CUSTOM value is
		// looked up through GeneratedPrintConstants at call time, while the definition text next
		// to it is only a string.
		setAttributeProperties(
				"Publication",
				"fileHandling",
				false,
				em().getEnumerationValue(GeneratedPrintConstants.TC.FILEHANDLING,
						GeneratedPrintConstants.Enumerations.FileHandling.CUSTOM) /* defaultValue */,
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.FILEHANDLING, de.hybris.platform.print.constants.PrintConstants.Enumerations.FileHandling.CUSTOM )" /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_description() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "description", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_picture() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "picture", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_logo() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "logo", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_sessionCurrency() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "sessionCurrency", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_sessionUser() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "sessionUser", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_priceDate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "priceDate", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	// Sets the default for pricesAreNet, whose value object and definition text are both FALSE.
	public void single_setAttributeProperties_Publication_pricesAreNet() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// pricesAreNet defaults to FALSE, the only Boolean default in this class that is false.
		setAttributeProperties("Publication", "pricesAreNet", false, Boolean.FALSE /* defaultValue */,
				"Boolean.FALSE" /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */,
				customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_defaultMediaContext() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "defaultMediaContext", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_languageFallbackEnabled() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// languageFallbackEnabled defaults to TRUE; the value object and its definition text must
		// stay in step.
		setAttributeProperties("Publication", "languageFallbackEnabled", false, Boolean.TRUE /* defaultValue */,
				"Boolean.TRUE" /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */,
				customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_visibleInDTP() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// visibleInDTP defaults to TRUE, paired with its definition text in the same way as the
		// other Boolean defaults.
		setAttributeProperties("Publication", "visibleInDTP", false, Boolean.TRUE /* defaultValue */,
				"Boolean.TRUE" /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */,
				customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_configuration() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "configuration", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_chaptersConfiguration() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "chaptersConfiguration", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_pageFormat() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "pageFormat", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Publication_plannedRevenue() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "plannedRevenue", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_reachedRevenue() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "reachedRevenue", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_previewImages() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "previewImages", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_Publication_previewPdfs() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Publication", "previewPdfs", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_ChaptersConfiguration_name() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("ChaptersConfiguration", "name", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	// The ChapterConfiguration attributes all pass null defaults. Any default for chapterLevel or
	// showChapter would have to be added to both defaultValue and defaultValueDefinition together.
	public void single_setAttributeProperties_ChapterConfiguration_chapterLevel() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("ChapterConfiguration", "chapterLevel", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_ChapterConfiguration_showChapter() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("ChapterConfiguration", "showChapter", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_ChapterConfiguration_chapterParagraphStyle() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("ChapterConfiguration", "chapterParagraphStyle", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_ChapterConfiguration_flowControl() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("ChapterConfiguration", "flowControl", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	public void single_setAttributeProperties_PublicationComponent_id() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		// PublicationComponent registers only its id attribute here, with no default.
		setAttributeProperties("PublicationComponent", "id", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_code() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "code", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_description() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "description", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	// Chapter reuses several Publication attribute names, such as title, subTitle, subTitle2,
	// comment, fileName and documentTemplate. Only the type code argument tells them apart, so
	// each must be set for its own type and does not carry over from Publication.
	public void single_setAttributeProperties_Chapter_title() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "title", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_subTitle() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "subTitle", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_subTitle2() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "subTitle2", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_comment() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "comment", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_fileName() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "fileName", false, null /* defaultValue */, null /* defaultValueDefinition */,
				null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap, null /* override */);
	}

	public void single_setAttributeProperties_Chapter_documentTemplate() throws JaloBusinessException
	{
		@SuppressWarnings("rawtypes")
		Map customPropsMap = new HashMap();

		setAttributeProperties("Chapter", "documentTemplate", false, null /* defaultValue */,
				null /* defaultValueDefinition */, null /* hints */, true, true, null /* additionalHintDesc */, customPropsMap,
				null /* override */);
	}

	/**
	 * Every method passes arguments in the same order: type code, attribute qualifier, false,
	 * default value, default value as source text, qualifier of a related attribute or null, true,
	 * true, null, custom properties, null. Between methods only the type code, qualifier and the
	 * three middle slots differ, and the boolean flags never change.
	 */
	public void single_setAttributeProperties_Chapter_filePath() throws JaloBusinessException
	{
		// A new empty map is created on every call, so nothing put in for one attribute can carry
		// over to another. It is raw-typed and nothing is added to it here.
		Map customPropsMap = new HashMap();
			// The type code and qualifier are plain strings that the compiler cannot check, so a
			// misspelling only shows up when this method runs.
			setAttributeProperties(
				"Chapter",
				"filePath",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_picture() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"picture",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	/**
	 * plannedRevenue and reachedRevenue are also set for Page and Placement. Each call names its
	 * own type code, so editing one leaves the others in this class unchanged.
	 */
	public void single_setAttributeProperties_Chapter_plannedRevenue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"plannedRevenue",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_reachedRevenue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"reachedRevenue",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_header() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"header",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_footer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"footer",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_chapterConfiguration() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"chapterConfiguration",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_status() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// The default is built by a lookup that runs every time this method is called, before
			// setAttributeProperties receives it, so the ChapterStatus enumeration and its DRAFT
			// value must be resolvable at that point. The string after it is the same default
			// written as source text, so change the two together to keep them naming the same
			// value.
			setAttributeProperties(
				"Chapter",
				"status",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.CHAPTERSTATUS, GeneratedPrintConstants.Enumerations.ChapterStatus.DRAFT ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.CHAPTERSTATUS, de.hybris.platform.print.constants.PrintConstants.Enumerations.ChapterStatus.DRAFT )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_previewImages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"previewImages",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Chapter_previewPdfs() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Chapter",
				"previewPdfs",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"code",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_masterPage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// The sixth argument names allUsableMasterPages, another Page attribute that is set up
			// in its own method in this class. Renaming that attribute means updating this string
			// and the one for masterPageAlt.
			setAttributeProperties(
				"Page",
				"masterPage",
				false,
				null,
				null,
				"allUsableMasterPages",
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_masterPageAlt() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Shares allUsableMasterPages with masterPage as its related attribute, so both
			// strings must change together.
			setAttributeProperties(
				"Page",
				"masterPageAlt",
				false,
				null,
				null,
				"allUsableMasterPages",
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	/**
	 * Named as the related attribute by masterPage and masterPageAlt. It has no default and no
	 * related attribute of its own.
	 */
	public void single_setAttributeProperties_Page_allUsableMasterPages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"allUsableMasterPages",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_pageType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to SINGLE, which is resolved each time this method runs. Keep the
			// expression string in step with the value object.
			setAttributeProperties(
				"Page",
				"pageType",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PAGETYPE, GeneratedPrintConstants.Enumerations.PageType.SINGLE ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PAGETYPE, de.hybris.platform.print.constants.PrintConstants.Enumerations.PageType.SINGLE )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_pageMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to SEQUENCE, which is resolved when this method runs. The string beside it
			// repeats the same default as source text.
			setAttributeProperties(
				"Page",
				"pageMode",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PAGEMODE, GeneratedPrintConstants.Enumerations.PageMode.SEQUENCE ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PAGEMODE, de.hybris.platform.print.constants.PrintConstants.Enumerations.PageMode.SEQUENCE )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_alignment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to LEFT from the page alignment enumeration. The value object and its
			// source text must name the same constant.
			setAttributeProperties(
				"Page",
				"alignment",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PAGEALIGNMENT, GeneratedPrintConstants.Enumerations.PageAlignment.LEFT ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PAGEALIGNMENT, de.hybris.platform.print.constants.PrintConstants.Enumerations.PageAlignment.LEFT )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_gridId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"gridId",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_grid() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"grid",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_alternativeGridId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"alternativeGridId",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_alternativeGrid() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"alternativeGrid",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_gridMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to DYNAMIC from the grid mode enumeration. Edit the value and the string
			// together.
			setAttributeProperties(
				"Page",
				"gridMode",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.GRIDMODE, GeneratedPrintConstants.Enumerations.GridMode.DYNAMIC ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.GRIDMODE, de.hybris.platform.print.constants.PrintConstants.Enumerations.GridMode.DYNAMIC )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_title() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"title",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_subTitle() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"subTitle",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_subTitle2() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"subTitle2",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_comment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"comment",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_fileName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"fileName",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_documentTemplate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"documentTemplate",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_filePath() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"filePath",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"description",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_previewImages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"previewImages",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_previewPdfs() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"previewPdfs",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_actualPreviewImages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"actualPreviewImages",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_actualPreviewPdf() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"actualPreviewPdf",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_plannedRevenue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"plannedRevenue",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_reachedRevenue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Page",
				"reachedRevenue",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_status() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Page status uses its own PAGESTATUS enumeration, not the Chapter or Placement one,
			// even though all three default to a value called DRAFT.
			setAttributeProperties(
				"Page",
				"status",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PAGESTATUS, GeneratedPrintConstants.Enumerations.PageStatus.DRAFT ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PAGESTATUS, de.hybris.platform.print.constants.PrintConstants.Enumerations.PageStatus.DRAFT )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Page_placementMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to GRID from the placement mode enumeration, which is resolved when this
			// method runs.
			setAttributeProperties(
				"Page",
				"placementMode",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PLACEMENTMODE, GeneratedPrintConstants.Enumerations.PlacementMode.GRID ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PLACEMENTMODE, de.hybris.platform.print.constants.PrintConstants.Enumerations.PlacementMode.GRID )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_placeholderTemplate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// The sixth argument names allUsablePlaceholderTemplates, which is configured further
			// down for the same Placement type.
			setAttributeProperties(
				"Placement",
				"placeholderTemplate",
				false,
				null,
				null,
				"allUsablePlaceholderTemplates",
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_allUsablePlaceholderTemplates() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Named as the related attribute by placeholderTemplate. A rename here must also be
			// made in that call.
			setAttributeProperties(
				"Placement",
				"allUsablePlaceholderTemplates",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_layoutTemplate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// The sixth argument names allUsableLayoutTemplates, another Placement attribute set
			// up in this class.
			setAttributeProperties(
				"Placement",
				"layoutTemplate",
				false,
				null,
				null,
				"allUsableLayoutTemplates",
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_allUsableLayoutTemplates() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Named as the related attribute by layoutTemplate. A rename here must also be made in
			// that call.
			setAttributeProperties(
				"Placement",
				"allUsableLayoutTemplates",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_forcePageBreak() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Boolean.FALSE goes in twice, once as the value and once as its source text, and the
			// two must stay equal.
			setAttributeProperties(
				"Placement",
				"forcePageBreak",
				false,
				 Boolean.FALSE,
				"Boolean.FALSE",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_placeholderValues() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"placeholderValues",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_preview() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"preview",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"position",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"displayName",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_instructionComment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"instructionComment",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_plannedRevenue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"plannedRevenue",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_reachedRevenue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"reachedRevenue",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_areaUsed() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"areaUsed",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_stock() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"stock",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_status() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Placement status defaults to DRAFT from PLACEMENTSTATUS, which is looked up when
			// this runs. The expression string must follow any change to the value before it.
			setAttributeProperties(
				"Placement",
				"status",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PLACEMENTSTATUS, GeneratedPrintConstants.Enumerations.PlacementStatus.DRAFT ),
				"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.PLACEMENTSTATUS, de.hybris.platform.print.constants.PrintConstants.Enumerations.PlacementStatus.DRAFT )",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_gridElementId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"gridElementId",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_pageNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"pageNumber",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placement_positionInPreviewPage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placement",
				"positionInPreviewPage",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	/**
	 * This is the only ItemPlacement attribute configured in this class. It has no default and no
	 * related attribute.
	 */
	public void single_setAttributeProperties_ItemPlacement_item() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"ItemPlacement",
				"item",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_PlaceholderTemplate_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"PlaceholderTemplate",
				"code",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_PlaceholderTemplate_displayNamePattern() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"PlaceholderTemplate",
				"displayNamePattern",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_PlaceholderTemplate_previewTemplate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"PlaceholderTemplate",
				"previewTemplate",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_PlaceholderTemplate_alternativeMediaExpression() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"PlaceholderTemplate",
				"alternativeMediaExpression",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	/**
	 * The Placeholder attributes here have no related-attribute argument. Only placeholderType and
	 * the three booleans carry defaults.
	 */
	public void single_setAttributeProperties_Placeholder_qualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placeholder",
				"qualifier",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placeholder_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placeholder",
				"description",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placeholder_placeholderType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to TEXT from the placeholder type enumeration. The expression string has to
			// keep naming that same constant.
			setAttributeProperties(
				"Placeholder",
				"placeholderType",
				false,
				em().getEnumerationValue( GeneratedPrintConstants.TC.PLACEHOLDERTYPE, GeneratedPrintConstants.Enumerations.PlaceholderType.TEXT ),
				"em().getEnumerationValue(de.hybris.platform.print.constants.PrintConstants.TC.PLACEHOLDERTYPE, de.hybris.platform.print.constants.PrintConstants.Enumerations.PlaceholderType.TEXT)",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placeholder_convert() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to FALSE, while writable and syncable on the same type default to TRUE.
			setAttributeProperties(
				"Placeholder",
				"convert",
				false,
				 Boolean.FALSE,
				"Boolean.FALSE",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placeholder_writable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to TRUE. The value and the "Boolean.TRUE" text must match.
			setAttributeProperties(
				"Placeholder",
				"writable",
				false,
				 Boolean.TRUE,
				"Boolean.TRUE",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placeholder_syncable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			// Defaults to TRUE like writable. The value and its text form must change together.
			setAttributeProperties(
				"Placeholder",
				"syncable",
				false,
				 Boolean.TRUE,
				"Boolean.TRUE",
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

	public void single_setAttributeProperties_Placeholder_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
			setAttributeProperties(
				"Placeholder",
				"language",
				false,
				null,
				null,
				null,
				true,
				true,
				null,
			customPropsMap,
			null
		);
	}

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

// Each call passes the type name, then the attribute name, then a flag. The fourth and fifth
// arguments are a default value and the Java source text for that same value, or null for both
// when there is no default. The sixth through eleventh arguments are the same in every method of
// this class. If you change a default, change both the value and its text so they still match.
public void single_setAttributeProperties_ColumnEntry_widthExpression() throws JaloBusinessException
{
// A new, empty map is made on every call, so no custom properties carry over from one attribute to
// the next. It stays empty in every method of this class.
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "ColumnEntry", "widthExpression", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_id() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The third argument is true only for CellEntry.id, CellEntry.catalogVersion and
// CometConfiguration.code. Every other attribute in this class passes false, so flipping it here
// sets this attribute apart from the rest.
setAttributeProperties( "CellEntry", "id", true, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_catalogVersion() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// CellEntry.catalogVersion passes true like CellEntry.id, while CometFile.catalogVersion passes
// false. Attributes with the same name on different types are set up on their own.
setAttributeProperties( "CellEntry", "catalogVersion", true, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_row() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "row", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_column() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "column", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_cellText() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "cellText", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_postProcessingExpression() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The default is itself a String that holds expression text. So the value is
// ValueUtils.transformToString(rawValue, valueType); and the source form wraps that in escaped
// quotes to make it a string literal. If you edit the expression, change both copies character for
// character.
setAttributeProperties( "CellEntry", "postProcessingExpression", false, "ValueUtils.transformToString(rawValue, valueType);", "\"ValueUtils.transformToString(rawValue, valueType);\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_preProcessingExpression() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// This is the inverse pair of postProcessingExpression. The default text reads from value and
// produces a raw value, while the post-processing default reads rawValue. Both are kept as plain
// strings, in the same literal-and-quoted form.
setAttributeProperties( "CellEntry", "preProcessingExpression", false, "ValueUtils.transformToRawValue(value, valueType);", "\"ValueUtils.transformToRawValue(value, valueType);\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_cellStyle() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "cellStyle", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_cellStyleExpression() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "cellStyleExpression", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_extendedCellStyleExpression() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "extendedCellStyleExpression", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_mergeHorizontal() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The source text names java.lang.Boolean.FALSE here but Boolean.FALSE elsewhere. Both refer to
// the same constant, because java.lang is imported implicitly, so either spelling matches the
// value argument.
setAttributeProperties( "CellEntry", "mergeHorizontal", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_mergeVertical() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "mergeVertical", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_colSpan() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The int literal 1 is autoboxed, and the language defines that boxing as Integer.valueOf(1). That
// is why the value and the text "Integer.valueOf(1)" agree. The same holds for every other int
// default in this class.
setAttributeProperties( "CellEntry", "colSpan", false, 1, "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_rowSpan() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "rowSpan", false, 1, "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_convert() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "convert", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CellEntry_locked() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CellEntry", "locked", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PathPrefix_code() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PathPrefix", "code", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PathPrefix_prefixWIN() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// An empty-string default is written as the literal "" in the value slot and as an escaped pair of
// quotes in the text slot. It is not null, so this attribute has a default, unlike the PathPrefix
// code attribute above.
setAttributeProperties( "PathPrefix", "prefixWIN", false, "", "\"\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PathPrefix_prefixMAC() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PathPrefix", "prefixMAC", false, "", "\"\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PathPrefix_variableName() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PathPrefix", "variableName", false, "", "\"\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_id() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "id", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_name() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "name", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_command() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// AutoCometJob.command defaults to a quoted empty literal, but Hotfolder.command passes null for
// both the value and the text. The two attributes share a name and nothing else in their setup.
setAttributeProperties( "AutoCometJob", "command", false, "", "\"\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_commandId() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// AutoCometJob.commandId defaults to Integer 200, while Hotfolder.commandId passes no default.
// Keep the number and "Integer.valueOf(200)" identical.
setAttributeProperties( "AutoCometJob", "commandId", false, 200, "Integer.valueOf(200)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_objectId() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "objectId", false, 0, "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_pdfPreset() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "pdfPreset", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_clientLanguage() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "clientLanguage", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_configuration() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "configuration", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_priority() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "priority", false, 0, "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_doAgain() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "doAgain", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_delay() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "delay", false, 0, "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_startTime() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "startTime", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_endTime() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "endTime", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_statusId() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The statusId default is Integer 1000, written in the same boxed form as the other int defaults.
// The value and the text must stay the same number.
setAttributeProperties( "AutoCometJob", "statusId", false, 1000, "Integer.valueOf(1000)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_duration() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "duration", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_contextItem() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "contextItem", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_destroyJob() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "destroyJob", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_serverTemplatePath() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "serverTemplatePath", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_templateFileName() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "templateFileName", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_templatePath() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "templatePath", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_serverWorkingPath() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "serverWorkingPath", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_objectFileNameInternal() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The default file name keeps {1} as literal characters. Nothing here substitutes into it, and the
// text form is the same string in escaped quotes.
setAttributeProperties( "AutoCometJob", "objectFileNameInternal", false, "AutoCometJob_{1}.indd", "\"AutoCometJob_{1}.indd\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_objectFileName() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "objectFileName", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_objectPath() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "objectPath", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_AutoCometJob_pagePreviewSize() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "AutoCometJob", "pagePreviewSize", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_id() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "id", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_inFolder() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "inFolder", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_outFolder() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "outFolder", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_errorFolder() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "errorFolder", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_command() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "command", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_commandId() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "commandId", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_Hotfolder_parameter() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "Hotfolder", "parameter", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_code() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "code", true, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_name() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "name", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_defaultConfiguration() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "defaultConfiguration", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_publicationController() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The default is the plain string DefaultPublicationController, not a class reference. The text
// slot holds it as a quoted literal.
setAttributeProperties( "CometConfiguration", "publicationController", false, "DefaultPublicationController", "\"DefaultPublicationController\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_imageRoot() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "imageRoot", false, "", "\"\"", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_serverTemplatePath() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "serverTemplatePath", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_serverWorkingPath() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "serverWorkingPath", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_translatorConfiguration() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "CometConfiguration", "translatorConfiguration", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_defaultDeleteAutoCometJob() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The enumeration value is fetched each time this method runs, before setAttributeProperties is
// called. If that lookup throws, no properties are set for this attribute. The text form spells
// the constants through PrintConstants, while the call itself uses GeneratedPrintConstants.
setAttributeProperties( "CometConfiguration", "defaultDeleteAutoCometJob", false, em().getEnumerationValue( GeneratedPrintConstants.TC.DELETEAUTOCOMETJOB, GeneratedPrintConstants.Enumerations.DeleteAutoCometJob.NEVER ), "em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.DELETEAUTOCOMETJOB, de.hybris.platform.print.constants.PrintConstants.Enumerations.DeleteAutoCometJob.NEVER )", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_previewHistoryCount() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The default is Integer 2 in boxed form, and the value and the text have to agree.
setAttributeProperties( "CometConfiguration", "previewHistoryCount", false, 2, "Integer.valueOf(2)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_pagePreviewSize() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// CometConfiguration.pagePreviewSize defaults to Integer 400, but AutoCometJob.pagePreviewSize
// passes no default at all.
setAttributeProperties( "CometConfiguration", "pagePreviewSize", false, 400, "Integer.valueOf(400)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometConfiguration_pdfPreset() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// Like defaultDeleteAutoCometJob, this default is looked up when the method runs, using the TC and
// Enumerations constants, so the lookup has to succeed then. The call spans three lines, and its
// text form has no spaces after the parenthesis or the comma.
setAttributeProperties( "CometConfiguration", "pdfPreset", false, em().getEnumerationValue( GeneratedPrintConstants.TC.PDFPRESETENUM,
GeneratedPrintConstants.Enumerations.PDFPresetEnum.SMALLESTFILESIZE ),
"em().getEnumerationValue(de.hybris.platform.print.constants.PrintConstants.TC.PDFPRESETENUM,de.hybris.platform.print.constants.PrintConstants.Enumerations.PDFPresetEnum.SMALLESTFILESIZE)", null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_CometFile_catalogVersion() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// The third argument is false here, while CellEntry.catalogVersion passes true for an attribute of
// the same name.
setAttributeProperties( "CometFile", "catalogVersion", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PageFormat_qualifier() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PageFormat", "qualifier", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PageFormat_name() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PageFormat", "name", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PageFormat_width() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
// PageFormat width, height and widthInPixel pass no default, so they are set up with null in both
// the value and the text slot.
setAttributeProperties( "PageFormat", "width", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PageFormat_height() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PageFormat", "height", false, null, null, null, true, true, null, customPropsMap, null);
}

public void single_setAttributeProperties_PageFormat_widthInPixel() throws JaloBusinessException
{
final Map<String, String> customPropsMap = new HashMap<String, String>();
setAttributeProperties( "PageFormat", "widthInPixel", false, null, null, null, true, true, null, customPropsMap, null);
}

	//
	// Initialize single and relation attributes
	//
	public void single_setAttributeProperties_PageFormat_heightInPixel() throws JaloBusinessException
	{
		// The map is created inside each method and never shared, so a put in one method cannot
		// reach another attribute. It stays empty in every method except
		// Workflow.principalAssigned.
		final Map customPropsMap = new HashMap();
		// The arguments go by position: type code, qualifier, a flag, default object, default
		// source text, then descriptor type, custom map and handler name near the end. Many of
		// them are null of the same kind, so swapping two still compiles.
		setAttributeProperties("PageFormat","heightInPixel",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PageFormat_dimension() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PageFormat","dimension",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractTableDataHolder_id() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The third argument is true only for AbstractTableDataHolder.id and catalogVersion. Every
		// other attribute here passes false.
		setAttributeProperties("AbstractTableDataHolder","id",true, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractTableDataHolder_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractTableDataHolder","catalogVersion",true, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractTableDataHolder_parametersInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractTableDataHolder","parametersInternal",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractTableDataHolder_parameters() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractTableDataHolder","parameters",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AxisDataHolder_axis() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AxisDataHolder","axis",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AxisDataHolder_dataProviderClass() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AxisDataHolder","dataProviderClass",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CellDataHolder_cell() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CellDataHolder","cell",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CellDataHolder_dataResolverClass() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CellDataHolder","dataResolverClass",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_ParameterValue_mapEntryKey() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ParameterValue","mapEntryKey",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SingleParameterValue_hasItem() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SingleParameterValue","hasItem",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SingleParameterValue_data() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SingleParameterValue","data",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SingleParameterValue_item() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SingleParameterValue","item",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_MapParameterValue_parameterMap() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MapParameterValue","parameterMap",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SortConfig_cell() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SortConfig","cell",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SortConfig_ascending() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// A default is given twice, once as the object and once as its Java source text, and the
		// two must stay identical. Here ascending defaults to Boolean.TRUE, while caseSensitive
		// and sortByRawValue below default to Boolean.FALSE.
		setAttributeProperties("SortConfig","ascending",false,Boolean.TRUE, "Boolean.TRUE",null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SortConfig_caseSensitive() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SortConfig","caseSensitive",false,Boolean.FALSE, "Boolean.FALSE",null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SortConfig_sortByRawValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SortConfig","sortByRawValue",false,Boolean.FALSE, "Boolean.FALSE",null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SortConfig_comparatorClass() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SortConfig","comparatorClass",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_id() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","id",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","catalogVersion",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","qualifier",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_displayDetails() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","displayDetails",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","source",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","target",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_attribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","attribute",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_language() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Crossreference","language",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Crossreference_indesignReplacementType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default enumeration value is looked up through em() every time this method runs, so
		// the enumeration type and its DOCUMENTPAGE value must already exist by then. Java
		// evaluates all arguments before the call, so if the lookup throws, setAttributeProperties
		// is never reached. The text argument must name the same enumeration type and value as the
		// lookup.
		setAttributeProperties("Crossreference","indesignReplacementType",false,em().getEnumerationValue(GeneratedPrintConstants.TC.CROSSREFERENCEREPLACEMENT,GeneratedPrintConstants.Enumerations.CrossReferenceReplacement.DOCUMENTPAGE),  "em().getEnumerationValue(de.hybris.platform.print.constants.PrintConstants.TC.CROSSREFERENCEREPLACEMENT,de.hybris.platform.print.constants.PrintConstants.Enumerations.CrossReferenceReplacement.DOCUMENTPAGE)",null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CommentGroup_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CommentGroup","code",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CommentGroup_date() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CommentGroup","date",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CommentGroup_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CommentGroup","name",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CommentGroup_item() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CommentGroup","item",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CommentGroup_user() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CommentGroup","user",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractComment_commentGroup() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractComment","commentGroup",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractComment_workflow() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractComment","workflow",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractComment_receivedByDtp() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This uses the same object-plus-text pairing as SortConfig, with the text written fully
		// qualified. The object and the text must still denote the same value.
		setAttributeProperties("AbstractComment","receivedByDtp",false,java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE",null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Reply_printJobDecision() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Reply","printJobDecision",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Workflow_principalAssigned() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the only place the custom map gets an entry. The default is a Java expression
		// held as a string, so the compiler does not check it, and nothing in this method
		// evaluates it.
		customPropsMap.put("defaultValueExpression","de.hybris.platform.jalo.JaloSession.getCurrentSession().getUser()" );
		// The ninth argument names a descriptor type only here, as
		// "ExpressionAttributeDescriptor", next to the expression put into the map above. Every
		// other call passes null in that position.
		setAttributeProperties("Workflow","principalAssigned",false, null, null,null, true, true, "ExpressionAttributeDescriptor", customPropsMap, null);
	}
	public void single_setAttributeProperties_Workflow_assignedJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The last argument is non-null only here. "workflowAssignedJobAttributeHandler" is a name
		// held as a string, so renaming what it refers to is not caught at compile time.
		setAttributeProperties("Workflow","assignedJob",false, null, null,null, true, true, null, customPropsMap, "workflowAssignedJobAttributeHandler");
	}
	public void single_setAttributeProperties_PrintJobHistoryEntry_toActions() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PrintJobHistoryEntry","toActions",false, null, null,null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PrintJobHistoryEntry_causedBy() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PrintJobHistoryEntry","causedBy",false, null, null,null, true, true, null, customPropsMap, null);
	}
	/**
	 * Each relation method configures the attribute that one relation end adds, placed on the type
	 * at the opposite end. For Publication2PublicationComponentRelation, the source end becomes
	 * PublicationComponent.publication and the target end becomes Publication.components. No
	 * relation attribute gets a default, handler or custom property.
	 */
	public void single_setRelAttributeProperties_Publication2PublicationComponentRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PublicationComponent","publication",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Publication2PublicationComponentRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Publication","components",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Page2DtpCommentRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DtpComment","page",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Page2DtpCommentRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Page","dtpComments",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Publication2Media_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Media","publication",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Publication2Media_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Publication","media",false, null, null,null,true, true, null, customPropsMap,null);
	}
	/**
	 * Both ends of this relation sit on Chapter. The source end is superChapter and the target end
	 * is subChapters, so a single type holds both sides.
	 */
	public void single_setRelAttributeProperties_Chapter2ChapterRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Chapter","superChapter",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Chapter2ChapterRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Chapter","subChapters",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Chapter2PageRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Page","chapter",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Chapter2PageRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Chapter","pages",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Page2PlacementRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Placement","page",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Page2PlacementRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Page","placements",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_PlaceholderTemplate2PlaceholderRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Placeholder","placeholderTemplate",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_PlaceholderTemplate2PlaceholderRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PlaceholderTemplate","placeholders",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_ComposedType2PlaceholderTemplateRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The target end of this relation is added to ComposedType as placeholderTemplates. The
		// source end puts a type attribute on PlaceholderTemplate.
		setAttributeProperties("PlaceholderTemplate","type",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_ComposedType2PlaceholderTemplateRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ComposedType","placeholderTemplates",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_PlaceholderTemplate2LayoutTemplateRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The source end is set on the type code AbstractLayoutTemplate, which must match the
		// registered type code exactly.
		setAttributeProperties("AbstractLayoutTemplate","placeholderTemplate",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_PlaceholderTemplate2LayoutTemplateRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PlaceholderTemplate","layoutTemplates",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Category2ContentBlockRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The source-end attribute on ContentBlock is plural here, categories, while the other
		// source ends in this class are singular.
		setAttributeProperties("ContentBlock","categories",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_Category2ContentBlockRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Category","contentBlocks",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_CometConfig2FileRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometFile","configuration",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_CometConfig2FileRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometConfiguration","configurationFiles",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_ChapterConfigurationRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// ChapterConfiguration and ChaptersConfiguration are two type codes that differ by one
		// letter. The source end goes on ChapterConfiguration as chaptersConfiguration, and the
		// target end goes on ChaptersConfiguration as chapterConfigurations. Mixing them up still
		// compiles.
		setAttributeProperties("ChapterConfiguration","chaptersConfiguration",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_ChapterConfigurationRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ChaptersConfiguration","chapterConfigurations",false, null, null,null,true, true, null, customPropsMap,null);
	}
	/**
	 * The four StyleContainer relations follow one pattern. The style type gets styleContainer,
	 * and StyleContainer gets the plural collection. The calls pair CStyle with CharacterStyle,
	 * PStyle with ParagraphStyle, CPStyle with ChapterParagraphStyle, and TableStyle with itself.
	 */
	public void single_setRelAttributeProperties_StyleContainer2CStyleRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CharacterStyle","styleContainer",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2CStyleRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("StyleContainer","characterStyles",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2PStyleRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ParagraphStyle","styleContainer",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2PStyleRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("StyleContainer","paragraphStyles",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2CPStyleRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ChapterParagraphStyle","styleContainer",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2CPStyleRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("StyleContainer","chapterParagraphStyles",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2TableStyleRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TableStyle","styleContainer",false, null, null,null,true, true, null, customPropsMap,null);
	}
	public void single_setRelAttributeProperties_StyleContainer2TableStyleRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("StyleContainer","tableStyles",false, null, null,null,true, true, null, customPropsMap,null);
	}

	// The attributes and relation ends below are written from the jalo classes and constants that name them.

	public void single_createattr_AutoCometJob_doAgain() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "doAgain", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_delay() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "delay", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_startTime() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "startTime", null, "java.util.Date", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_endTime() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "endTime", null, "java.util.Date", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_statusId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "statusId", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_duration() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "duration", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_contextItem() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "contextItem", null, "Item", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_destroyJob() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "destroyJob", null, "DeleteAutoCometJob", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_serverTemplatePath() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "serverTemplatePath", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_templateFileName() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "templateFileName", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_templatePath() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "templatePath", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_serverWorkingPath() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "serverWorkingPath", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_objectFileNameInternal() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "objectFileNameInternal", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_AutoCometJob_objectFileName() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "objectFileName", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_objectPath() throws JaloBusinessException
	{
		createJaloAttribute("AutoCometJob", "objectPath", "java.lang.String", null, 13);
	}

	public void single_createattr_AutoCometJob_pagePreviewSize() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AutoCometJob", "pagePreviewSize", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "id", null, "java.lang.Integer", 2079, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_inFolder() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "inFolder", null, "java.lang.String", 2079, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_outFolder() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "outFolder", null, "java.lang.String", 2079, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_errorFolder() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "errorFolder", null, "java.lang.String", 2079, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_command() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "command", null, "java.lang.String", 2079, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_commandId() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "commandId", null, "java.lang.Integer", 2079, null, customValuesMap);
	}

	public void single_createattr_Hotfolder_parameter() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Hotfolder", "parameter", null, "java.lang.String", 2079, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_code() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "code", null, "java.lang.String", 23, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "name", null, "localized:java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_defaultConfiguration() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "defaultConfiguration", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_publicationController() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "publicationController", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_imageRoot() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "imageRoot", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_serverTemplatePath() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "serverTemplatePath", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_serverWorkingPath() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "serverWorkingPath", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_translatorConfiguration() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "translatorConfiguration", null, "JaloTranslatorConfiguration", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_defaultDeleteAutoCometJob() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "defaultDeleteAutoCometJob", null, "DeleteAutoCometJob", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_previewHistoryCount() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "previewHistoryCount", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_pagePreviewSize() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "pagePreviewSize", null, "java.lang.Integer", 31, null, customValuesMap);
	}

	public void single_createattr_CometConfiguration_pdfPreset() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CometConfiguration", "pdfPreset", null, "PDFPresetEnum", 31, null, customValuesMap);
	}

	public void single_createattr_PageFormat_qualifier() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PageFormat", "qualifier", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_PageFormat_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PageFormat", "name", null, "localized:java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_PageFormat_width() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PageFormat", "width", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_PageFormat_height() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PageFormat", "height", null, "java.lang.Double", 31, null, customValuesMap);
	}

	public void single_createattr_PageFormat_widthInPixel() throws JaloBusinessException
	{
		createJaloAttribute("PageFormat", "widthInPixel", "java.lang.Double", null, 13);
	}

	public void single_createattr_PageFormat_heightInPixel() throws JaloBusinessException
	{
		createJaloAttribute("PageFormat", "heightInPixel", "java.lang.Double", null, 13);
	}

	public void single_createattr_PageFormat_dimension() throws JaloBusinessException
	{
		createJaloAttribute("PageFormat", "dimension", "java.lang.String", null, 13);
	}

	public void single_createattr_AbstractTableDataHolder_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AbstractTableDataHolder", "id", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_AbstractTableDataHolder_catalogVersion() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AbstractTableDataHolder", "catalogVersion", null, "CatalogVersion", 23, null, customValuesMap);
	}

	public void single_createattr_AbstractTableDataHolder_parametersInternal() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AbstractTableDataHolder", "parametersInternal", null, "MapParameterValue", 63, null, customValuesMap);
	}

	public void single_createattr_AbstractTableDataHolder_parameters() throws JaloBusinessException
	{
		createJaloAttribute("AbstractTableDataHolder", "parameters", "String2ParamValueMap", null, 13);
	}

	public void single_createattr_AxisDataHolder_axis() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AxisDataHolder", "axis", null, "AxisEntry", 31, null, customValuesMap);
	}

	public void single_createattr_AxisDataHolder_dataProviderClass() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AxisDataHolder", "dataProviderClass", null, "java.lang.Class", 31, null, customValuesMap);
	}

	public void single_createattr_CellDataHolder_cell() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellDataHolder", "cell", null, "CellEntry", 31, null, customValuesMap);
	}

	public void single_createattr_CellDataHolder_dataResolverClass() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CellDataHolder", "dataResolverClass", null, "java.lang.Class", 31, null, customValuesMap);
	}

	public void single_createattr_ParameterValue_mapEntryKey() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("ParameterValue", "mapEntryKey", null, "java.lang.Object", 31, null, customValuesMap);
	}

	public void single_createattr_SingleParameterValue_hasItem() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SingleParameterValue", "hasItem", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_SingleParameterValue_data() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SingleParameterValue", "data", null, "java.lang.Object", 31, null, customValuesMap);
	}

	public void single_createattr_SingleParameterValue_item() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SingleParameterValue", "item", null, "Item", 31, null, customValuesMap);
	}

	public void single_createattr_MapParameterValue_parameterMap() throws JaloBusinessException
	{
		createJaloAttribute("MapParameterValue", "parameterMap", "Object2ParamValueMap", null, 31);
	}

	public void single_createattr_SortConfig_cell() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SortConfig", "cell", null, "CellEntry", 31, null, customValuesMap);
	}

	public void single_createattr_SortConfig_ascending() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SortConfig", "ascending", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_SortConfig_caseSensitive() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SortConfig", "caseSensitive", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_SortConfig_sortByRawValue() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SortConfig", "sortByRawValue", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_SortConfig_comparatorClass() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("SortConfig", "comparatorClass", null, "java.lang.Class", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_id() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "id", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_catalogVersion() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "catalogVersion", null, "CatalogVersion", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_qualifier() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "qualifier", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_displayDetails() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "displayDetails", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_source() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "source", null, "Item", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_target() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "target", null, "Item", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_attribute() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "attribute", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_language() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "language", null, "Language", 31, null, customValuesMap);
	}

	public void single_createattr_Crossreference_indesignReplacementType() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Crossreference", "indesignReplacementType", null, "CrossReferenceReplacement", 31, null, customValuesMap);
	}

	public void single_createattr_CommentGroup_code() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CommentGroup", "code", null, "java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CommentGroup_date() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CommentGroup", "date", null, "java.util.Date", 31, null, customValuesMap);
	}

	public void single_createattr_CommentGroup_name() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CommentGroup", "name", null, "localized:java.lang.String", 31, null, customValuesMap);
	}

	public void single_createattr_CommentGroup_item() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CommentGroup", "item", null, "Item", 31, null, customValuesMap);
	}

	public void single_createattr_CommentGroup_user() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("CommentGroup", "user", null, "User", 31, null, customValuesMap);
	}

	public void single_createattr_AbstractComment_commentGroup() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AbstractComment", "commentGroup", null, "CommentGroup", 31, null, customValuesMap);
	}

	public void single_createattr_AbstractComment_workflow() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AbstractComment", "workflow", null, "Workflow", 31, null, customValuesMap);
	}

	public void single_createattr_AbstractComment_receivedByDtp() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("AbstractComment", "receivedByDtp", null, "java.lang.Boolean", 31, null, customValuesMap);
	}

	public void single_createattr_Reply_printJobDecision() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Reply", "printJobDecision", null, "WorkflowDecision", 31, null, customValuesMap);
	}

	public void single_createattr_Workflow_principalAssigned() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("Workflow", "principalAssigned", null, "Principal", 31, null, customValuesMap);
	}

	public void single_createattr_Workflow_assignedJob() throws JaloBusinessException
	{
		createDynamicAttribute("Workflow", "assignedJob", "Comment", null, 13);
	}

	public void single_createattr_PrintJobHistoryEntry_toActions() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PrintJobHistoryEntry", "toActions", null, "WorkflowActionList", 31, null, customValuesMap);
	}

	public void single_createattr_PrintJobHistoryEntry_causedBy() throws JaloBusinessException
	{
		Map customValuesMap = null;
		createPropertyAttribute("PrintJobHistoryEntry", "causedBy", null, "User", 31, null, customValuesMap);
	}

	public void single_createattr_CometFile_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("CometFile", "catalogVersion", "CatalogVersion", 31);
	}

	public void single_setRelAttributeProperties_StyleContainer2CellStyleRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CellStyle","styleContainer",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2RowEntryRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("RowEntry","table",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2ColumnEntryRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ColumnEntry","table",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2CellEntryRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CellEntry","table",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Axis2SortConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SortConfig","axis",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2DataHolderRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractTableDataHolder","table",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_ColParam2EntryRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ParameterValue","collParam",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_MapParam2EntryRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ParameterValue","mapParam",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Placeholder2CometConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometConfiguration","placeholders",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_PlaceholderTemplate2CometConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometConfiguration","placeholderTemplates",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Action2CometConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometConfiguration","actions",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Grid2ElementRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("GridElement","grid",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Grid2CometConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometConfiguration","grids",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_LayoutTemplate2CometConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometConfiguration","layoutTemplates",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2WriteablePublicationRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Publication","writePrincipals",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2ReadablePublicationRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Publication","readPrincipals",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2WriteablePublicationComponentRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PublicationComponent","writePrincipals",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2ReadablePublicationComponentRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PublicationComponent","readPrincipals",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Publication2CometFileRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometFile","publicationPreview",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Chapter2CometFileRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometFile","chapterPreview",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Page2CometFileRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CometFile","pagePreview",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_StyleContainer2CellStyleRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("StyleContainer","cellStyles",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2RowEntryRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TableBlock","rows",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2ColumnEntryRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TableBlock","columns",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2CellEntryRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TableBlock","cells",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Axis2SortConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AxisEntry","sortConfigs",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Table2DataHolderRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TableBlock","tableDataHolders",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_ColParam2EntryRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CollectionParameterValue","entries",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_MapParam2EntryRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MapParameterValue","entries",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Placeholder2CometConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Placeholder","cometConfig",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_PlaceholderTemplate2CometConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PlaceholderTemplate","cometConfig",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Action2CometConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Action","cometConfig",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Grid2ElementRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Grid","elements",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Grid2CometConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Grid","cometConfig",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_LayoutTemplate2CometConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LayoutTemplate","cometConfig",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2WriteablePublicationRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal","writePublication",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2ReadablePublicationRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal","readPublication",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2WriteablePublicationComponentRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal","writePublicationComponent",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Principal2ReadablePublicationComponentRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal","readPublicationComponent",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Publication2CometFileRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Publication","previews",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Chapter2CometFileRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Chapter","previews",false, null, null,null,true, true, null, customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Page2CometFileRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Page","previews",false, null, null,null,true, true, null, customPropsMap,null);
	}
}
