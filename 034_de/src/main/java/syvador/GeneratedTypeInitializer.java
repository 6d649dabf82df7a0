/*
 * Registers twelve wizard item types with the type system and shapes their attributes, working
 * entirely through methods inherited from AbstractTypeInitializer. performCreateTypes declares
 * each type under the supertype WizardBusinessItem and binds it to its Jalo class.
 * performModifyTypes then adds every attribute through one small method per attribute.
 * performCreateObjects applies type-level properties and per-attribute properties, including
 * default values. The phases refer to each type and attribute only by its type-code and qualifier
 * strings, so a rename has to be made in every place the string appears. The class keeps no fields
 * of its own, and none of its methods reads the manager or params arguments.
 */
package syvador;

import de.hybris.platform.catalog.hmc.CompareCatalogVersionWizard;
import de.hybris.platform.catalog.hmc.RemoveCatalogWizard;
import de.hybris.platform.catalog.hmc.SynchronizeCatalogVersionWizard;
import de.hybris.platform.cronjob.jalo.MoveMediaWizard;
import de.hybris.platform.cronjob.jalo.RemoveItemsWizard;
import de.hybris.platform.impex.jalo.cronjob.ImpExExportWizard;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportWizard;
import de.hybris.platform.impex.jalo.cronjob.ScriptGeneratorWizard;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.ldap.jalo.cronjob.LDIFGroupImportWizard;
import de.hybris.platform.ldap.jalo.cronjob.LDIFImportWizard;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.processengine.hmc.RepairProcessWizard;
import de.hybris.platform.workflow.hmc.CreateWorkflowWizard;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the wizard item types of this extension, their attributes and the attribute properties.
 **/
