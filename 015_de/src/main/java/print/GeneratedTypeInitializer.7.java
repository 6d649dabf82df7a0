package print;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method sets the properties of exactly one attribute through the inherited
 * setAttributeProperties, and the method name gives the type and attribute as type_attribute. Type
 * codes and qualifiers are plain strings, so the compiler does not catch a misspelling. The
 * "unused" suppression covers methods that have no caller in this class. Every call passes false,
 * true, true for the flags and null for hints, the additional hint description and the override;
 * only the default pair differs. No method catches JaloBusinessException, so it reaches the
 * caller.
 */
@SuppressWarnings(value =
{ "unused" })
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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
}
