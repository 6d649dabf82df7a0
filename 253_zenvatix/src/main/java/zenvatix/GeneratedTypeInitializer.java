/*
 * Registers metadata for the zenvatix extension with the platform's type system: two new item
 * types, a collection type, a relation between PreviewData and CxVariation, and attributes on both
 * new and existing types. The work is split across the initializer phases. performCreateTypes
 * declares the types and the relation, performModifyTypes adds attributes to them, and
 * performCreateObjects sets properties on those attributes and connects the relation. Each phase
 * relies on names registered in the one before, so an attribute helper works only once its owning
 * type exists.
 */
package zenvatix;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.personalizationcms.jalo.CxCmsAction;
import de.hybris.platform.personalizationcms.jalo.CxCmsComponentContainer;

import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Nothing is removed. The manager and params passed to this and the other phases are never
	 * read; every step goes through inherited helpers.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// CxCmsAction is declared on top of the CxAbstractAction type and bound to the CxCmsAction
		// jalo class; both new item types take the same null and false arguments.
		this.createItemType(
			"CxCmsAction",
			"CxAbstractAction",
			CxCmsAction.class,
			null,
			false,
			null,
			false);
		this.createItemType(
			"CxCmsComponentContainer",
			"AbstractCMSComponentContainer",
			CxCmsComponentContainer.class,
			null,
			false,
			null,
			false);
		// The relation is registered here by code and link class name only. Its end attributes are
		// added in performModifyTypes, and it is connected in performCreateObjects.
		this.createRelationType(
			"PreviewDataToCxVariation",
			"de.hybris.platform.persistence.link.zenvatix_PreviewDataToCxVariation",
			false);
		// The collection's element type is CxCmsAction, so it is registered after that type; its
		// defaults are set at the very end of performCreateObjects.
		this.createCollectionType(
			"cxCmsActionSet",
			"CxCmsAction",
			1);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// These calls must follow performCreateTypes, because CxCmsAction and
		// CxCmsComponentContainer exist only from there; PreviewData is not created in this class
		// and must already be registered.
		single_createattr_CxCmsAction_componentId();
		single_createattr_CxCmsAction_containerId();
		single_createattr_CxCmsComponentContainer_defaultCmsComponent();
		single_createattr_PreviewData_code();
		// Declares both relation ends in one call: 'previews' typed PreviewData and 'variations'
		// typed CxVariation, with identical flag and modifier values on each side.
		this.createRelationAttributes(
			"PreviewDataToCxVariation",
			false,
			"previews",
			"PreviewData",
			true,
			31,
			true,
			false,
			0,
			"variations",
			"CxVariation",
			true,
			31,
			true,
			false,
			0);
		// Unlike the other attributes, affectedObjectKey is redeclared on CxCmsAction rather than
		// created, so it must already be reachable from that type.
		single_createattr_CxCmsAction_affectedObjectKey();
	}

	public void single_createattr_CxCmsAction_componentId() throws JaloBusinessException
	{
		// No custom SQL column definitions are supplied; the other created attributes do the same.
		Map sqlColumnDefinitions = null;
		this.createPropertyAttribute(
			"CxCmsAction",
			"componentId",
			null,
			"java.lang.String",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CxCmsAction_containerId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		this.createPropertyAttribute(
			"CxCmsAction",
			"containerId",
			null,
			"java.lang.String",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CxCmsAction_affectedObjectKey() throws JaloBusinessException
	{
		// Only the attribute type and modifiers are given here; its properties, including its
		// handler, are set in performCreateObjects.
		this.redeclareAttribute(
			"CxCmsAction",
			"affectedObjectKey",
			"java.lang.String",
			29);
	}

	public void single_createattr_CxCmsComponentContainer_defaultCmsComponent() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The attribute type is named by the item type code SimpleCmsComponent, not by a Java
		// class name as the string attributes are.
		this.createPropertyAttribute(
			"CxCmsComponentContainer",
			"defaultCmsComponent",
			null,
			"SimpleCmsComponent",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_PreviewData_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		this.createPropertyAttribute(
			"PreviewData",
			"code",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Properties of both relation end attributes are set before connectRelation runs.
		single_setRelAttributeProperties_PreviewDataToCxVariation_source();
		single_setRelAttributeProperties_PreviewDataToCxVariation_target();
		this.connectRelation(
			"PreviewDataToCxVariation",
			false,
			"previews",
			"PreviewData",
			true,
			31,
			"variations",
			"CxVariation",
			true,
			31,
			true,
			true);
		// An empty map, so no custom properties are added to CxCmsAction.
		Map itemTypeCustomProps = new HashMap();
		this.setItemTypeProperties(
			"CxCmsAction",
			false,
			true,
			true,
			null,
			itemTypeCustomProps);
		single_setAttributeProperties_CxCmsAction_componentId();
		single_setAttributeProperties_CxCmsAction_containerId();
		single_setAttributeProperties_CxCmsAction_affectedObjectKey();
		Map __customPropsCxCmsComponentContainer = new HashMap();
		this.setItemTypeProperties(
			"CxCmsComponentContainer",
			false,
			true,
			true,
			null,
			__customPropsCxCmsComponentContainer);
		single_setAttributeProperties_CxCmsComponentContainer_defaultCmsComponent();
		Map __customPropsPreviewData = new HashMap();
		// PreviewData is only changed here, not created, so its meta type is adjusted with no new
		// properties before its code attribute is configured.
		this.changeMetaType(
			"PreviewData",
			null,
			__customPropsPreviewData);
		single_setAttributeProperties_PreviewData_code();
		// Runs last, after every item type and attribute has been configured.
		this.setDefaultProperties(
			"cxCmsActionSet",
			true,
			true,
			null);
	}

	/**
	 * Like each setAttributeProperties helper, this builds a fresh empty map, so no custom
	 * properties are added to the attribute.
	 */
	public void single_setAttributeProperties_CxCmsAction_componentId() throws JaloBusinessException
	{
		final Map _c_componentId = new HashMap();
		this.setAttributeProperties(
			"CxCmsAction",
			"componentId",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_componentId,
			null);
	}

	public void single_setAttributeProperties_CxCmsAction_containerId() throws JaloBusinessException
	{
		final Map _c_containerId = new HashMap();
		this.setAttributeProperties(
			"CxCmsAction",
			"containerId",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_containerId,
			null);
	}

	public void single_setAttributeProperties_CxCmsAction_affectedObjectKey() throws JaloBusinessException
	{
		final Map _c_affectedObjectKey = new HashMap();
		// The only attribute passed a handler id in the last argument; every other call leaves it
		// null.
		this.setAttributeProperties(
			"CxCmsAction",
			"affectedObjectKey",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_affectedObjectKey,
			"cxCmsActionAffectedObjectKeyAttributeHandler");
	}

	public void single_setAttributeProperties_CxCmsComponentContainer_defaultCmsComponent() throws JaloBusinessException
	{
		final Map _c_defaultCmsComponent = new HashMap();
		this.setAttributeProperties(
			"CxCmsComponentContainer",
			"defaultCmsComponent",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_defaultCmsComponent,
			null);
	}

	public void single_setAttributeProperties_PreviewData_code() throws JaloBusinessException
	{
		final Map _c_code = new HashMap();
		this.setAttributeProperties(
			"PreviewData",
			"code",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_code,
			null);
	}

	public void single_setRelAttributeProperties_PreviewDataToCxVariation_source() throws JaloBusinessException
	{
		final Map _c_previews = new HashMap();
		// The 'previews' end is configured on CxVariation, while the 'variations' end below is
		// configured on PreviewData.
		this.setAttributeProperties(
			"CxVariation",
			"previews",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_previews,
			null);
	}

	public void single_setRelAttributeProperties_PreviewDataToCxVariation_target() throws JaloBusinessException
	{
		final Map _c_variations = new HashMap();
		this.setAttributeProperties(
			"PreviewData",
			"variations",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			_c_variations,
			null);
	}
}