public class GeneratedTypeInitializer extends AbstractTypeInitializer 
{
	/**
	 * Hands the manager and parameter map straight to the base class. The phase methods below
	 * receive the same two values again as arguments but never read them, so everything they do is
	 * driven by the literal strings and numbers written into each call.
	 */
	public GeneratedTypeInitializer( final ManagerEJB manager, Map params )
	{
		super( manager, params );
	}

	
	/**
	 * The body is empty, so this step does no work for any of the twelve types. Unlike the other
	 * three phase methods it is not final, so a subclass may still override it.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}

	/**
	 * Declares the twelve wizard types, one createItemType call each. Every call passes the same
	 * supertype code, WizardBusinessItem, and the same trailing nulls and false flags; only the
	 * type code and the Jalo class differ. The type code given here is the key that the attribute
	 * and property methods later use, so adding a wizard means adding a call here plus matching
	 * attribute and property methods with the identical code. The method is final, so subclasses
	 * cannot change this list.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, Map params) throws JaloBusinessException
	{


		// itemtype CompareCatalogVersionWizard

		createItemType( 
			"CompareCatalogVersionWizard",
			"WizardBusinessItem",
			CompareCatalogVersionWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype RemoveCatalogWizard

		createItemType( 
			"RemoveCatalogWizard",
			"WizardBusinessItem",
			RemoveCatalogWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype SynchronizeCatalogVersionWizard

		createItemType( 
			"SynchronizeCatalogVersionWizard",
			"WizardBusinessItem",
			SynchronizeCatalogVersionWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype ImpExImportWizard

		createItemType( 
			"ImpExImportWizard",
			"WizardBusinessItem",
			ImpExImportWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype ImpExExportWizard

		createItemType( 
			"ImpExExportWizard",
			"WizardBusinessItem",
			ImpExExportWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype ScriptGeneratorWizard

		createItemType( 
			"ScriptGeneratorWizard",
			"WizardBusinessItem",
			ScriptGeneratorWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype LDIFImportWizard

		createItemType( 
			"LDIFImportWizard",
			"WizardBusinessItem",
			LDIFImportWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype LDIFGroupImportWizard

		createItemType( 
			"LDIFGroupImportWizard",
			"WizardBusinessItem",
			LDIFGroupImportWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype RemoveItemsWizard

		createItemType( 
			"RemoveItemsWizard",
			"WizardBusinessItem",
			RemoveItemsWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype MoveMediaWizard

		createItemType( 
			"MoveMediaWizard",
			"WizardBusinessItem",
			MoveMediaWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype RepairProcessWizard

		createItemType( 
			"RepairProcessWizard",
			"WizardBusinessItem",
			RepairProcessWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
		// itemtype CreateWorkflowWizard

		createItemType( 
			"CreateWorkflowWizard",
			"WizardBusinessItem",
			CreateWorkflowWizard.class, 
			(String)null,
			false,
			(String)null,false
		);
				
	}

	/**
	 * Adds the attributes type by type, in the same type order as performCreateTypes, by calling
	 * one no-argument method per attribute. There is no catch block, so the first
	 * JaloBusinessException thrown by any of these calls propagates out and every later attribute
	 * in the list is left uncreated. The order of calls within a type matches the order used in
	 * performCreateObjects, which keeps the two lists easy to compare when an attribute is added
	 * or removed.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// CompareCatalogVersionWizard gets fourteen attributes, from here down to its cronJob.
		single_createattr_CompareCatalogVersionWizard_infoAboutComparedCatalogVersions();
                
		single_createattr_CompareCatalogVersionWizard_sourceVersion();
                
		single_createattr_CompareCatalogVersionWizard_targetVersion();
                
		single_createattr_CompareCatalogVersionWizard_overwriteApprovalStatus();
                
		single_createattr_CompareCatalogVersionWizard_keepCronJob();
                
		single_createattr_CompareCatalogVersionWizard_priceTolerance();
                
		single_createattr_CompareCatalogVersionWizard_priceCustomer();
                
		single_createattr_CompareCatalogVersionWizard_missingProducts();
                
		single_createattr_CompareCatalogVersionWizard_newProducts();
                
		single_createattr_CompareCatalogVersionWizard_overviewOutOfToleranceProducts();
                
		single_createattr_CompareCatalogVersionWizard_mode1();
                
		single_createattr_CompareCatalogVersionWizard_mode2();
                
		single_createattr_CompareCatalogVersionWizard_mode3();
                
		single_createattr_CompareCatalogVersionWizard_cronJob();
                
		// RemoveCatalogWizard follows with seven attributes, all created as Jalo attributes.
		single_createattr_RemoveCatalogWizard_catalog();
                
		single_createattr_RemoveCatalogWizard_catalogVersion();
                
		single_createattr_RemoveCatalogWizard_dontRemoveObjects();
                
		single_createattr_RemoveCatalogWizard_selectedCatalog();
                
		single_createattr_RemoveCatalogWizard_availableCatalogVersions();
                
		single_createattr_RemoveCatalogWizard_cronJob();
                
		single_createattr_RemoveCatalogWizard_notRemovedItemsMedia();
                
		// SynchronizeCatalogVersionWizard has nineteen attributes, every one a property attribute
		// except the last, cronJobs.
		single_createattr_SynchronizeCatalogVersionWizard_presetItems();
                
		single_createattr_SynchronizeCatalogVersionWizard_sourceVersions();
                
		single_createattr_SynchronizeCatalogVersionWizard_categories();
                
		single_createattr_SynchronizeCatalogVersionWizard_includingSubcategories();
                
		single_createattr_SynchronizeCatalogVersionWizard_includingProducts();
                
		single_createattr_SynchronizeCatalogVersionWizard_products();
                
		single_createattr_SynchronizeCatalogVersionWizard_medias();
                
		single_createattr_SynchronizeCatalogVersionWizard_keywords();
                
		single_createattr_SynchronizeCatalogVersionWizard_others();
                
		single_createattr_SynchronizeCatalogVersionWizard_ignoreErrors();
                
		single_createattr_SynchronizeCatalogVersionWizard_forceUpdate();
                
		single_createattr_SynchronizeCatalogVersionWizard_keepCronJob();
                
		single_createattr_SynchronizeCatalogVersionWizard_executableJobs();
                
		single_createattr_SynchronizeCatalogVersionWizard_logToFile();
                
		single_createattr_SynchronizeCatalogVersionWizard_logToDatabase();
                
		single_createattr_SynchronizeCatalogVersionWizard_logLevelFile();
                
		single_createattr_SynchronizeCatalogVersionWizard_logLevelDatabase();
                
		single_createattr_SynchronizeCatalogVersionWizard_createSavedValues();
                
		single_createattr_SynchronizeCatalogVersionWizard_cronJobs();
                
		// ImpExImportWizard has seventeen attributes, all created through createJaloAttribute.
		single_createattr_ImpExImportWizard_jobMedia();
                
		single_createattr_ImpExImportWizard_mediasZip();
                
		single_createattr_ImpExImportWizard_externalDataCollection();
                
		single_createattr_ImpExImportWizard_mediasTarget();
                
		single_createattr_ImpExImportWizard_locale();
                
		single_createattr_ImpExImportWizard_enableCodeExecution();
                
		single_createattr_ImpExImportWizard_enableExternalCodeExecution();
                
		single_createattr_ImpExImportWizard_enableExternalSyntaxParsing();
                
		single_createattr_ImpExImportWizard_enableHmcSavedValues();
                
		single_createattr_ImpExImportWizard_resultCronJobList();
                
		single_createattr_ImpExImportWizard_zipentry();
                
		single_createattr_ImpExImportWizard_mode();
                
		single_createattr_ImpExImportWizard_unzipMediasMedia();
                
		single_createattr_ImpExImportWizard_logText();
                
		single_createattr_ImpExImportWizard_unresolvedDataStore();
                
		single_createattr_ImpExImportWizard_errorMode();
                
		single_createattr_ImpExImportWizard_maxThreads();
                
		// ImpExExportWizard has the largest group, twenty-one attributes, all Jalo attributes.
		single_createattr_ImpExExportWizard_exportTemplate();
                
		single_createattr_ImpExExportWizard_pkMode();
                
		single_createattr_ImpExExportWizard_encoding();
                
		single_createattr_ImpExExportWizard_mode();
                
		single_createattr_ImpExExportWizard_items();
                
		single_createattr_ImpExExportWizard_resultCronJobList();
                
		single_createattr_ImpExExportWizard_dataExportTarget();
                
		single_createattr_ImpExExportWizard_mediasExportTarget();
                
		single_createattr_ImpExExportWizard_impExScript();
                
		single_createattr_ImpExExportWizard_pklist();
                
		single_createattr_ImpExExportWizard_jobMedia();
                
		single_createattr_ImpExExportWizard_fieldSeparator();
                
		single_createattr_ImpExExportWizard_quoteCharacter();
                
		single_createattr_ImpExExportWizard_commentCharacter();
                
		single_createattr_ImpExExportWizard_dataExportMediaCode();
                
		single_createattr_ImpExExportWizard_mediasExportMediaCode();
                
		single_createattr_ImpExExportWizard_converterClass();
                
		single_createattr_ImpExExportWizard_export();
                
		single_createattr_ImpExExportWizard_report();
                
		single_createattr_ImpExExportWizard_singleFile();
                
		single_createattr_ImpExExportWizard_logText();
                
		// ScriptGeneratorWizard gets seven Jalo attributes.
		single_createattr_ScriptGeneratorWizard_script();
                
		single_createattr_ScriptGeneratorWizard_mode();
                
		single_createattr_ScriptGeneratorWizard_modifier();
                
		single_createattr_ScriptGeneratorWizard_impExScript();
                
		single_createattr_ScriptGeneratorWizard_useDocumentID();
                
		single_createattr_ScriptGeneratorWizard_includeSystemTypes();
                
		single_createattr_ScriptGeneratorWizard_languages();
                
		// LDIFImportWizard has ten attributes; only cronJob among them is a property attribute.
		single_createattr_LDIFImportWizard_searchbase();
                
		single_createattr_LDIFImportWizard_ldapquery();
                
		single_createattr_LDIFImportWizard_resultfilter();
                
		single_createattr_LDIFImportWizard_ldifFile();
                
		single_createattr_LDIFImportWizard_configFile();
                
		single_createattr_LDIFImportWizard_configFile2();
                
		single_createattr_LDIFImportWizard_cronJob();
                
		single_createattr_LDIFImportWizard_resultCronJobList();
                
		single_createattr_LDIFImportWizard_destMedia();
                
		single_createattr_LDIFImportWizard_dumpMedia();
                
		// LDIFGroupImportWizard has fourteen attributes: the three LDAP query strings it shares
		// with LDIFImportWizard, three user lookup strings, and the media, flag and cron job
		// attributes.
		single_createattr_LDIFGroupImportWizard_searchbase();
                
		single_createattr_LDIFGroupImportWizard_ldapquery();
                
		single_createattr_LDIFGroupImportWizard_resultfilter();
                
		single_createattr_LDIFGroupImportWizard_userSearchFieldQualifier();
                
		single_createattr_LDIFGroupImportWizard_userRootDN();
                
		single_createattr_LDIFGroupImportWizard_userResultfilter();
                
		single_createattr_LDIFGroupImportWizard_ldifFile();
                
		single_createattr_LDIFGroupImportWizard_configFile();
                
		single_createattr_LDIFGroupImportWizard_importUsers();
                
		single_createattr_LDIFGroupImportWizard_codeExecution();
                
		single_createattr_LDIFGroupImportWizard_cronJob();
                
		single_createattr_LDIFGroupImportWizard_resultCronJobList();
                
		single_createattr_LDIFGroupImportWizard_destMedia();
                
		single_createattr_LDIFGroupImportWizard_dumpMedia();
                
		// RemoveItemsWizard, MoveMediaWizard and RepairProcessWizard are the small groups, with
		// four, two and two attributes.
		single_createattr_RemoveItemsWizard_cronjob();
                
		single_createattr_RemoveItemsWizard_cronJobHistory();
                
		single_createattr_RemoveItemsWizard_summary();
                
		single_createattr_RemoveItemsWizard_createSavedValues();
                
		single_createattr_MoveMediaWizard_medias();
                
		single_createattr_MoveMediaWizard_targetFolder();
                
		single_createattr_RepairProcessWizard_selectedProcess();
                
		single_createattr_RepairProcessWizard_availableProcessStates();
                
		// CreateWorkflowWizard closes the list with eight attributes, two of them localized
		// strings.
		single_createattr_CreateWorkflowWizard_workflow();
                
		single_createattr_CreateWorkflowWizard_job();
                
		single_createattr_CreateWorkflowWizard_actions();
                
		single_createattr_CreateWorkflowWizard_code();
                
		single_createattr_CreateWorkflowWizard_name();
                
		single_createattr_CreateWorkflowWizard_description();
                
		single_createattr_CreateWorkflowWizard_attachments();
                
		single_createattr_CreateWorkflowWizard_workflowOwner();
                
	}
/**
 * Creates a String attribute through createJaloAttribute, which takes no column-definition map,
 * unlike the property attributes further down for this type. Its modifier 21 is the same as
 * missingProducts and newProducts, the other two Jalo attributes of CompareCatalogVersionWizard.
 */
public void single_createattr_CompareCatalogVersionWizard_infoAboutComparedCatalogVersions() throws JaloBusinessException
{
   createJaloAttribute(
      "CompareCatalogVersionWizard",
      "infoAboutComparedCatalogVersions",
      "java.lang.String", 
      (String)null,
      21
   );
}
/**
 * Declares the source side of the comparison as a reference to CatalogVersion through
 * createPropertyAttribute. Modifier 23 matches targetVersion, so the two sides of the comparison
 * are created alike.
 */
public void single_createattr_CompareCatalogVersionWizard_sourceVersion() throws JaloBusinessException
{
// The local exists only to be handed over as the last argument and stays null, so no custom column
// definitions are passed; every property-attribute method in this class uses the same null local.
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "sourceVersion", 
      null,
      "CatalogVersion", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Counterpart of sourceVersion with the same type, CatalogVersion, and the same modifier 23; only
 * the qualifier differs.
 */
public void single_createattr_CompareCatalogVersionWizard_targetVersion() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "targetVersion", 
      null,
      "CatalogVersion", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property attribute with modifier 23. Its default of TRUE is not set here but in
 * single_setAttributeProperties_CompareCatalogVersionWizard_overwriteApprovalStatus during
 * performCreateObjects.
 */
public void single_createattr_CompareCatalogVersionWizard_overwriteApprovalStatus() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "overwriteApprovalStatus", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property attribute. SynchronizeCatalogVersionWizard declares its own keepCronJob;
 * because each call carries its type code, the two are separate attributes with separate defaults,
 * although both defaults are TRUE.
 */
public void single_createattr_CompareCatalogVersionWizard_keepCronJob() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "keepCronJob", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Declares the tolerance as a java.lang.Double property attribute; its default of 5.0 is set later
 * in the matching setAttributeProperties method.
 */
public void single_createattr_CompareCatalogVersionWizard_priceTolerance() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "priceTolerance", 
      null,
      "java.lang.Double", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * References the Customer type with modifier 31, where the settings above use 23; the modifier is
 * a plain int with no named constant, so compare with sibling attributes before changing it.
 */
public void single_createattr_CompareCatalogVersionWizard_priceCustomer() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "priceCustomer", 
      null,
      "Customer", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Integer Jalo attribute with modifier 21, declared exactly like newProducts; no default is given
 * for it later, since its property call passes null.
 */
public void single_createattr_CompareCatalogVersionWizard_missingProducts() throws JaloBusinessException
{
   createJaloAttribute(
      "CompareCatalogVersionWizard",
      "missingProducts",
      "java.lang.Integer", 
      (String)null,
      21
   );
}
/**
 * Twin of missingProducts: the same Integer type, creation call and modifier 21.
 */
public void single_createattr_CompareCatalogVersionWizard_newProducts() throws JaloBusinessException
{
   createJaloAttribute(
      "CompareCatalogVersionWizard",
      "newProducts",
      "java.lang.Integer", 
      (String)null,
      21
   );
}
/**
 * Although it is an Integer like missingProducts and newProducts, this one is created as a
 * property attribute with modifier 31 rather than a Jalo attribute with 21, so the three counters
 * are not declared the same way.
 */
public void single_createattr_CompareCatalogVersionWizard_overviewOutOfToleranceProducts() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "overviewOutOfToleranceProducts", 
      null,
      "java.lang.Integer", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * First of three attributes typed ProductDifferenceMode with modifier 31; mode1, mode2 and mode3
 * differ only in their qualifier.
 */
public void single_createattr_CompareCatalogVersionWizard_mode1() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "mode1", 
      null,
      "ProductDifferenceMode", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Same declaration as mode1 under the qualifier mode2.
 */
public void single_createattr_CompareCatalogVersionWizard_mode2() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "mode2", 
      null,
      "ProductDifferenceMode", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Same declaration as mode1 under the qualifier mode3.
 */
public void single_createattr_CompareCatalogVersionWizard_mode3() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "mode3", 
      null,
      "ProductDifferenceMode", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Last CompareCatalogVersionWizard attribute, a reference to CompareCatalogVersionsCronJob with
 * modifier 31.
 */
public void single_createattr_CompareCatalogVersionWizard_cronJob() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "CompareCatalogVersionWizard",
      "cronJob", 
      null,
      "CompareCatalogVersionsCronJob", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Catalog reference created as a Jalo attribute with modifier 23. selectedCatalog below has the
 * same type but modifier 29, so the two are declared differently despite pointing at the same kind
 * of item.
 */
public void single_createattr_RemoveCatalogWizard_catalog() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "catalog",
      "Catalog", 
      (String)null,
      23
   );
}
/**
 * CatalogVersion reference with modifier 31, unlike catalog's 23 on the same type.
 */
