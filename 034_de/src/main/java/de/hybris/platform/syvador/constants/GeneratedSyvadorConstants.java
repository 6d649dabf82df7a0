/*
 * Holds string constants for the syvador extension: its name and, in the nested TC class, the type
 * codes of several wizard types, including LDIFImportWizard. The Attributes class declares no
 * constants. The class is deprecated in favour of SyvadorConstants, which extends it.
 */
package de.hybris.platform.syvador.constants;

/**
 * @deprecated use {@link de.hybris.platform.syvador.constants.SyvadorConstants} instead
 */
@Deprecated
@SuppressWarnings({"unused","cast","PMD"})
public class GeneratedSyvadorConstants
{
	public static final String EXTENSIONNAME = "syvador";
	public static class TC
	{
		/**
		 * Each type code is interned; because string literals are already pooled, intern returns
		 * that same pooled instance, so comparison by reference against other literals works.
		 */
		public static final String COMPARECATALOGVERSIONWIZARD = "CompareCatalogVersionWizard".intern();
		public static final String CREATEWORKFLOWWIZARD = "CreateWorkflowWizard".intern();
		public static final String IMPEXEXPORTWIZARD = "ImpExExportWizard".intern();
		public static final String IMPEXIMPORTWIZARD = "ImpExImportWizard".intern();
		public static final String LDIFGROUPIMPORTWIZARD = "LDIFGroupImportWizard".intern();
		public static final String LDIFIMPORTWIZARD = "LDIFImportWizard".intern();
		public static final String MOVEMEDIAWIZARD = "MoveMediaWizard".intern();
		public static final String REMOVECATALOGWIZARD = "RemoveCatalogWizard".intern();
		public static final String REMOVEITEMSWIZARD = "RemoveItemsWizard".intern();
		public static final String REPAIRPROCESSWIZARD = "RepairProcessWizard".intern();
		public static final String SCRIPTGENERATORWIZARD = "ScriptGeneratorWizard".intern();
		public static final String SYNCHRONIZECATALOGVERSIONWIZARD = "SynchronizeCatalogVersionWizard".intern();
	}
	// Placeholder for attribute-name constants; it currently declares none.
	public static class Attributes
	{
	}
	
	// Protected so that SyvadorConstants can extend this class, while callers still cannot
	// create instances directly.
	protected GeneratedSyvadorConstants()
	{
	}
	
	
}
