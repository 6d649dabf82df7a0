package print;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets descriptor properties for the attributes of the print types, with one public method per
 * attribute. Each method passes a type code and a qualifier as plain strings. The method name
 * repeats that type and qualifier, so a rename on one side must be copied to the other by hand,
 * because the compiler checks neither.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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

}
