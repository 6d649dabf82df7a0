package print;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the single attributes of the print domain types, such as styles, layout templates,
 * publications and chapters.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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
}
