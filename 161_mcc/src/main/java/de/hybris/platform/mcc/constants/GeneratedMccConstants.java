package de.hybris.platform.mcc.constants;

/**
 * Generated class for type constant definitions of this extension. Please use {@link TC} when
 * referring to type codes.
 */
@SuppressWarnings("unused")
@Deprecated
public class GeneratedMccConstants
{
	/**
	 * Protected constructor to avoid instances. This class shouldn't be instantiated, this is just a
	 * helper class. Does nothing.
	 */
	protected GeneratedMccConstants()
	{
		// protected constructor
	}

	/** The extension name. */
	public static final String EXTENSIONNAME = "mcc";

	/** Holder class of all type codes of this extension. */
	public static class TC
	{
		/** Type code of the <code>AbstractLinkEntry</code> item type. */
		public static final String ABSTRACTLINKENTRY = "AbstractLinkEntry".intern();
		/** Type code of the <code>CockpitLinkArea</code> item type. */
		public static final String COCKPITLINKAREA = "CockpitLinkArea".intern();
		/** Type code of the <code>Divider</code> item type. */
		public static final String DIVIDER = "Divider".intern();
		/** Type code of the <code>DynamicLink</code> item type. */
		public static final String DYNAMICLINK = "DynamicLink".intern();
		/** Type code of the <code>StaticLink</code> item type. */
		public static final String STATICLINK = "StaticLink".intern();
	}

	/** Holder class of all attributes of all types of this extension. */
	public static class Attributes
	{
		/** Attributes of the <code>Principal</code> item type. */
		public static class Principal
		{
			/** Qualifier of the <code>Principal.readAbstractLinkEntry</code> attribute. */
			public static final String READABSTRACTLINKENTRY = "readAbstractLinkEntry".intern();
		}
	}

	/** Holder class of all enumeration definitions of this extension. */
	public static class Enumerations
	{
		/** Enumeration values of enumeration <code>CockpitLinkArea</code>. */
		public static class CockpitLinkArea
		{
			/** The <code>CockpitLinkArea</code> enumeration value <code>content</code>. */
			public static final String CONTENT = "content".intern();
			/** The <code>CockpitLinkArea</code> enumeration value <code>channel</code>. */
			public static final String CHANNEL = "channel".intern();
			/** The <code>CockpitLinkArea</code> enumeration value <code>platform</code>. */
			public static final String PLATFORM = "platform".intern();
			/** The <code>CockpitLinkArea</code> enumeration value <code>commerce</code>. */
			public static final String COMMERCE = "commerce".intern();
		}
	}

	/** Holder class of all relations of this extension. */
	public static class Relations
	{
		/** Qualifier of the <code>Principal2ReadableAbstractLinkEntryRelation</code> relation. */
		public static final String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION = "Principal2ReadableAbstractLinkEntryRelation".intern();
		/** Qualifier of the <code>StaticLink2StaticLinkRelation</code> relation. */
		public static final String STATICLINK2STATICLINKRELATION = "StaticLink2StaticLinkRelation".intern();
	}
}
