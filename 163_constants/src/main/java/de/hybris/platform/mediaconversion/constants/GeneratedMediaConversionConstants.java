/*
 * Holds the string names used by the mediaconversion extension, grouped in nested static classes:
 * type codes, attribute names of Media and MediaContainer, ConversionStatus enumeration values and
 * relation names. The classes share no state and need no call order; their fields are only read.
 * The protected constructor keeps the holder open for subclasses such as MediaConversionConstants.
 */
package de.hybris.platform.mediaconversion.constants;

@Deprecated(since = "ages", forRemoval = false)
public class GeneratedMediaConversionConstants
{
	/**
	 * Unlike the fields below, this is a compile-time constant, so the compiler copies its value
	 * into the classes that read it.
	 */
	public static final String EXTENSIONNAME = "mediaconversion";
	
	public static class TC
	{
		/**
		 * Calling intern() on a literal returns the same pooled instance, yet it stops the field
		 * being a compile-time constant, so readers fetch it at run time.
		 */
		public static final String ABSTRACTMEDIACRONJOB = "AbstractMediaCronJob".intern();
		public static final String CONVERSIONERRORLOG = "ConversionErrorLog".intern();
		public static final String CONVERSIONGROUP = "ConversionGroup".intern();
		public static final String CONVERSIONMEDIAFORMAT = "ConversionMediaFormat".intern();
		public static final String CONVERSIONSTATUS = "ConversionStatus".intern();
		public static final String EXTRACTMEDIAMETADATACRONJOB = "ExtractMediaMetaDataCronJob".intern();
		public static final String MEDIACONVERSIONCRONJOB = "MediaConversionCronJob".intern();
		public static final String MEDIAMETADATA = "MediaMetaData".intern();
	}
	
	public static class Attributes
	{
		public static class Media
		{
			public static final String CONVERTEDMEDIAS = "convertedMedias".intern();
			public static final String METADATA = "metaData".intern();
			public static final String METADATADATAPK = "metaDataDataPK".intern();
			public static final String ORIGINAL = "original".intern();
			public static final String ORIGINALDATAPK = "originalDataPK".intern();
		}
		
		public static class MediaContainer
		{
			public static final String CONVERSIONERRORLOG = "conversionErrorLog".intern();
			public static final String CONVERSIONGROUP = "conversionGroup".intern();
			public static final String CONVERSIONSTATUS = "conversionStatus".intern();
			public static final String MASTER = "master".intern();
			public static final String METADATA = "metaData".intern();
		}
	}
	
	public static class Enumerations
	{
		public static class ConversionStatus
		{
			public static final String EMPTY = "EMPTY".intern();
			public static final String UNCONVERTED = "UNCONVERTED".intern();
			public static final String PARTIALLY_CONVERTED = "PARTIALLY_CONVERTED".intern();
			public static final String CONVERTED = "CONVERTED".intern();
		}
	}
	
	public static class Relations
	{
		public static final String CONTAINERTOCONVERSIONERRORLOGREL = "ContainerToConversionErrorLogRel".intern();
		public static final String CONVERSIONGROUPTOFORMATREL = "ConversionGroupToFormatRel".intern();
		public static final String CONVERTEDMEDIASRELATION = "ConvertedMediasRelation".intern();
		public static final String MEDIATOMEDIAMETADATAREL = "MediaToMediaMetaDataRel".intern();
	}
	
	/**
	 * Protected rather than private so a subclass constructor can call it; other callers are
	 * limited to this package and subclasses.
	 */
	protected GeneratedMediaConversionConstants()
	{
		// constants holder, only to be extended
	}
	
	
}
