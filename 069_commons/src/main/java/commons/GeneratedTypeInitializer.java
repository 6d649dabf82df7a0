/*
 * Registers the commons schema with the platform's type system through the hooks of
 * AbstractTypeInitializer. The schema covers formatter, format, document and renderer item types,
 * their relations, two enumerations, a document collection and a localized media map.
 * performCreateTypes declares the types and their supertypes, and performModifyTypes then attaches
 * property, Jalo and relation attributes to them. performCreateObjects fills the enumerations,
 * configures and connects each relation's two ends, and sets type and attribute properties. Every
 * phase refers to types by name strings such as documentTypeEnum or localized:TemplateMedia, so
 * renaming a type means renaming it in each phase.
 */
package commons;

import de.hybris.platform.commons.jalo.CustomOrder2XML;
import de.hybris.platform.commons.jalo.Document;
import de.hybris.platform.commons.jalo.FOPFormatter;
import de.hybris.platform.commons.jalo.Format;
import de.hybris.platform.commons.jalo.Formatter;
import de.hybris.platform.commons.jalo.ItemFormatter;
import de.hybris.platform.commons.jalo.MediaFormatter;
import de.hybris.platform.commons.jalo.VelocityFormatter;
import de.hybris.platform.commons.jalo.XMLTransformFormatter;
import de.hybris.platform.commons.jalo.renderer.RendererTemplate;
import de.hybris.platform.commons.jalo.translator.JaloTranslatorConfiguration;
import de.hybris.platform.commons.jalo.translator.JaloVelocityRenderer;
import de.hybris.platform.commons.jalo.translator.ParserProperty;
import de.hybris.platform.commons.jalo.translator.RenderersProperty;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no fields of its own; all registration goes through helpers not declared in this class,
 * such as createItemType and setAttributeProperties, inherited from AbstractTypeInitializer.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	* @param manager manager instance initialized for
	* @param params map of additional params
	*/
	public GeneratedTypeInitializer( ManagerEJB manager, Map params )
	{
		// Hands the manager and the additional parameter map to the base class unchanged; this
		// class adds nothing else to construction.
		super( manager, params );
	}


	/**
	 * The body is empty, so the removal phase deletes nothing for the types declared here.
	 */
	protected void performRemoveObjects(  ManagerEJB manager, Map params  ) throws JaloBusinessException
	{
	}


	/**
	 * Declared final, like the other two phase methods, so a subclass cannot change which types
	 * exist. Each createItemType call gives the type name, the supertype name, the Jalo class, a
	 * persistence class name or null, and three more arguments. Within this method a subtype
	 * always comes after its supertype, e.g. Formatter, then ItemFormatter, then
	 * VelocityFormatter.
	 */
	protected final void performCreateTypes(  ManagerEJB manager, Map params  ) throws JaloBusinessException
	{
		// typedata
		createItemType("Formatter", "Media", Formatter.class, null, false, null, true);
		// ItemFormatter and MediaFormatter both extend Formatter, which itself extends Media.
		// These three are the only item types here whose last argument is true, and each of them
		// is the supertype of other types in this method.
		createItemType("ItemFormatter", "Formatter", ItemFormatter.class, null, false, null, true);
		createItemType("MediaFormatter", "Formatter", MediaFormatter.class, null, false, null, true);
		// Types derived from GenericItem, such as Format, name a persistence class in the fourth
		// argument, while the Media-derived types pass null there.
		createItemType("Format", "GenericItem", Format.class, "de.hybris.platform.persistence.commons_Format", false, null, false);
		// Document sits directly under Media beside Formatter, so documents and formatters share
		// the Media supertype but do not inherit each other's attributes.
		createItemType("Document", "Media", Document.class, null, false, null, false);
		// The four concrete formatters sit one level lower: CustomOrder2XML and VelocityFormatter
		// under ItemFormatter, FOPFormatter and XMLTransformFormatter under MediaFormatter. The
		// latter two therefore inherit the inputMimeType attribute added in performModifyTypes.
		createItemType("CustomOrder2XML", "ItemFormatter", CustomOrder2XML.class, null, false, null, false);
		createItemType("FOPFormatter", "MediaFormatter", FOPFormatter.class, null, false, null, false);
		createItemType("VelocityFormatter", "ItemFormatter", VelocityFormatter.class, null, false, null, false);
		createItemType("XMLTransformFormatter", "MediaFormatter", XMLTransformFormatter.class, null, false, null, false);
		// The renderer, renderer property, parser property and translator configuration types
		// become the ends of the TranslatorConfig2 relations declared below.
		createItemType("JaloVelocityRenderer", "GenericItem", JaloVelocityRenderer.class, "de.hybris.platform.persistence.commons_JaloVelocityRenderer", false, null, false);
		createItemType("RenderersProperty", "GenericItem", RenderersProperty.class, "de.hybris.platform.persistence.commons_RenderersProperty", false, null, false);
		createItemType("ParserProperty", "GenericItem", ParserProperty.class, "de.hybris.platform.persistence.commons_ParserProperty", false, null, false);
		createItemType("JaloTranslatorConfiguration", "GenericItem", JaloTranslatorConfiguration.class, "de.hybris.platform.persistence.commons_JaloTranslatorConfiguration", false, null, false);
		createItemType("RendererTemplate", "GenericItem", RendererTemplate.class, "de.hybris.platform.persistence.commons_RendererTemplate", false, null, false);
		// The two Format relations name link persistence classes and pass false, while the four
		// later relations pass null and true. The relation names here are the keys used again by
		// createRelationAttributes and connectRelation.
		createRelationType( "Format2MedForRel", "de.hybris.platform.persistence.link.commons_Format2MedForRel", false );
		createRelationType( "Format2ComTypRel", "de.hybris.platform.persistence.link.commons_Format2ComTypRel", false );
		createRelationType( "TranslatorConfig2Renderers", null, true );
		createRelationType( "TranslatorConfig2RenderProperties", null, true );
		createRelationType( "TranslatorConfig2ParserProperties", null, true );
		// ItemDocrRelation ties documents to items in general, since its source type in
		// performModifyTypes is Item.
		createRelationType( "ItemDocrRelation", null, true );
		// Enumeration types are created empty here, and their values are added only in
		// performCreateObjects.
		createEnumerationType("documentTypeEnum", null);
		createEnumerationType("RendererTypeEnum", null);
		// DocumentCollection is a collection of the Document type registered a few lines above;
		// the trailing 0 is passed through unchanged.
		createCollectionType("DocumentCollection", "Document", 0);
		// Registers a localized map from Language to Media under the name localized:TemplateMedia,
		// which RendererTemplate.content later uses as its attribute type.
		createMapType("localized:TemplateMedia", "Language", "Media");
	}


	/**
	 * Adds attributes to the types declared in performCreateTypes, first one call per plain
	 * attribute, then the relation end attributes. Attribute types are given as strings: Java
	 * class names, names of types declared in this file, or a localized: prefix, e.g. Format.name
	 * is localized:java.lang.String.
	 */
	protected final void performModifyTypes(  ManagerEJB manager, Map params  ) throws JaloBusinessException
	{
		// attributedata
		single_createattr_Formatter_outputMimeType();
		// Formatter.script, RendererTemplate.templateScript and
		// RendererTemplate.contextClassDescription are created with createJaloAttribute instead of
		// createPropertyAttribute, and they take no SQL column definitions.
		single_createattr_Formatter_script();
		single_createattr_MediaFormatter_inputMimeType();
		single_createattr_Format_code();
		single_createattr_Format_name();
		single_createattr_Format_initial();
		single_createattr_Format_documentType();
		single_createattr_Document_itemTimestamp();
		single_createattr_Document_format();
		single_createattr_JaloVelocityRenderer_name();
		single_createattr_JaloVelocityRenderer_template();
		single_createattr_RenderersProperty_key();
		single_createattr_RenderersProperty_value();
		single_createattr_ParserProperty_name();
		single_createattr_ParserProperty_startExp();
		single_createattr_ParserProperty_endExp();
		single_createattr_ParserProperty_parserClass();
		single_createattr_JaloTranslatorConfiguration_code();
		single_createattr_RendererTemplate_code();
		single_createattr_RendererTemplate_description();
		single_createattr_RendererTemplate_content();
		single_createattr_RendererTemplate_contextClass();
		single_createattr_RendererTemplate_outputMimeType();
		single_createattr_RendererTemplate_rendererType();
		single_createattr_RendererTemplate_templateScript();
		single_createattr_RendererTemplate_contextClassDescription();
		// Each call lists the relation name and a flag, then the source end (qualifier, type,
		// flag, number, two flags, number), then the target end in the same layout. For
		// Format2MedForRel the source qualifier is formats of type Format and the target qualifier
		// is chained of type MediaFormatter.
		createRelationAttributes( "Format2MedForRel", false, "formats", "Format", true, 31, true, false, 0, "chained", "MediaFormatter", true, 31, true, false, 0);
		createRelationAttributes( "Format2ComTypRel", false, "formats", "Format", true, 31, true, false, 0, "validFor", "ComposedType", true, 31, true, false, 0);
		// The three translator configuration relations share one shape. The source end is always
		// translatorConfiguration of type JaloTranslatorConfiguration, and the target side passes
		// 63, true, true, 2 where the source side passes 31, false, false, 0.
		createRelationAttributes( "TranslatorConfig2Renderers", false, "translatorConfiguration", "JaloTranslatorConfiguration", true, 31, false, false, 0, "renderers", "JaloVelocityRenderer", true, 63, true, true, 2);
		createRelationAttributes( "TranslatorConfig2RenderProperties", false, "translatorConfiguration", "JaloTranslatorConfiguration", true, 31, false, false, 0, "renderersProperties", "RenderersProperty", true, 63, true, true, 2);
		createRelationAttributes( "TranslatorConfig2ParserProperties", false, "translatorConfiguration", "JaloTranslatorConfiguration", true, 31, false, false, 0, "parserProperties", "ParserProperty", true, 63, true, true, 2);
		// This source end passes 2077, while every other source end in this method passes 31.
		createRelationAttributes( "ItemDocrRelation", false, "sourceItem", "Item", true, 2077, false, false, 0, "allDocuments", "Document", true, 63, true, false, 0);
	}


	/**
	 * Each single_createattr method registers exactly one attribute, so any of them can be called
	 * on its own. Most of them pass a null column-definition map.
	 */
	public void single_createattr_Formatter_outputMimeType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Formatter", "outputMimeType", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_Formatter_script() throws JaloBusinessException
	{
		createJaloAttribute("Formatter", "script", "java.lang.String", null, 31);
	}

	public void single_createattr_MediaFormatter_inputMimeType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("MediaFormatter", "inputMimeType", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_Format_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Format.code passes 2069 where the other string attributes pass 23 or 31; Document.format
		// is the only other attribute using 2069.
		createPropertyAttribute("Format", "code", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_Format_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Format", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_Format_initial() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Format.initial points to an ItemFormatter item, whereas MediaFormatters are linked to
		// formats through the Format2MedForRel relation instead.
		createPropertyAttribute("Format", "initial", null, "ItemFormatter", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_Format_documentType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// documentType takes its values from documentTypeEnum, which performCreateObjects fills
		// with pdf, xml and text.
		createPropertyAttribute("Format", "documentType", null, "documentTypeEnum", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_Document_itemTimestamp() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Document", "itemTimestamp", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_Document_format() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Document.format links a document to one Format item, typed by the Format name declared
		// in performCreateTypes.
		createPropertyAttribute("Document", "format", null, "Format", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_JaloVelocityRenderer_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("JaloVelocityRenderer", "name", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_JaloVelocityRenderer_template() throws JaloBusinessException
	{
		// This is the only attribute with per-database column types, keyed by oracle, sap and
		// _no_db_. CLOB and NCLOB are large-object column types; any database without a key here
		// gets no entry from this map.
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" ); 
		sqlColumnDefinitions.put( "sap", "NCLOB" ); 
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" ); 
		createPropertyAttribute("JaloVelocityRenderer", "template", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_RenderersProperty_key() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("RenderersProperty", "key", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_RenderersProperty_value() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("RenderersProperty", "value", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ParserProperty_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("ParserProperty", "name", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_ParserProperty_startExp() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("ParserProperty", "startExp", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_ParserProperty_endExp() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("ParserProperty", "endExp", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ParserProperty_parserClass() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("ParserProperty", "parserClass", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_JaloTranslatorConfiguration_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("JaloTranslatorConfiguration", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_RendererTemplate_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("RendererTemplate", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_RendererTemplate_description() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("RendererTemplate", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_RendererTemplate_content() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// content stores one Media per Language through the localized:TemplateMedia map type
		// registered in performCreateTypes.
		createPropertyAttribute("RendererTemplate", "content", null, "localized:TemplateMedia", 63, null, sqlColumnDefinitions);
	}

	public void single_createattr_RendererTemplate_contextClass() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("RendererTemplate", "contextClass", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_RendererTemplate_outputMimeType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("RendererTemplate", "outputMimeType", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_RendererTemplate_rendererType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// rendererType takes RendererTypeEnum, whose only value, velocity, is added in
		// performCreateObjects.
		createPropertyAttribute("RendererTemplate", "rendererType", null, "RendererTypeEnum", 23, null, sqlColumnDefinitions);
	}

	/**
	 * templateScript is localized like description, but as a Jalo attribute it gets no
	 * column-definition map.
	 */
	public void single_createattr_RendererTemplate_templateScript() throws JaloBusinessException
	{
		createJaloAttribute("RendererTemplate", "templateScript", "localized:java.lang.String", null, 31);
	}

	public void single_createattr_RendererTemplate_contextClassDescription() throws JaloBusinessException
	{
		// contextClassDescription passes 13, a value no other attribute in this file uses.
		createJaloAttribute("RendererTemplate", "contextClassDescription", "java.lang.String", null, 13);
	}


	/**
	 * Runs in a fixed order. Enumeration values come first, then the properties of the twelve
	 * relation end attributes, then connectRelation for all six relations. After that, item type
	 * and attribute properties are set type by type, and default properties for the collection,
	 * map and enumeration types come last.
	 */
	protected final void performCreateObjects(  ManagerEJB manager, Map params  ) throws JaloBusinessException
	{
		// objectdata
		createEnumerationValues("documentTypeEnum", false, Arrays.asList("pdf","xml","text"));
		// RendererTypeEnum receives a single value, velocity.
		createEnumerationValues("RendererTypeEnum", false, Arrays.asList("velocity"));
		// All six source ends are configured before any target end. A source method sets the
		// source qualifier on the target type (Format2MedForRel_source sets
		// MediaFormatter.formats), and a target method sets the target qualifier on the source
		// type (Format.chained).
		single_setRelAttributeProperties_Format2MedForRel_source();
		single_setRelAttributeProperties_Format2ComTypRel_source();
		single_setRelAttributeProperties_TranslatorConfig2Renderers_source();
		single_setRelAttributeProperties_TranslatorConfig2RenderProperties_source();
		single_setRelAttributeProperties_TranslatorConfig2ParserProperties_source();
		single_setRelAttributeProperties_ItemDocrRelation_source();
		single_setRelAttributeProperties_Format2MedForRel_target();
		single_setRelAttributeProperties_Format2ComTypRel_target();
		single_setRelAttributeProperties_TranslatorConfig2Renderers_target();
		single_setRelAttributeProperties_TranslatorConfig2RenderProperties_target();
		single_setRelAttributeProperties_TranslatorConfig2ParserProperties_target();
		single_setRelAttributeProperties_ItemDocrRelation_target();
		// connectRelation repeats each end's qualifier, type, flag and first number from
		// createRelationAttributes and adds two true flags, so these values stay identical to the
		// earlier calls.
		connectRelation("Format2MedForRel", false, "formats", "Format", true, 31, "chained", "MediaFormatter", true, 31, true, true);
		connectRelation("Format2ComTypRel", false, "formats", "Format", true, 31, "validFor", "ComposedType", true, 31, true, true);
		connectRelation("TranslatorConfig2Renderers", false, "translatorConfiguration", "JaloTranslatorConfiguration", true, 31, "renderers", "JaloVelocityRenderer", true, 63, true, true);
		connectRelation("TranslatorConfig2RenderProperties", false, "translatorConfiguration", "JaloTranslatorConfiguration", true, 31, "renderersProperties", "RenderersProperty", true, 63, true, true);
		connectRelation("TranslatorConfig2ParserProperties", false, "translatorConfiguration", "JaloTranslatorConfiguration", true, 31, "parserProperties", "ParserProperty", true, 63, true, true);
		// The ItemDocrRelation source end keeps 2077 here, as in performModifyTypes.
		connectRelation("ItemDocrRelation", false, "sourceItem", "Item", true, 2077, "allDocuments", "Document", true, 63, true, true);
		// One empty map is built for Formatter, and each later setItemTypeProperties call gets a
		// new empty map rather than reusing it, so no two item types share a map instance.
		Map customPropsMap = new HashMap();
		
		// Every setItemTypeProperties call passes false, true, true and null; only the type name
		// and its own map differ.
		setItemTypeProperties("Formatter", false, true, true, null, customPropsMap);
		
			// Each type's attribute properties are set right after its type properties, in the
			// order the attributes were created.
			single_setAttributeProperties_Formatter_outputMimeType();
		
		
		single_setAttributeProperties_Formatter_script();
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("ItemFormatter", false, true, true, null, customPropsMap);
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("MediaFormatter", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_MediaFormatter_inputMimeType();
		
		
			customPropsMap = new HashMap();
		
		// Format's four own attributes get their properties here; its relation attributes chained
		// and validFor were already handled with the relation ends above.
		setItemTypeProperties("Format", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_Format_code();
		
		single_setAttributeProperties_Format_name();
		
		
		single_setAttributeProperties_Format_initial();
		
		
		single_setAttributeProperties_Format_documentType();
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("Document", false, true, true, null, customPropsMap);
		
		single_setAttributeProperties_Document_itemTimestamp();
		
		
		single_setAttributeProperties_Document_format();
		
		
			customPropsMap = new HashMap();
		
		// CustomOrder2XML, FOPFormatter, VelocityFormatter and XMLTransformFormatter declare no
		// attributes of their own, so only their type properties are set.
		setItemTypeProperties("CustomOrder2XML", false, true, true, null, customPropsMap);
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("FOPFormatter", false, true, true, null, customPropsMap);
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("VelocityFormatter", false, true, true, null, customPropsMap);
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("XMLTransformFormatter", false, true, true, null, customPropsMap);
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("JaloVelocityRenderer", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_JaloVelocityRenderer_name();
		
		single_setAttributeProperties_JaloVelocityRenderer_template();
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("RenderersProperty", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_RenderersProperty_key();
		
		single_setAttributeProperties_RenderersProperty_value();
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("ParserProperty", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_ParserProperty_name();
		
		single_setAttributeProperties_ParserProperty_startExp();
		
		
		single_setAttributeProperties_ParserProperty_endExp();
		
		
		single_setAttributeProperties_ParserProperty_parserClass();
		
		
			customPropsMap = new HashMap();
		
		setItemTypeProperties("JaloTranslatorConfiguration", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_JaloTranslatorConfiguration_code();
		
		
			customPropsMap = new HashMap();
		
		// RendererTemplate has the longest list, and its two Jalo attributes, templateScript and
		// contextClassDescription, get properties the same way as its stored ones.
		setItemTypeProperties("RendererTemplate", false, true, true, null, customPropsMap);
		
			single_setAttributeProperties_RendererTemplate_code();
		
		single_setAttributeProperties_RendererTemplate_description();
		
		
		single_setAttributeProperties_RendererTemplate_content();
		
		
		single_setAttributeProperties_RendererTemplate_contextClass();
		
		
		single_setAttributeProperties_RendererTemplate_outputMimeType();
		
		
		single_setAttributeProperties_RendererTemplate_rendererType();
		
		
		single_setAttributeProperties_RendererTemplate_templateScript();
		
		
		single_setAttributeProperties_RendererTemplate_contextClassDescription();
		
		
		
		// Default properties close the phase for the non-item types: the collection, the localized
		// map and both enumerations. Only localized:TemplateMedia passes false as the third
		// argument.
		setDefaultProperties("DocumentCollection", true, true, null);
		
		setDefaultProperties("localized:TemplateMedia", true, false, null);
		
		setDefaultProperties("documentTypeEnum", true, true, null);
		
		setDefaultProperties("RendererTypeEnum", true, true, null);
	}


	/**
	 * Each single_setAttributeProperties method builds a fresh empty map and applies one
	 * attribute's properties, always with the same nulls and true, true flags.
	 */
	public void single_setAttributeProperties_Formatter_outputMimeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Formatter", "outputMimeType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Formatter_script() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Formatter", "script", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormatter_inputMimeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormatter", "inputMimeType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * The calls differ only in type, attribute and the third argument. That argument is true just
	 * for Format.code, JaloVelocityRenderer.name, ParserProperty.name and startExp,
	 * JaloTranslatorConfiguration.code and RendererTemplate.code.
	 */
	public void single_setAttributeProperties_Format_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Format", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Format_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Format", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Format_initial() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Format", "initial", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Format_documentType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Format", "documentType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Document_itemTimestamp() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Document", "itemTimestamp", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Document_format() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Document", "format", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_JaloVelocityRenderer_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("JaloVelocityRenderer", "name", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_JaloVelocityRenderer_template() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("JaloVelocityRenderer", "template", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RenderersProperty_key() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RenderersProperty", "key", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RenderersProperty_value() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RenderersProperty", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ParserProperty_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ParserProperty", "name", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ParserProperty_startExp() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ParserProperty", "startExp", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ParserProperty_endExp() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ParserProperty", "endExp", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ParserProperty_parserClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ParserProperty", "parserClass", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_JaloTranslatorConfiguration_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("JaloTranslatorConfiguration", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_content() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "content", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_contextClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "contextClass", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_outputMimeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "outputMimeType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_rendererType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "rendererType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_templateScript() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "templateScript", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RendererTemplate_contextClassDescription() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RendererTemplate", "contextClassDescription", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Relation end methods use setAttributeProperties with the same arguments as plain attributes,
	 * but they name the qualifier on the opposite end's type, here MediaFormatter.formats for the
	 * Format2MedForRel source end.
	 */
	public void single_setRelAttributeProperties_Format2MedForRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormatter", "formats", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Format2MedForRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Format", "chained", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Format2ComTypRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// For Format2ComTypRel the source qualifier formats is set on ComposedType, a type this
		// file does not declare.
		setAttributeProperties("ComposedType", "formats", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Format2ComTypRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Format", "validFor", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_TranslatorConfig2Renderers_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The three translator source methods set translatorConfiguration on the element type:
		// JaloVelocityRenderer here, then RenderersProperty and ParserProperty.
		setAttributeProperties("JaloVelocityRenderer", "translatorConfiguration", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_TranslatorConfig2Renderers_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The matching target methods set renderers, renderersProperties and parserProperties on
		// JaloTranslatorConfiguration.
		setAttributeProperties("JaloTranslatorConfiguration", "renderers", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_TranslatorConfig2RenderProperties_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("RenderersProperty", "translatorConfiguration", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_TranslatorConfig2RenderProperties_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("JaloTranslatorConfiguration", "renderersProperties", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_TranslatorConfig2ParserProperties_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ParserProperty", "translatorConfiguration", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_TranslatorConfig2ParserProperties_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("JaloTranslatorConfiguration", "parserProperties", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ItemDocrRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// sourceItem is set on Document, because a source end's qualifier belongs to the target
		// type.
		setAttributeProperties("Document", "sourceItem", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ItemDocrRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// allDocuments is set on Item itself, the source type of ItemDocrRelation, which this file
		// does not declare.
		setAttributeProperties("Item", "allDocuments", false, null, null, null, true, true, null, customPropsMap, null);
	}

}
