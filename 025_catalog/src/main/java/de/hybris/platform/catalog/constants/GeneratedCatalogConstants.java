/*
 * Holds the string names used by the catalog extension, grouped into static nested holder classes:
 * TC lists capitalised names, Attributes lists lower-camel names grouped under a holder per owning
 * name, Enumerations lists value codes per enumeration, and Relations lists relation names. Every
 * Enumerations holder shares its name with a TC value, as do the view holders under Attributes
 * such as CatalogOverview. The other Attributes holders, such as Product or Address, have no TC
 * entry. There are no methods and no mutable state, and nothing depends on the order in which
 * fields are read.
 */
package de.hybris.platform.catalog.constants;

/**
 * Because the class is marked deprecated, the compiler warns at every reference to it or its
 * nested holders. Those warnings do not change the values read at runtime.
 */
@Deprecated
public class GeneratedCatalogConstants
{
	/**
	 * Unlike every other field here, this is a plain literal with no intern() call, so it is a
	 * compile-time constant. Javac copies its value into each referencing class, and changing it
	 * means recompiling those callers.
	 */
	public static final String EXTENSIONNAME = "catalog";
	
	/**
	 * The constructor is protected, so code outside this package can create an instance only
	 * through a subclass. All members are static, so an instance carries nothing of its own.
	 */
	protected GeneratedCatalogConstants()
	{
	}
	
	
	/**
	 * The values match their field names, upper-cased with no separators, so
	 * "CatalogVersionSyncCronJob" becomes CATALOGVERSIONSYNCCRONJOB. Entries are sorted
	 * alphabetically by field name, and keeping that order makes duplicates easy to spot when
	 * adding one.
	 */
	public static class TC
	{
		/**
		 * A literal is already interned, so intern() returns that same instance and the value is
		 * unchanged. The call does make the initialiser a method call rather than a constant
		 * expression. As a result, the field is not inlined into callers and cannot be a case
		 * label in a switch or an annotation value. It is assigned when TC is first initialised.
		 */
		public static final String ABSTRACTCONFIGURATORSETTING = "AbstractConfiguratorSetting".intern();
		public static final String ABSTRACTORDERENTRYPRODUCTINFO = "AbstractOrderEntryProductInfo".intern();
		public static final String AGREEMENT = "Agreement".intern();
		public static final String ARTICLEAPPROVALSTATUS = "ArticleApprovalStatus".intern();
		public static final String ARTICLESTATUS = "ArticleStatus".intern();
		public static final String ATTRIBUTEVALUEASSIGNMENT = "AttributeValueAssignment".intern();
		public static final String CATALOG = "Catalog".intern();
		public static final String CATALOGOVERVIEW = "CatalogOverview".intern();
		public static final String CATALOGUNAWAREMEDIA = "CatalogUnawareMedia".intern();
		public static final String CATALOGVERSION = "CatalogVersion".intern();
		public static final String CATALOGVERSIONDIFFERENCE = "CatalogVersionDifference".intern();
		public static final String CATALOGVERSIONSYNCCRONJOB = "CatalogVersionSyncCronJob".intern();
		public static final String CATALOGVERSIONSYNCJOB = "CatalogVersionSyncJob".intern();
		public static final String CATALOGVERSIONSYNCSCHEDULEMEDIA = "CatalogVersionSyncScheduleMedia".intern();
		public static final String CATEGORY = "Category".intern();
		public static final String CATEGORYCATALOGVERSIONDIFFERENCE = "CategoryCatalogVersionDifference".intern();
		public static final String CATEGORYDIFFERENCEMODE = "CategoryDifferenceMode".intern();
		public static final String CLASSATTRIBUTEASSIGNMENT = "ClassAttributeAssignment".intern();
		public static final String CLASSIFICATIONATTRIBUTE = "ClassificationAttribute".intern();
		public static final String CLASSIFICATIONATTRIBUTETYPEENUM = "ClassificationAttributeTypeEnum".intern();
		public static final String CLASSIFICATIONATTRIBUTEUNIT = "ClassificationAttributeUnit".intern();
		public static final String CLASSIFICATIONATTRIBUTEVALUE = "ClassificationAttributeValue".intern();
		public static final String CLASSIFICATIONATTRIBUTEVISIBILITYENUM = "ClassificationAttributeVisibilityEnum".intern();
		public static final String CLASSIFICATIONCLASS = "ClassificationClass".intern();
		public static final String CLASSIFICATIONKEYWORD = "ClassificationKeyword".intern();
		public static final String CLASSIFICATIONSYSTEM = "ClassificationSystem".intern();
		public static final String CLASSIFICATIONSYSTEMVERSION = "ClassificationSystemVersion".intern();
		public static final String COMPANY = "Company".intern();
		public static final String COMPARECATALOGVERSIONSCRONJOB = "CompareCatalogVersionsCronJob".intern();
		public static final String COMPARECATALOGVERSIONSJOB = "CompareCatalogVersionsJob".intern();
		public static final String CONFIGURATIONCATEGORY = "ConfigurationCategory".intern();
		public static final String CONFIGURATORTYPE = "ConfiguratorType".intern();
		public static final String DUPLICATECATALOGITEMCODESVIEW = "DuplicateCatalogItemCodesView".intern();
		public static final String ECLASSVERSION = "EclassVersion".intern();
		public static final String ETIMVERSION = "EtimVersion".intern();
		public static final String EXECUTEDPUBLICATIONSVIEW = "ExecutedPublicationsView".intern();
		/**
		 * The value keeps the capital "ID" of its source name, so the name-to-field rule only
		 * upper-cases letters. Lookups that compare with equals must use "IDType" exactly, not
		 * "IdType".
		 */
		public static final String IDTYPE = "IDType".intern();
		public static final String ITEMSOURCEVERSIONVIEW = "ItemSourceVersionView".intern();
		public static final String ITEMSYNCDESCRIPTOR = "ItemSyncDescriptor".intern();
		public static final String ITEMSYNCTIMESTAMP = "ItemSyncTimestamp".intern();
		public static final String ITEMTARGETVERSIONVIEW = "ItemTargetVersionView".intern();
		public static final String KEYWORD = "Keyword".intern();
		public static final String LINEOFBUSINESS = "LineOfBusiness".intern();
		public static final String MODIFIEDCATALOGITEMSVIEW = "ModifiedCatalogItemsView".intern();
		public static final String PREVIEWTICKET = "PreviewTicket".intern();
		public static final String PRODUCTCATALOGVERSIONDIFFERENCE = "ProductCatalogVersionDifference".intern();
		public static final String PRODUCTDIFFERENCEMODE = "ProductDifferenceMode".intern();
		public static final String PRODUCTFEATURE = "ProductFeature".intern();
		public static final String PRODUCTINFOSTATUS = "ProductInfoStatus".intern();
		public static final String PRODUCTREFERENCE = "ProductReference".intern();
		public static final String PRODUCTREFERENCETYPEENUM = "ProductReferenceTypeEnum".intern();
		public static final String PROFICLASSVERSION = "ProfiClassVersion".intern();
		public static final String REMOVECATALOGVERSIONCRONJOB = "RemoveCatalogVersionCronJob".intern();
		public static final String REMOVECATALOGVERSIONJOB = "RemoveCatalogVersionJob".intern();
		public static final String SYNCATTRIBUTEDESCRIPTORCONFIG = "SyncAttributeDescriptorConfig".intern();
		public static final String SYNCITEMCRONJOB = "SyncItemCronJob".intern();
		public static final String SYNCITEMJOB = "SyncItemJob".intern();
		public static final String SYNCITEMSTATUS = "SyncItemStatus".intern();
		public static final String VARIANTATTRIBUTEDESCRIPTOR = "VariantAttributeDescriptor".intern();
		public static final String VARIANTPRODUCT = "VariantProduct".intern();
		public static final String VARIANTTYPE = "VariantType".intern();
	}
	/**
	 * Each nested holder groups the attribute names under one owning name. This lets the same
	 * value appear under several owners without a field clash. For example, "syncJobs" sits under
	 * ComposedType, Language and Principal, and all three fields hold the one interned instance.
	 */
	public static class Attributes
	{
		/**
		 * AbstractOrderEntry has no matching TC entry. Its single name is the counterpart of the
		 * relation ABSTRACTORDERENTRY2ABSTRACTORDERENTRYPRODUCTINFORELATION, going by the shared
		 * "ProductInfo" wording; the code itself does not link the two.
		 */
		public static class AbstractOrderEntry
		{
			public static final String PRODUCTINFOS = "productInfos".intern();
		}
		public static class Address
		{
			/**
			 * Each value here is the field name in lower camel case, so BILLINGADDRESS maps to
			 * "billingAddress". When adding a name, keep the exact case of the value, because
			 * string equality is case-sensitive.
			 */
			public static final String BILLINGADDRESS = "billingAddress".intern();
			public static final String CONTACTADDRESS = "contactAddress".intern();
			public static final String PUBLICKEY = "publicKey".intern();
			public static final String REMARKS = "remarks".intern();
			public static final String SHIPPINGADDRESS = "shippingAddress".intern();
			public static final String TYPEQUALIFIER = "typeQualifier".intern();
			public static final String UNLOADINGADDRESS = "unloadingAddress".intern();
			public static final String URL = "url".intern();
		}
		public static class AttributeDescriptor
		{
			/**
			 * AttributeDescriptor has no entry in TC, so this holder names an attribute on a type
			 * outside this constant set.
			 */
			public static final String DONTCOPY = "dontCopy".intern();
		}
		public static class CatalogOverview
		{
			public static final String AMOUNT = "amount".intern();
			/**
			 * The value is used as it stands. The field name and value are identical apart from
			 * case, and nothing here ties it to another constant.
			 */
			public static final String CAT = "cat".intern();
			/**
			 * This value is all lower case, "catalogversion", while Media.CATALOGVERSION and
			 * MediaContainer.CATALOGVERSION hold "catalogVersion". The fields have the same name
			 * but compare unequal with equals, so they cannot stand in for each other.
			 */
			public static final String CATALOGVERSION = "catalogversion".intern();
			public static final String TYPECODE = "typeCode".intern();
		}
		public static class ComposedType
		{
			public static final String CATALOGITEMTYPE = "catalogItemType".intern();
			public static final String CATALOGVERSIONATTRIBUTE = "catalogVersionAttribute".intern();
			public static final String CATALOGVERSIONATTRIBUTEQUALIFIER = "catalogVersionAttributeQualifier".intern();
			public static final String SYNCJOBS = "syncJobs".intern();
			public static final String UNIQUEKEYATTRIBUTEQUALIFIER = "uniqueKeyAttributeQualifier".intern();
			public static final String UNIQUEKEYATTRIBUTES = "uniqueKeyAttributes".intern();
		}
		public static class Customer
		{
			public static final String PREVIEWCATALOGVERSIONS = "previewCatalogVersions".intern();
		}
		public static class DuplicateCatalogItemCodesView
		{
			/**
			 * This holder keeps the camel-case "catalogVersion" alongside a separate CV field.
			 * Both are distinct values, and a reader must pick the one the consuming code expects.
			 */
			public static final String CATALOGVERSION = "catalogVersion".intern();
			public static final String CODE = "code".intern();
			public static final String COUNT = "count".intern();
			public static final String CV = "cv".intern();
			public static final String TYPECODE = "typeCode".intern();
		}
		public static class ExecutedPublicationsView
		{
			public static final String CODE = "code".intern();
			public static final String ENDTIME = "endTime".intern();
			public static final String RESULT = "result".intern();
			/**
			 * The value mirrors the field name in lower case, like the other view fields. No other
			 * constant here refers to it.
			 */
			public static final String SICJPK = "sicjpk".intern();
			public static final String SOURCEVERSION = "sourceVersion".intern();
			public static final String STARTTIME = "startTime".intern();
			public static final String TARGETVERSION = "targetVersion".intern();
		}
		/**
		 * SYNCHRONIZATIONSOURCES and SYNCHRONIZEDCOPIES are grouped under Item, not under a
		 * catalog holder. Code reading them must qualify them as Attributes.Item.
		 */
		public static class Item
		{
			public static final String SYNCHRONIZATIONSOURCES = "synchronizationSources".intern();
			public static final String SYNCHRONIZEDCOPIES = "synchronizedCopies".intern();
		}
		public static class ItemSourceVersionView
		{
			/**
			 * ItemSourceVersionView and ItemTargetVersionView each carry three names. Two of them,
			 * sourceItem and targetItem, are common to both holders and hold the same interned
			 * strings. The third differs: sourceVersion here, targetVersion in the other.
			 */
			public static final String SOURCEITEM = "sourceItem".intern();
			public static final String SOURCEVERSION = "sourceVersion".intern();
			public static final String TARGETITEM = "targetItem".intern();
		}
		public static class ItemTargetVersionView
		{
			public static final String SOURCEITEM = "sourceItem".intern();
			public static final String TARGETITEM = "targetItem".intern();
			public static final String TARGETVERSION = "targetVersion".intern();
		}
		public static class Language
		{
			public static final String SYNCJOBS = "syncJobs".intern();
		}
		public static class Media
		{
			/**
			 * Product also declares CATALOG, CATALOGVERSION and SUPERCATEGORIES with identical
			 * values. Since the strings are interned, the fields are the same objects, and either
			 * holder's field compares equal with == as well as equals.
			 */
			public static final String CATALOG = "catalog".intern();
			public static final String CATALOGVERSION = "catalogVersion".intern();
			public static final String SUPERCATEGORIES = "supercategories".intern();
		}
		public static class MediaContainer
		{
			public static final String CATALOGVERSION = "catalogVersion".intern();
		}
		public static class ModifiedCatalogItemsView
		{
			/**
			 * ModifiedCatalogItemsView shares SOURCEITEM, TARGETITEM and TYPECODE values with
			 * other view holders. JOB, LASTSYNCTIME and SOURCEMODIFIEDTIME appear only here.
			 */
			public static final String JOB = "job".intern();
			public static final String LASTSYNCTIME = "lastSyncTime".intern();
			public static final String SOURCEITEM = "sourceItem".intern();
			public static final String SOURCEMODIFIEDTIME = "sourceModifiedTime".intern();
			public static final String TARGETITEM = "targetItem".intern();
			public static final String TYPECODE = "typeCode".intern();
		}
		public static class Principal
		{
			/**
			 * Principal holds both READABLECATALOGVERSIONS and WRITABLECATALOGVERSIONS. Relations
			 * has the matching PRINCIPAL2READABLECATALOGVERSIONRELATION and
			 * PRINCIPAL2WRITEABLECATALOGVERSIONRELATION, which spell "Writeable" with an extra e.
			 */
			public static final String ACCESSIBLECATEGORIES = "accessibleCategories".intern();
			public static final String READABLECATALOGVERSIONS = "readableCatalogVersions".intern();
			public static final String SYNCJOBS = "syncJobs".intern();
			public static final String WRITABLECATALOGVERSIONS = "writableCatalogVersions".intern();
		}
		/**
		 * This is the largest holder, with 43 names sorted alphabetically by field name. Because
		 * each nested class is initialised separately, reading one Product field interns only
		 * Product's strings, not those of the other holders.
		 */
		public static class Product
		{
			public static final String APPROVALSTATUS = "approvalStatus".intern();
			public static final String ARTICLESTATUS = "articleStatus".intern();
			/**
			 * The value ends in capital "IDS", so the all-caps field name hides its exact case.
			 * Copy the string from here rather than retyping it from the field name.
			 */
			public static final String BUYERIDS = "buyerIDS".intern();
			public static final String CATALOG = "catalog".intern();
			public static final String CATALOGVERSION = "catalogVersion".intern();
			public static final String CLASSIFICATIONCLASSES = "classificationClasses".intern();
			public static final String CLASSIFICATIONINDEXSTRING = "classificationIndexString".intern();
			public static final String CONTENTUNIT = "contentUnit".intern();
			/**
			 * This value keeps its underscore, "data_sheet", so the field keeps one too. It is the
			 * only Attributes entry whose name does not follow the plain upper-casing rule without
			 * separators.
			 */
			public static final String DATA_SHEET = "data_sheet".intern();
			public static final String DELIVERYTIME = "deliveryTime".intern();
			public static final String DETAIL = "detail".intern();
			public static final String EAN = "ean".intern();
			public static final String ENDLINENUMBER = "endLineNumber".intern();
			public static final String ERPGROUPBUYER = "erpGroupBuyer".intern();
			public static final String ERPGROUPSUPPLIER = "erpGroupSupplier".intern();
			public static final String FEATURES = "features".intern();
			public static final String KEYWORDS = "keywords".intern();
			public static final String LOGO = "logo".intern();
			public static final String MANUFACTURERAID = "manufacturerAID".intern();
			public static final String MANUFACTURERNAME = "manufacturerName".intern();
			public static final String MANUFACTURERTYPEDESCRIPTION = "manufacturerTypeDescription".intern();
			public static final String MAXORDERQUANTITY = "maxOrderQuantity".intern();
			public static final String MINORDERQUANTITY = "minOrderQuantity".intern();
			public static final String NORMAL = "normal".intern();
			public static final String NUMBERCONTENTUNITS = "numberContentUnits".intern();
			public static final String OFFLINEDATE = "offlineDate".intern();
			public static final String ONLINEDATE = "onlineDate".intern();
			public static final String ORDER = "order".intern();
			public static final String ORDERQUANTITYINTERVAL = "orderQuantityInterval".intern();
			public static final String OTHERS = "others".intern();
			public static final String PRICEQUANTITY = "priceQuantity".intern();
			public static final String PRODUCTREFERENCES = "productReferences".intern();
			public static final String REMARKS = "remarks".intern();
			public static final String SEGMENT = "segment".intern();
			public static final String SPECIALTREATMENTCLASSES = "specialTreatmentClasses".intern();
			public static final String STARTLINENUMBER = "startLineNumber".intern();
			public static final String SUPERCATEGORIES = "supercategories".intern();
			public static final String SUPPLIERALTERNATIVEAID = "supplierAlternativeAID".intern();
			public static final String THUMBNAILS = "thumbnails".intern();
			public static final String UNTYPEDFEATURES = "untypedFeatures".intern();
			public static final String VARIANTS = "variants".intern();
			public static final String VARIANTTYPE = "variantType".intern();
			/**
			 * The value is all lower case, "xmlcontent", unlike the camel-case names around it.
			 * Matching code must use this exact spelling.
			 */
			public static final String XMLCONTENT = "xmlcontent".intern();
		}
		public static class User
		{
			/**
			 * User spells the value "allWriteableCatalogVersions" with an extra e, while Principal
			 * uses "writableCatalogVersions". The two are distinct strings.
			 */
			public static final String ALLWRITEABLECATALOGVERSIONS = "allWriteableCatalogVersions".intern();
		}
	}
	/**
	 * Each holder here shares its name with a TC entry and lists that enumeration's codes. Within
	 * a holder, the fields keep their listed order rather than an alphabetical one, and that order
	 * has no effect at runtime because each field is independent.
	 */
	public static class Enumerations
	{
		public static class ArticleApprovalStatus
		{
			/**
			 * The codes are lower case, so comparisons against these values must not upper-case
			 * their input first. ProductInfoStatus and the enumerations below it use upper-case
			 * codes instead.
			 */
			public static final String CHECK = "check".intern();
			public static final String APPROVED = "approved".intern();
			public static final String UNAPPROVED = "unapproved".intern();
		}
		public static class ArticleStatus
		{
			public static final String BARGAIN = "bargain".intern();
			public static final String NEW_ARTICLE = "new_article".intern();
			public static final String OLD_ARTICLE = "old_article".intern();
			/**
			 * NEW ("new") and NEW_ARTICLE ("new_article") are separate codes. A prefix or
			 * substring match on "new" would hit both, so compare whole values.
			 */
			public static final String NEW = "new".intern();
			public static final String USED = "used".intern();
			public static final String REFURBISHED = "refurbished".intern();
			public static final String CORE_ARTICLE = "core_article".intern();
			public static final String OTHERS = "others".intern();
		}
		public static class CategoryDifferenceMode
		{
			/**
			 * CategoryDifferenceMode and ProductDifferenceMode both name their codes with a type
			 * prefix, category_ or product_. This keeps the codes of the two holders disjoint.
			 */
			public static final String CATEGORY_NEW = "category_new".intern();
			public static final String CATEGORY_REMOVED = "category_removed".intern();
		}
		public static class ClassificationAttributeTypeEnum
		{
			/**
			 * These codes match Java keyword-like words, such as "boolean" and "enum", only as
			 * string values. The field names themselves are upper case, so they compile as
			 * ordinary identifiers.
			 */
			public static final String STRING = "string".intern();
			public static final String NUMBER = "number".intern();
			public static final String BOOLEAN = "boolean".intern();
			public static final String ENUM = "enum".intern();
			public static final String DATE = "date".intern();
		}
		public static class ClassificationAttributeVisibilityEnum
		{
			public static final String VISIBLE = "visible".intern();
			public static final String NOT_VISIBLE = "not_visible".intern();
			public static final String VISIBLE_IN_BASE = "visible_in_base".intern();
			public static final String VISIBLE_IN_VARIANT = "visible_in_variant".intern();
		}
		/**
		 * This holder declares no fields, so no ConfiguratorType code can be referenced through
		 * it.
		 */
		public static class ConfiguratorType
		{
		}
		public static class EclassVersion
		{
			/**
			 * The values equal their field names exactly, for example VERSION_5_00 holds
			 * "VERSION_5_00". This differs from most other holders here, whose values are lower
			 * case.
			 */
			public static final String VERSION_4_10 = "VERSION_4_10".intern();
			public static final String VERSION_5_00 = "VERSION_5_00".intern();
			public static final String VERSION_5_10 = "VERSION_5_10".intern();
		}
		public static class EtimVersion
		{
			/**
			 * EtimVersion.VERSION_3_0 and ProfiClassVersion.VERSION_3_0 hold the same interned
			 * string, "VERSION_3_0". Only the enclosing holder tells which enumeration is meant.
			 */
			public static final String VERSION_2_0 = "VERSION_2_0".intern();
			public static final String VERSION_3_0 = "VERSION_3_0".intern();
		}
		public static class IDType
		{
			public static final String DUNS = "duns".intern();
			public static final String ILN = "iln".intern();
			public static final String SUPPLIER_SPECIFIC = "supplier_specific".intern();
			public static final String BUYER_SPECIFIC = "buyer_specific".intern();
			public static final String UNSPECIFIED = "unspecified".intern();
		}
		public static class LineOfBusiness
		{
			public static final String TRADE = "trade".intern();
			public static final String BANK = "bank".intern();
			public static final String INDUSTRY = "industry".intern();
			public static final String BUILDING = "building".intern();
			public static final String GOVERNMENT = "government".intern();
			public static final String SERVICE = "service".intern();
		}
		public static class ProductDifferenceMode
		{
			public static final String PRODUCT_NEW = "product_new".intern();
			public static final String PRODUCT_REMOVED = "product_removed".intern();
			public static final String PRODUCT_PRICEDIFFERENCE = "product_pricedifference".intern();
		}
		public static class ProductInfoStatus
		{
			/**
			 * The codes here are upper case, so "none" would not equal NONE. Callers must keep
			 * each code's exact case.
			 */
			public static final String NONE = "NONE".intern();
			public static final String SUCCESS = "SUCCESS".intern();
			public static final String INFO = "INFO".intern();
			public static final String WARNING = "WARNING".intern();
			public static final String ERROR = "ERROR".intern();
		}
		public static class ProductReferenceTypeEnum
		{
			/**
			 * There are twelve codes, and OTHERS ("OTHERS") differs in case from
			 * ArticleStatus.OTHERS ("others"). The two fields are therefore unequal strings, even
			 * though their field names match.
			 */
			public static final String ACCESSORIES = "ACCESSORIES".intern();
			public static final String BASE_PRODUCT = "BASE_PRODUCT".intern();
			public static final String CONSISTS_OF = "CONSISTS_OF".intern();
			public static final String DIFF_ORDERUNIT = "DIFF_ORDERUNIT".intern();
			public static final String FOLLOWUP = "FOLLOWUP".intern();
			public static final String MANDATORY = "MANDATORY".intern();
			public static final String SIMILAR = "SIMILAR".intern();
			public static final String SELECT = "SELECT".intern();
			public static final String SPAREPART = "SPAREPART".intern();
			public static final String OTHERS = "OTHERS".intern();
			public static final String UPSELLING = "UPSELLING".intern();
			public static final String CROSSELLING = "CROSSELLING".intern();
		}
		public static class ProfiClassVersion
		{
			public static final String VERSION_3_0 = "VERSION_3_0".intern();
		}
		public static class SyncItemStatus
		{
			/**
			 * The seven status codes are independent constants. Nothing here defines an order
			 * between them or a transition from one to another.
			 */
			public static final String IN_SYNC = "IN_SYNC".intern();
			public static final String NOT_SYNC = "NOT_SYNC".intern();
			public static final String COUNTERPART_MISSING = "COUNTERPART_MISSING".intern();
			public static final String ITEM_MISSING = "ITEM_MISSING".intern();
			public static final String NOT_APPLICABLE = "NOT_APPLICABLE".intern();
			public static final String IN_PROGRESS = "IN_PROGRESS".intern();
			public static final String SYNC_RULES_VIOLATED = "SYNC_RULES_VIOLATED".intern();
		}
	}
	/**
	 * Relation names follow the shape Source2Target or SourceTargetRelation. The values keep their
	 * mixed case, so "SyncJob2LangRel" is the string to match, not its upper-cased field name.
	 */
	public static class Relations
	{
		/**
		 * At 56 characters, this is the longest value here. Like the others, it is built by
		 * intern() when Relations is first initialised, not inlined into callers at compile time.
		 */
		public static final String ABSTRACTORDERENTRY2ABSTRACTORDERENTRYPRODUCTINFORELATION = "AbstractOrderEntry2AbstractOrderEntryProductInfoRelation".intern();
		public static final String CATALOG2VERSIONSRELATION = "Catalog2VersionsRelation".intern();
		public static final String CATALOGVERSION2AGREEMENTS = "CatalogVersion2Agreements".intern();
		public static final String CATALOGVERSION2INCOMINGSYNCHRONIZATIONS = "CatalogVersion2IncomingSynchronizations".intern();
		public static final String CATALOGVERSION2SYNCHRONIZATIONS = "CatalogVersion2Synchronizations".intern();
		public static final String CATEGORY2KEYWORDRELATION = "Category2KeywordRelation".intern();
		public static final String CATEGORY2PRINCIPALRELATION = "Category2PrincipalRelation".intern();
		public static final String CATEGORYCATEGORYRELATION = "CategoryCategoryRelation".intern();
		public static final String CATEGORYMEDIARELATION = "CategoryMediaRelation".intern();
		public static final String CATEGORYPRODUCTRELATION = "CategoryProductRelation".intern();
		public static final String COMPANY2PROVIDEDCATALOGS = "Company2ProvidedCatalogs".intern();
		public static final String COMPANY2PURCHASEDCATALOGS = "Company2PurchasedCatalogs".intern();
		public static final String CONFIGURATIONCATEGORY2CONFIGURATORSETTINGSRELATION = "ConfigurationCategory2ConfiguratorSettingsRelation".intern();
		public static final String DEPENDENTCATALOGVERSIONSYNCJOBRELATION = "DependentCatalogVersionSyncJobRelation".intern();
		public static final String PRINCIPAL2READABLECATALOGVERSIONRELATION = "Principal2ReadableCatalogVersionRelation".intern();
		public static final String PRINCIPAL2WRITEABLECATALOGVERSIONRELATION = "Principal2WriteableCatalogVersionRelation".intern();
		public static final String PRODUCT2FEATURERELATION = "Product2FeatureRelation".intern();
		public static final String PRODUCT2KEYWORDRELATION = "Product2KeywordRelation".intern();
		public static final String PRODUCT2VARIANTRELATION = "Product2VariantRelation".intern();
		public static final String PRODUCTREFERENCERELATION = "ProductReferenceRelation".intern();
		public static final String SYNCITEMJOB2PRINCIPAL = "SyncItemJob2Principal".intern();
		/**
		 * Both this entry and SYNCJOB2TYPEREL end in "Rel" rather than "Relation", so a suffix
		 * check for "Relation" would miss them.
		 */
		public static final String SYNCJOB2LANGREL = "SyncJob2LangRel".intern();
		public static final String SYNCJOB2TYPEREL = "SyncJob2TypeRel".intern();
		public static final String SYNCJOBSCHEDULEMEDIARELATION = "SyncJobScheduleMediaRelation".intern();
	}
}
