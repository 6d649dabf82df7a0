/*
 * Registers two wizard item types and their attributes with the platform type system in three
 * stages, each an override of an AbstractTypeInitializer hook. performCreateTypes declares both
 * types, performModifyTypes attaches attributes to them by type name, and performCreateObjects
 * then sets properties on each type and attribute. Each later stage refers to types and attributes
 * only by string name, so whatever an earlier stage created must already exist under exactly that
 * name. The class keeps no state of its own and works through helpers inherited from the base
 * class.
 */
package quamedor;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.solrfacetsearch.hmc.SolrIndexerHotUpdateWizard;
import de.hybris.platform.solrfacetsearch.hmc.SolrIndexerOperationWizard;

import java.util.HashMap;
import java.util.Map;

/**
 * Three of the stage hooks are final, so a subclass cannot change how types are created, modified
 * or configured, but it can still override the removal hook.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    /**
     * The manager and params go to the base class. The stage methods get their own manager and
     * params arguments but never read them; they rely on the inherited helpers.
     */
    public GeneratedTypeInitializer(ManagerEJB manager, Map params) {
        super(manager, params);
    }

    /**
     * Left empty, so the removal stage deletes nothing that this initializer created.
     */
    @Override
    protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException {

    }

    @Override
    protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException {
        // Both types extend WizardBusinessItem and are bound to their Jalo classes; the remaining
        // arguments are the same for both types.
        createItemType("SolrIndexerOperationWizard", "WizardBusinessItem", SolrIndexerOperationWizard.class, null, false, null, false);
        createItemType("SolrIndexerHotUpdateWizard", "WizardBusinessItem", SolrIndexerHotUpdateWizard.class, null, false, null, false);
    }

    @Override
    protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException {
        // Attributes are attached by owner type name, so both wizard types must already exist from
        // performCreateTypes. Attribute types such as IndexerOperationValues and
        // LanriNexConfig must also be known by then.
        single_createattr_SolrIndexerOperationWizard_indexerOperation();
        single_createattr_SolrIndexerOperationWizard_facetSearchConfig();

        // The hot-update wizard's attributes are only declared here. The link from indexType to
        // possibleIndexTypes is set later, in performCreateObjects, when both attributes exist.
        single_createattr_SolrIndexerHotUpdateWizard_lanriNexConfig();
        single_createattr_SolrIndexerHotUpdateWizard_possibleIndexTypes();
        single_createattr_SolrIndexerHotUpdateWizard_indexType();
        single_createattr_SolrIndexerHotUpdateWizard_updateOperation();
        single_createattr_SolrIndexerHotUpdateWizard_itemsToIndex();
        single_createattr_SolrIndexerHotUpdateWizard_composedTypeAttribute();
        single_createattr_SolrIndexerHotUpdateWizard_itemsToIndexDescription();
    }

    /**
     * Each single_createattr method is public and creates exactly one attribute. It passes the
     * owner type, the attribute name, the attribute's type name, null, and an integer modifier
     * value.
     */
    public void single_createattr_SolrIndexerOperationWizard_indexerOperation() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerOperationWizard", "indexerOperation", "IndexerOperationValues", null, 23);
    }

    public void single_createattr_SolrIndexerOperationWizard_facetSearchConfig() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerOperationWizard", "facetSearchConfig", "LanriNexConfig", null, 23);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_lanriNexConfig() throws JaloBusinessException {
        // This type names its config attribute lanriNexConfig, while the operation wizard uses
        // facetSearchConfig for the same LanriNexConfig type.
        createJaloAttribute("SolrIndexerHotUpdateWizard", "lanriNexConfig", "LanriNexConfig", null, 15);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_possibleIndexTypes() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerHotUpdateWizard", "possibleIndexTypes", "ComposedIndexedTypesCollection", null, 47);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_indexType() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerHotUpdateWizard", "indexType", "ComposedIndexedType", null, 15);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_updateOperation() throws JaloBusinessException {
        // updateOperation and itemsToIndexDescription are typed by Java class name rather than by
        // a type code. This attribute also passes a modifier value different from the others.
        createJaloAttribute("SolrIndexerHotUpdateWizard", "updateOperation", "java.lang.Boolean", null, 67607);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_itemsToIndex() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerHotUpdateWizard", "itemsToIndex", "ItemCollection", null, 15);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_composedTypeAttribute() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerHotUpdateWizard", "composedTypeAttribute", "ComposedType", null, 15);
    }

    public void single_createattr_SolrIndexerHotUpdateWizard_itemsToIndexDescription() throws JaloBusinessException {
        createJaloAttribute("SolrIndexerHotUpdateWizard", "itemsToIndexDescription", "java.lang.String", null, 15);
    }

    @Override
    protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException {
        // Each type gets a fresh, empty custom-properties map, and both types receive the same
        // flag values.
        Map customPropsMap1 = new HashMap();
        setItemTypeProperties("SolrIndexerOperationWizard", false, true, true, null, customPropsMap1);
        // The type's properties are set before its attributes, and every attribute named here must
        // already have been created in performModifyTypes.
        single_setAttributeProperties_SolrIndexerOperationWizard_indexerOperation();
        single_setAttributeProperties_SolrIndexerOperationWizard_facetSearchConfig();

        Map customPropsMap2 = new HashMap();
        setItemTypeProperties("SolrIndexerHotUpdateWizard", false, true, true, null, customPropsMap2);
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_lanriNexConfig();
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_possibleIndexTypes();
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_indexType();
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_updateOperation();
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_itemsToIndex();
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_composedTypeAttribute();
        single_setAttributeProperties_SolrIndexerHotUpdateWizard_itemsToIndexDescription();
    }

    public void single_setAttributeProperties_SolrIndexerOperationWizard_indexerOperation() throws JaloBusinessException {
        // Each setter builds its own empty map, so no custom properties are shared between
        // attributes.
        Map customPropsMap = new HashMap();
        // This is the only attribute given a default. The default is the "full" value of
        // IndexerOperationValues, looked up through em() when this call runs, and the same lookup
        // is also passed as a source string. The enumeration value must therefore exist at this
        // stage.
        setAttributeProperties("SolrIndexerOperationWizard", "indexerOperation", false, em().getEnumerationValue("IndexerOperationValues", "full"), "em().getEnumerationValue(\"IndexerOperationValues\",\"full\")", null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerOperationWizard_facetSearchConfig() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Apart from the default value, this call and the remaining setters pass the same
        // arguments, with null for the optional ones.
        setAttributeProperties("SolrIndexerOperationWizard", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_lanriNexConfig() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties("SolrIndexerHotUpdateWizard", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_possibleIndexTypes() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties("SolrIndexerHotUpdateWizard", "possibleIndexTypes", false, null, null, null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_indexType() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // This is the only setter with a non-null sixth argument. It names the sibling attribute
        // possibleIndexTypes, so that attribute must already exist on this type when the call
        // runs.
        setAttributeProperties("SolrIndexerHotUpdateWizard", "indexType", false, null, null, "possibleIndexTypes", true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_updateOperation() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties("SolrIndexerHotUpdateWizard", "updateOperation", false, null, null, null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_itemsToIndex() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties("SolrIndexerHotUpdateWizard", "itemsToIndex", false, null, null, null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_composedTypeAttribute() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties("SolrIndexerHotUpdateWizard", "composedTypeAttribute", false, null, null, null, true, true, null, customPropsMap, null);
    }

    public void single_setAttributeProperties_SolrIndexerHotUpdateWizard_itemsToIndexDescription() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties("SolrIndexerHotUpdateWizard", "itemsToIndexDescription", false, null, null, null, true, true, null, customPropsMap, null);
    }

}
