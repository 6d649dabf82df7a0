/*
 * Registers the CMS item types, relations, enumerations and collection types with the platform
 * type system through helpers inherited from AbstractTypeInitializer, and it addresses every type,
 * attribute and relation by its string code. performCreateTypes declares the types with each
 * supertype first. performModifyTypes then adds attributes and both ends of every relation to
 * those types, since its own comment requires the types to exist already. performCreateObjects
 * fills the enumerations, sets type and attribute properties such as defaults, and connects the
 * relations. Each attribute or relation end is handled by its own public single_ method, and a
 * code renamed in one stage has to be renamed in the other stages too, because only matching
 * strings tie them together.
 */
package cms2;

import de.hybris.platform.cms2.jalo.CMSComponentType;
import de.hybris.platform.cms2.jalo.CMSPageType;
import de.hybris.platform.cms2.jalo.ComponentTypeGroup;
import de.hybris.platform.cms2.jalo.RestrictionType;
import de.hybris.platform.cms2.jalo.contents.CMSItem;
import de.hybris.platform.cms2.jalo.contents.ContentCatalog;
import de.hybris.platform.cms2.jalo.contents.ContentSlotName;
import de.hybris.platform.cms2.jalo.contents.components.AbstractCMSComponent;
import de.hybris.platform.cms2.jalo.contents.components.CMSImageComponent;
import de.hybris.platform.cms2.jalo.contents.components.CMSLinkComponent;
import de.hybris.platform.cms2.jalo.contents.components.CMSParagraphComponent;
import de.hybris.platform.cms2.jalo.contents.components.SimpleCMSComponent;
import de.hybris.platform.cms2.jalo.contents.containers.ABTestCMSComponentContainer;
import de.hybris.platform.cms2.jalo.contents.containers.AbstractCMSComponentContainer;
import de.hybris.platform.cms2.jalo.contents.contentslot.ContentSlot;
import de.hybris.platform.cms2.jalo.navigation.CMSNavigationEntry;
import de.hybris.platform.cms2.jalo.navigation.CMSNavigationNode;
import de.hybris.platform.cms2.jalo.pages.AbstractPage;
import de.hybris.platform.cms2.jalo.pages.CatalogPage;
import de.hybris.platform.cms2.jalo.pages.CategoryPage;
import de.hybris.platform.cms2.jalo.pages.ContentPage;
import de.hybris.platform.cms2.jalo.pages.PageTemplate;
import de.hybris.platform.cms2.jalo.pages.ProductPage;
import de.hybris.platform.cms2.jalo.preview.CMSPreviewTicket;
import de.hybris.platform.cms2.jalo.preview.PreviewData;
import de.hybris.platform.cms2.jalo.relations.CMSRelation;
import de.hybris.platform.cms2.jalo.relations.ContentSlotForPage;
import de.hybris.platform.cms2.jalo.relations.ContentSlotForTemplate;
import de.hybris.platform.cms2.jalo.restrictions.AbstractRestriction;
import de.hybris.platform.cms2.jalo.restrictions.BaseStoreTimeRestriction;
import de.hybris.platform.cms2.jalo.restrictions.CMSInverseRestriction;
import de.hybris.platform.cms2.jalo.restrictions.CampaignRestriction;
import de.hybris.platform.cms2.jalo.restrictions.CatalogRestriction;
import de.hybris.platform.cms2.jalo.restrictions.CategoryRestriction;
import de.hybris.platform.cms2.jalo.restrictions.GroupRestriction;
import de.hybris.platform.cms2.jalo.restrictions.ProductRestriction;
import de.hybris.platform.cms2.jalo.restrictions.TimeRestriction;
import de.hybris.platform.cms2.jalo.restrictions.UserRestriction;
import de.hybris.platform.cms2.jalo.site.CMSSite;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The class declares no fields, so it keeps no state of its own. Everything it registers goes
 * through inherited helper calls, and performRemoveObjects has an empty body, so there is no undo
 * step for anything created here.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
   {
	/**
	 * The manager and the parameter map are handed to the superclass here. The perform methods
	 * receive a manager and a map again as arguments, but none of their bodies reads either one.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	 {
		super( manager, params );
	}

	/**
	* performs undo operations after creation of types and enumeration values.
	*/
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
		{
	}

	/**
	* This method performs the creation of new types, enumeration types and collection types.
	*/
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Item types are listed with each supertype or metatype declared here placed before the
		// types built on it: CMSItem, AbstractCMSComponent, AbstractPage, AbstractRestriction and
		// CMSComponentType all come before their dependants. GenericItem, Catalog, ComposedType
		// and BaseSite are not declared in this class. The fourth argument names a persistence
		// class or is null. The last boolean is true only for CMSItem, AbstractCMSComponent,
		// AbstractCMSComponentContainer, SimpleCMSComponent, AbstractPage and AbstractRestriction.
		createItemType("ComponentTypeGroup","GenericItem", ComponentTypeGroup.class , "de.hybris.platform.persistence.cms2_ComponentTypeGroup", false, null, false); // cms2_ComponentTypeGroup
		// ContentCatalog extends Catalog and names no persistence class of its own. It later
		// receives catalogLevelName, and it sits on both ends of Catalog2CatalogRelation as
		// superCatalog and subCatalogs.
		createItemType("ContentCatalog","Catalog", ContentCatalog.class , null, false, null, false);
		// CMSItem is the common supertype of slots, templates, components, pages, restrictions and
		// navigation types. performCreateObjects gives it catalogItemType,
		// catalogVersionAttributeQualifier and uniqueKeyAttributeQualifier custom properties that
		// name its own catalogVersion and uid attributes.
		createItemType("CMSItem","GenericItem", CMSItem.class , null, false, null, true);
		// CMSRelation is a second root beside CMSItem, built on GenericItem, for the
		// slot-to-template and slot-to-page link items. Because it does not extend CMSItem, it
		// gets its own uid and catalogVersion attributes and the same three custom properties.
		createItemType("CMSRelation","GenericItem", CMSRelation.class , "de.hybris.platform.persistence.cms2_CMSRelation", false, null, false); // cms2_CMSRelation
		// ContentSlotName extends GenericItem, not CMSItem, so it carries no uid or
		// catalogVersion. It holds name and compTypeGroup, it is the target type of
		// AvailableSlotsForTemplate, and it is the source type of
		// ValidComponentTypesForContentSlots.
		createItemType("ContentSlotName","GenericItem", ContentSlotName.class , "de.hybris.platform.persistence.cms2_ContentSlotName", false, null, false); // cms2_ContentSlotName
		createItemType("ContentSlot","CMSItem", ContentSlot.class , "de.hybris.platform.persistence.cms2_ContentSlot", false, null, false); // cms2_ContentSlot
		// CMSComponentType extends ComposedType and is declared before AbstractCMSComponent, which
		// names it as the sixth argument of its own createItemType call. CMSPageType and
		// RestrictionType fill the same slot for AbstractPage and AbstractRestriction.
		createItemType("CMSComponentType","ComposedType", CMSComponentType.class , null, false, null, false);
		// Components split into two branches declared next. AbstractCMSComponentContainer holds
		// SimpleCMSComponent items through ElementsForContainer and exposes them as
		// currentCMSComponents. SimpleCMSComponent is the supertype of the paragraph, image and
		// link components declared further down.
		createItemType("AbstractCMSComponent","CMSItem", AbstractCMSComponent.class , "de.hybris.platform.persistence.cms2_AbstractCMSComponent", false, "CMSComponentType", true); // cms2_AbstractCMSComponent
		createItemType("AbstractCMSComponentContainer","AbstractCMSComponent", AbstractCMSComponentContainer.class , null, false, null, true);
		// ABTestCMSComponentContainer is the only concrete container type declared here. Its scope
		// attribute is typed by the ABTestScopes enumeration, whose values request and session are
		// created at the start of performCreateObjects, before its default is looked up.
		createItemType("ABTestCMSComponentContainer","AbstractCMSComponentContainer", ABTestCMSComponentContainer.class , null, false, null, false);
		createItemType("SimpleCMSComponent","AbstractCMSComponent", SimpleCMSComponent.class , null, false, null, true);
		// PageTemplate reaches ContentSlot items through ContentSlotForTemplate link items rather
		// than through a relation. That link type extends CMSRelation and carries pageTemplate,
		// contentSlot, position and allowOverwrite.
		createItemType("PageTemplate","CMSItem", PageTemplate.class , "de.hybris.platform.persistence.cms2_PageTemplate", false, null, false); // cms2_PageTemplate
		createItemType("ContentSlotForTemplate","CMSRelation", ContentSlotForTemplate.class , "de.hybris.platform.persistence.cms2_ContentSlotForTemplate", false, null, false); // cms2_ContentSlotForTemplate
		createItemType("CMSPageType","ComposedType", CMSPageType.class , null, false, null, false);
		createItemType("RestrictionType","ComposedType", RestrictionType.class , null, false, null, false);
		// AbstractPage follows the same link-item pattern as templates, through ContentSlotForPage
		// with page, contentSlot and position. Of the four concrete page types declared next, only
		// ContentPage adds attributes of its own: label, homepage and labelOrId.
		createItemType("AbstractPage","CMSItem", AbstractPage.class , "de.hybris.platform.persistence.cms2_AbstractPage", false, "CMSPageType", true); // cms2_AbstractPage
		createItemType("ContentSlotForPage","CMSRelation", ContentSlotForPage.class , "de.hybris.platform.persistence.cms2_ContentSlotForPage", false, null, false); // cms2_ContentSlotForPage
		createItemType("ContentPage","AbstractPage", ContentPage.class , null, false, null, false);
		createItemType("CategoryPage","AbstractPage", CategoryPage.class , null, false, null, false);
		createItemType("ProductPage","AbstractPage", ProductPage.class , null, false, null, false);
		createItemType("CatalogPage","AbstractPage", CatalogPage.class , null, false, null, false);
		// Every restriction type extends AbstractRestriction, directly or through
		// CMSTimeRestriction. The type codes carry a CMS prefix, while most bound classes drop it,
		// for example CMSCatalogRestriction is bound to CatalogRestriction. Later calls refer to
		// these types only by the prefixed codes.
		createItemType("AbstractRestriction","CMSItem", AbstractRestriction.class , "de.hybris.platform.persistence.cms2_AbstractRestriction", false, "RestrictionType", true); // cms2_AbstractRestriction
		createItemType("CMSCatalogRestriction","AbstractRestriction", CatalogRestriction.class , null, false, null, false);
		createItemType("CMSInverseRestriction","AbstractRestriction", CMSInverseRestriction.class , null, false, null, false);
		createItemType("CMSCategoryRestriction","AbstractRestriction", CategoryRestriction.class , null, false, null, false);
		createItemType("CMSProductRestriction","AbstractRestriction", ProductRestriction.class , null, false, null, false);
		createItemType("CMSTimeRestriction","AbstractRestriction", TimeRestriction.class , null, false, null, false);
		createItemType("CMSUserRestriction","AbstractRestriction", UserRestriction.class , null, false, null, false);
		// The code CMSUserGroupRestriction is bound to GroupRestriction, so the class name differs
		// from the type code by more than the prefix. Searching for one will not find the other.
		createItemType("CMSUserGroupRestriction","AbstractRestriction", GroupRestriction.class , null, false, null, false);
		createItemType("CMSCampaignRestriction","AbstractRestriction", CampaignRestriction.class , null, false, null, false);
		// CMSSite extends BaseSite, which is not declared here. It collects URL patterns, activity
		// dates, default and preview catalog, category and product, a start page, and the content
		// catalogs linked through CatalogsForCMSSite.
		createItemType("CMSSite","BaseSite", CMSSite.class , null, false, null, false);
		createItemType("CMSParagraphComponent","SimpleCMSComponent", CMSParagraphComponent.class , null, false, null, false);
		createItemType("CMSImageComponent","SimpleCMSComponent", CMSImageComponent.class , null, false, null, false);
		createItemType("CMSLinkComponent","SimpleCMSComponent", CMSLinkComponent.class , null, false, null, false);
		// PreviewData and CMSPreviewTicket extend GenericItem rather than CMSItem, so neither
		// carries a catalogVersion attribute from the CMS root. A ticket points at one PreviewData
		// through its previewData attribute.
		createItemType("PreviewData","GenericItem", PreviewData.class , "de.hybris.platform.persistence.cms2_PreviewData", false, null, false); // cms2_PreviewData
		createItemType("CMSPreviewTicket","GenericItem", CMSPreviewTicket.class , "de.hybris.platform.persistence.cms2_CMSPreviewTicket", false, null, false); // cms2_CMSPreviewTicket
		// Navigation nodes and entries are CMSItem subtypes. Nodes form a tree through
		// CMSNavigationNodeChildren and hold entries through CMSNavNodesToCMSNavEntries. An
		// entry's item attribute is typed Item, so it can reference an item of any type.
		createItemType("CMSNavigationNode","CMSItem", CMSNavigationNode.class , "de.hybris.platform.persistence.cms2_CMSNavigationNode", false, null, false); // cms2_CMSNavigationNode
		createItemType("CMSNavigationEntry","CMSItem", CMSNavigationEntry.class , "de.hybris.platform.persistence.cms2_CMSNavigationEntry", false, null, false); // cms2_CMSNavigationEntry
		// Declared after its supertype CMSTimeRestriction, which keeps the supertype-first order
		// of this list. It adds passIfStoreDoesntMatch and is the source end of
		// StoreTimeRestriction2BaseStore.
		createItemType("CMSBaseStoreTimeRestriction","CMSTimeRestriction", BaseStoreTimeRestriction.class , null, false, null, false);
		// For relation types, the second argument names a link persistence class or is null, and
		// the third argument is true exactly when the second is null. The ten relations passed
		// null and true are also the ones whose source end gets false as the seventh argument of
		// createRelationAttributes, so the two places have to be kept in step.
		createRelationType("CatalogsForCMSSite", "de.hybris.platform.persistence.link.cms2_CatalogsForCMSSite" , false); // cms2_CatalogsForCMSSite
		createRelationType("ElementsForSlot", "de.hybris.platform.persistence.link.cms2_ElementsForSlot" , false); // cms2_ElementsForSlot
		createRelationType("ElementsForContainer", "de.hybris.platform.persistence.link.cms2_ElementsForContainer" , false); // cms2_ElementsForContainer
		// AvailableSlotsForTemplate has no link class. Its source end is the only relation end
		// given the modifier value 2069, both in createRelationAttributes and in connectRelation.
		createRelationType("AvailableSlotsForTemplate", null,  true);
		// ApplicableRestrictionTypeForPageTypes links the RestrictionType metatype to page
		// metatypes, so both of its ends hold types rather than ordinary items.
		createRelationType("ApplicableRestrictionTypeForPageTypes", "de.hybris.platform.persistence.link.cms2_ApplicableRestrictionTypeForPageTypes" , false); // cms2_ApplicableRestrictionTypeForPageTypes
		// Restrictions attach to pages and to components through two separate relations, and both
		// use restrictions as the target-end qualifier. A single AbstractRestriction can therefore
		// be reached from pages and from components.
		createRelationType("RestrictionsForPages", "de.hybris.platform.persistence.link.cms2_RestrictionsForPages" , false); // cms2_RestrictionsForPages
		createRelationType("RestrictionsForComponents", "de.hybris.platform.persistence.link.cms2_RestrictionsForComponents" , false); // cms2_RestrictionsForComponents
		// These six relations give each restriction subtype a many-valued link to the items it
		// names: catalogs, categories, products, users, user groups and campaigns. All six use
		// restrictions as the qualifier on the restriction end.
		createRelationType("CatalogsForRestriction", "de.hybris.platform.persistence.link.cms2_CatalogsForRestriction" , false); // cms2_CatalogsForRestriction
		createRelationType("CategoriesForRestriction", "de.hybris.platform.persistence.link.cms2_CategoriesForRestriction" , false); // cms2_CategoriesForRestriction
		createRelationType("ProductsForRestriction", "de.hybris.platform.persistence.link.cms2_ProductsForRestriction" , false); // cms2_ProductsForRestriction
		createRelationType("UsersForRestriction", "de.hybris.platform.persistence.link.cms2_UsersForRestriction" , false); // cms2_UsersForRestriction
		createRelationType("UserGroupsForRestriction", "de.hybris.platform.persistence.link.cms2_UserGroupsForRestriction" , false); // cms2_UserGroupsForRestriction
		createRelationType("CampaignsForRestriction", "de.hybris.platform.persistence.link.cms2_CampaignsForRestriction" , false); // cms2_CampaignsForRestriction
		// PreviewDataToCatalogVersion lets one PreviewData reference several catalog versions, in
		// addition to its single activeCatalogVersion attribute.
		createRelationType("PreviewDataToCatalogVersion", "de.hybris.platform.persistence.link.cms2_PreviewDataToCatalogVersion" , false); // cms2_PreviewDataToCatalogVersion
		// CMSNavigationNodeChildren relates CMSNavigationNode to itself, with parent on the source
		// end and children on the target end, and it is registered without a link class.
		createRelationType("CMSNavigationNodeChildren", null,  true);
		// Links and content pages attach to navigation nodes through link-class relations. Both
		// ends of each are passed true and 2 in their trailing arguments, a pattern not shared by
		// the other relations.
		createRelationType("CMSLinksForNavNodes", "de.hybris.platform.persistence.link.cms2_CMSLinksForNavNodes" , false); // cms2_CMSLinksForNavNodes
		createRelationType("CMSContentPagesForNavNodes", "de.hybris.platform.persistence.link.cms2_CMSContentPagesForNavNodes" , false); // cms2_CMSContentPagesForNavNodes
		// The three CmsLinkComponentsFor relations tie link components to a content page, a
		// product or a category. CMSLinkComponent also exposes these three targets through its
		// Jalo attributes contentPageLabelOrId, productCode and categoryCode.
		createRelationType("CmsLinkComponentsForContentPage", null,  true);
		createRelationType("CmsLinkComponentsForProduct", null,  true);
		createRelationType("CmsLinkComponentsForCategory", null,  true);
		// The three Valid relations link CMSSite, ContentSlotName and PageTemplate to the
		// CMSComponentType or CMSPageType metatypes, so their far ends hold types rather than
		// content items.
		createRelationType("ValidComponentTypesForSite", "de.hybris.platform.persistence.link.cms2_ValidComponentTypesForSite" , false); // cms2_ValidComponentTypesForSite
		createRelationType("ValidComponentTypesForContentSlots", "de.hybris.platform.persistence.link.cms2_ValidComponentTypesForContentSlots" , false); // cms2_ValidComponentTypesForContentSlots
		createRelationType("ValidPageTypesForTemplates", "de.hybris.platform.persistence.link.cms2_ValidPageTypesForTemplates" , false); // cms2_ValidPageTypesForTemplates
		createRelationType("CMSNavNodesToCMSNavEntries", null,  true);
		// AbstractRestriction2CMSInverseRestriction lets a CMSInverseRestriction point back at an
		// AbstractRestriction through originalRestriction. Its source end uses 2071, a value
		// otherwise seen only on CMSPreviewTicket.id.
		createRelationType("AbstractRestriction2CMSInverseRestriction", null,  true);
		// AbstractPage2UserRelation gives a page a lockedBy user and gives a user a lockedPages
		// collection. It sits beside the authorizedToUnlockPages flag that performModifyTypes adds
		// to User.
		createRelationType("AbstractPage2UserRelation", null,  true);
		// ComponentTypeGroups2ComponentType links ComponentTypeGroup items to CMSComponentType
		// metatypes; ContentSlotName points at one such group through compTypeGroup.
		createRelationType("ComponentTypeGroups2ComponentType", "de.hybris.platform.persistence.link.cms2_ComponentTypeGroups2ComponentType" , false); // cms2_ComponentTypeGroups2ComponentType
		// LocalizedPageRelation relates AbstractPage to itself, with originalPage on the source
		// end and localizedPages on the target end.
		createRelationType("LocalizedPageRelation", null,  true);
		// Catalog2CatalogRelation relates ContentCatalog to itself, with superCatalog on one end
		// and subCatalogs on the other.
		createRelationType("Catalog2CatalogRelation", null,  true);
		// StoreTimeRestriction2BaseStore links CMSBaseStoreTimeRestriction to BaseStore, a type
		// not declared in this class. Its baseStores end is the only relation end given the
		// modifier value 23.
		createRelationType("StoreTimeRestriction2BaseStore", "de.hybris.platform.persistence.link.cms2_StoreTimeRestriction2BaseStore" , false); // cms2_StoreTimeRestriction2BaseStore
		// ABTestScopes and LinkTargets pass EnumerationValue as their class, while
		// CmsApprovalStatus and CmsPageStatus pass null. The values of all four are added first
		// thing in performCreateObjects, ahead of every default that looks a value up by code.
		createEnumerationType("ABTestScopes", EnumerationValue.class);
		createEnumerationType("LinkTargets", EnumerationValue.class);
		createEnumerationType("CmsApprovalStatus", null);
		createEnumerationType("CmsPageStatus", null);
		// Each collection type names an element type and passes the same trailing value 2.
		// TemplateContentSlots and PageContentSlots hold the link-item types, not ContentSlot
		// itself.
		createCollectionType("SimpleCMSComponents", "SimpleCMSComponent", 2);
		createCollectionType("TemplateContentSlots", "ContentSlotForTemplate", 2);
		createCollectionType("PageContentSlots", "ContentSlotForPage", 2);
		// CMSStringList holds plain strings and is the value type of the categoryCodes and
		// productCodes Jalo attributes on the category and product restrictions.
		createCollectionType("CMSStringList", "java.lang.String", 2);
		// CatalogList is the value type of CMSSite's classificationCatalogs and productCatalogs
		// Jalo attributes.
		createCollectionType("CatalogList", "Catalog", 2);
		// CMSNavigationNodeList is the value type of AbstractPage's dynamic navigationNodeList
		// attribute.
		createCollectionType("CMSNavigationNodeList", "CMSNavigationNode", 2);
	}


	/**
	* This method performs the modification of existing types types. Types have been created in the method before already.
	*/
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Attributes are added roughly in the type order of performCreateTypes. Each call
		// delegates to a public method named single_createattr_ followed by the type code and
		// qualifier, and performCreateObjects later calls a matching
		// single_setAttributeProperties_ method for the same attribute.
		single_createattr_ComponentTypeGroup_code();
		single_createattr_ComponentTypeGroup_description();
		single_createattr_ContentCatalog_catalogLevelName();
		// uid and catalogVersion are declared twice, once on CMSItem and once on CMSRelation,
		// because CMSRelation extends GenericItem and inherits nothing from CMSItem.
		single_createattr_CMSItem_uid();
		single_createattr_CMSItem_name();
		single_createattr_CMSItem_catalogVersion();
		single_createattr_CMSRelation_uid();
		single_createattr_CMSRelation_catalogVersion();
		single_createattr_ContentSlotName_name();
		single_createattr_ContentSlotName_compTypeGroup();
		single_createattr_ContentSlot_active();
		single_createattr_ContentSlot_activeFrom();
		single_createattr_ContentSlot_activeUntil();
		// currentPosition is the first attribute here created with createJaloAttribute. That call
		// takes a type code and a modifier but no persistence qualifier or column map, unlike the
		// createPropertyAttribute calls around it.
		single_createattr_ContentSlot_currentPosition();
		single_createattr_ContentSlot_originalSlot();
		single_createattr_AbstractCMSComponent_visible();
		single_createattr_AbstractCMSComponent_onlyOneRestrictionMustApply();
		// type, typeCode, container and restricted on AbstractCMSComponent are all created through
		// createJaloAttribute. container and restricted use 65557 and 65541, values that appear
		// nowhere else.
		single_createattr_AbstractCMSComponent_type();
		single_createattr_AbstractCMSComponent_typeCode();
		// The container attribute shares its name with the container custom property that
		// performCreateObjects sets to FALSE on AbstractCMSComponent and to TRUE on
		// AbstractCMSComponentContainer.
		single_createattr_AbstractCMSComponent_container();
		single_createattr_AbstractCMSComponent_restricted();
		// currentCMSComponents is typed by the SimpleCMSComponents collection, which matches the
		// SimpleCMSComponent element type on the target end of ElementsForContainer.
		single_createattr_AbstractCMSComponentContainer_currentCMSComponents();
		single_createattr_ABTestCMSComponentContainer_scope();
		single_createattr_PageTemplate_active();
		// velocityTemplate and CMSParagraphComponent.content are the only attributes created with
		// the modifier value 8223.
		single_createattr_PageTemplate_velocityTemplate();
		single_createattr_PageTemplate_frontendTemplateName();
		// contentSlots on PageTemplate and on AbstractPage are Jalo attributes typed by
		// TemplateContentSlots and PageContentSlots, and both use the modifier value 61.
		single_createattr_PageTemplate_contentSlots();
		single_createattr_PageTemplate_previewIcon();
		// All four ContentSlotForTemplate attributes and all three ContentSlotForPage attributes
		// use the modifier value 23.
		single_createattr_ContentSlotForTemplate_allowOverwrite();
		single_createattr_ContentSlotForTemplate_position();
		single_createattr_ContentSlotForTemplate_pageTemplate();
		single_createattr_ContentSlotForTemplate_contentSlot();
		// previewDisabled is placed on the CMSPageType metatype rather than on AbstractPage, so it
		// is held per page type. Its default is Boolean.FALSE.
		single_createattr_CMSPageType_previewDisabled();
		// approvalStatus and pageStatus are typed by the CmsApprovalStatus and CmsPageStatus
		// enumerations. Their defaults, check and active, are looked up by code in
		// performCreateObjects after those values are created.
		single_createattr_AbstractPage_approvalStatus();
		single_createattr_AbstractPage_pageStatus();
		single_createattr_AbstractPage_title();
		single_createattr_AbstractPage_masterTemplate();
		single_createattr_AbstractPage_defaultPage();
		single_createattr_AbstractPage_onlyOneRestrictionMustApply();
		single_createattr_AbstractPage_previewImage();
		single_createattr_AbstractPage_contentSlots();
		// type, typeCode, missingContentSlots, availableContentSlots and view are Jalo string
		// attributes that share the modifier value 29. Only type is localized.
		single_createattr_AbstractPage_type();
		single_createattr_AbstractPage_typeCode();
		single_createattr_AbstractPage_missingContentSlots();
		single_createattr_AbstractPage_availableContentSlots();
		single_createattr_AbstractPage_view();
		// navigationNodeList is created with createDynamicAttribute. Its setAttributeProperties
		// call later passes abstractPageDynamicNavigationNodeList as the final argument, which is
		// null for plain attributes.
		single_createattr_AbstractPage_navigationNodeList();
		single_createattr_AbstractPage_copyToCatalogsDisabled();
		single_createattr_ContentSlotForPage_position();
		single_createattr_ContentSlotForPage_page();
		single_createattr_ContentSlotForPage_contentSlot();
		// On ContentPage, label is a plain string with modifier 31, homepage is a Boolean flag,
		// and labelOrId is a Jalo attribute.
		single_createattr_ContentPage_label();
		single_createattr_ContentPage_homepage();
		single_createattr_ContentPage_labelOrId();
		// On AbstractRestriction, type and typeCode are Jalo attributes, and description is
		// dynamic. Each restriction subtype redeclares description at the end of this method.
		single_createattr_AbstractRestriction_type();
		single_createattr_AbstractRestriction_typeCode();
		single_createattr_AbstractRestriction_description();
		single_createattr_CMSCategoryRestriction_recursive();
		// categoryCodes and productCodes are the only attributes created with modifier 13. They
		// are also the only attributes whose setAttributeProperties call puts a custom property,
		// modelPrefetchMode FALSE.
		single_createattr_CMSCategoryRestriction_categoryCodes();
		single_createattr_CMSProductRestriction_productCodes();
		// CMSTimeRestriction has its own activeFrom and activeUntil dates, declared with the same
		// types and modifiers as those on ContentSlot and CMSSite.
		single_createattr_CMSTimeRestriction_activeFrom();
		single_createattr_CMSTimeRestriction_activeUntil();
		single_createattr_CMSTimeRestriction_useStoreTimeZone();
		single_createattr_CMSUserGroupRestriction_includeSubgroups();
		// CMSSite attributes start here. urlPatterns, created below, is typed StringCollection, a
		// collection type not created in this class, rather than the CMSStringList declared in
		// performCreateTypes.
		single_createattr_CMSSite_urlPatterns();
		single_createattr_CMSSite_active();
		single_createattr_CMSSite_activeFrom();
		single_createattr_CMSSite_activeUntil();
		single_createattr_CMSSite_defaultCatalog();
		single_createattr_CMSSite_startingPage();
		single_createattr_CMSSite_redirectURL();
		single_createattr_CMSSite_previewURL();
		// classificationCatalogs, productCatalogs and startPageLabel are Jalo attributes on
		// CMSSite. contentCatalogs and validComponentTypes, by contrast, come from relation ends
		// created further down.
		single_createattr_CMSSite_classificationCatalogs();
		single_createattr_CMSSite_productCatalogs();
		single_createattr_CMSSite_startPageLabel();
		single_createattr_CMSSite_openPreviewInNewTab();
		single_createattr_CMSSite_defaultPreviewCategory();
		single_createattr_CMSSite_defaultPreviewProduct();
		single_createattr_CMSSite_defaultPreviewCatalog();
		// CMSParagraphComponent.content is a localized string that shares the 8223 modifier with
		// PageTemplate.velocityTemplate.
		single_createattr_CMSParagraphComponent_content();
		single_createattr_CMSImageComponent_media();
		// CMSLinkComponent has stored attributes (linkName, external, url, target) and Jalo
		// attributes (contentPageLabelOrId, productCode, categoryCode). target is the only
		// enum-typed attribute among them.
		single_createattr_CMSLinkComponent_linkName();
		single_createattr_CMSLinkComponent_external();
		single_createattr_CMSLinkComponent_url();
		single_createattr_CMSLinkComponent_contentPageLabelOrId();
		single_createattr_CMSLinkComponent_productCode();
		single_createattr_CMSLinkComponent_categoryCode();
		single_createattr_CMSLinkComponent_target();
		// PreviewData attributes reference User, UserGroup, Country, Language, AbstractPage,
		// Category, Product, Catalog, CMSSite and CatalogVersion. All use modifier 31 except
		// liveEdit, which uses 23.
		single_createattr_PreviewData_user();
		single_createattr_PreviewData_userGroup();
		single_createattr_PreviewData_country();
		single_createattr_PreviewData_language();
		single_createattr_PreviewData_time();
		single_createattr_PreviewData_liveEdit();
		single_createattr_PreviewData_editMode();
		single_createattr_PreviewData_resourcePath();
		single_createattr_PreviewData_page();
		single_createattr_PreviewData_previewCategory();
		single_createattr_PreviewData_previewProduct();
		single_createattr_PreviewData_previewCatalog();
		single_createattr_PreviewData_activeSite();
		single_createattr_PreviewData_activeCatalogVersion();
		// CMSPreviewTicket.id uses 2071, and previewData uses 63, the same value as
		// AbstractPage.previewImage.
		single_createattr_CMSPreviewTicket_id();
		single_createattr_CMSPreviewTicket_previewData();
		single_createattr_CMSNavigationNode_title();
		single_createattr_CMSNavigationNode_visible();
		single_createattr_CMSNavigationEntry_item();
		// User is not declared in this class, so this adds authorizedToUnlockPages to an existing
		// type. performCreateObjects then handles User with changeMetaType instead of
		// setItemTypeProperties.
		single_createattr_User_authorizedToUnlockPages();
		single_createattr_CMSBaseStoreTimeRestriction_passIfStoreDoesntMatch();
		// Relation ends are created after the plain attributes and before the description
		// redeclarations. The qualifiers, types and modifier values passed here are repeated later
		// by connectRelation, so both calls have to change together.
		createRelationAttributes("CatalogsForCMSSite", false, "cmsSites", "CMSSite", true, 31, true, false, 0, "contentCatalogs", "ContentCatalog", true, 31, true, true, 2);
		createRelationAttributes("ElementsForSlot", false, "slots", "ContentSlot", true, 31, true, false, 0, "cmsComponents", "AbstractCMSComponent", true, 31, true, true, 2);
		createRelationAttributes("ElementsForContainer", false, "containers", "AbstractCMSComponentContainer", true, 31, true, false, 0, "simpleCMSComponents", "SimpleCMSComponent", true, 31, true, true, 2);
		// AvailableSlotsForTemplate pairs the 2069 value on its template end with 63 on its
		// availableContentSlots end.
		createRelationAttributes("AvailableSlotsForTemplate", false, "template", "PageTemplate", true, 2069, false, false, 0, "availableContentSlots", "ContentSlotName", true, 63, true, true, 2);
		createRelationAttributes("ApplicableRestrictionTypeForPageTypes", false, "restrictionTypes", "RestrictionType", true, 31, true, false, 0, "pageTypes", "CmsPageType", true, 31, true, false, 0);
		createRelationAttributes("RestrictionsForPages", false, "pages", "AbstractPage", true, 31, true, false, 0, "restrictions", "AbstractRestriction", true, 31, true, true, 2);
		createRelationAttributes("RestrictionsForComponents", false, "components", "AbstractCMSComponent", true, 31, true, false, 0, "restrictions", "AbstractRestriction", true, 31, true, true, 2);
		createRelationAttributes("CatalogsForRestriction", false, "restrictions", "CMSCatalogRestriction", true, 31, true, false, 0, "catalogs", "Catalog", true, 31, true, false, 0);
		createRelationAttributes("CategoriesForRestriction", false, "restrictions", "CMSCategoryRestriction", true, 31, true, false, 0, "categories", "Category", true, 31, true, false, 0);
		createRelationAttributes("ProductsForRestriction", false, "restrictions", "CMSProductRestriction", true, 31, true, false, 0, "products", "Product", true, 31, true, false, 0);
		createRelationAttributes("UsersForRestriction", false, "restrictions", "CMSUserRestriction", true, 31, true, false, 0, "users", "User", true, 31, true, false, 0);
		createRelationAttributes("UserGroupsForRestriction", false, "restrictions", "CMSUserGroupRestriction", true, 31, true, false, 0, "userGroups", "UserGroup", true, 31, true, false, 0);
		createRelationAttributes("CampaignsForRestriction", false, "restrictions", "CMSCampaignRestriction", true, 31, true, false, 0, "campaigns", "Campaign", true, 31, true, false, 0);
		createRelationAttributes("PreviewDataToCatalogVersion", false, "previews", "PreviewData", true, 31, true, false, 0, "catalogVersions", "CatalogVersion", true, 31, true, false, 0);
		// The parent end differs from the children end in its seventh argument, false against
		// true. All ten relations registered without a link class share this pattern on their
		// source end.
		createRelationAttributes("CMSNavigationNodeChildren", false, "parent", "CMSNavigationNode", true, 31, false, false, 0, "children", "CMSNavigationNode", true, 31, true, true, 2);
		createRelationAttributes("CMSLinksForNavNodes", false, "links", "CMSLinkComponent", true, 31, true, true, 2, "navigationNodes", "CMSNavigationNode", true, 31, true, true, 2);
		createRelationAttributes("CMSContentPagesForNavNodes", false, "pages", "ContentPage", true, 31, true, true, 2, "navigationNodes", "CMSNavigationNode", true, 31, true, true, 2);
		createRelationAttributes("CmsLinkComponentsForContentPage", false, "contentPage", "ContentPage", true, 31, false, false, 0, "linkComponents", "CmsLinkComponent", true, 31, true, true, 2);
		createRelationAttributes("CmsLinkComponentsForProduct", false, "product", "Product", true, 31, false, false, 0, "linkComponents", "CmsLinkComponent", true, 31, true, true, 2);
		createRelationAttributes("CmsLinkComponentsForCategory", false, "category", "Category", true, 31, false, false, 0, "linkComponents", "CmsLinkComponent", true, 31, true, true, 2);
		// ValidComponentTypesForSite, ValidComponentTypesForContentSlots,
		// ValidPageTypesForTemplates and ComponentTypeGroups2ComponentType pass 1 as the last
		// value on both ends, where the other relations pass 0 or 2.
		createRelationAttributes("ValidComponentTypesForSite", false, "cmsSites", "CMSSite", true, 31, true, false, 1, "validComponentTypes", "CMSComponentType", true, 31, true, false, 1);
		createRelationAttributes("ValidComponentTypesForContentSlots", false, "contentSlotNames", "ContentSlotName", true, 31, true, false, 1, "validComponentTypes", "CMSComponentType", true, 31, true, false, 1);
		createRelationAttributes("ValidPageTypesForTemplates", false, "templates", "PageTemplate", true, 31, true, false, 1, "restrictedPageTypes", "CMSPageType", true, 31, true, false, 1);
		createRelationAttributes("CMSNavNodesToCMSNavEntries", false, "navigationNode", "CMSNavigationNode", true, 31, false, false, 0, "entries", "CMSNavigationEntry", true, 31, true, true, 2);
		// originalRestriction uses 2071 and inverseRestrictions uses 63, the same pair of values
		// that connectRelation repeats for this relation.
		createRelationAttributes("AbstractRestriction2CMSInverseRestriction", false, "originalRestriction", "AbstractRestriction", true, 2071, false, false, 0, "inverseRestrictions", "CMSInverseRestriction", true, 63, true, false, 0);
		createRelationAttributes("AbstractPage2UserRelation", false, "lockedBy", "User", true, 31, false, false, 0, "lockedPages", "AbstractPage", true, 31, true, false, 0);
		createRelationAttributes("ComponentTypeGroups2ComponentType", false, "componentTypeGroups", "ComponentTypeGroup", true, 31, true, false, 1, "cmsComponentTypes", "CMSComponentType", true, 31, true, false, 1);
		createRelationAttributes("LocalizedPageRelation", false, "originalPage", "AbstractPage", true, 31, false, false, 0, "localizedPages", "AbstractPage", true, 31, true, false, 0);
		createRelationAttributes("Catalog2CatalogRelation", false, "superCatalog", "ContentCatalog", true, 31, false, false, 0, "subCatalogs", "ContentCatalog", true, 31, true, false, 1);
		// baseStores uses 23, while every other end in this list uses 31, except the 2069, 63 and
		// 2071 ends above.
		createRelationAttributes("StoreTimeRestriction2BaseStore", false, "cmsTimeRestrictions", "CMSBaseStoreTimeRestriction", true, 31, true, false, 0, "baseStores", "BaseStore", true, 23, true, false, 0);
		// These redeclarations run after AbstractRestriction.description was created earlier in
		// this method. Each subtype therefore redeclares an attribute already present on its
		// supertype, and each later gets its own name in setAttributeProperties.
		single_createattr_CMSCatalogRestriction_description();
		single_createattr_CMSInverseRestriction_description();
		single_createattr_CMSCategoryRestriction_description();
		single_createattr_CMSProductRestriction_description();
		single_createattr_CMSTimeRestriction_description();
		single_createattr_CMSUserRestriction_description();
		single_createattr_CMSUserGroupRestriction_description();
		single_createattr_CMSCampaignRestriction_description();
		single_createattr_CMSBaseStoreTimeRestriction_description();
	}

	/**
	* attribute 'code' for 'ComponentTypeGroup'
	*/
	public void single_createattr_ComponentTypeGroup_code() throws JaloBusinessException {
	// This map is null here and in every createPropertyAttribute call except the one for
	// PreviewData.resourcePath, which is the only method that fills it.
	Map sqlColumnDefinitions = null;
	// code is one of five attributes later passed true as the third setAttributeProperties
	// argument. The other four are uid and catalogVersion on CMSItem and on CMSRelation.
	createPropertyAttribute("ComponentTypeGroup","code", null,"java.lang.String",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'description' for 'ComponentTypeGroup'
	*/
	public void single_createattr_ComponentTypeGroup_description() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// The localized: prefix on the type makes description a per-language string. catalogLevelName,
	// AbstractPage.title, CMSNavigationNode.title and CMSLinkComponent.linkName use the same form.
	createPropertyAttribute("ComponentTypeGroup","description", null,"localized:java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'catalogLevelName' for 'ContentCatalog'
	*/
	public void single_createattr_ContentCatalog_catalogLevelName() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// catalogLevelName is added to ContentCatalog, not to Catalog, so items of the Catalog type
	// itself do not get it.
	createPropertyAttribute("ContentCatalog","catalogLevelName", null,"localized:java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'uid' for 'CMSItem'
	*/
	public void single_createattr_CMSItem_uid() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// uid is a plain string. Its special role comes only from the uniqueKeyAttributeQualifier
	// custom property that performCreateObjects sets on CMSItem.
	createPropertyAttribute("CMSItem","uid", null,"java.lang.String",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'name' for 'CMSItem'
	*/
	public void single_createattr_CMSItem_name() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// name uses 31, while uid and catalogVersion on this type use 23.
	createPropertyAttribute("CMSItem","name", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'catalogVersion' for 'CMSItem'
	*/
	public void single_createattr_CMSItem_catalogVersion() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// catalogVersion references CatalogVersion, a type not declared in this class.
	// catalogVersionAttributeQualifier later names this attribute.
	createPropertyAttribute("CMSItem","catalogVersion", null,"CatalogVersion",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'uid' for 'CMSRelation'
	*/
	public void single_createattr_CMSRelation_uid() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// CMSRelation.uid repeats the definition of CMSItem.uid, with the same type and modifier.
	createPropertyAttribute("CMSRelation","uid", null,"java.lang.String",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'catalogVersion' for 'CMSRelation'
	*/
	public void single_createattr_CMSRelation_catalogVersion() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// The catalogVersion on the CMSRelation root mirrors the one on CMSItem, so the link items
	// carry a catalog version of their own.
	createPropertyAttribute("CMSRelation","catalogVersion", null,"CatalogVersion",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'name' for 'ContentSlotName'
	*/
	public void single_createattr_ContentSlotName_name() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// ContentSlotName.name uses 23 like uid, but its setAttributeProperties call passes false as
	// the third argument, unlike uid.
	createPropertyAttribute("ContentSlotName","name", null,"java.lang.String",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'compTypeGroup' for 'ContentSlotName'
	*/
	public void single_createattr_ContentSlotName_compTypeGroup() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// compTypeGroup references ComponentTypeGroup, the first type declared in performCreateTypes.
	createPropertyAttribute("ContentSlotName","compTypeGroup", null,"ComponentTypeGroup",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'active' for 'ContentSlot'
	*/
	public void single_createattr_ContentSlot_active() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// active is a Boolean with modifier 23, and it gets Boolean.TRUE as its default in
	// performCreateObjects.
	createPropertyAttribute("ContentSlot","active", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeFrom' for 'ContentSlot'
	*/
	public void single_createattr_ContentSlot_activeFrom() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// activeFrom and activeUntil are dates with no defaults, so a slot starts with neither bound
	// set.
	createPropertyAttribute("ContentSlot","activeFrom", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeUntil' for 'ContentSlot'
	*/
	public void single_createattr_ContentSlot_activeUntil() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("ContentSlot","activeUntil", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'currentPosition' for 'ContentSlot'
	*/
	public void single_createattr_ContentSlot_currentPosition() throws JaloBusinessException {
	// currentPosition is a Jalo string on ContentSlot, created with modifier 31.
	createJaloAttribute("ContentSlot","currentPosition", "java.lang.String",null,31);
	}


	/**
	* attribute 'originalSlot' for 'ContentSlot'
	*/
	public void single_createattr_ContentSlot_originalSlot() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// originalSlot is typed ContentSlot, so a slot can reference another slot of the same type.
	createPropertyAttribute("ContentSlot","originalSlot", null,"ContentSlot",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'visible' for 'AbstractCMSComponent'
	*/
	public void single_createattr_AbstractCMSComponent_visible() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// visible gets Boolean.TRUE as its default in performCreateObjects.
	createPropertyAttribute("AbstractCMSComponent","visible", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'onlyOneRestrictionMustApply' for 'AbstractCMSComponent'
	*/
	public void single_createattr_AbstractCMSComponent_onlyOneRestrictionMustApply() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// Every attribute created with 65559 is a Boolean that later receives a non-null default. This
	// includes both onlyOneRestrictionMustApply attributes, which default to TRUE.
	createPropertyAttribute("AbstractCMSComponent","onlyOneRestrictionMustApply", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'type' for 'AbstractCMSComponent'
	*/
	public void single_createattr_AbstractCMSComponent_type() throws JaloBusinessException {
	// type here is a localized Jalo string with modifier 29, like the type attributes on
	// AbstractPage and AbstractRestriction.
	createJaloAttribute("AbstractCMSComponent","type", "localized:java.lang.String",null,29);
	}


	/**
	* attribute 'typeCode' for 'AbstractCMSComponent'
	*/
	public void single_createattr_AbstractCMSComponent_typeCode() throws JaloBusinessException {
	// typeCode is a non-localized Jalo string on components, pages and restrictions alike.
	createJaloAttribute("AbstractCMSComponent","typeCode", "java.lang.String",null,29);
	}


	/**
	* attribute 'container' for 'AbstractCMSComponent'
	*/
	public void single_createattr_AbstractCMSComponent_container() throws JaloBusinessException {
	// container uses 65557, which appears nowhere else, and it is a Boolean Jalo attribute with no
	// default set.
	createJaloAttribute("AbstractCMSComponent","container", "java.lang.Boolean",null,65557);
	}


	/**
	* attribute 'restricted' for 'AbstractCMSComponent'
	*/
	public void single_createattr_AbstractCMSComponent_restricted() throws JaloBusinessException {
	// restricted is a Boolean Jalo attribute with modifier 65541, which is also used only here.
	createJaloAttribute("AbstractCMSComponent","restricted", "java.lang.Boolean",null,65541);
	}


	/**
	* attribute 'currentCMSComponents' for 'AbstractCMSComponentContainer'
	*/
	public void single_createattr_AbstractCMSComponentContainer_currentCMSComponents() throws JaloBusinessException {
	// currentCMSComponents is a Jalo attribute with modifier 29, typed by the SimpleCMSComponents
	// collection.
	createJaloAttribute("AbstractCMSComponentContainer","currentCMSComponents", "SimpleCMSComponents",null,29);
	}


	/**
	* attribute 'scope' for 'ABTestCMSComponentContainer'
	*/
	public void single_createattr_ABTestCMSComponentContainer_scope() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// scope is typed by the ABTestScopes enumeration and later defaults to its request value.
	createPropertyAttribute("ABTestCMSComponentContainer","scope", null,"ABTestScopes",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'active' for 'PageTemplate'
	*/
	public void single_createattr_PageTemplate_active() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// PageTemplate.active mirrors ContentSlot.active: a Boolean with modifier 23 and a TRUE
	// default.
	createPropertyAttribute("PageTemplate","active", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'velocityTemplate' for 'PageTemplate'
	*/
	public void single_createattr_PageTemplate_velocityTemplate() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// velocityTemplate is a plain string that shares the 8223 value with paragraph content.
	createPropertyAttribute("PageTemplate","velocityTemplate", null,"java.lang.String",8223, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'frontendTemplateName' for 'PageTemplate'
	*/
	public void single_createattr_PageTemplate_frontendTemplateName() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// frontendTemplateName is a plain string with modifier 31 and no default.
	createPropertyAttribute("PageTemplate","frontendTemplateName", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'contentSlots' for 'PageTemplate'
	*/
	public void single_createattr_PageTemplate_contentSlots() throws JaloBusinessException {
	// contentSlots on templates is typed by TemplateContentSlots, whose elements are
	// ContentSlotForTemplate link items.
	createJaloAttribute("PageTemplate","contentSlots", "TemplateContentSlots",null,61);
	}


	/**
	* attribute 'previewIcon' for 'PageTemplate'
	*/
	public void single_createattr_PageTemplate_previewIcon() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// previewIcon references Media with 31, while AbstractPage.previewImage references Media with
	// 63.
	createPropertyAttribute("PageTemplate","previewIcon", null,"Media",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'allowOverwrite' for 'ContentSlotForTemplate'
	*/
	public void single_createattr_ContentSlotForTemplate_allowOverwrite() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// allowOverwrite later defaults to Boolean.TRUE, the only default on the template link type.
	createPropertyAttribute("ContentSlotForTemplate","allowOverwrite", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'position' for 'ContentSlotForTemplate'
	*/
	public void single_createattr_ContentSlotForTemplate_position() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// position is a required-style string with modifier 23 and no default.
	// ContentSlotForPage.position uses the same definition.
	createPropertyAttribute("ContentSlotForTemplate","position", null,"java.lang.String",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'pageTemplate' for 'ContentSlotForTemplate'
	*/
	public void single_createattr_ContentSlotForTemplate_pageTemplate() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// pageTemplate and contentSlot reference the two items that each ContentSlotForTemplate joins.
	createPropertyAttribute("ContentSlotForTemplate","pageTemplate", null,"PageTemplate",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'contentSlot' for 'ContentSlotForTemplate'
	*/
	public void single_createattr_ContentSlotForTemplate_contentSlot() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// contentSlot is typed ContentSlot, not ContentSlotName, so a link item names a concrete slot.
	createPropertyAttribute("ContentSlotForTemplate","contentSlot", null,"ContentSlot",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewDisabled' for 'CMSPageType'
	*/
	public void single_createattr_CMSPageType_previewDisabled() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// previewDisabled is a Boolean added to the CMSPageType metatype with 65559.
	createPropertyAttribute("CMSPageType","previewDisabled", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'approvalStatus' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_approvalStatus() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// approvalStatus uses 23 and later defaults to the check value of CmsApprovalStatus.
	createPropertyAttribute("AbstractPage","approvalStatus", null,"CmsApprovalStatus",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'pageStatus' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_pageStatus() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// pageStatus uses 31 and later defaults to the active value of CmsPageStatus.
	createPropertyAttribute("AbstractPage","pageStatus", null,"CmsPageStatus",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'title' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_title() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// title is a per-language string on every page type.
	createPropertyAttribute("AbstractPage","title", null,"localized:java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'masterTemplate' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_masterTemplate() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// masterTemplate references PageTemplate with 23 and gets no default.
	createPropertyAttribute("AbstractPage","masterTemplate", null,"PageTemplate",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'defaultPage' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_defaultPage() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// defaultPage uses 23 and later defaults to Boolean.FALSE.
	createPropertyAttribute("AbstractPage","defaultPage", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'onlyOneRestrictionMustApply' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_onlyOneRestrictionMustApply() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("AbstractPage","onlyOneRestrictionMustApply", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewImage' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_previewImage() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// previewImage uses 63, the same value as CMSPreviewTicket.previewData.
	createPropertyAttribute("AbstractPage","previewImage", null,"Media",63, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'contentSlots' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_contentSlots() throws JaloBusinessException {
	// contentSlots on pages is typed by PageContentSlots, whose elements are ContentSlotForPage
	// link items.
	createJaloAttribute("AbstractPage","contentSlots", "PageContentSlots",null,61);
	}


	/**
	* attribute 'type' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_type() throws JaloBusinessException {
	// This type attribute repeats the localized Jalo definition used on AbstractCMSComponent.
	createJaloAttribute("AbstractPage","type", "localized:java.lang.String",null,29);
	}


	/**
	* attribute 'typeCode' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_typeCode() throws JaloBusinessException {
	createJaloAttribute("AbstractPage","typeCode", "java.lang.String",null,29);
	}


	/**
	* attribute 'missingContentSlots' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_missingContentSlots() throws JaloBusinessException {
	// missingContentSlots and availableContentSlots are Jalo strings with 29, and no default is
	// given.
	createJaloAttribute("AbstractPage","missingContentSlots", "java.lang.String",null,29);
	}


	/**
	* attribute 'availableContentSlots' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_availableContentSlots() throws JaloBusinessException {
	createJaloAttribute("AbstractPage","availableContentSlots", "java.lang.String",null,29);
	}


	/**
	* attribute 'view' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_view() throws JaloBusinessException {
	// view is a Jalo string with 29, the last of the five Jalo strings on AbstractPage.
	createJaloAttribute("AbstractPage","view", "java.lang.String",null,29);
	}


	/**
	* attribute 'navigationNodeList' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_navigationNodeList() throws JaloBusinessException {
	// createDynamicAttribute is used here and for AbstractRestriction.description only. Its
	// collection type, CMSNavigationNodeList, is declared in performCreateTypes.
	createDynamicAttribute("AbstractPage","navigationNodeList", "CMSNavigationNodeList",null,31);
	}


	/**
	* attribute 'copyToCatalogsDisabled' for 'AbstractPage'
	*/
	public void single_createattr_AbstractPage_copyToCatalogsDisabled() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// copyToCatalogsDisabled is a 65559 Boolean that later defaults to FALSE.
	createPropertyAttribute("AbstractPage","copyToCatalogsDisabled", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'position' for 'ContentSlotForPage'
	*/
	public void single_createattr_ContentSlotForPage_position() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// ContentSlotForPage.position matches ContentSlotForTemplate.position in type and modifier.
	createPropertyAttribute("ContentSlotForPage","position", null,"java.lang.String",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'page' for 'ContentSlotForPage'
	*/
	public void single_createattr_ContentSlotForPage_page() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// page references AbstractPage, so a link item can join any page subtype to a slot.
	createPropertyAttribute("ContentSlotForPage","page", null,"AbstractPage",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'contentSlot' for 'ContentSlotForPage'
	*/
	public void single_createattr_ContentSlotForPage_contentSlot() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// contentSlot here, like its template counterpart, references ContentSlot with 23.
	createPropertyAttribute("ContentSlotForPage","contentSlot", null,"ContentSlot",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'label' for 'ContentPage'
	*/
	public void single_createattr_ContentPage_label() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// label is a plain, non-localized string with 31.
	createPropertyAttribute("ContentPage","label", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'homepage' for 'ContentPage'
	*/
	public void single_createattr_ContentPage_homepage() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// homepage is a 65559 Boolean that later defaults to FALSE.
	createPropertyAttribute("ContentPage","homepage", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'labelOrId' for 'ContentPage'
	*/
	public void single_createattr_ContentPage_labelOrId() throws JaloBusinessException {
	// labelOrId is a Jalo string with 29 and is present only on ContentPage.
	createJaloAttribute("ContentPage","labelOrId", "java.lang.String",null,29);
	}


	/**
	* attribute 'type' for 'AbstractRestriction'
	*/
	public void single_createattr_AbstractRestriction_type() throws JaloBusinessException {
	// AbstractRestriction.type is a localized Jalo string with 29.
	createJaloAttribute("AbstractRestriction","type", "localized:java.lang.String",null,29);
	}


	/**
	* attribute 'typeCode' for 'AbstractRestriction'
	*/
	public void single_createattr_AbstractRestriction_typeCode() throws JaloBusinessException {
	// AbstractRestriction.typeCode is a Jalo string with 29.
	createJaloAttribute("AbstractRestriction","typeCode", "java.lang.String",null,29);
	}


	/**
	* attribute 'description' for 'AbstractRestriction'
	*/
	public void single_createattr_AbstractRestriction_description() throws JaloBusinessException {
	// description is created dynamically on the supertype. The subtypes redeclare it with the same
	// type and the value 29 at the end of performModifyTypes.
	createDynamicAttribute("AbstractRestriction","description", "java.lang.String",null,29);
	}


	/**
	* attribute 'description' for 'CMSCatalogRestriction'
	*/
	public void single_createattr_CMSCatalogRestriction_description() throws JaloBusinessException {
	// redeclareAttribute takes no column map. Only the type string and the value 29 are repeated
	// from the supertype's dynamic description.
	redeclareAttribute("CMSCatalogRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'description' for 'CMSInverseRestriction'
	*/
	public void single_createattr_CMSInverseRestriction_description() throws JaloBusinessException {
	// The inverse restriction redeclares description in the same way, and later gets
	// inverseRestrictionDynamicDescription as its name.
	redeclareAttribute("CMSInverseRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'recursive' for 'CMSCategoryRestriction'
	*/
	public void single_createattr_CMSCategoryRestriction_recursive() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// recursive is a 65559 Boolean that later defaults to FALSE, written as
	// java.lang.Boolean.FALSE in its text form.
	createPropertyAttribute("CMSCategoryRestriction","recursive", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'description' for 'CMSCategoryRestriction'
	*/
	public void single_createattr_CMSCategoryRestriction_description() throws JaloBusinessException {
	// The category restriction's description is later given categoryRestrictionDynamicDescription.
	redeclareAttribute("CMSCategoryRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'categoryCodes' for 'CMSCategoryRestriction'
	*/
	public void single_createattr_CMSCategoryRestriction_categoryCodes() throws JaloBusinessException {
		// categoryCodes is a CMSStringList Jalo attribute with 13. Its later properties set
		// modelPrefetchMode to FALSE.
		createJaloAttribute("CMSCategoryRestriction","categoryCodes", "CMSStringList",null,13);
	}


	/**
	* attribute 'description' for 'CMSProductRestriction'
	*/
	public void single_createattr_CMSProductRestriction_description() throws JaloBusinessException {
	// The product restriction's description is later given productRestrictionDynamicDescription.
	redeclareAttribute("CMSProductRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'productCodes' for 'CMSProductRestriction'
	*/
	public void single_createattr_CMSProductRestriction_productCodes() throws JaloBusinessException {
		// productCodes mirrors categoryCodes: CMSStringList, modifier 13, and modelPrefetchMode
		// FALSE later.
		createJaloAttribute("CMSProductRestriction","productCodes", "CMSStringList",null,13);
	}


	/**
	* attribute 'activeFrom' for 'CMSTimeRestriction'
	*/
	public void single_createattr_CMSTimeRestriction_activeFrom() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// activeFrom and activeUntil are dates with 31 and no defaults.
	createPropertyAttribute("CMSTimeRestriction","activeFrom", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeUntil' for 'CMSTimeRestriction'
	*/
	public void single_createattr_CMSTimeRestriction_activeUntil() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("CMSTimeRestriction","activeUntil", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'description' for 'CMSTimeRestriction'
	*/
	public void single_createattr_CMSTimeRestriction_description() throws JaloBusinessException {
	// The time restriction's description is later given timeRestrictionDynamicDescription.
	// CMSBaseStoreTimeRestriction redeclares description again beneath it.
	redeclareAttribute("CMSTimeRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'useStoreTimeZone' for 'CMSTimeRestriction'
	*/
	public void single_createattr_CMSTimeRestriction_useStoreTimeZone() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// useStoreTimeZone uses 23 and later defaults to TRUE, written as java.lang.Boolean.TRUE.
	createPropertyAttribute("CMSTimeRestriction","useStoreTimeZone", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'description' for 'CMSUserRestriction'
	*/
	public void single_createattr_CMSUserRestriction_description() throws JaloBusinessException {
	// The user restriction's description is later given userRestrictionDynamicDescription.
	redeclareAttribute("CMSUserRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'includeSubgroups' for 'CMSUserGroupRestriction'
	*/
	public void single_createattr_CMSUserGroupRestriction_includeSubgroups() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// includeSubgroups is a 65559 Boolean that later defaults to FALSE.
	createPropertyAttribute("CMSUserGroupRestriction","includeSubgroups", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'description' for 'CMSUserGroupRestriction'
	*/
	public void single_createattr_CMSUserGroupRestriction_description() throws JaloBusinessException {
	// The user-group restriction's description is later given
	// userGroupRestrictionDynamicDescription.
	redeclareAttribute("CMSUserGroupRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'description' for 'CMSCampaignRestriction'
	*/
	public void single_createattr_CMSCampaignRestriction_description() throws JaloBusinessException {
	// The campaign restriction's description is later given campaignRestrictionDynamicDescription.
	redeclareAttribute("CMSCampaignRestriction","description", "java.lang.String", 29);
	}


	/**
	* attribute 'urlPatterns' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_urlPatterns() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// urlPatterns is typed StringCollection, a collection type not created in this class.
	createPropertyAttribute("CMSSite","urlPatterns", null,"StringCollection",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'active' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_active() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// CMSSite.active uses 23 and later defaults to Boolean.TRUE, like ContentSlot.active.
	createPropertyAttribute("CMSSite","active", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeFrom' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_activeFrom() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// activeFrom and activeUntil on CMSSite are dates with 31 and no defaults.
	createPropertyAttribute("CMSSite","activeFrom", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeUntil' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_activeUntil() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("CMSSite","activeUntil", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'defaultCatalog' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_defaultCatalog() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// defaultCatalog references Catalog, the supertype, not ContentCatalog.
	createPropertyAttribute("CMSSite","defaultCatalog", null,"Catalog",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'startingPage' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_startingPage() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// startingPage references ContentPage. startPageLabel below is a separate Jalo string.
	createPropertyAttribute("CMSSite","startingPage", null,"ContentPage",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'redirectURL' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_redirectURL() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// redirectURL and previewURL are plain strings with 31 and no defaults.
	createPropertyAttribute("CMSSite","redirectURL", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewURL' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_previewURL() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("CMSSite","previewURL", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'classificationCatalogs' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_classificationCatalogs() throws JaloBusinessException {
	// classificationCatalogs uses CatalogList with 29, the same as productCatalogs.
	createJaloAttribute("CMSSite","classificationCatalogs", "CatalogList",null,29);
	}


	/**
	* attribute 'productCatalogs' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_productCatalogs() throws JaloBusinessException {
	createJaloAttribute("CMSSite","productCatalogs", "CatalogList",null,29);
	}


	/**
	* attribute 'startPageLabel' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_startPageLabel() throws JaloBusinessException {
	// startPageLabel is a Jalo string with 29.
	createJaloAttribute("CMSSite","startPageLabel", "java.lang.String",null,29);
	}


	/**
	* attribute 'openPreviewInNewTab' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_openPreviewInNewTab() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// openPreviewInNewTab is a 65559 Boolean that later defaults to FALSE.
	createPropertyAttribute("CMSSite","openPreviewInNewTab", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'defaultPreviewCategory' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_defaultPreviewCategory() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// defaultPreviewCategory, defaultPreviewProduct and defaultPreviewCatalog reference Category,
	// Product and Catalog. PreviewData repeats these types in previewCategory, previewProduct and
	// previewCatalog.
	createPropertyAttribute("CMSSite","defaultPreviewCategory", null,"Category",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'defaultPreviewProduct' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_defaultPreviewProduct() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("CMSSite","defaultPreviewProduct", null,"Product",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'defaultPreviewCatalog' for 'CMSSite'
	*/
	public void single_createattr_CMSSite_defaultPreviewCatalog() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("CMSSite","defaultPreviewCatalog", null,"Catalog",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'content' for 'CMSParagraphComponent'
	*/
	public void single_createattr_CMSParagraphComponent_content() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// content is localized and uses 8223.
	createPropertyAttribute("CMSParagraphComponent","content", null,"localized:java.lang.String",8223, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'media' for 'CMSImageComponent'
	*/
	public void single_createattr_CMSImageComponent_media() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// media is typed localized:Media, so the image can differ per language.
	createPropertyAttribute("CMSImageComponent","media", null,"localized:Media",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'linkName' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_linkName() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// linkName is a localized string with 31.
	createPropertyAttribute("CMSLinkComponent","linkName", null,"localized:java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'external' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_external() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// external is a 65559 Boolean that later defaults to FALSE, written as
	// java.lang.Boolean.FALSE.
	createPropertyAttribute("CMSLinkComponent","external", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'url' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_url() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// url is a plain string with 31 and no default.
	createPropertyAttribute("CMSLinkComponent","url", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'contentPageLabelOrId' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_contentPageLabelOrId() throws JaloBusinessException {
	// contentPageLabelOrId is a Jalo string with 29.
	createJaloAttribute("CMSLinkComponent","contentPageLabelOrId", "java.lang.String",null,29);
	}


	/**
	* attribute 'productCode' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_productCode() throws JaloBusinessException {
	// productCode and categoryCode are Jalo strings with 29.
	createJaloAttribute("CMSLinkComponent","productCode", "java.lang.String",null,29);
	}


	/**
	* attribute 'categoryCode' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_categoryCode() throws JaloBusinessException {
	createJaloAttribute("CMSLinkComponent","categoryCode", "java.lang.String",null,29);
	}


	/**
	* attribute 'target' for 'CMSLinkComponent'
	*/
	public void single_createattr_CMSLinkComponent_target() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// target is typed LinkTargets with 23, and it later defaults to sameWindow.
	createPropertyAttribute("CMSLinkComponent","target", null,"LinkTargets",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'user' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_user() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// user and userGroup reference User and UserGroup with 31.
	createPropertyAttribute("PreviewData","user", null,"User",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'userGroup' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_userGroup() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("PreviewData","userGroup", null,"UserGroup",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'country' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_country() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// country and language reference Country and Language with 31.
	createPropertyAttribute("PreviewData","country", null,"Country",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'language' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_language() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("PreviewData","language", null,"Language",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'time' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_time() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// time is a date with 31 and no default.
	createPropertyAttribute("PreviewData","time", null,"java.util.Date",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'liveEdit' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_liveEdit() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// liveEdit uses 23 and gets no default, while editMode below uses 31 and gets FALSE.
	createPropertyAttribute("PreviewData","liveEdit", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'editMode' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_editMode() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// editMode later defaults to Boolean.FALSE.
	createPropertyAttribute("PreviewData","editMode", null,"java.lang.Boolean",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'resourcePath' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_resourcePath() throws JaloBusinessException {
	// resourcePath is the only property attribute given a column map rather than null.
	Map sqlColumnDefinitions = new HashMap();
	// The map holds one entry, keyed _no_db_ with the value HYBRIS.LONG_STRING. No other attribute
	// here passes such an entry.
	sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
	createPropertyAttribute("PreviewData","resourcePath", null,"java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'page' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_page() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// page references AbstractPage, so any page subtype can be stored.
	createPropertyAttribute("PreviewData","page", null,"AbstractPage",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewCategory' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_previewCategory() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// previewCategory, previewProduct and previewCatalog reference Category, Product and Catalog
	// with 31.
	createPropertyAttribute("PreviewData","previewCategory", null,"Category",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewProduct' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_previewProduct() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("PreviewData","previewProduct", null,"Product",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewCatalog' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_previewCatalog() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("PreviewData","previewCatalog", null,"Catalog",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeSite' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_activeSite() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// activeSite references CMSSite, and activeCatalogVersion references CatalogVersion, both with
	// 31.
	createPropertyAttribute("PreviewData","activeSite", null,"CMSSite",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'activeCatalogVersion' for 'PreviewData'
	*/
	public void single_createattr_PreviewData_activeCatalogVersion() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	createPropertyAttribute("PreviewData","activeCatalogVersion", null,"CatalogVersion",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'id' for 'CMSPreviewTicket'
	*/
	public void single_createattr_CMSPreviewTicket_id() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// id uses 2071, a value shared only with the originalRestriction relation end.
	createPropertyAttribute("CMSPreviewTicket","id", null,"java.lang.String",2071, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'previewData' for 'CMSPreviewTicket'
	*/
	public void single_createattr_CMSPreviewTicket_previewData() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// previewData references PreviewData with 63.
	createPropertyAttribute("CMSPreviewTicket","previewData", null,"PreviewData",63, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'title' for 'CMSNavigationNode'
	*/
	public void single_createattr_CMSNavigationNode_title() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// title is a localized string with 31.
	createPropertyAttribute("CMSNavigationNode","title", null,"localized:java.lang.String",31, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'visible' for 'CMSNavigationNode'
	*/
	public void single_createattr_CMSNavigationNode_visible() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// visible is a 65559 Boolean that later defaults to TRUE.
	createPropertyAttribute("CMSNavigationNode","visible", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'item' for 'CMSNavigationEntry'
	*/
	public void single_createattr_CMSNavigationEntry_item() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// item is typed Item with 23, so an entry can reference an item of any type.
	createPropertyAttribute("CMSNavigationEntry","item", null,"Item",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'authorizedToUnlockPages' for 'User'
	*/
	public void single_createattr_User_authorizedToUnlockPages() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// authorizedToUnlockPages is added to the existing User type as a 65559 Boolean that later
	// defaults to FALSE.
	createPropertyAttribute("User","authorizedToUnlockPages", null,"java.lang.Boolean",65559, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'passIfStoreDoesntMatch' for 'CMSBaseStoreTimeRestriction'
	*/
	public void single_createattr_CMSBaseStoreTimeRestriction_passIfStoreDoesntMatch() throws JaloBusinessException {
	Map sqlColumnDefinitions = null;
	// passIfStoreDoesntMatch uses 23 and later defaults to TRUE, written as
	// java.lang.Boolean.TRUE.
	createPropertyAttribute("CMSBaseStoreTimeRestriction","passIfStoreDoesntMatch", null,"java.lang.Boolean",23, null, sqlColumnDefinitions);
	}


	/**
	* attribute 'description' for 'CMSBaseStoreTimeRestriction'
	*/
	public void single_createattr_CMSBaseStoreTimeRestriction_description() throws JaloBusinessException {
	// This redeclaration is later given baseStoreTimeRestrictionDescriptionHandler as its name.
	redeclareAttribute("CMSBaseStoreTimeRestriction","description", "java.lang.String", 29);
	}


	/**
	* This method creates the enumeration values, connects the relations and sets the initial type and attribute properties.
	*/
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The enumeration values come first in this stage so that the default-value calls further
		// down can find request, sameWindow, check and active by code through
		// em().getEnumerationValue.
		createEnumerationValues("ABTestScopes",false,Arrays.asList(new String[]{"request","session"}) );
		// LinkTargets gets sameWindow and newWindow. CMSLinkComponent.target later defaults to
		// sameWindow.
		createEnumerationValues("LinkTargets",false,Arrays.asList(new String[]{"sameWindow","newWindow"}) );
		// CmsApprovalStatus gets check, approved and unapproved. AbstractPage.approvalStatus later
		// defaults to check.
		createEnumerationValues("CmsApprovalStatus",false,Arrays.asList(new String[]{"check","approved","unapproved"}) );
		// CmsPageStatus gets active and deleted. AbstractPage.pageStatus later defaults to active.
		createEnumerationValues("CmsPageStatus",false,Arrays.asList(new String[]{"active","deleted"}) );
		// Properties are set for all thirty source ends, then for all thirty target ends, before
		// any connectRelation call. Each _source method configures the source-end qualifier on the
		// relation's target type, and each _target method configures the target-end qualifier on
		// the source type.
		single_setRelAttributeProperties_CatalogsForCMSSite_source();
		single_setRelAttributeProperties_ElementsForSlot_source();
		single_setRelAttributeProperties_ElementsForContainer_source();
		single_setRelAttributeProperties_AvailableSlotsForTemplate_source();
		single_setRelAttributeProperties_ApplicableRestrictionTypeForPageTypes_source();
		single_setRelAttributeProperties_RestrictionsForPages_source();
		single_setRelAttributeProperties_RestrictionsForComponents_source();
		single_setRelAttributeProperties_CatalogsForRestriction_source();
		single_setRelAttributeProperties_CategoriesForRestriction_source();
		single_setRelAttributeProperties_ProductsForRestriction_source();
		single_setRelAttributeProperties_UsersForRestriction_source();
		single_setRelAttributeProperties_UserGroupsForRestriction_source();
		single_setRelAttributeProperties_CampaignsForRestriction_source();
		single_setRelAttributeProperties_PreviewDataToCatalogVersion_source();
		single_setRelAttributeProperties_CMSNavigationNodeChildren_source();
		single_setRelAttributeProperties_CMSLinksForNavNodes_source();
		single_setRelAttributeProperties_CMSContentPagesForNavNodes_source();
		single_setRelAttributeProperties_CmsLinkComponentsForContentPage_source();
		single_setRelAttributeProperties_CmsLinkComponentsForProduct_source();
		single_setRelAttributeProperties_CmsLinkComponentsForCategory_source();
		single_setRelAttributeProperties_ValidComponentTypesForSite_source();
		single_setRelAttributeProperties_ValidComponentTypesForContentSlots_source();
		single_setRelAttributeProperties_ValidPageTypesForTemplates_source();
		single_setRelAttributeProperties_CMSNavNodesToCMSNavEntries_source();
		single_setRelAttributeProperties_AbstractRestriction2CMSInverseRestriction_source();
		single_setRelAttributeProperties_AbstractPage2UserRelation_source();
		single_setRelAttributeProperties_ComponentTypeGroups2ComponentType_source();
		single_setRelAttributeProperties_LocalizedPageRelation_source();
		single_setRelAttributeProperties_Catalog2CatalogRelation_source();
		single_setRelAttributeProperties_StoreTimeRestriction2BaseStore_source();
		// The target-end calls follow the same relation order as the source-end calls above and
		// the createRelationAttributes list.
		single_setRelAttributeProperties_CatalogsForCMSSite_target();
		single_setRelAttributeProperties_ElementsForSlot_target();
		single_setRelAttributeProperties_ElementsForContainer_target();
		single_setRelAttributeProperties_AvailableSlotsForTemplate_target();
		single_setRelAttributeProperties_ApplicableRestrictionTypeForPageTypes_target();
		single_setRelAttributeProperties_RestrictionsForPages_target();
		single_setRelAttributeProperties_RestrictionsForComponents_target();
		single_setRelAttributeProperties_CatalogsForRestriction_target();
		single_setRelAttributeProperties_CategoriesForRestriction_target();
		single_setRelAttributeProperties_ProductsForRestriction_target();
		single_setRelAttributeProperties_UsersForRestriction_target();
		single_setRelAttributeProperties_UserGroupsForRestriction_target();
		single_setRelAttributeProperties_CampaignsForRestriction_target();
		single_setRelAttributeProperties_PreviewDataToCatalogVersion_target();
		single_setRelAttributeProperties_CMSNavigationNodeChildren_target();
		single_setRelAttributeProperties_CMSLinksForNavNodes_target();
		single_setRelAttributeProperties_CMSContentPagesForNavNodes_target();
		single_setRelAttributeProperties_CmsLinkComponentsForContentPage_target();
		single_setRelAttributeProperties_CmsLinkComponentsForProduct_target();
		single_setRelAttributeProperties_CmsLinkComponentsForCategory_target();
		single_setRelAttributeProperties_ValidComponentTypesForSite_target();
		single_setRelAttributeProperties_ValidComponentTypesForContentSlots_target();
		single_setRelAttributeProperties_ValidPageTypesForTemplates_target();
		single_setRelAttributeProperties_CMSNavNodesToCMSNavEntries_target();
		single_setRelAttributeProperties_AbstractRestriction2CMSInverseRestriction_target();
		single_setRelAttributeProperties_AbstractPage2UserRelation_target();
		single_setRelAttributeProperties_ComponentTypeGroups2ComponentType_target();
		single_setRelAttributeProperties_LocalizedPageRelation_target();
		single_setRelAttributeProperties_Catalog2CatalogRelation_target();
		single_setRelAttributeProperties_StoreTimeRestriction2BaseStore_target();
		// connectRelation repeats the qualifiers, types and modifier values given to
		// createRelationAttributes, for example 2069 and 63 for AvailableSlotsForTemplate. A
		// change in one list needs the same change in the other.
		connectRelation("CatalogsForCMSSite", false, "cmsSites", "CMSSite", true, 31, "contentCatalogs", "ContentCatalog", true, 31, true, true);
		connectRelation("ElementsForSlot", false, "slots", "ContentSlot", true, 31, "cmsComponents", "AbstractCMSComponent", true, 31, true, true);
		connectRelation("ElementsForContainer", false, "containers", "AbstractCMSComponentContainer", true, 31, "simpleCMSComponents", "SimpleCMSComponent", true, 31, true, true);
		connectRelation("AvailableSlotsForTemplate", false, "template", "PageTemplate", true, 2069, "availableContentSlots", "ContentSlotName", true, 63, true, true);
		connectRelation("ApplicableRestrictionTypeForPageTypes", false, "restrictionTypes", "RestrictionType", true, 31, "pageTypes", "CmsPageType", true, 31, true, true);
		connectRelation("RestrictionsForPages", false, "pages", "AbstractPage", true, 31, "restrictions", "AbstractRestriction", true, 31, true, true);
		connectRelation("RestrictionsForComponents", false, "components", "AbstractCMSComponent", true, 31, "restrictions", "AbstractRestriction", true, 31, true, true);
		connectRelation("CatalogsForRestriction", false, "restrictions", "CMSCatalogRestriction", true, 31, "catalogs", "Catalog", true, 31, true, true);
		connectRelation("CategoriesForRestriction", false, "restrictions", "CMSCategoryRestriction", true, 31, "categories", "Category", true, 31, true, true);
		connectRelation("ProductsForRestriction", false, "restrictions", "CMSProductRestriction", true, 31, "products", "Product", true, 31, true, true);
		connectRelation("UsersForRestriction", false, "restrictions", "CMSUserRestriction", true, 31, "users", "User", true, 31, true, true);
		connectRelation("UserGroupsForRestriction", false, "restrictions", "CMSUserGroupRestriction", true, 31, "userGroups", "UserGroup", true, 31, true, true);
		connectRelation("CampaignsForRestriction", false, "restrictions", "CMSCampaignRestriction", true, 31, "campaigns", "Campaign", true, 31, true, true);
		connectRelation("PreviewDataToCatalogVersion", false, "previews", "PreviewData", true, 31, "catalogVersions", "CatalogVersion", true, 31, true, true);
		connectRelation("CMSNavigationNodeChildren", false, "parent", "CMSNavigationNode", true, 31, "children", "CMSNavigationNode", true, 31, true, true);
		connectRelation("CMSLinksForNavNodes", false, "links", "CMSLinkComponent", true, 31, "navigationNodes", "CMSNavigationNode", true, 31, true, true);
		connectRelation("CMSContentPagesForNavNodes", false, "pages", "ContentPage", true, 31, "navigationNodes", "CMSNavigationNode", true, 31, true, true);
		connectRelation("CmsLinkComponentsForContentPage", false, "contentPage", "ContentPage", true, 31, "linkComponents", "CmsLinkComponent", true, 31, true, true);
		connectRelation("CmsLinkComponentsForProduct", false, "product", "Product", true, 31, "linkComponents", "CmsLinkComponent", true, 31, true, true);
		connectRelation("CmsLinkComponentsForCategory", false, "category", "Category", true, 31, "linkComponents", "CmsLinkComponent", true, 31, true, true);
		connectRelation("ValidComponentTypesForSite", false, "cmsSites", "CMSSite", true, 31, "validComponentTypes", "CMSComponentType", true, 31, true, true);
		connectRelation("ValidComponentTypesForContentSlots", false, "contentSlotNames", "ContentSlotName", true, 31, "validComponentTypes", "CMSComponentType", true, 31, true, true);
		connectRelation("ValidPageTypesForTemplates", false, "templates", "PageTemplate", true, 31, "restrictedPageTypes", "CMSPageType", true, 31, true, true);
		connectRelation("CMSNavNodesToCMSNavEntries", false, "navigationNode", "CMSNavigationNode", true, 31, "entries", "CMSNavigationEntry", true, 31, true, true);
		connectRelation("AbstractRestriction2CMSInverseRestriction", false, "originalRestriction", "AbstractRestriction", true, 2071, "inverseRestrictions", "CMSInverseRestriction", true, 63, true, true);
		connectRelation("AbstractPage2UserRelation", false, "lockedBy", "User", true, 31, "lockedPages", "AbstractPage", true, 31, true, true);
		connectRelation("ComponentTypeGroups2ComponentType", false, "componentTypeGroups", "ComponentTypeGroup", true, 31, "cmsComponentTypes", "CMSComponentType", true, 31, true, true);
		connectRelation("LocalizedPageRelation", false, "originalPage", "AbstractPage", true, 31, "localizedPages", "AbstractPage", true, 31, true, true);
		connectRelation("Catalog2CatalogRelation", false, "superCatalog", "ContentCatalog", true, 31, "subCatalogs", "ContentCatalog", true, 31, true, true);
		connectRelation("StoreTimeRestriction2BaseStore", false, "cmsTimeRestrictions", "CMSBaseStoreTimeRestriction", true, 31, "baseStores", "BaseStore", true, 23, true, true);
		// Each type gets a fresh map, even when it stays empty, so custom properties put for one
		// type are never present in another type's call. Each setItemTypeProperties call is
		// followed by that type's attribute-property calls.
		final Map customPropsMap = new HashMap();
		// Every setItemTypeProperties call here passes false, true, true, and either null or a
		// metatype code. Only the metatype and the custom map differ between types.
		setItemTypeProperties("ComponentTypeGroup",false,true,true,null,customPropsMap);
		single_setAttributeProperties_ComponentTypeGroup_code();
		single_setAttributeProperties_ComponentTypeGroup_description();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties("ContentCatalog",false,true,true,null,customPropsMap1);
		single_setAttributeProperties_ContentCatalog_catalogLevelName();
		final Map customPropsMap2 = new HashMap();
		// The three custom properties mark CMSItem as a catalog item type. They name
		// catalogVersion and uid, the two attributes created on it in performModifyTypes.
		customPropsMap2.put("catalogItemType",Boolean.TRUE);
		customPropsMap2.put("catalogVersionAttributeQualifier","catalogVersion");
		customPropsMap2.put("uniqueKeyAttributeQualifier","uid");
		setItemTypeProperties("CMSItem",false,true,true,null,customPropsMap2);
		single_setAttributeProperties_CMSItem_uid();
		single_setAttributeProperties_CMSItem_name();
		single_setAttributeProperties_CMSItem_catalogVersion();
		// CMSRelation gets the same three properties as CMSItem, naming its own catalogVersion and
		// uid attributes.
		final Map customPropsMap3 = new HashMap();
		customPropsMap3.put("catalogItemType",Boolean.TRUE);
		customPropsMap3.put("catalogVersionAttributeQualifier","catalogVersion");
		customPropsMap3.put("uniqueKeyAttributeQualifier","uid");
		setItemTypeProperties("CMSRelation",false,true,true,null,customPropsMap3);
		single_setAttributeProperties_CMSRelation_uid();
		single_setAttributeProperties_CMSRelation_catalogVersion();
		final Map customPropsMap4 = new HashMap();
		setItemTypeProperties("ContentSlotName",false,true,true,null,customPropsMap4);
		single_setAttributeProperties_ContentSlotName_name();
		single_setAttributeProperties_ContentSlotName_compTypeGroup();
		final Map customPropsMap5 = new HashMap();
		setItemTypeProperties("ContentSlot",false,true,true,null,customPropsMap5);
		single_setAttributeProperties_ContentSlot_active();
		single_setAttributeProperties_ContentSlot_activeFrom();
		single_setAttributeProperties_ContentSlot_activeUntil();
		single_setAttributeProperties_ContentSlot_currentPosition();
		single_setAttributeProperties_ContentSlot_originalSlot();
		final Map customPropsMap6 = new HashMap();
		// CMSComponentType gets only an empty property map; it has no attributes of its own here.
		setItemTypeProperties("CMSComponentType",false,true,true,null,customPropsMap6);
		final Map customPropsMap7 = new HashMap();
		// The container property is FALSE on AbstractCMSComponent and TRUE on its subtype
		// AbstractCMSComponentContainer a few lines below.
		customPropsMap7.put("container",Boolean.FALSE);
		// CMSComponentType is passed here, matching the sixth argument that createItemType gave
		// this type.
		setItemTypeProperties("AbstractCMSComponent",false,true,true,"CMSComponentType",customPropsMap7);
		single_setAttributeProperties_AbstractCMSComponent_visible();
		single_setAttributeProperties_AbstractCMSComponent_onlyOneRestrictionMustApply();
		single_setAttributeProperties_AbstractCMSComponent_type();
		single_setAttributeProperties_AbstractCMSComponent_typeCode();
		single_setAttributeProperties_AbstractCMSComponent_container();
		single_setAttributeProperties_AbstractCMSComponent_restricted();
		final Map customPropsMap8 = new HashMap();
		// Containers set container to TRUE, overriding the FALSE put on AbstractCMSComponent.
		customPropsMap8.put("container",Boolean.TRUE);
		setItemTypeProperties("AbstractCMSComponentContainer",false,true,true,null,customPropsMap8);
		single_setAttributeProperties_AbstractCMSComponentContainer_currentCMSComponents();
		final Map customPropsMap9 = new HashMap();
		setItemTypeProperties("ABTestCMSComponentContainer",false,true,true,null,customPropsMap9);
		single_setAttributeProperties_ABTestCMSComponentContainer_scope();
		final Map customPropsMap10 = new HashMap();
		setItemTypeProperties("SimpleCMSComponent",false,true,true,null,customPropsMap10);
		final Map customPropsMap11 = new HashMap();
		setItemTypeProperties("PageTemplate",false,true,true,null,customPropsMap11);
		single_setAttributeProperties_PageTemplate_active();
		single_setAttributeProperties_PageTemplate_velocityTemplate();
		single_setAttributeProperties_PageTemplate_frontendTemplateName();
		single_setAttributeProperties_PageTemplate_contentSlots();
		single_setAttributeProperties_PageTemplate_previewIcon();
		final Map customPropsMap12 = new HashMap();
		setItemTypeProperties("ContentSlotForTemplate",false,true,true,null,customPropsMap12);
		single_setAttributeProperties_ContentSlotForTemplate_allowOverwrite();
		single_setAttributeProperties_ContentSlotForTemplate_position();
		single_setAttributeProperties_ContentSlotForTemplate_pageTemplate();
		single_setAttributeProperties_ContentSlotForTemplate_contentSlot();
		final Map customPropsMap13 = new HashMap();
		// CMSPageType and RestrictionType are the metatypes named for AbstractPage and
		// AbstractRestriction, and they are configured before those types.
		setItemTypeProperties("CMSPageType",false,true,true,null,customPropsMap13);
		single_setAttributeProperties_CMSPageType_previewDisabled();
		final Map customPropsMap14 = new HashMap();
		setItemTypeProperties("RestrictionType",false,true,true,null,customPropsMap14);
		final Map customPropsMap15 = new HashMap();
		// CMSPageType is passed as the metatype, matching createItemType for AbstractPage.
		setItemTypeProperties("AbstractPage",false,true,true,"CMSPageType",customPropsMap15);
		single_setAttributeProperties_AbstractPage_approvalStatus();
		single_setAttributeProperties_AbstractPage_pageStatus();
		single_setAttributeProperties_AbstractPage_title();
		single_setAttributeProperties_AbstractPage_masterTemplate();
		single_setAttributeProperties_AbstractPage_defaultPage();
		single_setAttributeProperties_AbstractPage_onlyOneRestrictionMustApply();
		single_setAttributeProperties_AbstractPage_previewImage();
		single_setAttributeProperties_AbstractPage_contentSlots();
		single_setAttributeProperties_AbstractPage_type();
		single_setAttributeProperties_AbstractPage_typeCode();
		single_setAttributeProperties_AbstractPage_missingContentSlots();
		single_setAttributeProperties_AbstractPage_availableContentSlots();
		single_setAttributeProperties_AbstractPage_view();
		single_setAttributeProperties_AbstractPage_navigationNodeList();
		single_setAttributeProperties_AbstractPage_copyToCatalogsDisabled();
		final Map customPropsMap16 = new HashMap();
		setItemTypeProperties("ContentSlotForPage",false,true,true,null,customPropsMap16);
		single_setAttributeProperties_ContentSlotForPage_position();
		single_setAttributeProperties_ContentSlotForPage_page();
		single_setAttributeProperties_ContentSlotForPage_contentSlot();
		final Map customPropsMap17 = new HashMap();
		setItemTypeProperties("ContentPage",false,true,true,null,customPropsMap17);
		single_setAttributeProperties_ContentPage_label();
		single_setAttributeProperties_ContentPage_homepage();
		single_setAttributeProperties_ContentPage_labelOrId();
		final Map customPropsMap18 = new HashMap();
		setItemTypeProperties("CategoryPage",false,true,true,null,customPropsMap18);
		final Map customPropsMap19 = new HashMap();
		setItemTypeProperties("ProductPage",false,true,true,null,customPropsMap19);
		final Map customPropsMap20 = new HashMap();
		setItemTypeProperties("CatalogPage",false,true,true,null,customPropsMap20);
		final Map customPropsMap21 = new HashMap();
		// RestrictionType is passed as the metatype, matching createItemType for
		// AbstractRestriction.
		setItemTypeProperties("AbstractRestriction",false,true,true,"RestrictionType",customPropsMap21);
		single_setAttributeProperties_AbstractRestriction_type();
		single_setAttributeProperties_AbstractRestriction_typeCode();
		single_setAttributeProperties_AbstractRestriction_description();
		final Map customPropsMap22 = new HashMap();
		setItemTypeProperties("CMSCatalogRestriction",false,true,true,null,customPropsMap22);
		single_setAttributeProperties_CMSCatalogRestriction_description();
		final Map customPropsMap23 = new HashMap();
		setItemTypeProperties("CMSInverseRestriction",false,true,true,null,customPropsMap23);
		single_setAttributeProperties_CMSInverseRestriction_description();
		final Map customPropsMap24 = new HashMap();
		setItemTypeProperties("CMSCategoryRestriction",false,true,true,null,customPropsMap24);
		single_setAttributeProperties_CMSCategoryRestriction_recursive();
		single_setAttributeProperties_CMSCategoryRestriction_description();
		single_setAttributeProperties_CMSCategoryRestriction_categoryCodes();
		final Map customPropsMap25 = new HashMap();
		setItemTypeProperties("CMSProductRestriction",false,true,true,null,customPropsMap25);
		single_setAttributeProperties_CMSProductRestriction_description();
		single_setAttributeProperties_CMSProductRestriction_productCodes();
		final Map customPropsMap26 = new HashMap();
		setItemTypeProperties("CMSTimeRestriction",false,true,true,null,customPropsMap26);
		single_setAttributeProperties_CMSTimeRestriction_activeFrom();
		single_setAttributeProperties_CMSTimeRestriction_activeUntil();
		single_setAttributeProperties_CMSTimeRestriction_description();
		single_setAttributeProperties_CMSTimeRestriction_useStoreTimeZone();
		final Map customPropsMap27 = new HashMap();
		setItemTypeProperties("CMSUserRestriction",false,true,true,null,customPropsMap27);
		single_setAttributeProperties_CMSUserRestriction_description();
		final Map customPropsMap28 = new HashMap();
		setItemTypeProperties("CMSUserGroupRestriction",false,true,true,null,customPropsMap28);
		single_setAttributeProperties_CMSUserGroupRestriction_includeSubgroups();
		single_setAttributeProperties_CMSUserGroupRestriction_description();
		final Map customPropsMap29 = new HashMap();
		setItemTypeProperties("CMSCampaignRestriction",false,true,true,null,customPropsMap29);
		single_setAttributeProperties_CMSCampaignRestriction_description();
		final Map customPropsMap30 = new HashMap();
		setItemTypeProperties("CMSSite",false,true,true,null,customPropsMap30);
		single_setAttributeProperties_CMSSite_urlPatterns();
		single_setAttributeProperties_CMSSite_active();
		single_setAttributeProperties_CMSSite_activeFrom();
		single_setAttributeProperties_CMSSite_activeUntil();
		single_setAttributeProperties_CMSSite_defaultCatalog();
		single_setAttributeProperties_CMSSite_startingPage();
		single_setAttributeProperties_CMSSite_redirectURL();
		single_setAttributeProperties_CMSSite_previewURL();
		single_setAttributeProperties_CMSSite_classificationCatalogs();
		single_setAttributeProperties_CMSSite_productCatalogs();
		single_setAttributeProperties_CMSSite_startPageLabel();
		single_setAttributeProperties_CMSSite_openPreviewInNewTab();
		single_setAttributeProperties_CMSSite_defaultPreviewCategory();
		single_setAttributeProperties_CMSSite_defaultPreviewProduct();
		single_setAttributeProperties_CMSSite_defaultPreviewCatalog();
		final Map customPropsMap31 = new HashMap();
		setItemTypeProperties("CMSParagraphComponent",false,true,true,null,customPropsMap31);
		single_setAttributeProperties_CMSParagraphComponent_content();
		final Map customPropsMap32 = new HashMap();
		setItemTypeProperties("CMSImageComponent",false,true,true,null,customPropsMap32);
		single_setAttributeProperties_CMSImageComponent_media();
		final Map customPropsMap33 = new HashMap();
		setItemTypeProperties("CMSLinkComponent",false,true,true,null,customPropsMap33);
		single_setAttributeProperties_CMSLinkComponent_linkName();
		single_setAttributeProperties_CMSLinkComponent_external();
		single_setAttributeProperties_CMSLinkComponent_url();
		single_setAttributeProperties_CMSLinkComponent_contentPageLabelOrId();
		single_setAttributeProperties_CMSLinkComponent_productCode();
		single_setAttributeProperties_CMSLinkComponent_categoryCode();
		single_setAttributeProperties_CMSLinkComponent_target();
		final Map customPropsMap34 = new HashMap();
		setItemTypeProperties("PreviewData",false,true,true,null,customPropsMap34);
		single_setAttributeProperties_PreviewData_user();
		single_setAttributeProperties_PreviewData_userGroup();
		single_setAttributeProperties_PreviewData_country();
		single_setAttributeProperties_PreviewData_language();
		single_setAttributeProperties_PreviewData_time();
		single_setAttributeProperties_PreviewData_liveEdit();
		single_setAttributeProperties_PreviewData_editMode();
		single_setAttributeProperties_PreviewData_resourcePath();
		single_setAttributeProperties_PreviewData_page();
		single_setAttributeProperties_PreviewData_previewCategory();
		single_setAttributeProperties_PreviewData_previewProduct();
		single_setAttributeProperties_PreviewData_previewCatalog();
		single_setAttributeProperties_PreviewData_activeSite();
		single_setAttributeProperties_PreviewData_activeCatalogVersion();
		final Map customPropsMap35 = new HashMap();
		setItemTypeProperties("CMSPreviewTicket",false,true,true,null,customPropsMap35);
		single_setAttributeProperties_CMSPreviewTicket_id();
		single_setAttributeProperties_CMSPreviewTicket_previewData();
		final Map customPropsMap36 = new HashMap();
		setItemTypeProperties("CMSNavigationNode",false,true,true,null,customPropsMap36);
		single_setAttributeProperties_CMSNavigationNode_title();
		single_setAttributeProperties_CMSNavigationNode_visible();
		final Map customPropsMap37 = new HashMap();
		setItemTypeProperties("CMSNavigationEntry",false,true,true,null,customPropsMap37);
		single_setAttributeProperties_CMSNavigationEntry_item();
		final Map customPropsMap38 = new HashMap();
		// User uses changeMetaType with a null metatype rather than setItemTypeProperties, since
		// User is not declared in this class.
		changeMetaType("User",null,customPropsMap38);
		single_setAttributeProperties_User_authorizedToUnlockPages();
		final Map customPropsMap39 = new HashMap();
		setItemTypeProperties("CMSBaseStoreTimeRestriction",false,true,true,null,customPropsMap39);
		single_setAttributeProperties_CMSBaseStoreTimeRestriction_passIfStoreDoesntMatch();
		single_setAttributeProperties_CMSBaseStoreTimeRestriction_description();
		// The six collection types and the four enumerations each get true, true and null, the
		// same arguments for every one of them.
		setDefaultProperties("SimpleCMSComponents",true,true,null);
		setDefaultProperties("TemplateContentSlots",true,true,null);
		setDefaultProperties("PageContentSlots",true,true,null);
		setDefaultProperties("CMSStringList",true,true,null);
		setDefaultProperties("CatalogList",true,true,null);
		setDefaultProperties("CMSNavigationNodeList",true,true,null);
		setDefaultProperties("ABTestScopes",true,true,null);
		setDefaultProperties("LinkTargets",true,true,null);
		setDefaultProperties("CmsApprovalStatus",true,true,null);
		setDefaultProperties("CmsPageStatus",true,true,null);
	}

	/**
	* set initial properties for ComponentTypeGroup 'code'.
	*/
	public void single_setAttributeProperties_ComponentTypeGroup_code() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// code is passed true as the third argument, like uid and catalogVersion on the two CMS
		// roots. Every other attribute passes false there.
		setAttributeProperties( "ComponentTypeGroup","code", true, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ComponentTypeGroup 'description'.
	*/
	public void single_setAttributeProperties_ComponentTypeGroup_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// description gets no default, so a new group has no description text.
		setAttributeProperties( "ComponentTypeGroup","description", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentCatalog 'catalogLevelName'.
	*/
	public void single_setAttributeProperties_ContentCatalog_catalogLevelName() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// catalogLevelName gets only the shared pattern of null default, true, true and no final
		// name.
		setAttributeProperties( "ContentCatalog","catalogLevelName", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSItem 'uid'.
	*/
	public void single_setAttributeProperties_CMSItem_uid() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// uid is passed true as the third argument, the same attribute that customPropsMap2 names
		// as the unique key qualifier.
		setAttributeProperties( "CMSItem","uid", true, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSItem 'name'.
	*/
	public void single_setAttributeProperties_CMSItem_name() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// name passes false as the third argument, unlike uid and catalogVersion on the same type.
		setAttributeProperties( "CMSItem","name", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSItem 'catalogVersion'.
	*/
	public void single_setAttributeProperties_CMSItem_catalogVersion() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// catalogVersion is passed true as the third argument, the attribute named by
		// catalogVersionAttributeQualifier.
		setAttributeProperties( "CMSItem","catalogVersion", true, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSRelation 'uid'.
	*/
	public void single_setAttributeProperties_CMSRelation_uid() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// CMSRelation.uid matches CMSItem.uid, including the true third argument.
		setAttributeProperties( "CMSRelation","uid", true, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSRelation 'catalogVersion'.
	*/
	public void single_setAttributeProperties_CMSRelation_catalogVersion() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// CMSRelation.catalogVersion matches CMSItem.catalogVersion, including the true third
		// argument.
		setAttributeProperties( "CMSRelation","catalogVersion", true, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotName 'name'.
	*/
	public void single_setAttributeProperties_ContentSlotName_name() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// ContentSlotName.name passes false as the third argument, unlike the uid attributes.
		setAttributeProperties( "ContentSlotName","name", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotName 'compTypeGroup'.
	*/
	public void single_setAttributeProperties_ContentSlotName_compTypeGroup() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotName","compTypeGroup", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlot 'active'.
	*/
	public void single_setAttributeProperties_ContentSlot_active() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The fourth argument is the default value, and the fifth is its text form. Both have to
		// describe the same value, here Boolean.TRUE.
		setAttributeProperties( "ContentSlot","active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlot 'activeFrom'.
	*/
	public void single_setAttributeProperties_ContentSlot_activeFrom() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// No default is given, so activeFrom starts empty on new slots.
		setAttributeProperties( "ContentSlot","activeFrom", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlot 'activeUntil'.
	*/
	public void single_setAttributeProperties_ContentSlot_activeUntil() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlot","activeUntil", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlot 'currentPosition'.
	*/
	public void single_setAttributeProperties_ContentSlot_currentPosition() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// currentPosition, a Jalo attribute, still gets an attribute-property call with the shared
		// null default.
		setAttributeProperties( "ContentSlot","currentPosition", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlot 'originalSlot'.
	*/
	public void single_setAttributeProperties_ContentSlot_originalSlot() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlot","originalSlot", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponent 'visible'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponent_visible() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// visible defaults to Boolean.TRUE, so new components start visible unless set otherwise.
		setAttributeProperties( "AbstractCMSComponent","visible", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponent 'onlyOneRestrictionMustApply'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponent_onlyOneRestrictionMustApply() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// onlyOneRestrictionMustApply defaults to TRUE here and on AbstractPage.
		setAttributeProperties( "AbstractCMSComponent","onlyOneRestrictionMustApply", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponent 'type'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponent_type() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractCMSComponent","type", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponent 'typeCode'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponent_typeCode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractCMSComponent","typeCode", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponent 'container'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponent_container() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// container gets no default here; the type-level container custom property is set
		// separately.
		setAttributeProperties( "AbstractCMSComponent","container", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponent 'restricted'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponent_restricted() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractCMSComponent","restricted", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractCMSComponentContainer 'currentCMSComponents'.
	*/
	public void single_setAttributeProperties_AbstractCMSComponentContainer_currentCMSComponents() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// currentCMSComponents gets the shared pattern with no default.
		setAttributeProperties( "AbstractCMSComponentContainer","currentCMSComponents", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ABTestCMSComponentContainer 'scope'.
	*/
	public void single_setAttributeProperties_ABTestCMSComponentContainer_scope() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The default is the request value of ABTestScopes, looked up by code. It must already
		// exist, which the createEnumerationValues call at the start of performCreateObjects
		// ensures.
		setAttributeProperties( "ABTestCMSComponentContainer","scope", false, em().getEnumerationValue("ABTestScopes","request"), "em().getEnumerationValue(\"ABTestScopes\",\"request\")", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PageTemplate 'active'.
	*/
	public void single_setAttributeProperties_PageTemplate_active() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// PageTemplate.active defaults to Boolean.TRUE.
		setAttributeProperties( "PageTemplate","active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PageTemplate 'velocityTemplate'.
	*/
	public void single_setAttributeProperties_PageTemplate_velocityTemplate() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PageTemplate","velocityTemplate", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PageTemplate 'frontendTemplateName'.
	*/
	public void single_setAttributeProperties_PageTemplate_frontendTemplateName() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PageTemplate","frontendTemplateName", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PageTemplate 'contentSlots'.
	*/
	public void single_setAttributeProperties_PageTemplate_contentSlots() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PageTemplate","contentSlots", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PageTemplate 'previewIcon'.
	*/
	public void single_setAttributeProperties_PageTemplate_previewIcon() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PageTemplate","previewIcon", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForTemplate 'allowOverwrite'.
	*/
	public void single_setAttributeProperties_ContentSlotForTemplate_allowOverwrite() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// allowOverwrite defaults to Boolean.TRUE on template link items.
		setAttributeProperties( "ContentSlotForTemplate","allowOverwrite", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForTemplate 'position'.
	*/
	public void single_setAttributeProperties_ContentSlotForTemplate_position() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotForTemplate","position", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForTemplate 'pageTemplate'.
	*/
	public void single_setAttributeProperties_ContentSlotForTemplate_pageTemplate() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotForTemplate","pageTemplate", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForTemplate 'contentSlot'.
	*/
	public void single_setAttributeProperties_ContentSlotForTemplate_contentSlot() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotForTemplate","contentSlot", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSPageType 'previewDisabled'.
	*/
	public void single_setAttributeProperties_CMSPageType_previewDisabled() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// previewDisabled defaults to Boolean.FALSE on each page type.
		setAttributeProperties( "CMSPageType","previewDisabled", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'approvalStatus'.
	*/
	public void single_setAttributeProperties_AbstractPage_approvalStatus() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// approvalStatus defaults to the check value of CmsApprovalStatus, found by code.
		setAttributeProperties( "AbstractPage","approvalStatus", false, em().getEnumerationValue("CmsApprovalStatus","check"), "em().getEnumerationValue(\"CmsApprovalStatus\",\"check\")", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'pageStatus'.
	*/
	public void single_setAttributeProperties_AbstractPage_pageStatus() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// pageStatus defaults to the active value of CmsPageStatus, found by code.
		setAttributeProperties( "AbstractPage","pageStatus", false, em().getEnumerationValue("CmsPageStatus","active"), "em().getEnumerationValue(\"CmsPageStatus\",\"active\")", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'title'.
	*/
	public void single_setAttributeProperties_AbstractPage_title() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","title", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'masterTemplate'.
	*/
	public void single_setAttributeProperties_AbstractPage_masterTemplate() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","masterTemplate", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'defaultPage'.
	*/
	public void single_setAttributeProperties_AbstractPage_defaultPage() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// defaultPage defaults to Boolean.FALSE.
		setAttributeProperties( "AbstractPage","defaultPage", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'onlyOneRestrictionMustApply'.
	*/
	public void single_setAttributeProperties_AbstractPage_onlyOneRestrictionMustApply() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// onlyOneRestrictionMustApply on pages defaults to TRUE, matching components.
		setAttributeProperties( "AbstractPage","onlyOneRestrictionMustApply", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'previewImage'.
	*/
	public void single_setAttributeProperties_AbstractPage_previewImage() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","previewImage", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'contentSlots'.
	*/
	public void single_setAttributeProperties_AbstractPage_contentSlots() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","contentSlots", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'type'.
	*/
	public void single_setAttributeProperties_AbstractPage_type() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","type", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'typeCode'.
	*/
	public void single_setAttributeProperties_AbstractPage_typeCode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","typeCode", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'missingContentSlots'.
	*/
	public void single_setAttributeProperties_AbstractPage_missingContentSlots() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","missingContentSlots", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'availableContentSlots'.
	*/
	public void single_setAttributeProperties_AbstractPage_availableContentSlots() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","availableContentSlots", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'view'.
	*/
	public void single_setAttributeProperties_AbstractPage_view() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage","view", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractPage 'navigationNodeList'.
	*/
	public void single_setAttributeProperties_AbstractPage_navigationNodeList() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The final argument, null for plain attributes, is abstractPageDynamicNavigationNodeList
		// for this dynamic attribute.
		setAttributeProperties( "AbstractPage","navigationNodeList", false, null, null, null, true, true, null, customPropsMap, "abstractPageDynamicNavigationNodeList" );
	}

	/**
	* set initial properties for AbstractPage 'copyToCatalogsDisabled'.
	*/
	public void single_setAttributeProperties_AbstractPage_copyToCatalogsDisabled() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// copyToCatalogsDisabled defaults to Boolean.FALSE.
		setAttributeProperties( "AbstractPage","copyToCatalogsDisabled", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForPage 'position'.
	*/
	public void single_setAttributeProperties_ContentSlotForPage_position() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotForPage","position", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForPage 'page'.
	*/
	public void single_setAttributeProperties_ContentSlotForPage_page() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotForPage","page", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentSlotForPage 'contentSlot'.
	*/
	public void single_setAttributeProperties_ContentSlotForPage_contentSlot() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotForPage","contentSlot", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentPage 'label'.
	*/
	public void single_setAttributeProperties_ContentPage_label() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentPage","label", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentPage 'homepage'.
	*/
	public void single_setAttributeProperties_ContentPage_homepage() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// homepage defaults to Boolean.FALSE.
		setAttributeProperties( "ContentPage","homepage", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for ContentPage 'labelOrId'.
	*/
	public void single_setAttributeProperties_ContentPage_labelOrId() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentPage","labelOrId", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractRestriction 'type'.
	*/
	public void single_setAttributeProperties_AbstractRestriction_type() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractRestriction","type", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractRestriction 'typeCode'.
	*/
	public void single_setAttributeProperties_AbstractRestriction_typeCode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractRestriction","typeCode", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for AbstractRestriction 'description'.
	*/
	public void single_setAttributeProperties_AbstractRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The dynamic description on the supertype is given
		// AbstractRestriction_descriptionAttributeHandler as its final argument. The subtypes
		// below each pass a different name.
		setAttributeProperties( "AbstractRestriction","description", false, null, null, null, true, true, null, customPropsMap, "AbstractRestriction_descriptionAttributeHandler" );
	}

	/**
	* set initial properties for CMSCatalogRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSCatalogRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The catalog restriction passes catalogRestrictionDynamicDescription as the final
		// argument for its redeclared description.
		setAttributeProperties( "CMSCatalogRestriction","description", false, null, null, null, true, true, null, customPropsMap, "catalogRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSInverseRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSInverseRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSInverseRestriction","description", false, null, null, null, true, true, null, customPropsMap, "inverseRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSCategoryRestriction 'recursive'.
	*/
	public void single_setAttributeProperties_CMSCategoryRestriction_recursive() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// recursive defaults to Boolean.FALSE, with java.lang.Boolean.FALSE as its text form
		// instead of the shorter Boolean.FALSE used elsewhere.
		setAttributeProperties( "CMSCategoryRestriction","recursive", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSCategoryRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSCategoryRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The category restriction's description passes categoryRestrictionDynamicDescription.
		setAttributeProperties( "CMSCategoryRestriction","description", false, null, null, null, true, true, null, customPropsMap, "categoryRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSCategoryRestriction 'categoryCodes'.
	*/
	public void single_setAttributeProperties_CMSCategoryRestriction_categoryCodes() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// modelPrefetchMode FALSE is one of only two custom attribute properties in this class.
		// The other is on productCodes.
		customPropsMap.put("modelPrefetchMode",Boolean.FALSE);
		setAttributeProperties( "CMSCategoryRestriction","categoryCodes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSProductRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSProductRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The product restriction's description passes productRestrictionDynamicDescription.
		setAttributeProperties( "CMSProductRestriction","description", false, null, null, null, true, true, null, customPropsMap, "productRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSProductRestriction 'productCodes'.
	*/
	public void single_setAttributeProperties_CMSProductRestriction_productCodes() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// productCodes gets the same modelPrefetchMode FALSE entry as categoryCodes.
		customPropsMap.put("modelPrefetchMode",Boolean.FALSE);
		setAttributeProperties( "CMSProductRestriction","productCodes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSTimeRestriction 'activeFrom'.
	*/
	public void single_setAttributeProperties_CMSTimeRestriction_activeFrom() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSTimeRestriction","activeFrom", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSTimeRestriction 'activeUntil'.
	*/
	public void single_setAttributeProperties_CMSTimeRestriction_activeUntil() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSTimeRestriction","activeUntil", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSTimeRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSTimeRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The time restriction's description passes timeRestrictionDynamicDescription.
		setAttributeProperties( "CMSTimeRestriction","description", false, null, null, null, true, true, null, customPropsMap, "timeRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSTimeRestriction 'useStoreTimeZone'.
	*/
	public void single_setAttributeProperties_CMSTimeRestriction_useStoreTimeZone() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// useStoreTimeZone defaults to TRUE, written as java.lang.Boolean.TRUE.
		setAttributeProperties( "CMSTimeRestriction","useStoreTimeZone", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSUserRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSUserRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The user restriction's description passes userRestrictionDynamicDescription.
		setAttributeProperties( "CMSUserRestriction","description", false, null, null, null, true, true, null, customPropsMap, "userRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSUserGroupRestriction 'includeSubgroups'.
	*/
	public void single_setAttributeProperties_CMSUserGroupRestriction_includeSubgroups() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// includeSubgroups defaults to Boolean.FALSE.
		setAttributeProperties( "CMSUserGroupRestriction","includeSubgroups", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSUserGroupRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSUserGroupRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The user-group restriction's description passes userGroupRestrictionDynamicDescription.
		setAttributeProperties( "CMSUserGroupRestriction","description", false, null, null, null, true, true, null, customPropsMap, "userGroupRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSCampaignRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSCampaignRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The campaign restriction's description passes campaignRestrictionDynamicDescription.
		setAttributeProperties( "CMSCampaignRestriction","description", false, null, null, null, true, true, null, customPropsMap, "campaignRestrictionDynamicDescription" );
	}

	/**
	* set initial properties for CMSSite 'urlPatterns'.
	*/
	public void single_setAttributeProperties_CMSSite_urlPatterns() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","urlPatterns", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'active'.
	*/
	public void single_setAttributeProperties_CMSSite_active() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// CMSSite.active defaults to Boolean.TRUE.
		setAttributeProperties( "CMSSite","active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'activeFrom'.
	*/
	public void single_setAttributeProperties_CMSSite_activeFrom() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","activeFrom", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'activeUntil'.
	*/
	public void single_setAttributeProperties_CMSSite_activeUntil() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","activeUntil", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'defaultCatalog'.
	*/
	public void single_setAttributeProperties_CMSSite_defaultCatalog() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","defaultCatalog", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'startingPage'.
	*/
	public void single_setAttributeProperties_CMSSite_startingPage() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","startingPage", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'redirectURL'.
	*/
	public void single_setAttributeProperties_CMSSite_redirectURL() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","redirectURL", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'previewURL'.
	*/
	public void single_setAttributeProperties_CMSSite_previewURL() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","previewURL", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'classificationCatalogs'.
	*/
	public void single_setAttributeProperties_CMSSite_classificationCatalogs() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","classificationCatalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'productCatalogs'.
	*/
	public void single_setAttributeProperties_CMSSite_productCatalogs() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","productCatalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'startPageLabel'.
	*/
	public void single_setAttributeProperties_CMSSite_startPageLabel() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","startPageLabel", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'openPreviewInNewTab'.
	*/
	public void single_setAttributeProperties_CMSSite_openPreviewInNewTab() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// openPreviewInNewTab defaults to Boolean.FALSE.
		setAttributeProperties( "CMSSite","openPreviewInNewTab", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'defaultPreviewCategory'.
	*/
	public void single_setAttributeProperties_CMSSite_defaultPreviewCategory() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","defaultPreviewCategory", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'defaultPreviewProduct'.
	*/
	public void single_setAttributeProperties_CMSSite_defaultPreviewProduct() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","defaultPreviewProduct", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSSite 'defaultPreviewCatalog'.
	*/
	public void single_setAttributeProperties_CMSSite_defaultPreviewCatalog() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite","defaultPreviewCatalog", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSParagraphComponent 'content'.
	*/
	public void single_setAttributeProperties_CMSParagraphComponent_content() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSParagraphComponent","content", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSImageComponent 'media'.
	*/
	public void single_setAttributeProperties_CMSImageComponent_media() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSImageComponent","media", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'linkName'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_linkName() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSLinkComponent","linkName", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'external'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_external() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// external defaults to FALSE, written as java.lang.Boolean.FALSE.
		setAttributeProperties( "CMSLinkComponent","external", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'url'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_url() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSLinkComponent","url", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'contentPageLabelOrId'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_contentPageLabelOrId() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSLinkComponent","contentPageLabelOrId", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'productCode'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_productCode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSLinkComponent","productCode", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'categoryCode'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_categoryCode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSLinkComponent","categoryCode", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSLinkComponent 'target'.
	*/
	public void single_setAttributeProperties_CMSLinkComponent_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// target defaults to the sameWindow value of LinkTargets, looked up by code.
		setAttributeProperties( "CMSLinkComponent","target", false, em().getEnumerationValue("LinkTargets","sameWindow"), "em().getEnumerationValue(\"LinkTargets\",\"sameWindow\")", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'user'.
	*/
	public void single_setAttributeProperties_PreviewData_user() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","user", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'userGroup'.
	*/
	public void single_setAttributeProperties_PreviewData_userGroup() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","userGroup", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'country'.
	*/
	public void single_setAttributeProperties_PreviewData_country() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","country", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'language'.
	*/
	public void single_setAttributeProperties_PreviewData_language() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","language", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'time'.
	*/
	public void single_setAttributeProperties_PreviewData_time() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","time", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'liveEdit'.
	*/
	public void single_setAttributeProperties_PreviewData_liveEdit() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// liveEdit gets no default, unlike editMode below.
		setAttributeProperties( "PreviewData","liveEdit", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'editMode'.
	*/
	public void single_setAttributeProperties_PreviewData_editMode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// editMode defaults to Boolean.FALSE.
		setAttributeProperties( "PreviewData","editMode", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'resourcePath'.
	*/
	public void single_setAttributeProperties_PreviewData_resourcePath() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// resourcePath gets the shared pattern; its column map was supplied at creation.
		setAttributeProperties( "PreviewData","resourcePath", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'page'.
	*/
	public void single_setAttributeProperties_PreviewData_page() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","page", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'previewCategory'.
	*/
	public void single_setAttributeProperties_PreviewData_previewCategory() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","previewCategory", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'previewProduct'.
	*/
	public void single_setAttributeProperties_PreviewData_previewProduct() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","previewProduct", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'previewCatalog'.
	*/
	public void single_setAttributeProperties_PreviewData_previewCatalog() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","previewCatalog", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'activeSite'.
	*/
	public void single_setAttributeProperties_PreviewData_activeSite() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","activeSite", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for PreviewData 'activeCatalogVersion'.
	*/
	public void single_setAttributeProperties_PreviewData_activeCatalogVersion() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData","activeCatalogVersion", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSPreviewTicket 'id'.
	*/
	public void single_setAttributeProperties_CMSPreviewTicket_id() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// CMSPreviewTicket.id passes false as the third argument despite its distinct 2071
		// modifier.
		setAttributeProperties( "CMSPreviewTicket","id", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSPreviewTicket 'previewData'.
	*/
	public void single_setAttributeProperties_CMSPreviewTicket_previewData() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSPreviewTicket","previewData", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSNavigationNode 'title'.
	*/
	public void single_setAttributeProperties_CMSNavigationNode_title() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSNavigationNode","title", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSNavigationNode 'visible'.
	*/
	public void single_setAttributeProperties_CMSNavigationNode_visible() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// CMSNavigationNode.visible defaults to Boolean.TRUE.
		setAttributeProperties( "CMSNavigationNode","visible", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSNavigationEntry 'item'.
	*/
	public void single_setAttributeProperties_CMSNavigationEntry_item() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSNavigationEntry","item", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for User 'authorizedToUnlockPages'.
	*/
	public void single_setAttributeProperties_User_authorizedToUnlockPages() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// authorizedToUnlockPages defaults to Boolean.FALSE on the existing User type.
		setAttributeProperties( "User","authorizedToUnlockPages", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSBaseStoreTimeRestriction 'passIfStoreDoesntMatch'.
	*/
	public void single_setAttributeProperties_CMSBaseStoreTimeRestriction_passIfStoreDoesntMatch() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// passIfStoreDoesntMatch defaults to TRUE, written as java.lang.Boolean.TRUE.
		setAttributeProperties( "CMSBaseStoreTimeRestriction","passIfStoreDoesntMatch", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}

	/**
	* set initial properties for CMSBaseStoreTimeRestriction 'description'.
	*/
	public void single_setAttributeProperties_CMSBaseStoreTimeRestriction_description() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// This description passes baseStoreTimeRestrictionDescriptionHandler, so the store-bound
		// subtype names its own entry rather than the one on CMSTimeRestriction.
		setAttributeProperties( "CMSBaseStoreTimeRestriction","description", false, null, null, null, true, true, null, customPropsMap, "baseStoreTimeRestrictionDescriptionHandler" );
	}

	/**
	* set source properties for AttributeDescriptor CatalogsForCMSSite:cmsSites
	*/
	public void single_setRelAttributeProperties_CatalogsForCMSSite_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The source-end qualifier cmsSites is configured on ContentCatalog, the relation's target
		// type.
		setAttributeProperties( "ContentCatalog", "cmsSites", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CatalogsForCMSSite:contentCatalogs
	*/
	public void single_setRelAttributeProperties_CatalogsForCMSSite_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The target-end qualifier contentCatalogs is configured on CMSSite, the relation's source
		// type.
		setAttributeProperties( "CMSSite", "contentCatalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ElementsForSlot:slots
	*/
	public void single_setRelAttributeProperties_ElementsForSlot_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// slots is configured on AbstractCMSComponent, so a component lists the slots that hold
		// it.
		setAttributeProperties( "AbstractCMSComponent", "slots", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ElementsForSlot:cmsComponents
	*/
	public void single_setRelAttributeProperties_ElementsForSlot_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// cmsComponents is configured on ContentSlot, the source type of ElementsForSlot.
		setAttributeProperties( "ContentSlot", "cmsComponents", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ElementsForContainer:containers
	*/
	public void single_setRelAttributeProperties_ElementsForContainer_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// containers is configured on SimpleCMSComponent, so a simple component lists the
		// containers that hold it.
		setAttributeProperties( "SimpleCMSComponent", "containers", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ElementsForContainer:simpleCMSComponents
	*/
	public void single_setRelAttributeProperties_ElementsForContainer_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractCMSComponentContainer", "simpleCMSComponents", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor AvailableSlotsForTemplate:template
	*/
	public void single_setRelAttributeProperties_AvailableSlotsForTemplate_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// template is configured on ContentSlotName, the target type of AvailableSlotsForTemplate.
		setAttributeProperties( "ContentSlotName", "template", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor AvailableSlotsForTemplate:availableContentSlots
	*/
	public void single_setRelAttributeProperties_AvailableSlotsForTemplate_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PageTemplate", "availableContentSlots", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ApplicableRestrictionTypeForPageTypes:restrictionTypes
	*/
	public void single_setRelAttributeProperties_ApplicableRestrictionTypeForPageTypes_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// restrictionTypes is configured on CmsPageType, the code given as the target type of
		// ApplicableRestrictionTypeForPageTypes in createRelationAttributes.
		setAttributeProperties( "CmsPageType", "restrictionTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ApplicableRestrictionTypeForPageTypes:pageTypes
	*/
	public void single_setRelAttributeProperties_ApplicableRestrictionTypeForPageTypes_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "RestrictionType", "pageTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor RestrictionsForPages:pages
	*/
	public void single_setRelAttributeProperties_RestrictionsForPages_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// pages is configured on AbstractRestriction, so a restriction lists the pages it is
		// attached to.
		setAttributeProperties( "AbstractRestriction", "pages", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor RestrictionsForPages:restrictions
	*/
	public void single_setRelAttributeProperties_RestrictionsForPages_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor RestrictionsForComponents:components
	*/
	public void single_setRelAttributeProperties_RestrictionsForComponents_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// components is configured on AbstractRestriction beside pages from RestrictionsForPages.
		setAttributeProperties( "AbstractRestriction", "components", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor RestrictionsForComponents:restrictions
	*/
	public void single_setRelAttributeProperties_RestrictionsForComponents_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractCMSComponent", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CatalogsForRestriction:restrictions
	*/
	public void single_setRelAttributeProperties_CatalogsForRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// restrictions is configured on Catalog, a type not declared here. The same qualifier is
		// added to Category, Product, User, UserGroup and Campaign below.
		setAttributeProperties( "Catalog", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CatalogsForRestriction:catalogs
	*/
	public void single_setRelAttributeProperties_CatalogsForRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSCatalogRestriction", "catalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CategoriesForRestriction:restrictions
	*/
	public void single_setRelAttributeProperties_CategoriesForRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CategoriesForRestriction:categories
	*/
	public void single_setRelAttributeProperties_CategoriesForRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSCategoryRestriction", "categories", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ProductsForRestriction:restrictions
	*/
	public void single_setRelAttributeProperties_ProductsForRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ProductsForRestriction:products
	*/
	public void single_setRelAttributeProperties_ProductsForRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSProductRestriction", "products", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor UsersForRestriction:restrictions
	*/
	public void single_setRelAttributeProperties_UsersForRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor UsersForRestriction:users
	*/
	public void single_setRelAttributeProperties_UsersForRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSUserRestriction", "users", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor UserGroupsForRestriction:restrictions
	*/
	public void single_setRelAttributeProperties_UserGroupsForRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "UserGroup", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor UserGroupsForRestriction:userGroups
	*/
	public void single_setRelAttributeProperties_UserGroupsForRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSUserGroupRestriction", "userGroups", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CampaignsForRestriction:restrictions
	*/
	public void single_setRelAttributeProperties_CampaignsForRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Campaign", "restrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CampaignsForRestriction:campaigns
	*/
	public void single_setRelAttributeProperties_CampaignsForRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSCampaignRestriction", "campaigns", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor PreviewDataToCatalogVersion:previews
	*/
	public void single_setRelAttributeProperties_PreviewDataToCatalogVersion_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// previews is configured on CatalogVersion, so a catalog version lists the PreviewData
		// items that reference it.
		setAttributeProperties( "CatalogVersion", "previews", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor PreviewDataToCatalogVersion:catalogVersions
	*/
	public void single_setRelAttributeProperties_PreviewDataToCatalogVersion_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PreviewData", "catalogVersions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CMSNavigationNodeChildren:parent
	*/
	public void single_setRelAttributeProperties_CMSNavigationNodeChildren_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// parent and children are both configured on CMSNavigationNode because the relation joins
		// that type to itself.
		setAttributeProperties( "CMSNavigationNode", "parent", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CMSNavigationNodeChildren:children
	*/
	public void single_setRelAttributeProperties_CMSNavigationNodeChildren_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSNavigationNode", "children", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CMSLinksForNavNodes:links
	*/
	public void single_setRelAttributeProperties_CMSLinksForNavNodes_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// links is configured on CMSNavigationNode, and navigationNodes on CMSLinkComponent below.
		setAttributeProperties( "CMSNavigationNode", "links", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CMSLinksForNavNodes:navigationNodes
	*/
	public void single_setRelAttributeProperties_CMSLinksForNavNodes_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSLinkComponent", "navigationNodes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CMSContentPagesForNavNodes:pages
	*/
	public void single_setRelAttributeProperties_CMSContentPagesForNavNodes_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSNavigationNode", "pages", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CMSContentPagesForNavNodes:navigationNodes
	*/
	public void single_setRelAttributeProperties_CMSContentPagesForNavNodes_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentPage", "navigationNodes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CmsLinkComponentsForContentPage:contentPage
	*/
	public void single_setRelAttributeProperties_CmsLinkComponentsForContentPage_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// contentPage, product and category are configured on the code CmsLinkComponent, the code
		// used as the target type in these three relations.
		setAttributeProperties( "CmsLinkComponent", "contentPage", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CmsLinkComponentsForContentPage:linkComponents
	*/
	public void single_setRelAttributeProperties_CmsLinkComponentsForContentPage_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentPage", "linkComponents", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CmsLinkComponentsForProduct:product
	*/
	public void single_setRelAttributeProperties_CmsLinkComponentsForProduct_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CmsLinkComponent", "product", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CmsLinkComponentsForProduct:linkComponents
	*/
	public void single_setRelAttributeProperties_CmsLinkComponentsForProduct_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "linkComponents", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CmsLinkComponentsForCategory:category
	*/
	public void single_setRelAttributeProperties_CmsLinkComponentsForCategory_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CmsLinkComponent", "category", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CmsLinkComponentsForCategory:linkComponents
	*/
	public void single_setRelAttributeProperties_CmsLinkComponentsForCategory_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "linkComponents", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ValidComponentTypesForSite:cmsSites
	*/
	public void single_setRelAttributeProperties_ValidComponentTypesForSite_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// cmsSites here is configured on the CMSComponentType metatype, not on a content item.
		setAttributeProperties( "CMSComponentType", "cmsSites", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ValidComponentTypesForSite:validComponentTypes
	*/
	public void single_setRelAttributeProperties_ValidComponentTypesForSite_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSSite", "validComponentTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ValidComponentTypesForContentSlots:contentSlotNames
	*/
	public void single_setRelAttributeProperties_ValidComponentTypesForContentSlots_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSComponentType", "contentSlotNames", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ValidComponentTypesForContentSlots:validComponentTypes
	*/
	public void single_setRelAttributeProperties_ValidComponentTypesForContentSlots_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentSlotName", "validComponentTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ValidPageTypesForTemplates:templates
	*/
	public void single_setRelAttributeProperties_ValidPageTypesForTemplates_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// templates is configured on CMSPageType, the target type of ValidPageTypesForTemplates.
		setAttributeProperties( "CMSPageType", "templates", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ValidPageTypesForTemplates:restrictedPageTypes
	*/
	public void single_setRelAttributeProperties_ValidPageTypesForTemplates_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PageTemplate", "restrictedPageTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor CMSNavNodesToCMSNavEntries:navigationNode
	*/
	public void single_setRelAttributeProperties_CMSNavNodesToCMSNavEntries_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// navigationNode is configured on CMSNavigationEntry, so an entry refers back to its node.
		setAttributeProperties( "CMSNavigationEntry", "navigationNode", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor CMSNavNodesToCMSNavEntries:entries
	*/
	public void single_setRelAttributeProperties_CMSNavNodesToCMSNavEntries_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSNavigationNode", "entries", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor AbstractRestriction2CMSInverseRestriction:originalRestriction
	*/
	public void single_setRelAttributeProperties_AbstractRestriction2CMSInverseRestriction_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// originalRestriction is configured on CMSInverseRestriction, and inverseRestrictions on
		// AbstractRestriction below.
		setAttributeProperties( "CMSInverseRestriction", "originalRestriction", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor AbstractRestriction2CMSInverseRestriction:inverseRestrictions
	*/
	public void single_setRelAttributeProperties_AbstractRestriction2CMSInverseRestriction_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractRestriction", "inverseRestrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor AbstractPage2UserRelation:lockedBy
	*/
	public void single_setRelAttributeProperties_AbstractPage2UserRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// lockedBy is configured on AbstractPage, and lockedPages on User below.
		setAttributeProperties( "AbstractPage", "lockedBy", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor AbstractPage2UserRelation:lockedPages
	*/
	public void single_setRelAttributeProperties_AbstractPage2UserRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "lockedPages", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor ComponentTypeGroups2ComponentType:componentTypeGroups
	*/
	public void single_setRelAttributeProperties_ComponentTypeGroups2ComponentType_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CMSComponentType", "componentTypeGroups", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor ComponentTypeGroups2ComponentType:cmsComponentTypes
	*/
	public void single_setRelAttributeProperties_ComponentTypeGroups2ComponentType_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ComponentTypeGroup", "cmsComponentTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor LocalizedPageRelation:originalPage
	*/
	public void single_setRelAttributeProperties_LocalizedPageRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// originalPage and localizedPages are both configured on AbstractPage because the relation
		// joins that type to itself.
		setAttributeProperties( "AbstractPage", "originalPage", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor LocalizedPageRelation:localizedPages
	*/
	public void single_setRelAttributeProperties_LocalizedPageRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractPage", "localizedPages", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor Catalog2CatalogRelation:superCatalog
	*/
	public void single_setRelAttributeProperties_Catalog2CatalogRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// superCatalog and subCatalogs are both configured on ContentCatalog.
		setAttributeProperties( "ContentCatalog", "superCatalog", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor Catalog2CatalogRelation:subCatalogs
	*/
	public void single_setRelAttributeProperties_Catalog2CatalogRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "ContentCatalog", "subCatalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set source properties for AttributeDescriptor StoreTimeRestriction2BaseStore:cmsTimeRestrictions
	*/
	public void single_setRelAttributeProperties_StoreTimeRestriction2BaseStore_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// cmsTimeRestrictions is configured on BaseStore, the last relation end handled by the
		// source-end calls.
		setAttributeProperties( "BaseStore", "cmsTimeRestrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	* set target properties for AttributeDescriptor StoreTimeRestriction2BaseStore:baseStores
	*/
	public void single_setRelAttributeProperties_StoreTimeRestriction2BaseStore_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// baseStores is configured on CMSBaseStoreTimeRestriction, and this is the last target-end
		// call before connectRelation runs.
		setAttributeProperties( "CMSBaseStoreTimeRestriction", "baseStores", false, null, null, null, true, true, null, customPropsMap, null );
	}

}