public void single_createattr_RemoveCatalogWizard_catalogVersion() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "catalogVersion",
      "CatalogVersion", 
      (String)null,
      31
   );
}
/**
 * Boolean Jalo attribute with modifier 23; its property method later passes no default, so none is
 * set for it.
 */
public void single_createattr_RemoveCatalogWizard_dontRemoveObjects() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "dontRemoveObjects",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Second Catalog reference on this type, with modifier 29, the value shared by the remaining
 * RemoveCatalogWizard attributes.
 */
public void single_createattr_RemoveCatalogWizard_selectedCatalog() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "selectedCatalog",
      "Catalog", 
      (String)null,
      29
   );
}
/**
 * Collection-typed attribute using the type code CatalogVersionCollection, also with modifier 29.
 */
public void single_createattr_RemoveCatalogWizard_availableCatalogVersions() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "availableCatalogVersions",
      "CatalogVersionCollection", 
      (String)null,
      29
   );
}
/**
 * References RemoveCatalogVersionCronJob with modifier 29.
 */
public void single_createattr_RemoveCatalogWizard_cronJob() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "cronJob",
      "RemoveCatalogVersionCronJob", 
      (String)null,
      29
   );
}
/**
 * Final RemoveCatalogWizard attribute, a media reference with modifier 29.
 */
public void single_createattr_RemoveCatalogWizard_notRemovedItemsMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveCatalogWizard",
      "notRemovedItemsMedia",
      "ImpexMedia", 
      (String)null,
      29
   );
}
/**
 * The only attribute in this class created with modifier 159; it is typed ItemCollection, the same
 * collection type as ImpExExportWizard.items, which uses 31.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_presetItems() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "presetItems", 
      null,
      "ItemCollection", 
      159,
       null, sqlColumnDefinitions 
   );
}
/**
 * Collection of catalog versions, modifier 31. Compare with CompareCatalogVersionWizard, which
 * holds a single sourceVersion instead of a collection.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_sourceVersions() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "sourceVersions", 
      null,
      "CatalogVersionCollection", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * First of five list attributes, categories, products, medias, keywords and others, each with its
 * own Sync list type and modifier 31.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_categories() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "categories", 
      null,
      "SyncCategoryList", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property with modifier 23; its default of TRUE is set in performCreateObjects, while
 * includingProducts right after it defaults to FALSE.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_includingSubcategories() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "includingSubcategories", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property with modifier 23 and a FALSE default set later, the opposite of
 * includingSubcategories.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_includingProducts() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "includingProducts", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Second of the five list attributes, typed SyncProductList.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_products() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "products", 
      null,
      "SyncProductList", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Third list attribute, typed SyncMediaList.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_medias() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "medias", 
      null,
      "SyncMediaList", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Fourth list attribute, typed SyncKeywordList.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_keywords() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "keywords", 
      null,
      "SyncKeywordList", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Last of the five list attributes, typed SyncOthersList.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_others() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "others", 
      null,
      "SyncOthersList", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property, modifier 23, defaulting to TRUE through its setAttributeProperties call.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_ignoreErrors() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "ignoreErrors", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property, modifier 23, defaulting to FALSE.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_forceUpdate() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "forceUpdate", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property with a TRUE default, declared the same way as keepCronJob on
 * CompareCatalogVersionWizard.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_keepCronJob() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "keepCronJob", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Collection typed SyncItemJobCollection with modifier 29, unlike the modifier 31 of the list
 * attributes above.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_executableJobs() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "executableJobs", 
      null,
      "SyncItemJobCollection", 
      29,
       null, sqlColumnDefinitions 
   );
}
/**
 * First of a file/database pair of Boolean switches; this one defaults to TRUE and logToDatabase
 * to FALSE.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_logToFile() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "logToFile", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Database switch of the pair, defaulting to FALSE.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_logToDatabase() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "logToDatabase", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Typed with the enumeration code JobLogLevel and modifier 23; its default is an enumeration value
 * looked up at run time rather than a literal, see its property method.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_logLevelFile() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "logLevelFile", 
      null,
      "JobLogLevel", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Same declaration as logLevelFile, with a different default value code set later.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_logLevelDatabase() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "logLevelDatabase", 
      null,
      "JobLogLevel", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * Boolean property defaulting to FALSE. RemoveItemsWizard has an attribute with the same
 * qualifier, but that one is a Jalo attribute with no default.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_createSavedValues() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "SynchronizeCatalogVersionWizard",
      "createSavedValues", 
      null,
      "java.lang.Boolean", 
      23,
       null, sqlColumnDefinitions 
   );
}
/**
 * The only Jalo attribute of SynchronizeCatalogVersionWizard, a SyncItemCronJobCollection with
 * modifier 29.
 */
public void single_createattr_SynchronizeCatalogVersionWizard_cronJobs() throws JaloBusinessException
{
   createJaloAttribute(
      "SynchronizeCatalogVersionWizard",
      "cronJobs",
      "SyncItemCronJobCollection", 
      (String)null,
      29
   );
}
/**
 * ImpExMedia reference with modifier 31; ImpExExportWizard declares a jobMedia of its own with the
 * same type and modifier.
 */
public void single_createattr_ImpExImportWizard_jobMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "jobMedia",
      "ImpExMedia", 
      (String)null,
      31
   );
}
/**
 * References the Media type with modifier 31.
 */
public void single_createattr_ImpExImportWizard_mediasZip() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "mediasZip",
      "Media", 
      (String)null,
      31
   );
}
/**
 * Collection typed ImpExMediaCollection, modifier 31.
 */
public void single_createattr_ImpExImportWizard_externalDataCollection() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "externalDataCollection",
      "ImpExMediaCollection", 
      (String)null,
      31
   );
}
/**
 * Plain String attribute, modifier 31.
 */
public void single_createattr_ImpExImportWizard_mediasTarget() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "mediasTarget",
      "java.lang.String", 
      (String)null,
      31
   );
}
/**
 * String attribute with modifier 2079, the same value as mode on this type and the LDAP string
 * settings on the LDIF wizards.
 */
public void single_createattr_ImpExImportWizard_locale() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "locale",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * First of four Boolean switches sharing modifier 2071; none of them receives a default in
 * performCreateObjects, since each property call passes null for the value.
 */
public void single_createattr_ImpExImportWizard_enableCodeExecution() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "enableCodeExecution",
      "java.lang.Boolean", 
      (String)null,
      2071
   );
}
/**
 * Second Boolean switch with modifier 2071, no default.
 */
public void single_createattr_ImpExImportWizard_enableExternalCodeExecution() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "enableExternalCodeExecution",
      "java.lang.Boolean", 
      (String)null,
      2071
   );
}
/**
 * Third Boolean switch with modifier 2071, no default.
 */
