package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

// Sets up attribute and relation attribute properties for catalog types.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassAttributeAssignment.listable'.
	 */	
	public void single_setAttributeProperties_ClassAttributeAssignment_listable(  ) throws JaloBusinessException
	{
		// Each method builds its own map, so custom entries for one attribute never reach another.
		// Where nothing is added, an empty map is passed rather than null.
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// The default is given twice: once as the value Boolean.FALSE and once as the text
		// "java.lang.Boolean.FALSE" of the expression that yields it. Keep the two in step.
		setAttributeProperties("ClassAttributeAssignment", "listable", false , Boolean.FALSE, "java.lang.Boolean.FALSE",  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassAttributeAssignment.comparable'.
	 */	
	public void single_setAttributeProperties_ClassAttributeAssignment_comparable(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// This is the same value-and-text pair, with TRUE. comparable starts out true while
		// listable starts out false.
		setAttributeProperties("ClassAttributeAssignment", "comparable", false , Boolean.TRUE, "java.lang.Boolean.TRUE",  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassAttributeAssignment.visibility'.
	 */	
	public void single_setAttributeProperties_ClassAttributeAssignment_visibility(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// The default is looked up through em() every time this method runs, so the enumeration
		// type "ClassificationAttributeVisibilityEnum" and its value "visible" must already exist
		// by then. The string after it is the source text of that same lookup. Nothing here checks
		// that the two agree, so change both together.
		setAttributeProperties("ClassAttributeAssignment", "visibility", false , em().getEnumerationValue("ClassificationAttributeVisibilityEnum", "visible"), "em().getEnumerationValue(\"ClassificationAttributeVisibilityEnum\", \"visible\")",  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassAttributeAssignment.attributeValues'.
	 */	
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeValues(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// Where there is no default, both the value and its text are null. Every handler in this
		// class sets both or neither.
		setAttributeProperties("ClassAttributeAssignment", "attributeValues", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassAttributeAssignment.attributeValueDisplayString'.
	 */	
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeValueDisplayString(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ClassAttributeAssignment", "attributeValueDisplayString", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttribute.systemVersion'.
	 */	
	public void single_setAttributeProperties_ClassificationAttribute_systemVersion(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ClassificationAttribute", "systemVersion", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttribute.code'.
	 */	
	public void single_setAttributeProperties_ClassificationAttribute_code(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
// The put runs before the call, so the entry is part of the map that gets passed. The same
// hmcIndexField entry, "thefield", goes on code, externalID and name of both
// ClassificationAttribute and ClassificationAttributeValue, and on no other attribute here.
customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "code", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttribute.externalID'.
	 */	
	public void single_setAttributeProperties_ClassificationAttribute_externalID(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "externalID", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttribute.name'.
	 */	
	public void single_setAttributeProperties_ClassificationAttribute_name(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "name", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttribute.classes'.
	 */	
	public void single_setAttributeProperties_ClassificationAttribute_classes(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ClassificationAttribute", "classes", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttribute.defaultAttributeValues'.
	 */	
	public void single_setAttributeProperties_ClassificationAttribute_defaultAttributeValues(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ClassificationAttribute", "defaultAttributeValues", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttributeValue.code'.
	 */	
	public void single_setAttributeProperties_ClassificationAttributeValue_code(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "code", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttributeValue.externalID'.
	 */	
	public void single_setAttributeProperties_ClassificationAttributeValue_externalID(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "externalID", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttributeValue.name'.
	 */	
	public void single_setAttributeProperties_ClassificationAttributeValue_name(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "name", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ClassificationAttributeValue.systemVersion'.
	 */	
	public void single_setAttributeProperties_ClassificationAttributeValue_systemVersion(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ClassificationAttributeValue", "systemVersion", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'AttributeValueAssignment.value'.
	 */	
	public void single_setAttributeProperties_AttributeValueAssignment_value(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("AttributeValueAssignment", "value", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'AttributeValueAssignment.attributeAssignment'.
	 */	
	public void single_setAttributeProperties_AttributeValueAssignment_attributeAssignment(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("AttributeValueAssignment", "attributeAssignment", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'AttributeValueAssignment.attribute'.
	 */	
	public void single_setAttributeProperties_AttributeValueAssignment_attribute(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("AttributeValueAssignment", "attribute", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'AttributeValueAssignment.systemVersion'.
	 */	
	public void single_setAttributeProperties_AttributeValueAssignment_systemVersion(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// systemVersion on ClassificationAttribute and ClassificationAttributeValue passes true as
		// the third argument, but here it passes false. A shared attribute name does not mean a
		// shared setting.
		setAttributeProperties("AttributeValueAssignment", "systemVersion", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'AttributeValueAssignment.position'.
	 */	
	public void single_setAttributeProperties_AttributeValueAssignment_position(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("AttributeValueAssignment", "position", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'AttributeValueAssignment.externalID'.
	 */	
	public void single_setAttributeProperties_AttributeValueAssignment_externalID(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("AttributeValueAssignment", "externalID", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.product'.
	 */	
	public void single_setAttributeProperties_ProductFeature_product(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "product", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.qualifier'.
	 */	
	public void single_setAttributeProperties_ProductFeature_qualifier(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "qualifier", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.classificationAttributeAssignment'.
	 */	
	public void single_setAttributeProperties_ProductFeature_classificationAttributeAssignment(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "classificationAttributeAssignment", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.language'.
	 */	
	public void single_setAttributeProperties_ProductFeature_language(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "language", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.valuePosition'.
	 */	
	public void single_setAttributeProperties_ProductFeature_valuePosition(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "valuePosition", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.featurePosition'.
	 */	
	public void single_setAttributeProperties_ProductFeature_featurePosition(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "featurePosition", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.valueType'.
	 */	
	public void single_setAttributeProperties_ProductFeature_valueType(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
// dontCopy is set to TRUE on valueType, stringValue, booleanValue, numberValue and rawValue, but
// not on value itself. A new ProductFeature value attribute needs a deliberate choice about
// joining this group.
customPropsMap.put("dontCopy",Boolean.TRUE);
		setAttributeProperties("ProductFeature", "valueType", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.stringValue'.
	 */	
	public void single_setAttributeProperties_ProductFeature_stringValue(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("dontCopy",Boolean.TRUE);
		setAttributeProperties("ProductFeature", "stringValue", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.booleanValue'.
	 */	
	public void single_setAttributeProperties_ProductFeature_booleanValue(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("dontCopy",Boolean.TRUE);
		setAttributeProperties("ProductFeature", "booleanValue", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.numberValue'.
	 */	
	public void single_setAttributeProperties_ProductFeature_numberValue(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("dontCopy",Boolean.TRUE);
		setAttributeProperties("ProductFeature", "numberValue", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.rawValue'.
	 */	
	public void single_setAttributeProperties_ProductFeature_rawValue(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
customPropsMap.put("dontCopy",Boolean.TRUE);
		setAttributeProperties("ProductFeature", "rawValue", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.value'.
	 */	
	public void single_setAttributeProperties_ProductFeature_value(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "value", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.unit'.
	 */	
	public void single_setAttributeProperties_ProductFeature_unit(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "unit", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.valueDetails'.
	 */	
	public void single_setAttributeProperties_ProductFeature_valueDetails(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "valueDetails", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ProductFeature.description'.
	 */	
	public void single_setAttributeProperties_ProductFeature_description(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ProductFeature", "description", false , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Attribute handler for variable 'ImpExMedia.catalogVersion'.
	 */	
	public void single_setAttributeProperties_ImpExMedia_catalogVersion(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("ImpExMedia", "catalogVersion", true , null, null,  null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Catalog2VersionsRelation.source'.
	 */	
	public void single_setRelAttributeProperties_Catalog2VersionsRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// Relation handlers pass a type and one of its attributes, not the relation name. Here
		// Catalog2VersionsRelation.source configures CatalogVersion.catalog. Renaming an end
		// attribute means editing these strings; the method name does not drive the call.
		setAttributeProperties("CatalogVersion","catalog",true,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Catalog2VersionsRelation.target'.
	 */	
	public void single_setRelAttributeProperties_Catalog2VersionsRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Catalog","catalogVersions",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Product2KeywordRelation.source'.
	 */	
	public void single_setRelAttributeProperties_Product2KeywordRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Product","keywords",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Product2KeywordRelation.target'.
	 */	
	public void single_setRelAttributeProperties_Product2KeywordRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Keyword","products",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Category2KeywordRelation.source'.
	 */	
	public void single_setRelAttributeProperties_Category2KeywordRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// Keyword gets a relation attribute from two different relations: products from
		// Product2KeywordRelation and categories from this one.
		setAttributeProperties("Keyword","categories",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Category2KeywordRelation.target'.
	 */	
	public void single_setRelAttributeProperties_Category2KeywordRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Category","keywords",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Category2PrincipalRelation.source'.
	 */	
	public void single_setRelAttributeProperties_Category2PrincipalRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Principal","accessibleCategories",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Category2PrincipalRelation.target'.
	 */	
	public void single_setRelAttributeProperties_Category2PrincipalRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Category","allowedPrincipals",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Principal2WriteableCatalogVersionRelation.source'.
	 */	
	public void single_setRelAttributeProperties_Principal2WriteableCatalogVersionRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("CatalogVersion","writePrincipals",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Principal2WriteableCatalogVersionRelation.target'.
	 */	
	public void single_setRelAttributeProperties_Principal2WriteableCatalogVersionRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// The attribute is spelled "writableCatalogVersions", while the relation name spells
		// "Writeable". The string has to match the attribute name exactly.
		setAttributeProperties("Principal","writableCatalogVersions",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Principal2ReadableCatalogVersionRelation.source'.
	 */	
	public void single_setRelAttributeProperties_Principal2ReadableCatalogVersionRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("CatalogVersion","readPrincipals",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'Principal2ReadableCatalogVersionRelation.target'.
	 */	
	public void single_setRelAttributeProperties_Principal2ReadableCatalogVersionRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Principal","readableCatalogVersions",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncJob2TypeRel.source'.
	 */	
	public void single_setRelAttributeProperties_SyncJob2TypeRel_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// "syncJobs" is also configured on Language and on Principal below. Attribute names repeat
		// across types, so only the type string tells these calls apart.
		setAttributeProperties("ComposedType","syncJobs",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncJob2TypeRel.target'.
	 */	
	public void single_setRelAttributeProperties_SyncJob2TypeRel_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("SyncItemJob","rootTypes",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncJob2LangRel.source'.
	 */	
	public void single_setRelAttributeProperties_SyncJob2LangRel_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Language","syncJobs",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncJob2LangRel.target'.
	 */	
	public void single_setRelAttributeProperties_SyncJob2LangRel_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("SyncItemJob","syncLanguages",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncItemJob2Principal.source'.
	 */	
	public void single_setRelAttributeProperties_SyncItemJob2Principal_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Principal","syncJobs",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncItemJob2Principal.target'.
	 */	
	public void single_setRelAttributeProperties_SyncItemJob2Principal_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("SyncItemJob","syncPrincipals",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'ProductReferenceRelation.source'.
	 */	
	public void single_setRelAttributeProperties_ProductReferenceRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// The attribute here is itself named "source", the same word as the relation end in the
		// method name. The call uses the attribute name.
		setAttributeProperties("ProductReference","source",true,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'ProductReferenceRelation.target'.
	 */	
	public void single_setRelAttributeProperties_ProductReferenceRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Product","productReferences",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncJobScheduleMediaRelation.source'.
	 */	
	public void single_setRelAttributeProperties_SyncJobScheduleMediaRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// The two ends of this relation are on different types: cronjob on
		// CatalogVersionSyncScheduleMedia here, and scheduleMedias on CatalogVersionSyncCronJob in
		// the target handler.
		setAttributeProperties("CatalogVersionSyncScheduleMedia","cronjob",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'SyncJobScheduleMediaRelation.target'.
	 */	
	public void single_setRelAttributeProperties_SyncJobScheduleMediaRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("CatalogVersionSyncCronJob","scheduleMedias",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'DependentCatalogVersionSyncJobRelation.source'.
	 */	
	public void single_setRelAttributeProperties_DependentCatalogVersionSyncJobRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// Both ends of this relation are attributes of CatalogVersionSyncJob, and only the
		// attribute names tell them apart. Swapping dependentSyncJobs and dependsOnSyncJobs
		// between the two handlers would move each end's settings onto the other attribute.
		setAttributeProperties("CatalogVersionSyncJob","dependentSyncJobs",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'DependentCatalogVersionSyncJobRelation.target'.
	 */	
	public void single_setRelAttributeProperties_DependentCatalogVersionSyncJobRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("CatalogVersionSyncJob","dependsOnSyncJobs",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'CategoryProductRelation.source'.
	 */	
	public void single_setRelAttributeProperties_CategoryProductRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// "supercategories" also appears for Category in CategoryCategoryRelation and for Media in
		// CategoryMediaRelation. Each call touches only the type given with it.
		setAttributeProperties("Product","supercategories",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'CategoryProductRelation.target'.
	 */	
	public void single_setRelAttributeProperties_CategoryProductRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Category","products",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'CategoryCategoryRelation.source'.
	 */	
	public void single_setRelAttributeProperties_CategoryCategoryRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		// Both ends of this relation are on Category: supercategories here and categories in the
		// target handler.
		setAttributeProperties("Category","supercategories",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'CategoryCategoryRelation.target'.
	 */	
	public void single_setRelAttributeProperties_CategoryCategoryRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Category","categories",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'CategoryMediaRelation.source'.
	 */	
	public void single_setRelAttributeProperties_CategoryMediaRelation_source(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Media","supercategories",false,null,null,null,true,true,null,customPropsMap,null);
	}

	/**
	 * <i>Generated method</i> - Relation attribute handler for 'CategoryMediaRelation.target'.
	 */	
	public void single_setRelAttributeProperties_CategoryMediaRelation_target(  ) throws JaloBusinessException
	{
		Map customPropsMap = new HashMap(); //NOSONAR
		
		setAttributeProperties("Category","medias",false,null,null,null,true,true,null,customPropsMap,null);
	}

}
