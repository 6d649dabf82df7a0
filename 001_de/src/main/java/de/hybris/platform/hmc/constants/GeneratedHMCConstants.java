/*
 * String constants for the hmc extension, grouped by kind: type codes in TC, attribute qualifiers
 * per owning type in Attributes, and enum value codes in Enumerations. The constructor is
 * protected so that HMCConstants can extend the class.
 */
package de.hybris.platform.hmc.constants;

@Deprecated
@SuppressWarnings({"unused"})
public class GeneratedHMCConstants
{
	public static final String EXTENSIONNAME = "hmc";
	// Type codes of the extension's item types, one string per type.
	public static class TC
	{
		public static final String EXPORTUSERRIGHTSWIZARD = "ExportUserRightsWizard".intern();
		public static final String HISTORYACTIONTYPE = "HistoryActionType".intern();
		public static final String HMCHISTORYENTRY = "HMCHistoryEntry".intern();
		public static final String IMPORTEXPORTUSERRIGHTSWIZARD = "ImportExportUserRightsWizard".intern();
		public static final String IMPORTUSERRIGHTSWIZARD = "ImportUserRightsWizard".intern();
		public static final String SAMPLEWIZARD = "SampleWizard".intern();
		public static final String WIZARDBUSINESSITEM = "WizardBusinessItem".intern();
	}
	// Attribute qualifiers, nested by the type that owns them, such as the qualifiers added to
	// ComposedType and UserGroup.
	public static class Attributes
	{
		public static class ComposedType
		{
			public static final String HMCICON = "hmcIcon".intern();
			public static final String LOGHMCCHANGES = "logHMCChanges".intern();
		}
		public static class UserGroup
		{
			public static final String HMCLOGINDISABLED = "hmcLoginDisabled".intern();
		}
	}
	// Value codes of the HistoryActionType enumeration.
	public static class Enumerations
	{
		public static class HistoryActionType
		{
			public static final String CREATED = "created".intern();
			public static final String MODIFIED = "modified".intern();
			public static final String REMOVED = "removed".intern();
			public static final String VIEWED = "viewed".intern();
			public static final String UNSPECIFIED = "unspecified".intern();
		}
	}
	
	// Protected so that it can be subclassed but not instantiated from outside the package or its
	// subclasses.
	protected GeneratedHMCConstants()
	{
		// only for subclassing
	}
	
	
}