public void single_createattr_ImpExImportWizard_enableExternalSyntaxParsing() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "enableExternalSyntaxParsing",
      "java.lang.Boolean", 
      (String)null,
      2071
   );
}
/**
 * Fourth Boolean switch with modifier 2071, no default.
 */
public void single_createattr_ImpExImportWizard_enableHmcSavedValues() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "enableHmcSavedValues",
      "java.lang.Boolean", 
      (String)null,
      2071
   );
}
/**
 * CronJobList attribute with modifier 21; ImpExExportWizard, LDIFImportWizard and
 * LDIFGroupImportWizard each declare a resultCronJobList the same way.
 */
public void single_createattr_ImpExImportWizard_resultCronJobList() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "resultCronJobList",
      "CronJobList", 
      (String)null,
      21
   );
}
/**
 * String attribute, modifier 31.
 */
public void single_createattr_ImpExImportWizard_zipentry() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "zipentry",
      "java.lang.String", 
      (String)null,
      31
   );
}
/**
 * Typed ImpExValidationModeEnum with modifier 2079, matching ImpExExportWizard.mode;
 * ScriptGeneratorWizard.mode uses a different enum and modifier.
 */
public void single_createattr_ImpExImportWizard_mode() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "mode",
      "ImpExValidationModeEnum", 
      (String)null,
      2079
   );
}
/**
 * Another Boolean with modifier 2071, grouped with the enable switches by modifier though declared
 * after them.
 */
public void single_createattr_ImpExImportWizard_unzipMediasMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "unzipMediasMedia",
      "java.lang.Boolean", 
      (String)null,
      2071
   );
}
/**
 * String attribute with modifier 29; ImpExExportWizard.logText is declared the same way.
 */
public void single_createattr_ImpExImportWizard_logText() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "logText",
      "java.lang.String", 
      (String)null,
      29
   );
}
/**
 * The only attribute in this class with modifier 63, an ImpExMedia reference.
 */
public void single_createattr_ImpExImportWizard_unresolvedDataStore() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "unresolvedDataStore",
      "ImpExMedia", 
      (String)null,
      63
   );
}
/**
 * Typed ErrorMode with modifier 23.
 */
public void single_createattr_ImpExImportWizard_errorMode() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "errorMode",
      "ErrorMode", 
      (String)null,
      23
   );
}
/**
 * Integer attribute with modifier 31 and no default set later, so its initial value is left to
 * whatever the platform uses for an unset attribute.
 */
public void single_createattr_ImpExImportWizard_maxThreads() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExImportWizard",
      "maxThreads",
      "java.lang.Integer", 
      (String)null,
      31
   );
}
/**
 * References HeaderLibrary with modifier 31; every ImpExExportWizard attribute is a Jalo
 * attribute.
 */
public void single_createattr_ImpExExportWizard_exportTemplate() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "exportTemplate",
      "HeaderLibrary", 
      (String)null,
      31
   );
}
/**
 * Boolean with modifier 2071; singleFile further down is also Boolean but uses 23.
 */
public void single_createattr_ImpExExportWizard_pkMode() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "pkMode",
      "java.lang.Boolean", 
      (String)null,
      2071
   );
}
/**
 * Typed EncodingEnum, modifier 31.
 */
public void single_createattr_ImpExExportWizard_encoding() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "encoding",
      "EncodingEnum", 
      (String)null,
      31
   );
}
/**
 * Same type and modifier as ImpExImportWizard.mode.
 */
public void single_createattr_ImpExExportWizard_mode() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "mode",
      "ImpExValidationModeEnum", 
      (String)null,
      2079
   );
}
/**
 * ItemCollection with modifier 31, the same collection type that
 * SynchronizeCatalogVersionWizard.presetItems declares with 159.
 */
public void single_createattr_ImpExExportWizard_items() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "items",
      "ItemCollection", 
      (String)null,
      31
   );
}
/**
 * CronJobList with modifier 21, as on the import wizard.
 */
public void single_createattr_ImpExExportWizard_resultCronJobList() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "resultCronJobList",
      "CronJobList", 
      (String)null,
      21
   );
}
/**
 * ImpExExportMedia reference with modifier 29; mediasExportTarget is its twin.
 */
public void single_createattr_ImpExExportWizard_dataExportTarget() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "dataExportTarget",
      "ImpExExportMedia", 
      (String)null,
      29
   );
}
/**
 * Twin of dataExportTarget, same type and modifier.
 */
public void single_createattr_ImpExExportWizard_mediasExportTarget() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "mediasExportTarget",
      "ImpExExportMedia", 
      (String)null,
      29
   );
}
/**
 * String with modifier 31; ScriptGeneratorWizard declares its own impExScript the same way.
 */
public void single_createattr_ImpExExportWizard_impExScript() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "impExScript",
      "java.lang.String", 
      (String)null,
      31
   );
}
/**
 * String with modifier 29, unlike the 31 used for impExScript.
 */
public void single_createattr_ImpExExportWizard_pklist() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "pklist",
      "java.lang.String", 
      (String)null,
      29
   );
}
/**
 * ImpExMedia with modifier 31, declared like the import wizard's jobMedia.
 */
public void single_createattr_ImpExExportWizard_jobMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "jobMedia",
      "ImpExMedia", 
      (String)null,
      31
   );
}
/**
 * First of three java.lang.Character attributes, fieldSeparator, quoteCharacter and
 * commentCharacter, all modifier 31 and all left without a default.
 */
public void single_createattr_ImpExExportWizard_fieldSeparator() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "fieldSeparator",
      "java.lang.Character", 
      (String)null,
      31
   );
}
/**
 * Second Character attribute, declared like fieldSeparator.
 */
public void single_createattr_ImpExExportWizard_quoteCharacter() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "quoteCharacter",
      "java.lang.Character", 
      (String)null,
      31
   );
}
/**
 * Third Character attribute, declared like fieldSeparator.
 */
public void single_createattr_ImpExExportWizard_commentCharacter() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "commentCharacter",
      "java.lang.Character", 
      (String)null,
      31
   );
}
/**
 * String with modifier 31; mediasExportMediaCode is its twin for the second target.
 */
public void single_createattr_ImpExExportWizard_dataExportMediaCode() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "dataExportMediaCode",
      "java.lang.String", 
      (String)null,
      31
   );
}
/**
 * Twin of dataExportMediaCode.
 */
public void single_createattr_ImpExExportWizard_mediasExportMediaCode() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "mediasExportMediaCode",
      "java.lang.String", 
      (String)null,
      31
   );
}
/**
 * Typed ExportConverterEnum with modifier 31.
 */
public void single_createattr_ImpExExportWizard_converterClass() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "converterClass",
      "ExportConverterEnum", 
      (String)null,
      31
   );
}
/**
 * References the Export type with modifier 29.
 */
public void single_createattr_ImpExExportWizard_export() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "export",
      "Export", 
      (String)null,
      29
   );
}
/**
 * References the Report type with modifier 29.
 */
public void single_createattr_ImpExExportWizard_report() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "report",
      "Report", 
      (String)null,
      29
   );
}
/**
 * Boolean with modifier 23.
 */
public void single_createattr_ImpExExportWizard_singleFile() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "singleFile",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Last ImpExExportWizard attribute, a String with modifier 29.
 */
public void single_createattr_ImpExExportWizard_logText() throws JaloBusinessException
{
   createJaloAttribute(
      "ImpExExportWizard",
      "logText",
      "java.lang.String", 
      (String)null,
      29
   );
}
/**
 * ImpExMedia reference with modifier 31; all seven ScriptGeneratorWizard attributes are Jalo
 * attributes.
 */
public void single_createattr_ScriptGeneratorWizard_script() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "script",
      "ImpExMedia", 
      (String)null,
      31
   );
}
/**
 * Shares the qualifier mode with the two ImpEx wizards but is typed ScriptTypeEnum with modifier
 * 23.
 */
public void single_createattr_ScriptGeneratorWizard_mode() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "mode",
      "ScriptTypeEnum", 
      (String)null,
      23
   );
}
/**
 * Typed ScriptModifierEnum with modifier 31.
 */
public void single_createattr_ScriptGeneratorWizard_modifier() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "modifier",
      "ScriptModifierEnum", 
      (String)null,
      31
   );
}
/**
 * String with modifier 31, declared like ImpExExportWizard.impExScript.
 */
public void single_createattr_ScriptGeneratorWizard_impExScript() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "impExScript",
      "java.lang.String", 
      (String)null,
      31
   );
}
/**
 * Boolean with modifier 23; includeSystemTypes right after it is declared the same way.
 */
public void single_createattr_ScriptGeneratorWizard_useDocumentID() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "useDocumentID",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Boolean with modifier 23, no default set later.
 */
public void single_createattr_ScriptGeneratorWizard_includeSystemTypes() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "includeSystemTypes",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Typed with the collection code LanguageSet, modifier 23.
 */
