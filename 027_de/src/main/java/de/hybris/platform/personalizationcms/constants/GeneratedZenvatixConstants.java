/*
 * Holds string constants for the extension name, type codes, attribute names, enumeration values
 * and relation names, grouped in nested static classes so callers write paths such as
 * GeneratedZenvatixConstants.TC.CXCMSACTION.
 */
package de.hybris.platform.personalizationcms.constants;

@Deprecated
public class GeneratedZenvatixConstants
{
	public static final String EXTENSIONNAME = "zenvatix";
	
	public static class TC
	{
		/**
		 * String literals are already interned, so intern() hands back the same instance and
		 * identity comparison against these values still works.
		 */
		public static final String CXCMSCOMPONENTCONTAINER = "CxCmsComponentContainer".intern();
		public static final String CXCMSACTION = "CxCmsAction".intern();
	}
	
	public static class Attributes
	{
		public static class PreviewData
		{
			public static final String SEGMENTS = "segments".intern();
			public static final String VARIATIONS = "variations".intern();
			public static final String CODE = "code".intern();
		}
		
		public static class CxSegment
		{
			public static final String PREVIEWS = "previews".intern();
		}
		
		public static class CxVariation
		{
			/**
			 * The same name appears under CxSegment, so the enclosing class, not the value, tells
			 * which type the attribute belongs to.
			 */
			public static final String PREVIEWS = "previews".intern();
		}
		
		public static class CxConfig
		{
			public static final String CONTAINERCLEANUPENABLED = "containerCleanupEnabled".intern();
		}
	}
	
	public static class Enumerations
	{
		public static class CxCatalogLookupType
		{
			public static final String LEAF_CATALOGS = "LEAF_CATALOGS".intern();
			public static final String LEAF_CLOSEST_ANCESTOR_CATALOGS = "LEAF_CLOSEST_ANCESTOR_CATALOGS".intern();
		}
	}
	
	public static class Relations
	{
		public static final String PREVIEWDATATOCXVARIATION = "PreviewDataToCxVariation".intern();
		public static final String PREVIEWDATATOCXSEGMENT = "PreviewDataToCxSegment".intern();
	}
	
	/**
	 * Protected rather than private, so the class cannot be created from outside its package but
	 * can still be subclassed.
	 */
	protected GeneratedZenvatixConstants()
	{
	}
	
	
}
