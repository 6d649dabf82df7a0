/*
 * Holds the string constants of the "commons" extension, grouped into nested static classes for
 * type codes, attribute names by owning type, enumeration value codes and relation names. Each
 * value is a string literal, and apart from EXTENSIONNAME each goes through intern(), so callers
 * only read static fields and nothing holds state.
 */
package de.hybris.platform.commons.constants;

@SuppressWarnings({"unused","cast"})
@Deprecated
public class GeneratedCommonsConstants
{
	// A plain literal, so unlike the interned fields below this is a compile-time constant and is
	// inlined into calling classes.
	public static final String EXTENSIONNAME = "commons";
	
	public static class TC
	{
		/**
		 * Calling intern() means these fields are not constant expressions, so callers read them
		 * at run time rather than inlining them; the result is the same instance as the equal
		 * literal.
		 */
		public static final String CUSTOMORDER2XML = "CustomOrder2XML".intern();
		public static final String DOCUMENT = "Document".intern();
		public static final String DOCUMENTTYPEENUM = "documentTypeEnum".intern();
		public static final String FOPFORMATTER = "FOPFormatter".intern();
		public static final String FORMAT = "Format".intern();
		public static final String FORMATTER = "Formatter".intern();
		public static final String ITEMFORMATTER = "ItemFormatter".intern();
		public static final String JALOTRANSLATORCONFIGURATION = "JaloTranslatorConfiguration".intern();
		public static final String JALOVELOCITYRENDERER = "JaloVelocityRenderer".intern();
		public static final String MEDIAFORMATTER = "MediaFormatter".intern();
		public static final String PARSERPROPERTY = "ParserProperty".intern();
		public static final String RENDERERSPROPERTY = "RenderersProperty".intern();
		public static final String RENDERERTEMPLATE = "RendererTemplate".intern();
		public static final String RENDERERTYPEENUM = "RendererTypeEnum".intern();
		public static final String VELOCITYFORMATTER = "VelocityFormatter".intern();
		public static final String XMLTRANSFORMFORMATTER = "XMLTransformFormatter".intern();
	}
	public static class Attributes 
	{
		/**
		 * Attribute names are grouped by the type that owns them.
		 */
		public static class ComposedType
		{
			public static final String FORMATS = "formats".intern();
		}
		public static class Item
		{
			public static final String ALLDOCUMENTS = "allDocuments".intern();
		}
	}
	public static class Enumerations
	{
		public static class DocumentTypeEnum
		{
			/**
			 * Enumeration codes are lower-case, unlike the type codes in TC.
			 */
			public static final String TEXT = "text".intern();
			public static final String PDF = "pdf".intern();
			public static final String XML = "xml".intern();
		}
		public static class RendererTypeEnum
		{
			public static final String VELOCITY = "velocity".intern();
		}
	}
	public static class Relations
	{
		public static final String FORMAT2COMTYPREL = "Format2ComTypRel".intern();
		public static final String FORMAT2MEDFORREL = "Format2MedForRel".intern();
		public static final String ITEMDOCRRELATION = "ItemDocrRelation".intern();
		public static final String TRANSLATORCONFIG2PARSERPROPERTIES = "TranslatorConfig2ParserProperties".intern();
		public static final String TRANSLATORCONFIG2RENDERERS = "TranslatorConfig2Renderers".intern();
		public static final String TRANSLATORCONFIG2RENDERPROPERTIES = "TranslatorConfig2RenderProperties".intern();
	}
	
	// Protected, so outside this package the class can only be instantiated through a subclass.
	protected GeneratedCommonsConstants()
	{
		// protected constructor
	}
	
	
}
