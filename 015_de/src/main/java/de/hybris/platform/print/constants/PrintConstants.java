/*
 * Adds the print extension's fixed settings to the inherited constants: configuration codes and
 * file names, a millimetre-to-point factor, cookie and file-name prefixes, and interfaces of bean
 * names, login parameter keys and expression-context names.
 */
package de.hybris.platform.print.constants;

@SuppressWarnings("PMD")
public final class PrintConstants extends GeneratedPrintConstants
{
	public static final String LICENCE_PRINT = "extension.print";
	public static final String DEFAULT_PUBLICATION_CONFIGURATION_CODE = "DefaultConfiguration";
	public static final String DEFAULT_PUBLICATION_CONFIGURATION_ZIP_FILENAME = "DefaultConfiguration.zip";
	public static final String GLOBAL_STYLECONTAINER_CODE = "GlobalStyleContainer";
	/**
	 * Multiplying a length in millimetres by this factor gives points: 210 mm × MM2PT ≈ 595.28.
	 */
	public static final double MM2PT = 2.8346456692913384;
	public static final String HMC_BASE_URL_KEY = "hmc.base.url";
	public static final String TOKENCOOKIENAME = "fenleno";
	public static final String PAGEPREVIEW_PDF_PREFIX = "pagepreview_pdf_";
	public static final String PAGEPREVIEW_IMAGE_PREFIX = "pagepreview_img_";
	public static final String PUSH_PAGECOMMENTS_XML_PREFIX = "push_pagecomments_xml_";
	public static final String GET_PAGECOMMENTS_XML_PREFIX = "get_pagecomments_xml_";
	public static final String DEV_NULL = "/dev/null";

	/**
	 * Interface fields are implicitly public, static and final, and these are plain literals, so
	 * unlike the interned fields of the superclass they are constant expressions.
	 */
	public interface Beans
	{
		String ExpressionEvaluator = "ExpressionEvaluator";
		String PrintSessionManager = "PrintSessionManager";
		String PriceUtils = "PriceUtils";
		String FormatUtils = "FormatUtils";
		String VariantUtils = "VariantUtils";
		String ClassificationUtils = "ClassificationUtils";
		String ValueUtils = "ValueUtils";
		String ValuePostProcessingService = "ValuePostProcessingService";
		String ValuePreProcessingService = "ValuePreProcessingService";
		String TableBuilder = "TableBuilder";
		String TableToHTMLRenderer = "TableToHTMLRenderer";
		String TableToHTMLPreviewRenderer = "TableToHTMLPreviewRenderer";
		String TableToTaggedTextRenderer = "TableToTaggedTextRenderer";
	}

	public interface LoginParams
	{
		String OPENEDTS = "openedTS";
		String LANG = "lang";
		String PUBLICATION = "publication";
		String TABLE = "table";
		String YLOC = "y_loc";
	}

	/**
	 * Field names and keys differ in places: Item holds "item" and CometConfig holds "config", so
	 * lookups go by the string value, not by the field name.
	 */
	public interface PlaceholderExpressionContext
	{
		String value = "value";
		String rawValue = "rawValue";
		String Item = "item";
		String Placement = "placement";
		String Publication = "publication";
		String CometConfig = "config";
	}


}