public void single_createattr_ScriptGeneratorWizard_languages() throws JaloBusinessException
{
   createJaloAttribute(
      "ScriptGeneratorWizard",
      "languages",
      "LanguageSet", 
      (String)null,
      23
   );
}
/**
 * String with modifier 2079; it receives a literal default in performCreateObjects, as do
 * ldapquery and resultfilter.
 */
public void single_createattr_LDIFImportWizard_searchbase() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "searchbase",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * String with modifier 2079 that holds an LDAP filter; its default is set later.
 */
public void single_createattr_LDIFImportWizard_ldapquery() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "ldapquery",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * String with modifier 2079 holding a comma-separated list of attribute names; its default is set
 * later.
 */
public void single_createattr_LDIFImportWizard_resultfilter() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "resultfilter",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * References LDIFMedia with modifier 31; LDIFGroupImportWizard declares ldifFile the same way.
 */
public void single_createattr_LDIFImportWizard_ldifFile() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "ldifFile",
      "LDIFMedia", 
      (String)null,
      31
   );
}
/**
 * References ConfigurationMedia with modifier 31.
 */
public void single_createattr_LDIFImportWizard_configFile() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "configFile",
      "ConfigurationMedia", 
      (String)null,
      31
   );
}
/**
 * A second ConfigurationMedia reference, same type and modifier; LDIFGroupImportWizard has
 * configFile but no configFile2.
 */
public void single_createattr_LDIFImportWizard_configFile2() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "configFile2",
      "ConfigurationMedia", 
      (String)null,
      31
   );
}
/**
 * The only property attribute of LDIFImportWizard, referencing ImpExImportCronJob with modifier
 * 2079.
 */
public void single_createattr_LDIFImportWizard_cronJob() throws JaloBusinessException
{
// Null local passed as the column-definition map, as in the other property attributes.
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "LDIFImportWizard",
      "cronJob", 
      null,
      "ImpExImportCronJob", 
      2079,
       null, sqlColumnDefinitions 
   );
}
/**
 * CronJobList with modifier 21, as on the ImpEx wizards.
 */
public void single_createattr_LDIFImportWizard_resultCronJobList() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "resultCronJobList",
      "CronJobList", 
      (String)null,
      21
   );
}
/**
 * ImpExMedia with modifier 29; dumpMedia is its twin.
 */
public void single_createattr_LDIFImportWizard_destMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "destMedia",
      "ImpExMedia", 
      (String)null,
      29
   );
}
/**
 * Twin of destMedia with the same type and modifier.
 */
public void single_createattr_LDIFImportWizard_dumpMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFImportWizard",
      "dumpMedia",
      "ImpExMedia", 
      (String)null,
      29
   );
}
/**
 * Same declaration as LDIFImportWizard.searchbase; both get the same literal default later.
 */
public void single_createattr_LDIFGroupImportWizard_searchbase() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "searchbase",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * Same declaration as LDIFImportWizard.ldapquery.
 */
public void single_createattr_LDIFGroupImportWizard_ldapquery() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "ldapquery",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * Same declaration as LDIFImportWizard.resultfilter.
 */
public void single_createattr_LDIFGroupImportWizard_resultfilter() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "resultfilter",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * First of three String attributes, each with modifier 2079, that exist only on
 * LDIFGroupImportWizard; all three get literal defaults later.
 */
public void single_createattr_LDIFGroupImportWizard_userSearchFieldQualifier() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "userSearchFieldQualifier",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * String with modifier 2079; its default is set later.
 */
public void single_createattr_LDIFGroupImportWizard_userRootDN() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "userRootDN",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * String with modifier 2079 holding a list of attribute names; its default is set later.
 */
public void single_createattr_LDIFGroupImportWizard_userResultfilter() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "userResultfilter",
      "java.lang.String", 
      (String)null,
      2079
   );
}
/**
 * LDIFMedia with modifier 31, as on LDIFImportWizard.
 */
public void single_createattr_LDIFGroupImportWizard_ldifFile() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "ldifFile",
      "LDIFMedia", 
      (String)null,
      31
   );
}
/**
 * ConfigurationMedia with modifier 31.
 */
public void single_createattr_LDIFGroupImportWizard_configFile() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "configFile",
      "ConfigurationMedia", 
      (String)null,
      31
   );
}
/**
 * Boolean with modifier 23, defaulting to TRUE in performCreateObjects.
 */
public void single_createattr_LDIFGroupImportWizard_importUsers() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "importUsers",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Boolean with modifier 23, also defaulting to TRUE.
 */
public void single_createattr_LDIFGroupImportWizard_codeExecution() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "codeExecution",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Property attribute declared exactly as LDIFImportWizard.cronJob.
 */
public void single_createattr_LDIFGroupImportWizard_cronJob() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "LDIFGroupImportWizard",
      "cronJob", 
      null,
      "ImpExImportCronJob", 
      2079,
       null, sqlColumnDefinitions 
   );
}
/**
 * CronJobList with modifier 21.
 */
public void single_createattr_LDIFGroupImportWizard_resultCronJobList() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "resultCronJobList",
      "CronJobList", 
      (String)null,
      21
   );
}
/**
 * ImpExMedia with modifier 29.
 */
public void single_createattr_LDIFGroupImportWizard_destMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "destMedia",
      "ImpExMedia", 
      (String)null,
      29
   );
}
/**
 * Last LDIFGroupImportWizard attribute, twin of destMedia.
 */
public void single_createattr_LDIFGroupImportWizard_dumpMedia() throws JaloBusinessException
{
   createJaloAttribute(
      "LDIFGroupImportWizard",
      "dumpMedia",
      "ImpExMedia", 
      (String)null,
      29
   );
}
/**
 * The qualifier is cronjob with a lower-case j, unlike cronJob on other wizards; its property
 * method uses the same spelling. It references RemoveItemsCronJob with modifier 2071.
 */
public void single_createattr_RemoveItemsWizard_cronjob() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveItemsWizard",
      "cronjob",
      "RemoveItemsCronJob", 
      (String)null,
      2071
   );
}
/**
 * CronJobList with modifier 31, whereas the resultCronJobList attributes of the other wizards use
 * 21.
 */
public void single_createattr_RemoveItemsWizard_cronJobHistory() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveItemsWizard",
      "cronJobHistory",
      "CronJobList", 
      (String)null,
      31
   );
}
/**
 * String with modifier 29.
 */
public void single_createattr_RemoveItemsWizard_summary() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveItemsWizard",
      "summary",
      "java.lang.String", 
      (String)null,
      29
   );
}
/**
 * Boolean Jalo attribute with modifier 23 and no default, unlike the createSavedValues property of
 * SynchronizeCatalogVersionWizard, which defaults to FALSE.
 */
public void single_createattr_RemoveItemsWizard_createSavedValues() throws JaloBusinessException
{
   createJaloAttribute(
      "RemoveItemsWizard",
      "createSavedValues",
      "java.lang.Boolean", 
      (String)null,
      23
   );
}
/**
 * Collection typed MediaCollection with modifier 31.
 */
public void single_createattr_MoveMediaWizard_medias() throws JaloBusinessException
{
   createJaloAttribute(
      "MoveMediaWizard",
      "medias",
      "MediaCollection", 
      (String)null,
      31
   );
}
/**
 * References MediaFolder with modifier 23.
 */
public void single_createattr_MoveMediaWizard_targetFolder() throws JaloBusinessException
{
   createJaloAttribute(
      "MoveMediaWizard",
      "targetFolder",
      "MediaFolder", 
      (String)null,
      23
   );
}
/**
 * Property attribute referencing BusinessProcess with modifier 2069, a value shared only with
 * CreateWorkflowWizard.workflow.
 */
public void single_createattr_RepairProcessWizard_selectedProcess() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "RepairProcessWizard",
      "selectedProcess", 
      null,
      "BusinessProcess", 
      2069,
       null, sqlColumnDefinitions 
   );
}
/**
 * Property attribute typed WizardProcessStatesCollection with modifier 31.
 */
public void single_createattr_RepairProcessWizard_availableProcessStates() throws JaloBusinessException
{
Map sqlColumnDefinitions = null;

   createPropertyAttribute(
      "RepairProcessWizard",
      "availableProcessStates", 
      null,
      "WizardProcessStatesCollection", 
      31,
       null, sqlColumnDefinitions 
   );
}
/**
 * References Workflow with modifier 2069.
 */
public void single_createattr_CreateWorkflowWizard_workflow() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "workflow",
      "Workflow", 
      (String)null,
      2069
   );
}
/**
 * References WorkflowTemplate with modifier 21.
 */
public void single_createattr_CreateWorkflowWizard_job() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "job",
      "WorkflowTemplate", 
      (String)null,
      21
   );
}
/**
 * Typed WorkflowActionList with modifier 23.
 */
