/*
 * Holds string constants for one extension: its name, item type codes under TC, attribute
 * qualifiers grouped by the type that owns them, and a relation code.
 */
package de.hybris.platform.lucenesearch.constants;

@Deprecated
public class GeneratedLucenesearchConstants
{
	public static final String EXTENSIONNAME = "lucenesearch";
	
	/**
	 * Calling intern on a literal returns the same pooled instance. Because it is a method call,
	 * these fields are not compile-time constants, so other classes read them at run time rather
	 * than copying the value in.
	 */
	public static class TC
	{
		public static final String ABSTRACTLUCENEITEM = "AbstractLuceneItem".intern();
		public static final String ATTRIBUTECONFIGURATION = "AttributeConfiguration".intern();
		public static final String INDEXCONFIGURATION = "IndexConfiguration".intern();
		public static final String INDEXUPDATE = "IndexUpdate".intern();
		public static final String LANGUAGECONFIGURATION = "LanguageConfiguration".intern();
		public static final String LUCENEINDEX = "LuceneIndex".intern();
		public static final String REBUILDINDEXJOB = "RebuildIndexJob".intern();
		public static final String UPDATEINDEXJOB = "UpdateIndexJob".intern();
	}
	public static class Attributes
	{
		public static class AttributeDescriptor
		{
			public static final String FORCELUCENEINDEXABLE = "forceLuceneIndexable".intern();
			public static final String HMCINDEXFIELD = "hmcIndexField".intern();
		}
		public static class ComposedType
		{
			public static final String INDEXCONFIGURATIONS = "indexConfigurations".intern();
		}
	}
	public static class Relations
	{
		public static final String INDEXTYPERELATION = "IndexTypeRelation".intern();
	}
	
	/**
	 * Protected so that a subclass can extend this holder; the class has no instance state to set
	 * up.
	 */
	protected GeneratedLucenesearchConstants()
	{
	}
	
	
}
