package print;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import java.util.HashMap;
import java.util.Map;

/**
 * Each method below registers the properties of one attribute of one type through
 * setAttributeProperties. The methods share no state, so they can run in any order, and one can be
 * called again on its own. The suppressed warnings are unchecked operations and casts.
 */
@SuppressWarnings({"unchecked","cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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

}
