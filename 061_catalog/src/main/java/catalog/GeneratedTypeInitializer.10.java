/*
 * Registers per-attribute settings for catalog-related types through the inherited
 * setAttributeProperties, with one public method per type and attribute pair. The types covered
 * are products, media, product references, catalog comparison and removal jobs, version
 * differences and two view types. Each method builds its own HashMap of custom properties, fills
 * it only where extra keys apply, and passes it to the inherited call along with literal
 * arguments. Because every input is a literal or a local map, no state is shared between methods
 * and none depends on another having run first. Every call uses the same positional layout: type
 * name, attribute name, a varying boolean, an optional value with its source text, a null, two
 * true flags, an optional descriptor type name, the map and a trailing null.
 */
package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each of these methods calls setAttributeProperties for one attribute of a type, passing the type name,
 * the attribute name, and the flags and custom properties for that attribute.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Product.logo shows the plainest form used across this class: third argument false, null
	 * value and source text, null descriptor type, and an empty map.
	 */
	public void single_setAttributeProperties_Product_logo() throws JaloBusinessException
    {
        // The map is raw-typed and created fresh on each call, so the inherited call always
        // receives a non-null map here, even when it has no entries.
        final Map customPropsMap = new HashMap<>();


        // Arguments are purely positional, so swapping the two true flags, or the value and its
        // source text, would still compile but would hand each value to a different setting.
        setAttributeProperties(
            "Product",
            "logo",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.data_sheet passes exactly the same literals as logo; only the attribute name string
	 * differs.
	 */
	public void single_setAttributeProperties_Product_data_sheet() throws JaloBusinessException
    {
        // The map is left empty because this attribute has no extra custom properties.
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "data_sheet",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.others follows the same plain form, with the third argument false and no value.
	 */
	public void single_setAttributeProperties_Product_others() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "others",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.features uses the plain form; its name string must match the attribute exactly,
	 * since it is the only thing that tells this call apart from its neighbours.
	 */
	public void single_setAttributeProperties_Product_features() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "features",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.untypedFeatures repeats the features call except for the attribute name.
	 */
	public void single_setAttributeProperties_Product_untypedFeatures() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "untypedFeatures",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.classificationIndexString is the only Product attribute in this class whose map is
	 * filled before the call.
	 */
	public void single_setAttributeProperties_Product_classificationIndexString() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	// The flag is stored as the Boolean object TRUE because the raw map holds objects; apart from
	// this entry the call matches the other Product methods.
	customPropsMap.put("forceLuceneIndexable", Boolean.TRUE);


        setAttributeProperties(
            "Product",
            "classificationIndexString",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.classificationClasses returns to the plain form with an empty map.
	 */
	public void single_setAttributeProperties_Product_classificationClasses() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "classificationClasses",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.startLineNumber and endLineNumber are set by two separate methods with identical
	 * literals; calling one does not set the other.
	 */
	public void single_setAttributeProperties_Product_startLineNumber() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "startLineNumber",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.endLineNumber mirrors startLineNumber, with the third argument false.
	 */
	public void single_setAttributeProperties_Product_endLineNumber() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "endLineNumber",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Product.xmlcontent is the last Product attribute handled here and uses the plain form.
	 */
	public void single_setAttributeProperties_Product_xmlcontent() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Product",
            "xmlcontent",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Media.catalog passes false as the third argument, whereas Media.catalogVersion below passes
	 * true, so the two media attributes differ in that flag.
	 */
	public void single_setAttributeProperties_Media_catalog() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Media",
            "catalog",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Media.catalogVersion is one of the attributes that pass true as the third argument.
	 */
	public void single_setAttributeProperties_Media_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        // Only the third argument distinguishes this call from the catalogVersion calls for
        // CatalogUnawareMedia, Formatter, Document and LogFile.
        setAttributeProperties(
            "Media",
            "catalogVersion",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogUnawareMedia.catalogVersion passes false as the third argument, unlike
	 * Media.catalogVersion.
	 */
	public void single_setAttributeProperties_CatalogUnawareMedia_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CatalogUnawareMedia",
            "catalogVersion",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Formatter.catalogVersion uses the plain form with the third argument false.
	 */
	public void single_setAttributeProperties_Formatter_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Formatter",
            "catalogVersion",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Document.catalogVersion uses the same literals as Formatter.catalogVersion.
	 */
	public void single_setAttributeProperties_Document_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Document",
            "catalogVersion",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * MediaContainer.catalogVersion passes true as the third argument, matching
	 * Media.catalogVersion rather than the other catalogVersion attributes.
	 */
	public void single_setAttributeProperties_MediaContainer_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "MediaContainer",
            "catalogVersion",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * LogFile.catalogVersion passes false as the third argument and carries no custom properties.
	 */
	public void single_setAttributeProperties_LogFile_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "LogFile",
            "catalogVersion",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * Customer.previewCatalogVersions is the only Customer attribute set in this class and uses
	 * the plain form.
	 */
	public void single_setAttributeProperties_Customer_previewCatalogVersions() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "Customer",
            "previewCatalogVersions",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.qualifier passes false; among the ProductReference attributes only target
	 * and referenceType pass true.
	 */
	public void single_setAttributeProperties_ProductReference_qualifier() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "qualifier",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.target passes true as the third argument.
	 */
	public void single_setAttributeProperties_ProductReference_target() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "target",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.quantity uses the plain form with an empty map.
	 */
	public void single_setAttributeProperties_ProductReference_quantity() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "quantity",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.referenceType passes true as the third argument, the same as target.
	 */
	public void single_setAttributeProperties_ProductReference_referenceType() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "referenceType",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.icon uses the plain form.
	 */
	public void single_setAttributeProperties_ProductReference_icon() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "icon",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.description uses the plain form, with no value or source text.
	 */
	public void single_setAttributeProperties_ProductReference_description() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "description",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.preselected passes null for the value and its text, unlike the boolean job
	 * attributes further down, which supply a Boolean and its source text.
	 */
	public void single_setAttributeProperties_ProductReference_preselected() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "preselected",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductReference.active likewise passes no value, only the plain flags.
	 */
	public void single_setAttributeProperties_ProductReference_active() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductReference",
            "active",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogOverview.cat is the one CatalogOverview attribute marked with param TRUE; the other
	 * three carry param FALSE.
	 */
	public void single_setAttributeProperties_CatalogOverview_cat() throws JaloBusinessException
    {
        // Two entries are put into the map before the call; the inherited call receives both
        // together in one map.
        final Map customPropsMap = new HashMap<>();
	// param TRUE singles out cat from the CatalogOverview attributes that carry FALSE.
	customPropsMap.put("param", Boolean.TRUE);
	// The int literal is autoboxed to Integer 0; cat and typeCode both carry position 0 and differ
	// in the map only by their param value.
	customPropsMap.put("position", 0);


        // The ninth argument names ViewAttributeDescriptor for every CatalogOverview and
        // DuplicateCatalogItemCodesView attribute; all other methods in this class pass null
        // there.
        setAttributeProperties(
            "CatalogOverview",
            "cat",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogOverview.typeCode carries param FALSE and position 0.
	 */
	public void single_setAttributeProperties_CatalogOverview_typeCode() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	// param FALSE places typeCode among the three non-param CatalogOverview attributes.
	customPropsMap.put("param", Boolean.FALSE);
	// Position 0 begins the non-param sequence, in which typeCode is 0, amount is 1 and
	// catalogversion is 2.
	customPropsMap.put("position", 0);


        setAttributeProperties(
            "CatalogOverview",
            "typeCode",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogOverview.amount carries param FALSE and position 1.
	 */
	public void single_setAttributeProperties_CatalogOverview_amount() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.FALSE);
	// Position 1 places amount between typeCode at 0 and catalogversion at 2.
	customPropsMap.put("position", 1);


        setAttributeProperties(
            "CatalogOverview",
            "amount",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogOverview.catalogversion is spelled in lower case here, and the string must match the
	 * attribute name exactly as written.
	 */
	public void single_setAttributeProperties_CatalogOverview_catalogversion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.FALSE);
	// Position 2 is the highest position assigned among the CatalogOverview attributes.
	customPropsMap.put("position", 2);


        setAttributeProperties(
            "CatalogOverview",
            "catalogversion",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * DuplicateCatalogItemCodesView.typeCode carries param FALSE and position 0, and its map is
	 * built the same way as the CatalogOverview maps.
	 */
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_typeCode() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.FALSE);
	// In this view the non-param positions are typeCode 0, code 1, count 3 and catalogVersion 4.
	customPropsMap.put("position", 0);


        setAttributeProperties(
            "DuplicateCatalogItemCodesView",
            "typeCode",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * DuplicateCatalogItemCodesView.code carries param FALSE and position 1.
	 */
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_code() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.FALSE);
	customPropsMap.put("position", 1);


        setAttributeProperties(
            "DuplicateCatalogItemCodesView",
            "code",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * DuplicateCatalogItemCodesView.count carries param FALSE and position 3.
	 */
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_count() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.FALSE);
	// The value is passed as the int literal 3 and autoboxed to Integer like the other positions.
	customPropsMap.put("position", 3);


        setAttributeProperties(
            "DuplicateCatalogItemCodesView",
            "count",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * DuplicateCatalogItemCodesView.catalogVersion carries param FALSE and position 4, the highest
	 * position in this view.
	 */
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.FALSE);
	customPropsMap.put("position", 4);


        setAttributeProperties(
            "DuplicateCatalogItemCodesView",
            "catalogVersion",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * DuplicateCatalogItemCodesView.cv is the only attribute of this view marked with param TRUE.
	 */
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_cv() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();
	customPropsMap.put("param", Boolean.TRUE);
	// cv shares position 0 with typeCode and is told apart only by its param value of TRUE.
	customPropsMap.put("position", 0);


        setAttributeProperties(
            "DuplicateCatalogItemCodesView",
            "cv",
            false,
            null,
            null,
            null,
            true,
            true,
            "ViewAttributeDescriptor",
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.processedItemsCount uses the plain form with no value.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_processedItemsCount() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "processedItemsCount",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.sourceVersion passes true as the third argument, and so does
	 * targetVersion.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_sourceVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "sourceVersion",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.targetVersion mirrors sourceVersion exactly except for the
	 * name.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_targetVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "targetVersion",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.missingProducts passes false and no value.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_missingProducts() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "missingProducts",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.newProducts mirrors missingProducts.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_newProducts() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "newProducts",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.maxPriceTolerance is the only attribute that both passes true
	 * as the third argument and supplies a value.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_maxPriceTolerance() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        // The fourth argument is a Double of 0.0 and the fifth is the Java expression text that
        // builds it, spaces included; a change to one needs a matching change to the other.
        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "maxPriceTolerance",
            true,
            new Double( 0.0 ),
            "new Double( 0.0 )",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.searchMissingProducts supplies Boolean.TRUE together with the
	 * text "Boolean.TRUE".
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingProducts() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        // All five search flags of this job pass the TRUE value and its matching text, while
        // overwriteProductApprovalStatus passes FALSE.
        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "searchMissingProducts",
            false,
            Boolean.TRUE,
            "Boolean.TRUE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.searchMissingCategories supplies Boolean.TRUE and its source
	 * text.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingCategories() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "searchMissingCategories",
            false,
            Boolean.TRUE,
            "Boolean.TRUE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.searchNewProducts supplies Boolean.TRUE and its source text.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewProducts() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "searchNewProducts",
            false,
            Boolean.TRUE,
            "Boolean.TRUE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.searchNewCategories supplies Boolean.TRUE and its source text.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewCategories() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "searchNewCategories",
            false,
            Boolean.TRUE,
            "Boolean.TRUE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.searchPriceDifferences supplies Boolean.TRUE, in the same way
	 * as the other four search flags.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchPriceDifferences() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "searchPriceDifferences",
            false,
            Boolean.TRUE,
            "Boolean.TRUE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.overwriteProductApprovalStatus is the only attribute of this
	 * job that supplies Boolean.FALSE.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        // The object Boolean.FALSE and the string "Boolean.FALSE" must stay in step, just as they
        // do in the TRUE cases above.
        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "overwriteProductApprovalStatus",
            false,
            Boolean.FALSE,
            "Boolean.FALSE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CompareCatalogVersionsCronJob.priceCompareCustomer passes no value, unlike the boolean
	 * attributes just before it.
	 */
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_priceCompareCustomer() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CompareCatalogVersionsCronJob",
            "priceCompareCustomer",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * RemoveCatalogVersionCronJob.catalog passes true as the third argument, while catalogVersion
	 * of the same job passes false.
	 */
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_catalog() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "RemoveCatalogVersionCronJob",
            "catalog",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * RemoveCatalogVersionCronJob.catalogVersion uses the plain form.
	 */
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_catalogVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "RemoveCatalogVersionCronJob",
            "catalogVersion",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * RemoveCatalogVersionCronJob.dontRemoveObjects supplies Boolean.FALSE with its source text,
	 * the only value-bearing attribute of this job.
	 */
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_dontRemoveObjects() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "RemoveCatalogVersionCronJob",
            "dontRemoveObjects",
            false,
            Boolean.FALSE,
            "Boolean.FALSE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * RemoveCatalogVersionCronJob.notRemovedItems uses the plain form with an empty map.
	 */
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_notRemovedItems() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "RemoveCatalogVersionCronJob",
            "notRemovedItems",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * RemoveCatalogVersionCronJob.totalDeleteItemCount passes no value.
	 */
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_totalDeleteItemCount() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "RemoveCatalogVersionCronJob",
            "totalDeleteItemCount",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * RemoveCatalogVersionCronJob.currentProcessingItemCount passes no value and has the same
	 * literals as totalDeleteItemCount.
	 */
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_currentProcessingItemCount() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "RemoveCatalogVersionCronJob",
            "currentProcessingItemCount",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * AttributeDescriptor.dontCopy targets the AttributeDescriptor type itself and supplies
	 * Boolean.FALSE with its source text.
	 */
	public void single_setAttributeProperties_AttributeDescriptor_dontCopy() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "AttributeDescriptor",
            "dontCopy",
            false,
            Boolean.FALSE,
            "Boolean.FALSE",
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogVersionDifference.sourceVersion passes true, as do targetVersion and cronJob, while
	 * differenceText and differenceValue pass false.
	 */
	public void single_setAttributeProperties_CatalogVersionDifference_sourceVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CatalogVersionDifference",
            "sourceVersion",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogVersionDifference.targetVersion mirrors sourceVersion.
	 */
	public void single_setAttributeProperties_CatalogVersionDifference_targetVersion() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CatalogVersionDifference",
            "targetVersion",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogVersionDifference.cronJob passes true as the third argument.
	 */
	public void single_setAttributeProperties_CatalogVersionDifference_cronJob() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CatalogVersionDifference",
            "cronJob",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogVersionDifference.differenceText passes false and no value.
	 */
	public void single_setAttributeProperties_CatalogVersionDifference_differenceText() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CatalogVersionDifference",
            "differenceText",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * CatalogVersionDifference.differenceValue uses the same literals as differenceText.
	 */
	public void single_setAttributeProperties_CatalogVersionDifference_differenceValue() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "CatalogVersionDifference",
            "differenceValue",
            false,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductCatalogVersionDifference.sourceProduct passes true; all three attributes of this type
	 * pass true.
	 */
	public void single_setAttributeProperties_ProductCatalogVersionDifference_sourceProduct() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductCatalogVersionDifference",
            "sourceProduct",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductCatalogVersionDifference.targetProduct mirrors sourceProduct.
	 */
	public void single_setAttributeProperties_ProductCatalogVersionDifference_targetProduct() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductCatalogVersionDifference",
            "targetProduct",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

	/**
	 * ProductCatalogVersionDifference.mode also passes true as the third argument, and it is the
	 * last method in this class.
	 */
	public void single_setAttributeProperties_ProductCatalogVersionDifference_mode() throws JaloBusinessException
    {
        final Map customPropsMap = new HashMap<>();


        setAttributeProperties(
            "ProductCatalogVersionDifference",
            "mode",
            true,
            null,
            null,
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

}