public void single_createattr_CreateWorkflowWizard_actions() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "actions",
      "WorkflowActionList", 
      (String)null,
      23
   );
}
/**
 * Plain String with modifier 21.
 */
public void single_createattr_CreateWorkflowWizard_code() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "code",
      "java.lang.String", 
      (String)null,
      21
   );
}
/**
 * The type string carries the localized: prefix before java.lang.String; name and description are
 * the only attributes in this class declared that way.
 */
public void single_createattr_CreateWorkflowWizard_name() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "name",
      "localized:java.lang.String", 
      (String)null,
      31
   );
}
/**
 * Declared exactly like name, a localized String with modifier 31.
 */
public void single_createattr_CreateWorkflowWizard_description() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "description",
      "localized:java.lang.String", 
      (String)null,
      31
   );
}
/**
 * Typed WorkflowItemAttachmentList with modifier 2079.
 */
public void single_createattr_CreateWorkflowWizard_attachments() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "attachments",
      "WorkflowItemAttachmentList", 
      (String)null,
      2079
   );
}
/**
 * Last attribute of the class, a User reference with modifier 2079.
 */
public void single_createattr_CreateWorkflowWizard_workflowOwner() throws JaloBusinessException
{
   createJaloAttribute(
      "CreateWorkflowWizard",
      "workflowOwner",
      "User", 
      (String)null,
      2079
   );
}


	/**
	 * Applies the settings for each type in two steps: one setItemTypeProperties call for the
	 * type, then one setAttributeProperties method per attribute, in the same order used by
	 * performModifyTypes. Each type-level call passes the flags true, true, true and a null
	 * string, identical for all twelve types. Like the other phases there is no catch, so an
	 * exception from any call stops every later type and attribute from being configured.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// CompareCatalogVersionWizard
Map customPropsMap  = new HashMap();
// The map starts empty and nothing is put into it before the call. The following blocks repeat
// this with maps named customPropsMap1 to customPropsMap11, because all twelve locals live in one
// method scope and Java does not allow a local name to be declared twice there.
this.setItemTypeProperties(
 "CompareCatalogVersionWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap
);

// Attribute properties for this type start only after its type-level properties are set, and the
// same pattern repeats for every later type.
single_setAttributeProperties_CompareCatalogVersionWizard_infoAboutComparedCatalogVersions ();
single_setAttributeProperties_CompareCatalogVersionWizard_sourceVersion ();
single_setAttributeProperties_CompareCatalogVersionWizard_targetVersion ();
single_setAttributeProperties_CompareCatalogVersionWizard_overwriteApprovalStatus ();
single_setAttributeProperties_CompareCatalogVersionWizard_keepCronJob ();
single_setAttributeProperties_CompareCatalogVersionWizard_priceTolerance ();
single_setAttributeProperties_CompareCatalogVersionWizard_priceCustomer ();
single_setAttributeProperties_CompareCatalogVersionWizard_missingProducts ();
single_setAttributeProperties_CompareCatalogVersionWizard_newProducts ();
single_setAttributeProperties_CompareCatalogVersionWizard_overviewOutOfToleranceProducts ();
single_setAttributeProperties_CompareCatalogVersionWizard_mode1 ();
single_setAttributeProperties_CompareCatalogVersionWizard_mode2 ();
single_setAttributeProperties_CompareCatalogVersionWizard_mode3 ();
single_setAttributeProperties_CompareCatalogVersionWizard_cronJob ();
		// RemoveCatalogWizard
Map customPropsMap1  = new HashMap();
// Same type-level settings as CompareCatalogVersionWizard, with a new empty map under its own
// local name.
this.setItemTypeProperties(
 "RemoveCatalogWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap1
);

single_setAttributeProperties_RemoveCatalogWizard_catalog ();
single_setAttributeProperties_RemoveCatalogWizard_catalogVersion ();
single_setAttributeProperties_RemoveCatalogWizard_dontRemoveObjects ();
single_setAttributeProperties_RemoveCatalogWizard_selectedCatalog ();
single_setAttributeProperties_RemoveCatalogWizard_availableCatalogVersions ();
single_setAttributeProperties_RemoveCatalogWizard_cronJob ();
single_setAttributeProperties_RemoveCatalogWizard_notRemovedItemsMedia ();
		// SynchronizeCatalogVersionWizard
Map customPropsMap2  = new HashMap();
// Same type-level settings, with a new empty map.
this.setItemTypeProperties(
 "SynchronizeCatalogVersionWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap2
);

single_setAttributeProperties_SynchronizeCatalogVersionWizard_presetItems ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_sourceVersions ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_categories ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_includingSubcategories ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_includingProducts ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_products ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_medias ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_keywords ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_others ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_ignoreErrors ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_forceUpdate ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_keepCronJob ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_executableJobs ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_logToFile ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_logToDatabase ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_logLevelFile ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_logLevelDatabase ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_createSavedValues ();
single_setAttributeProperties_SynchronizeCatalogVersionWizard_cronJobs ();
		// ImpExImportWizard
Map customPropsMap3  = new HashMap();
// Same type-level settings for ImpExImportWizard.
this.setItemTypeProperties(
 "ImpExImportWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap3
);

single_setAttributeProperties_ImpExImportWizard_jobMedia ();
single_setAttributeProperties_ImpExImportWizard_mediasZip ();
single_setAttributeProperties_ImpExImportWizard_externalDataCollection ();
single_setAttributeProperties_ImpExImportWizard_mediasTarget ();
single_setAttributeProperties_ImpExImportWizard_locale ();
single_setAttributeProperties_ImpExImportWizard_enableCodeExecution ();
single_setAttributeProperties_ImpExImportWizard_enableExternalCodeExecution ();
single_setAttributeProperties_ImpExImportWizard_enableExternalSyntaxParsing ();
single_setAttributeProperties_ImpExImportWizard_enableHmcSavedValues ();
single_setAttributeProperties_ImpExImportWizard_resultCronJobList ();
single_setAttributeProperties_ImpExImportWizard_zipentry ();
single_setAttributeProperties_ImpExImportWizard_mode ();
single_setAttributeProperties_ImpExImportWizard_unzipMediasMedia ();
single_setAttributeProperties_ImpExImportWizard_logText ();
single_setAttributeProperties_ImpExImportWizard_unresolvedDataStore ();
single_setAttributeProperties_ImpExImportWizard_errorMode ();
single_setAttributeProperties_ImpExImportWizard_maxThreads ();
		// ImpExExportWizard
Map customPropsMap4  = new HashMap();
// Same type-level settings for ImpExExportWizard.
this.setItemTypeProperties(
 "ImpExExportWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap4
);

single_setAttributeProperties_ImpExExportWizard_exportTemplate ();
single_setAttributeProperties_ImpExExportWizard_pkMode ();
single_setAttributeProperties_ImpExExportWizard_encoding ();
single_setAttributeProperties_ImpExExportWizard_mode ();
single_setAttributeProperties_ImpExExportWizard_items ();
single_setAttributeProperties_ImpExExportWizard_resultCronJobList ();
single_setAttributeProperties_ImpExExportWizard_dataExportTarget ();
single_setAttributeProperties_ImpExExportWizard_mediasExportTarget ();
single_setAttributeProperties_ImpExExportWizard_impExScript ();
single_setAttributeProperties_ImpExExportWizard_pklist ();
single_setAttributeProperties_ImpExExportWizard_jobMedia ();
single_setAttributeProperties_ImpExExportWizard_fieldSeparator ();
single_setAttributeProperties_ImpExExportWizard_quoteCharacter ();
single_setAttributeProperties_ImpExExportWizard_commentCharacter ();
single_setAttributeProperties_ImpExExportWizard_dataExportMediaCode ();
single_setAttributeProperties_ImpExExportWizard_mediasExportMediaCode ();
single_setAttributeProperties_ImpExExportWizard_converterClass ();
single_setAttributeProperties_ImpExExportWizard_export ();
single_setAttributeProperties_ImpExExportWizard_report ();
single_setAttributeProperties_ImpExExportWizard_singleFile ();
single_setAttributeProperties_ImpExExportWizard_logText ();
		// ScriptGeneratorWizard
Map customPropsMap5  = new HashMap();
// Same type-level settings for ScriptGeneratorWizard.
this.setItemTypeProperties(
 "ScriptGeneratorWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap5
);

single_setAttributeProperties_ScriptGeneratorWizard_script ();
single_setAttributeProperties_ScriptGeneratorWizard_mode ();
single_setAttributeProperties_ScriptGeneratorWizard_modifier ();
single_setAttributeProperties_ScriptGeneratorWizard_impExScript ();
single_setAttributeProperties_ScriptGeneratorWizard_useDocumentID ();
single_setAttributeProperties_ScriptGeneratorWizard_includeSystemTypes ();
single_setAttributeProperties_ScriptGeneratorWizard_languages ();
		// LDIFImportWizard
Map customPropsMap6  = new HashMap();
// Same type-level settings for LDIFImportWizard.
this.setItemTypeProperties(
 "LDIFImportWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap6
);

single_setAttributeProperties_LDIFImportWizard_searchbase ();
single_setAttributeProperties_LDIFImportWizard_ldapquery ();
single_setAttributeProperties_LDIFImportWizard_resultfilter ();
single_setAttributeProperties_LDIFImportWizard_ldifFile ();
single_setAttributeProperties_LDIFImportWizard_configFile ();
single_setAttributeProperties_LDIFImportWizard_configFile2 ();
single_setAttributeProperties_LDIFImportWizard_cronJob ();
single_setAttributeProperties_LDIFImportWizard_resultCronJobList ();
single_setAttributeProperties_LDIFImportWizard_destMedia ();
single_setAttributeProperties_LDIFImportWizard_dumpMedia ();
		// LDIFGroupImportWizard
Map customPropsMap7  = new HashMap();
// Same type-level settings for LDIFGroupImportWizard.
this.setItemTypeProperties(
 "LDIFGroupImportWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap7
);

single_setAttributeProperties_LDIFGroupImportWizard_searchbase ();
single_setAttributeProperties_LDIFGroupImportWizard_ldapquery ();
single_setAttributeProperties_LDIFGroupImportWizard_resultfilter ();
single_setAttributeProperties_LDIFGroupImportWizard_userSearchFieldQualifier ();
single_setAttributeProperties_LDIFGroupImportWizard_userRootDN ();
single_setAttributeProperties_LDIFGroupImportWizard_userResultfilter ();
single_setAttributeProperties_LDIFGroupImportWizard_ldifFile ();
single_setAttributeProperties_LDIFGroupImportWizard_configFile ();
single_setAttributeProperties_LDIFGroupImportWizard_importUsers ();
single_setAttributeProperties_LDIFGroupImportWizard_codeExecution ();
single_setAttributeProperties_LDIFGroupImportWizard_cronJob ();
single_setAttributeProperties_LDIFGroupImportWizard_resultCronJobList ();
single_setAttributeProperties_LDIFGroupImportWizard_destMedia ();
single_setAttributeProperties_LDIFGroupImportWizard_dumpMedia ();
		// RemoveItemsWizard
Map customPropsMap8  = new HashMap();
// Same type-level settings for RemoveItemsWizard.
this.setItemTypeProperties(
 "RemoveItemsWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap8
);

single_setAttributeProperties_RemoveItemsWizard_cronjob ();
single_setAttributeProperties_RemoveItemsWizard_cronJobHistory ();
single_setAttributeProperties_RemoveItemsWizard_summary ();
single_setAttributeProperties_RemoveItemsWizard_createSavedValues ();
		// MoveMediaWizard
Map customPropsMap9  = new HashMap();
// Same type-level settings for MoveMediaWizard.
this.setItemTypeProperties(
 "MoveMediaWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap9
);

single_setAttributeProperties_MoveMediaWizard_medias ();
single_setAttributeProperties_MoveMediaWizard_targetFolder ();
		// RepairProcessWizard
Map customPropsMap10  = new HashMap();
// Same type-level settings for RepairProcessWizard.
this.setItemTypeProperties(
 "RepairProcessWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap10
);

single_setAttributeProperties_RepairProcessWizard_selectedProcess ();
single_setAttributeProperties_RepairProcessWizard_availableProcessStates ();
		// CreateWorkflowWizard
Map customPropsMap11  = new HashMap();
// Same type-level settings for the last type, CreateWorkflowWizard.
this.setItemTypeProperties(
 "CreateWorkflowWizard",
 true,
 true,
 true,
 (String)null,
 customPropsMap11
);

single_setAttributeProperties_CreateWorkflowWizard_workflow ();
single_setAttributeProperties_CreateWorkflowWizard_job ();
single_setAttributeProperties_CreateWorkflowWizard_actions ();
single_setAttributeProperties_CreateWorkflowWizard_code ();
single_setAttributeProperties_CreateWorkflowWizard_name ();
single_setAttributeProperties_CreateWorkflowWizard_description ();
single_setAttributeProperties_CreateWorkflowWizard_attachments ();
single_setAttributeProperties_CreateWorkflowWizard_workflowOwner ();
	}
/**
 * Calls setAttributeProperties with the type code and qualifier, then the fixed pattern every
 * attribute here shares: false, a default value, the default's source text, null, true, true,
 * null, the custom map and null. Here the value and its text are both null, so no default is set.
 * Attributes that do get a default pass a value object together with a Java-source string naming
 * that same value.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_infoAboutComparedCatalogVersions ()
				throws JaloBusinessException
			{
	// A new map is built on each call, so no two attributes share a map instance; it is passed
	// empty.
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"infoAboutComparedCatalogVersions" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default; the value and text arguments are both null.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_sourceVersion ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"sourceVersion" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, the same as for sourceVersion.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_targetVersion ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"targetVersion" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Sets a default of Boolean.TRUE. The fifth argument is its source text, "Boolean.TRUE", which
 * names the same value as the object before it; every defaulted attribute in this class keeps that
 * pair in step.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_overwriteApprovalStatus ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"overwriteApprovalStatus" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE with matching text, the same default SynchronizeCatalogVersionWizard gives
 * its own keepCronJob.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_keepCronJob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"keepCronJob" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * The default is the Double 5.0, and its text form is "new Double( 5 )", source that would rebuild
 * the same value: the integer literal 5 widened to the double 5.0. A change to one of the two
 * should be made to the other.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_priceTolerance ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"priceTolerance" ,	 // attribute qualifier
	false,
	(Double)new Double(5.0),
	"new Double( 5 )",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for the customer reference.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_priceCustomer ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"priceCustomer" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, so the counter starts unset rather than at zero.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_missingProducts ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"missingProducts" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, the same as missingProducts.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_newProducts ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"newProducts" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_overviewOutOfToleranceProducts ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"overviewOutOfToleranceProducts" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, so no ProductDifferenceMode is preselected; the same holds for mode2 and mode3.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_mode1 ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"mode1" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_mode2 ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"mode2" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_mode3 ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"mode3" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for the cron job reference.
 */
