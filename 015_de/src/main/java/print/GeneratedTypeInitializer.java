package print;

import de.hybris.platform.comments.jalo.CommentGroup;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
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
}
