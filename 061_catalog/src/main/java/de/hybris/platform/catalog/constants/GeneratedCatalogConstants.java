/*
 * Gathers the catalog extension's names into static String pools grouped by nested class. TC lists
 * type codes, Attributes holds attribute qualifiers per owning type, Enumerations holds each
 * enumeration's value codes, and Relations lists relation names. No code here reads or changes
 * these values; they are only read through their fields. CatalogConstants extends this class and
 * its Attributes holder, so each pool is reachable through either class name. Being @Deprecated,
 * any reference from code not itself deprecated draws a deprecation warning.
 */
package de.hybris.platform.catalog.constants;

/**
 * Generated class for type constant pool.
 */
@SuppressWarnings("unused") 
@Deprecated
public class GeneratedCatalogConstants
{
	/**
	 * The only field here without intern(), so it alone is a constant expression usable as a
	 * switch label or annotation value. A method call is never a constant expression, so every
	 * interned field below is excluded from both uses.
	 */
	public static final String EXTENSIONNAME = "catalog";
	/**
	 * Type codes, each the type name with an initial capital, while the field name is that text
	 * upper-cased with separators dropped. For example, CATALOGVERSIONSYNCJOB is
	 * "CatalogVersionSyncJob".
	 */
	public static class TC
	{
		/**
		 * intern() on a literal returns the very instance the literal already denotes. So ==
		 * between any two fields here with equal text is true, across nested classes and across
		 * CatalogConstants.
		 */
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
		/**
		 * Same text as CatalogConstants.Jobs.COMPARE_CATALOGVERSIONS_JOB, but interned through a
		 * call. This one cannot stand in a switch label where that one can.
		 */
		public static final String COMPARECATALOGVERSIONSJOB = "CompareCatalogVersionsJob".intern();
		public static final String DUPLICATECATALOGITEMCODESVIEW = "DuplicateCatalogItemCodesView".intern();
		public static final String ECLASSVERSION = "EclassVersion".intern();
		public static final String ETIMVERSION = "EtimVersion".intern();
		public static final String EXECUTEDPUBLICATIONSVIEW = "ExecutedPublicationsView".intern();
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
		public static final String PRODUCTREFERENCE = "ProductReference".intern();
		public static final String PRODUCTREFERENCETYPEENUM = "ProductReferenceTypeEnum".intern();
		public static final String PROFICLASSVERSION = "ProfiClassVersion".intern();
		public static final String REMOVECATALOGVERSIONCRONJOB = "RemoveCatalogVersionCronJob".intern();
		public static final String REMOVECATALOGVERSIONJOB = "RemoveCatalogVersionJob".intern();
		public static final String SYNCATTRIBUTEDESCRIPTORCONFIG = "SyncAttributeDescriptorConfig".intern();
		public static final String SYNCITEMCRONJOB = "SyncItemCronJob".intern();
		public static final String SYNCITEMJOB = "SyncItemJob".intern();
		public static final String VARIANTATTRIBUTEDESCRIPTOR = "VariantAttributeDescriptor".intern();
		public static final String VARIANTPRODUCT = "VariantProduct".intern();
		public static final String VARIANTTYPE = "VariantType".intern();
	}
	/**
	 * Qualifiers grouped by owning type, with nested class names matching type names such as
	 * CatalogOverview or Media, so a qualifier is read as Attributes.<Type>.<FIELD>. Classes are
	 * separate, so equal names in two classes are distinct fields that merely share text.
	 */
	public static class Attributes
	{
		public static class Address
		{
			/**
			 * Address qualifiers mix camel case ("billingAddress") and all lower case ("url").
			 * Each field's text is the exact qualifier to use, not its upper-cased name.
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
			public static final String DONTCOPY = "dontCopy".intern();
		}
		public static class CatalogOverview
		{
			public static final String AMOUNT = "amount".intern();
			public static final String CAT = "cat".intern();
			/**
			 * Written "catalogversion", all lower case, unlike the "catalogVersion" of
			 * DiscountRow, Media, PriceRow and TaxRow. The two differ under equals, so take this
			 * qualifier from CatalogOverview itself, never from another type's class.
			 */
			public static final String CATALOGVERSION = "catalogversion".intern();
			public static final String TYPECODE = "typeCode".intern();
		}
		public static class ComposedType
		{
			/**
			 * Two pairs here share a stem, catalogVersionAttribute with
			 * catalogVersionAttributeQualifier and uniqueKeyAttributes with
			 * uniqueKeyAttributeQualifier. Each is a distinct qualifier, so picking the wrong one
			 * of a pair names a different attribute.
			 */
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
		public static class DiscountRow
		{
			/**
			 * DiscountRow, MediaContainer, PriceRow and TaxRow each hold one field,
			 * CATALOGVERSION, all with text "catalogVersion". Interning makes, for example,
			 * PriceRow.CATALOGVERSION == TaxRow.CATALOGVERSION true.
			 */
			public static final String CATALOGVERSION = "catalogVersion".intern();
		}
		public static class DuplicateCatalogItemCodesView
		{
			/**
			 * CATALOGVERSION ("catalogVersion") and CV ("cv") are both declared for this view as
			 * different qualifiers. Neither is a spelling of the other under equals.
			 */
			public static final String CATALOGVERSION = "catalogVersion".intern();
			public static final String CODE = "code".intern();
			public static final String COUNT = "count".intern();
			public static final String CV = "cv".intern();
			public static final String TYPECODE = "typeCode".intern();
		}
		public static class ExecutedPublicationsView
		{
			/**
			 * Field names here are the qualifiers upper-cased. SICJPK is "sicjpk" and ENDTIME is
			 * "endTime", so casing cannot be rebuilt from the field name.
			 */
			public static final String CODE = "code".intern();
			public static final String ENDTIME = "endTime".intern();
			public static final String RESULT = "result".intern();
			public static final String SICJPK = "sicjpk".intern();
			public static final String SOURCEVERSION = "sourceVersion".intern();
			public static final String STARTTIME = "startTime".intern();
			public static final String TARGETVERSION = "targetVersion".intern();
		}
		public static class Item
		{
			public static final String SYNCHRONIZATIONSOURCES = "synchronizationSources".intern();
			public static final String SYNCHRONIZEDCOPIES = "synchronizedCopies".intern();
		}
		/**
		 * ItemSourceVersionView and ItemTargetVersionView share SOURCEITEM and TARGETITEM. They
		 * differ only in whether the version qualifier is "sourceVersion" or "targetVersion".
		 */
		public static class ItemSourceVersionView
		{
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
			/**
			 * The same "syncJobs" text is declared separately for ComposedType, Language and
			 * Principal. Changing one field's text leaves the others as they were.
			 */
			public static final String SYNCJOBS = "syncJobs".intern();
		}
		public static class Media
		{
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
			 * Two item qualifiers, "sourceItem" and "targetItem", match those in the two version
			 * views. The time qualifiers "lastSyncTime" and "sourceModifiedTime" are declared only
			 * in this class.
			 */
			public static final String JOB = "job".intern();
			public static final String LASTSYNCTIME = "lastSyncTime".intern();
			public static final String SOURCEITEM = "sourceItem".intern();
			public static final String SOURCEMODIFIEDTIME = "sourceModifiedTime".intern();
			public static final String TARGETITEM = "targetItem".intern();
			public static final String TYPECODE = "typeCode".intern();
		}
		public static class PriceRow
		{
			public static final String CATALOGVERSION = "catalogVersion".intern();
		}
		public static class Principal
		{
			/**
			 * "readableCatalogVersions" and "writableCatalogVersions" sit here, while User
			 * declares "allWriteableCatalogVersions" with an extra e. The spellings differ, so one
			 * cannot be derived from the other.
			 */
			public static final String ACCESSIBLECATEGORIES = "accessibleCategories".intern();
			public static final String READABLECATALOGVERSIONS = "readableCatalogVersions".intern();
			public static final String SYNCJOBS = "syncJobs".intern();
			public static final String WRITABLECATALOGVERSIONS = "writableCatalogVersions".intern();
		}
		public static class Product
		{
			/**
			 * Field names here drop qualifier casing: BUYERIDS is "buyerIDS", MANUFACTURERAID is
			 * "manufacturerAID" and XMLCONTENT is "xmlcontent". Copy the string value, never a
			 * case conversion of the field name.
			 */
			public static final String APPROVALSTATUS = "approvalStatus".intern();
			public static final String ARTICLESTATUS = "articleStatus".intern();
			public static final String BUYERIDS = "buyerIDS".intern();
			public static final String CATALOG = "catalog".intern();
			public static final String CATALOGVERSION = "catalogVersion".intern();
			public static final String CLASSIFICATIONCLASSES = "classificationClasses".intern();
			public static final String CLASSIFICATIONINDEXSTRING = "classificationIndexString".intern();
			public static final String CONTENTUNIT = "contentUnit".intern();
			/**
			 * Keeps the underscore of "data_sheet" in both the field name and the text, unlike the
			 * camel-case qualifiers around it.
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
			/**
			 * Same text "others" as ArticleStatus.OTHERS in Enumerations, yet one is an attribute
			 * qualifier and the other a value code. == between them is true only because the texts
			 * match.
			 */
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
			public static final String XMLCONTENT = "xmlcontent".intern();
		}
		public static class TaxRow
		{
			public static final String CATALOGVERSION = "catalogVersion".intern();
		}
		public static class User
		{
			public static final String ALLWRITEABLECATALOGVERSIONS = "allWriteableCatalogVersions".intern();
		}
	}
	/**
	 * Value codes per enumeration; most are lower case with underscores. ProductReferenceTypeEnum,
	 * EclassVersion, EtimVersion and ProfiClassVersion use upper case, so equals with "similar"
	 * does not match SIMILAR's "SIMILAR".
	 */
	public static class Enumerations
	{
		public static class ArticleApprovalStatus
		{
			public static final String CHECK = "check".intern();
			public static final String UNAPPROVED = "unapproved".intern();
			public static final String APPROVED = "approved".intern();
		}
		public static class ArticleStatus
		{
			/**
			 * OLD_ARTICLE, NEW_ARTICLE and CORE_ARTICLE carry the "_article" suffix, while NEW,
			 * USED and OTHERS do not. "new" and "new_article" are two distinct codes.
			 */
			public static final String OLD_ARTICLE = "old_article".intern();
			public static final String NEW = "new".intern();
			public static final String USED = "used".intern();
			public static final String BARGAIN = "bargain".intern();
			public static final String OTHERS = "others".intern();
			public static final String CORE_ARTICLE = "core_article".intern();
			public static final String NEW_ARTICLE = "new_article".intern();
			public static final String REFURBISHED = "refurbished".intern();
		}
		public static class CategoryDifferenceMode
		{
			/**
			 * Each mode code names its subject, "category_removed" here versus "product_removed"
			 * in ProductDifferenceMode. The two enumerations share no code text.
			 */
			public static final String CATEGORY_REMOVED = "category_removed".intern();
			public static final String CATEGORY_NEW = "category_new".intern();
		}
		public static class ClassificationAttributeTypeEnum
		{
			public static final String DATE = "date".intern();
			public static final String BOOLEAN = "boolean".intern();
			public static final String ENUM = "enum".intern();
			public static final String NUMBER = "number".intern();
			public static final String STRING = "string".intern();
		}
		public static class ClassificationAttributeVisibilityEnum
		{
			public static final String VISIBLE_IN_VARIANT = "visible_in_variant".intern();
			public static final String NOT_VISIBLE = "not_visible".intern();
			public static final String VISIBLE = "visible".intern();
			public static final String VISIBLE_IN_BASE = "visible_in_base".intern();
		}
		public static class EclassVersion
		{
			public static final String VERSION_5_10 = "VERSION_5_10".intern();
			public static final String VERSION_4_10 = "VERSION_4_10".intern();
			public static final String VERSION_5_00 = "VERSION_5_00".intern();
		}
		public static class EtimVersion
		{
			/**
			 * EtimVersion.VERSION_3_0 and ProfiClassVersion.VERSION_3_0 both read "VERSION_3_0".
			 * The string alone cannot tell which enumeration a value came from.
			 */
			public static final String VERSION_2_0 = "VERSION_2_0".intern();
			public static final String VERSION_3_0 = "VERSION_3_0".intern();
		}
		public static class IDType
		{
			public static final String DUNS = "duns".intern();
			public static final String ILN = "iln".intern();
			public static final String SUPPLIER_SPECIFIC = "supplier_specific".intern();
			public static final String UNSPECIFIED = "unspecified".intern();
			public static final String BUYER_SPECIFIC = "buyer_specific".intern();
		}
		public static class LineOfBusiness
		{
			public static final String GOVERNMENT = "government".intern();
			public static final String BANK = "bank".intern();
			public static final String INDUSTRY = "industry".intern();
			public static final String BUILDING = "building".intern();
			public static final String TRADE = "trade".intern();
			public static final String SERVICE = "service".intern();
		}
		public static class ProductDifferenceMode
		{
			public static final String PRODUCT_REMOVED = "product_removed".intern();
			public static final String PRODUCT_NEW = "product_new".intern();
			public static final String PRODUCT_PRICEDIFFERENCE = "product_pricedifference".intern();
		}
		public static class ProductReferenceTypeEnum
		{
			/**
			 * Upper-case codes, each equal to its field name, so here, unlike elsewhere, the field
			 * name and value match exactly. OTHERS is "OTHERS", which differs under equals from
			 * ArticleStatus's "others".
			 */
			public static final String UPSELLING = "UPSELLING".intern();
			public static final String SIMILAR = "SIMILAR".intern();
			public static final String MANDATORY = "MANDATORY".intern();
			public static final String CONSISTS_OF = "CONSISTS_OF".intern();
			public static final String FOLLOWUP = "FOLLOWUP".intern();
			public static final String ACCESSORIES = "ACCESSORIES".intern();
			public static final String SELECT = "SELECT".intern();
			public static final String BASE_PRODUCT = "BASE_PRODUCT".intern();
			public static final String DIFF_ORDERUNIT = "DIFF_ORDERUNIT".intern();
			public static final String CROSSELLING = "CROSSELLING".intern();
			public static final String OTHERS = "OTHERS".intern();
			public static final String SPAREPART = "SPAREPART".intern();
		}
		public static class ProfiClassVersion
		{
			public static final String VERSION_3_0 = "VERSION_3_0".intern();
		}
	}
	/**
	 * Relation names with an initial capital, in mixed styles: "...Relation", "...Rel", and
	 * "SyncItemJob2Principal" with no suffix at all. A name cannot be built from its two end types
	 * and must be read from here.
	 */
	public static class Relations
	{
		public static final String CATALOG2VERSIONSRELATION = "Catalog2VersionsRelation".intern();
		public static final String CATEGORY2KEYWORDRELATION = "Category2KeywordRelation".intern();
		public static final String CATEGORY2PRINCIPALRELATION = "Category2PrincipalRelation".intern();
		public static final String CATEGORYCATEGORYRELATION = "CategoryCategoryRelation".intern();
		public static final String CATEGORYMEDIARELATION = "CategoryMediaRelation".intern();
		public static final String CATEGORYPRODUCTRELATION = "CategoryProductRelation".intern();
		public static final String DEPENDENTCATALOGVERSIONSYNCJOBRELATION = "DependentCatalogVersionSyncJobRelation".intern();
		public static final String PRINCIPAL2READABLECATALOGVERSIONRELATION = "Principal2ReadableCatalogVersionRelation".intern();
		public static final String PRINCIPAL2WRITEABLECATALOGVERSIONRELATION = "Principal2WriteableCatalogVersionRelation".intern();
		public static final String PRODUCT2KEYWORDRELATION = "Product2KeywordRelation".intern();
		public static final String PRODUCTREFERENCERELATION = "ProductReferenceRelation".intern();
		public static final String SYNCITEMJOB2PRINCIPAL = "SyncItemJob2Principal".intern();
		public static final String SYNCJOB2LANGREL = "SyncJob2LangRel".intern();
		public static final String SYNCJOB2TYPEREL = "SyncJob2TypeRel".intern();
		public static final String SYNCJOBSCHEDULEMEDIARELATION = "SyncJobScheduleMediaRelation".intern();
	}
	
	/**
	 * Protected and empty, so only subclasses and code in this package can invoke it.
	 * CatalogConstants's private constructor reaches it through the implicit super() call.
	 */
	protected GeneratedCatalogConstants()
	{
		// only for subclasses
	}
	
	
}
