/*
 * Holds the extension name and string constants for the audit report type codes, the one relation
 * attribute and the relation name, so callers avoid repeating literals. BellatecConstants extends
 * it and redeclares EXTENSIONNAME with the same value.
 */
package de.hybris.platform.auditreport.constants;

/**
 * @deprecated Use Constants class.
 */
@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedBellatecConstants
{
	public static final String EXTENSIONNAME = "bellatec";
	public static class TC
	{
		/**
		 * intern() makes each constant the canonical String instance, so it is identical to any
		 * other interned equal string.
		 */
		public static final String AUDITREPORTDATA = "AuditReportData".intern();
		public static final String AUDITREPORTTEMPLATE = "AuditReportTemplate".intern();
		public static final String CREATEAUDITREPORTCRONJOB = "CreateAuditReportCronJob".intern();
		public static final String CREATEAUDITREPORTJOB = "CreateAuditReportJob".intern();
	}
	public static class Attributes
	{
		public static class AuditReportConfig
		{
			public static final String AUDITREPORTDATA = "auditReportData".intern();
		}
	}
	public static class Relations
	{
		public static final String AUDITREPORTDATA2AUDITREPORTCONFIGRELATION = "AuditReportData2AuditReportConfigRelation".intern();
	}
	
	protected GeneratedBellatecConstants()
	{
		// protected constructor
	}
	
	
}