public void single_setAttributeProperties_CompareCatalogVersionWizard_cronJob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CompareCatalogVersionWizard" , // typeCode
	"cronJob" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for the catalog.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_catalog ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"catalog" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_catalogVersion ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"catalogVersion" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, so the Boolean is left unset, not FALSE.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_dontRemoveObjects ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"dontRemoveObjects" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_selectedCatalog ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"selectedCatalog" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_availableCatalogVersions ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"availableCatalogVersions" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_cronJob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"cronJob" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveCatalogWizard_notRemovedItemsMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveCatalogWizard" , // typeCode
	"notRemovedItemsMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for the preset collection.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_presetItems ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"presetItems" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_sourceVersions ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"sourceVersions" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_categories ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"categories" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_includingSubcategories ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"includingSubcategories" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.FALSE, with the matching text "Boolean.FALSE".
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_includingProducts ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"includingProducts" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.FALSE,
	"Boolean.FALSE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_products ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"products" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_medias ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"medias" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_keywords ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"keywords" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_others ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"others" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_ignoreErrors ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"ignoreErrors" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.FALSE.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_forceUpdate ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"forceUpdate" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.FALSE,
	"Boolean.FALSE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_keepCronJob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"keepCronJob" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_executableJobs ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"executableJobs" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE, so logging to file starts enabled.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_logToFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"logToFile" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.FALSE, the opposite of logToFile.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_logToDatabase ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"logToDatabase" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.FALSE,
	"Boolean.FALSE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * The default is fetched while this method runs by calling em().getEnumerationValue with the
 * enumeration code JobLogLevel and the value code INFO, not stored as a literal. The text argument
 * repeats the same expression with escaped quotes, so the two stay equivalent. Whatever that
 * lookup does on failure happens here, in performCreateObjects.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_logLevelFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"logLevelFile" ,	 // attribute qualifier
	false,
	(Object)em().getEnumerationValue("JobLogLevel","INFO"),
	"em().getEnumerationValue(\"JobLogLevel\", \"INFO\")",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Built like logLevelFile, with the value code WARNING instead of INFO.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_logLevelDatabase ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"logLevelDatabase" ,	 // attribute qualifier
	false,
	(Object)em().getEnumerationValue("JobLogLevel","WARNING"),
	"em().getEnumerationValue(\"JobLogLevel\", \"WARNING\")",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.FALSE.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_createSavedValues ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"createSavedValues" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.FALSE,
	"Boolean.FALSE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_SynchronizeCatalogVersionWizard_cronJobs ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"SynchronizeCatalogVersionWizard" , // typeCode
	"cronJobs" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default; none of the seventeen ImpExImportWizard attributes gets one.
 */
