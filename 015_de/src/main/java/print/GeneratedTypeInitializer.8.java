package print;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets the properties of single attributes on the print types Chapter, Page, Placement,
 * ItemPlacement, PlaceholderTemplate and Placeholder. Each public method handles exactly one
 * attribute and no method here calls another, so any ordering between them comes from the caller.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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

}