public void single_setAttributeProperties_ImpExImportWizard_jobMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"jobMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_mediasZip ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"mediasZip" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_externalDataCollection ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"externalDataCollection" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_mediasTarget ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"mediasTarget" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for locale.
 */
public void single_setAttributeProperties_ImpExImportWizard_locale ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"locale" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, so the switch is left unset rather than FALSE.
 */
public void single_setAttributeProperties_ImpExImportWizard_enableCodeExecution ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"enableCodeExecution" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_enableExternalCodeExecution ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"enableExternalCodeExecution" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_enableExternalSyntaxParsing ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"enableExternalSyntaxParsing" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_enableHmcSavedValues ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"enableHmcSavedValues" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_resultCronJobList ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"resultCronJobList" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_zipentry ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"zipentry" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default validation mode is chosen here.
 */
public void single_setAttributeProperties_ImpExImportWizard_mode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"mode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_unzipMediasMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"unzipMediasMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_logText ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"logText" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExImportWizard_unresolvedDataStore ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"unresolvedDataStore" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default error mode.
 */
public void single_setAttributeProperties_ImpExImportWizard_errorMode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"errorMode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default thread count.
 */
public void single_setAttributeProperties_ImpExImportWizard_maxThreads ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExImportWizard" , // typeCode
	"maxThreads" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default; no ImpExExportWizard attribute gets one either.
 */
public void single_setAttributeProperties_ImpExExportWizard_exportTemplate ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"exportTemplate" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_pkMode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"pkMode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default encoding.
 */
public void single_setAttributeProperties_ImpExExportWizard_encoding ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"encoding" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_mode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"mode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_items ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"items" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_resultCronJobList ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"resultCronJobList" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_dataExportTarget ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"dataExportTarget" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_mediasExportTarget ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"mediasExportTarget" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_impExScript ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"impExScript" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_pklist ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"pklist" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_jobMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"jobMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default separator character.
 */
public void single_setAttributeProperties_ImpExExportWizard_fieldSeparator ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"fieldSeparator" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default quote character.
 */
public void single_setAttributeProperties_ImpExExportWizard_quoteCharacter ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"quoteCharacter" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default comment character.
 */
public void single_setAttributeProperties_ImpExExportWizard_commentCharacter ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"commentCharacter" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_dataExportMediaCode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"dataExportMediaCode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_mediasExportMediaCode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"mediasExportMediaCode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default converter.
 */
public void single_setAttributeProperties_ImpExExportWizard_converterClass ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"converterClass" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_export ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"export" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_report ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"report" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_singleFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"singleFile" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ImpExExportWizard_logText ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ImpExExportWizard" , // typeCode
	"logText" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default; no ScriptGeneratorWizard attribute gets one.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_script ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"script" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_mode ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"mode" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_modifier ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"modifier" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_impExScript ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"impExScript" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_useDocumentID ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"useDocumentID" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_includeSystemTypes ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"includeSystemTypes" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default language set.
 */
public void single_setAttributeProperties_ScriptGeneratorWizard_languages ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"ScriptGeneratorWizard" , // typeCode
	"languages" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Defaults to a literal distinguished-name string. Its text form is the same string wrapped in
 * escaped quotes, which is how a Java string literal is written in source.
 * LDIFGroupImportWizard.searchbase gets the identical pair.
 */
public void single_setAttributeProperties_LDIFImportWizard_searchbase ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"searchbase" ,	 // attribute qualifier
	false,
	"cn=development,ou=sample groups,ou=sample,dc=sample,dc=example",
	"\"cn=development,ou=sample groups,ou=sample,dc=sample,dc=example\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * The default follows LDAP filter syntax: the leading & joins the two bracketed tests, and
 * attribute=* matches any entry that has a value for that attribute. The filter therefore matches
 * entries having both an objectclass and a cn.
 */
public void single_setAttributeProperties_LDIFImportWizard_ldapquery ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"ldapquery" ,	 // attribute qualifier
	false,
	"(&(objectclass=*)(cn=*))",
	"\"(&(objectclass=*)(cn=*))\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * The default is a comma-separated list of six attribute names with a space after each comma. The
 * text form is the same list in escaped quotes.
 */
public void single_setAttributeProperties_LDIFImportWizard_resultfilter ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"resultfilter" ,	 // attribute qualifier
	false,
	"distinguishedName, objectClass, displayName, member, cn, sAMAccountName",
	"\"distinguishedName, objectClass, displayName, member, cn, sAMAccountName\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_ldifFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"ldifFile" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_configFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"configFile" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_configFile2 ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"configFile2" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_cronJob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"cronJob" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_resultCronJobList ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"resultCronJobList" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_destMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"destMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFImportWizard_dumpMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFImportWizard" , // typeCode
	"dumpMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Same literal default and text as LDIFImportWizard.searchbase.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_searchbase ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"searchbase" ,	 // attribute qualifier
	false,
	"cn=development,ou=sample groups,ou=sample,dc=sample,dc=example",
	"\"cn=development,ou=sample groups,ou=sample,dc=sample,dc=example\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Same filter default as LDIFImportWizard.ldapquery.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_ldapquery ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"ldapquery" ,	 // attribute qualifier
	false,
	"(&(objectclass=*)(cn=*))",
	"\"(&(objectclass=*)(cn=*))\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Same six-name list as LDIFImportWizard.resultfilter.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_resultfilter ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"resultfilter" ,	 // attribute qualifier
	false,
	"distinguishedName, objectClass, displayName, member, cn, sAMAccountName",
	"\"distinguishedName, objectClass, displayName, member, cn, sAMAccountName\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Defaults to the single attribute name distinguishedName, with the escaped-quote text form.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_userSearchFieldQualifier ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"userSearchFieldQualifier" ,	 // attribute qualifier
	false,
	"distinguishedName",
	"\"distinguishedName\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Defaults to a two-component distinguished name written with upper-case DC keys.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_userRootDN ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"userRootDN" ,	 // attribute qualifier
	false,
	"DC=sample,DC=example",
	"\"DC=sample,DC=example\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * The default lists seven attribute names, including memberOf and sn where the group list has
 * member; some commas here have no following space, unlike the group list.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_userResultfilter ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"userResultfilter" ,	 // attribute qualifier
	false,
	"distinguishedName, objectClass, displayName, memberOf,sn, cn,sAMAccountName",
	"\"distinguishedName, objectClass, displayName, memberOf,sn, cn,sAMAccountName\"",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_ldifFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"ldifFile" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_configFile ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"configFile" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_importUsers ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"importUsers" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Default Boolean.TRUE.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_codeExecution ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"codeExecution" ,	 // attribute qualifier
	false,
	(Boolean)Boolean.TRUE,
	"Boolean.TRUE",
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_cronJob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"cronJob" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_resultCronJobList ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"resultCronJobList" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_destMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"destMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_LDIFGroupImportWizard_dumpMedia ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"LDIFGroupImportWizard" , // typeCode
	"dumpMedia" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Uses the same lower-case-j qualifier cronjob as its creation method; no default.
 */
public void single_setAttributeProperties_RemoveItemsWizard_cronjob ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveItemsWizard" , // typeCode
	"cronjob" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveItemsWizard_cronJobHistory ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveItemsWizard" , // typeCode
	"cronJobHistory" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RemoveItemsWizard_summary ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveItemsWizard" , // typeCode
	"summary" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default, so this createSavedValues stays unset, whereas the one on
 * SynchronizeCatalogVersionWizard defaults to FALSE.
 */
public void single_setAttributeProperties_RemoveItemsWizard_createSavedValues ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RemoveItemsWizard" , // typeCode
	"createSavedValues" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_MoveMediaWizard_medias ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"MoveMediaWizard" , // typeCode
	"medias" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default target folder.
 */
public void single_setAttributeProperties_MoveMediaWizard_targetFolder ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"MoveMediaWizard" , // typeCode
	"targetFolder" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default process.
 */
public void single_setAttributeProperties_RepairProcessWizard_selectedProcess ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RepairProcessWizard" , // typeCode
	"selectedProcess" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_RepairProcessWizard_availableProcessStates ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"RepairProcessWizard" , // typeCode
	"availableProcessStates" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default workflow.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_workflow ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"workflow" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default template.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_job ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"job" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_actions ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"actions" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_code ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"code" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for the localized name.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_name ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"name" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default for the localized description.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_description ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"description" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * No default.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_attachments ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"attachments" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
/**
 * Last property call in the class; no default owner is set.
 */
public void single_setAttributeProperties_CreateWorkflowWizard_workflowOwner ()
				throws JaloBusinessException
			{
	Map customPropsMap = new HashMap();
this.setAttributeProperties (
	"CreateWorkflowWizard" , // typeCode
	"workflowOwner" ,	 // attribute qualifier
	false,
	null,
	null,
	null,
	true,
	true,
	null,
    (Map)customPropsMap,
	null
); 
	}
}
