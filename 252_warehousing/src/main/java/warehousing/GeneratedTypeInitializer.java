/*
 * Registers warehousing item types, relations, enumerations and attributes with the platform's
 * type system by overriding the hook methods of AbstractTypeInitializer. performCreateTypes
 * declares the bare types, relation types and enumeration types by name. performModifyTypes adds
 * attributes to those new types and to existing types such as Warehouse, Address, StockLevel,
 * Consignment, ConsignmentEntry and OrderEntry, and then adds the attributes for each relation
 * end. performCreateObjects adds enumeration values, connects the relations, and sets type and
 * attribute properties such as defaults and dynamic-attribute handlers. The later calls refer by
 * type name and qualifier to what the earlier calls created, so every string must match exactly
 * across the three methods.
 */
package warehousing;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.warehousing.jalo.AllocationEvent;
import de.hybris.platform.warehousing.jalo.AtpFormula;
import de.hybris.platform.warehousing.jalo.CancellationEvent;
import de.hybris.platform.warehousing.jalo.ConsignmentEntryEvent;
import de.hybris.platform.warehousing.jalo.DeclineConsignmentEntryEvent;
import de.hybris.platform.warehousing.jalo.IncreaseEvent;
import de.hybris.platform.warehousing.jalo.InventoryEvent;
import de.hybris.platform.warehousing.jalo.PackagingInfo;
import de.hybris.platform.warehousing.jalo.ReservationEvent;
import de.hybris.platform.warehousing.jalo.RestockConfig;
import de.hybris.platform.warehousing.jalo.ShrinkageEvent;
import de.hybris.platform.warehousing.jalo.SourcingBan;
import de.hybris.platform.warehousing.jalo.SourcingConfig;
import de.hybris.platform.warehousing.jalo.WastageEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. Every setting is a literal inside the overrides or the public single_* helpers,
 * and each attribute is named in two places: a single_createattr_* method that creates it and a
 * single_setAttributeProperties_* method with the same suffix that configures it. Renaming or
 * retyping an attribute means editing both methods.
 */
@SuppressWarnings({"cast", "unused"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	// Passes the manager and the parameter map unchanged to the superclass and keeps no copy of
	// either.
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	// The body is empty, so this hook removes no objects, and the exception in its signature is
	// never thrown from here.
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	// Declares types by name only and adds no attributes here. Each createItemType call passes the
	// type name, the supertype name, the Jalo class, a persistence class name or null, a boolean,
	// null, and a final boolean. A subtype is always created after the supertype it names.
	@Override
	protected final	void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// ConsignmentEntryEvent and InventoryEvent are the only calls that pass true as the last
		// argument. They are also the only types here that other types in this method extend.
		createItemType("ConsignmentEntryEvent","GenericItem",ConsignmentEntryEvent.class,"de.hybris.platform.persistence.warehousing_ConsignmentEntryEvent",false,null, true );
		// Names ConsignmentEntryEvent as its supertype, so it follows that call. Like every
		// subtype declared here, it passes null where a root type passes its own persistence class
		// name.
		createItemType("DeclineConsignmentEntryEvent","ConsignmentEntryEvent",DeclineConsignmentEntryEvent.class,null,false,null, false );
		// SourcingBan and SourcingConfig both extend GenericItem directly and take the same flags
		// as PackagingInfo and AtpFormula, so they differ only in name, class and persistence
		// name.
		createItemType("SourcingBan","GenericItem",SourcingBan.class,"de.hybris.platform.persistence.warehousing_SourcingBan",false,null, false );
		createItemType("SourcingConfig","GenericItem",SourcingConfig.class,"de.hybris.platform.persistence.warehousing_SourcingConfig",false,null, false );
		// Root of the six event subtypes that follow. The quantity and eventDate attributes added
		// later on InventoryEvent are inherited by all six, and only CancellationEvent gets an
		// attribute of its own.
		createItemType("InventoryEvent","GenericItem",InventoryEvent.class,"de.hybris.platform.persistence.warehousing_InventoryEvent",false,null, true );
		// AllocationEvent, CancellationEvent, ReservationEvent, ShrinkageEvent, WastageEvent and
		// IncreaseEvent all use identical arguments apart from name and class. A new event kind
		// would copy this form with InventoryEvent as its supertype.
		createItemType("AllocationEvent","InventoryEvent",AllocationEvent.class,null,false,null, false );
		createItemType("CancellationEvent","InventoryEvent",CancellationEvent.class,null,false,null, false );
		createItemType("ReservationEvent","InventoryEvent",ReservationEvent.class,null,false,null, false );
		createItemType("ShrinkageEvent","InventoryEvent",ShrinkageEvent.class,null,false,null, false );
		createItemType("WastageEvent","InventoryEvent",WastageEvent.class,null,false,null, false );
		createItemType("IncreaseEvent","InventoryEvent",IncreaseEvent.class,null,false,null, false );
		createItemType("PackagingInfo","GenericItem",PackagingInfo.class,"de.hybris.platform.persistence.warehousing_PackagingInfo",false,null, false );
		createItemType("AtpFormula","GenericItem",AtpFormula.class,"de.hybris.platform.persistence.warehousing_AtpFormula",false,null, false );
		// RestockConfig is the only item type that passes true as the fifth argument. All the
		// others pass false.
		createItemType("RestockConfig","GenericItem",RestockConfig.class,"de.hybris.platform.persistence.warehousing_RestockConfig",true,null, false );
		// Each relation type gets a name, a link persistence class name or null, and a boolean.
		// Its two ends become attributes only in performModifyTypes, and the relation is connected
		// only in performCreateObjects.
		createRelationType("DeclineConsignmentEntryEventConsignmentEntryRelation",null, true);
		createRelationType("Consignment2PackagingInfoRelation",null, true);
		// Warehouse2DeliveryModeRelation is the only relation given a persistence class name and
		// false as the last argument. It is also the only one whose two ends both pass
		// true,false,1 in createRelationAttributes.
		createRelationType("Warehouse2DeliveryModeRelation","de.hybris.platform.persistence.link.warehousing_Warehouse2DeliveryModeRelation",false);
		createRelationType("StockLevel2InventoryEventRelation",null, true);
		createRelationType("ConsignmentEntry2InventoryEventRelation",null, true);
		createRelationType("OrderEntry2InventoryEventRelation",null, true);
		createRelationType("Warehouse2SourcingBanRelation",null, true);
		createRelationType("BaseStore2AtpFormulaRelation",null, true);
		createRelationType("BaseStore2SourcingConfigRelation",null, true);
		// These two enumeration types are created empty. Their values are added in
		// performCreateObjects. OrderStatus and ConsignmentStatus are not created by this class;
		// it only adds values to them there.
		createEnumerationType("DeclineReason",null);
		createEnumerationType("StockLevelAdjustmentReason",null);
	}

	// Adds property and dynamic attributes through the single_createattr_* helpers, then adds the
	// relation end attributes. The types named here, whether new or existing, must already exist
	// by the time this runs.
	@Override
	protected final	void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The calls are grouped by owning type. Types declared in performCreateTypes are mixed
		// with existing types that this class only extends.
		single_createattr_ConsignmentEntryEvent_quantity();
		single_createattr_DeclineConsignmentEntryEvent_reason();
		single_createattr_DeclineConsignmentEntryEvent_reallocatedWarehouse();
		single_createattr_SourcingConfig_code();
		single_createattr_SourcingConfig_distanceWeightFactor();
		single_createattr_SourcingConfig_allocationWeightFactor();
		single_createattr_SourcingConfig_priorityWeightFactor();
		// Warehouse, Address, StockLevel, Consignment, ConsignmentEntry and OrderEntry are not
		// created here. Their attributes are added to the existing types, and performCreateObjects
		// updates those types with changeMetaType rather than setItemTypeProperties.
		single_createattr_Warehouse_priority();
		single_createattr_Warehouse_isAllowRestock();
		single_createattr_Address_latitude();
		single_createattr_Address_longitude();
		single_createattr_StockLevel_bin();
		// Declared on InventoryEvent rather than on each subtype, so all six event subtypes share
		// this quantity and eventDate.
		single_createattr_InventoryEvent_quantity();
		single_createattr_InventoryEvent_eventDate();
		// CancellationEvent's reason is a plain String. DeclineConsignmentEntryEvent's reason is
		// typed by the DeclineReason enumeration.
		single_createattr_CancellationEvent_reason();
		single_createattr_Consignment_packagingInfo();
		// These three ConsignmentEntry quantities are dynamic attributes with no column
		// definitions. Their values come from the handlers named in the matching
		// single_setAttributeProperties_* methods.
		single_createattr_ConsignmentEntry_quantityDeclined();
		single_createattr_ConsignmentEntry_quantityPending();
		single_createattr_ConsignmentEntry_quantityShipped();
		single_createattr_PackagingInfo_width();
		single_createattr_PackagingInfo_height();
		single_createattr_PackagingInfo_length();
		single_createattr_PackagingInfo_grossWeight();
		single_createattr_PackagingInfo_dimensionUnit();
		single_createattr_PackagingInfo_weightUnit();
		single_createattr_PackagingInfo_insuredValue();
		// All six OrderEntry quantities are dynamic Long attributes, each tied to its own
		// orderEntry…QuantityHandler bean name in performCreateObjects.
		single_createattr_OrderEntry_quantityAllocated();
		single_createattr_OrderEntry_quantityUnallocated();
		single_createattr_OrderEntry_quantityCancelled();
		single_createattr_OrderEntry_quantityPending();
		single_createattr_OrderEntry_quantityShipped();
		single_createattr_OrderEntry_quantityReturned();
		single_createattr_AtpFormula_code();
		single_createattr_AtpFormula_availability();
		single_createattr_AtpFormula_allocation();
		single_createattr_AtpFormula_cancellation();
		single_createattr_AtpFormula_increase();
		single_createattr_AtpFormula_reserved();
		single_createattr_AtpFormula_shrinkage();
		single_createattr_AtpFormula_wastage();
		// formulaString is the only dynamic attribute on AtpFormula. The seven flags before it are
		// stored Boolean properties.
		single_createattr_AtpFormula_formulaString();
		single_createattr_RestockConfig_isUpdateStockAfterReturn();
		single_createattr_RestockConfig_returnedBinCode();
		single_createattr_RestockConfig_delayDaysBeforeRestock();
		 // Arguments: relation name, false, then for the source end its qualifier, type, true, a
		 // number, two booleans and an int, then the same six values for the target end. Here the
		 // source end (declineEntryEvents, DeclineConsignmentEntryEvent) passes
		 // true,31,true,false,1, while the target end (consignmentEntry, ConsignmentEntry) passes
		 // true,31,false,false,0.
		 createRelationAttributes("DeclineConsignmentEntryEventConsignmentEntryRelation",false,"declineEntryEvents","DeclineConsignmentEntryEvent",true,31,true,false,1,"consignmentEntry","ConsignmentEntry",true,31,false,false,0);
		 // The only relation whose source end uses 2069 rather than 23 or 31, and whose target end
		 // passes true,true,2. connectRelation repeats 2069 for the same end, so the two calls
		 // must change together.
		 createRelationAttributes("Consignment2PackagingInfoRelation",false,"consignment","Consignment",true,2069,false,false,0,"packaginginfos","PackagingInfo",true,31,true,true,2);
		 // Both ends pass true,false,1, unlike every other relation here, where one end passes
		 // false,false,0.
		 createRelationAttributes("Warehouse2DeliveryModeRelation",false,"warehouses","Warehouse",true,31,true,false,1,"deliveryModes","DeliveryMode",true,31,true,false,1);
		 // InventoryEvent is the target end of three relations, from StockLevel, ConsignmentEntry
		 // and OrderEntry, and each target qualifier is inventoryEvents. That attribute lands on
		 // StockLevel, ConsignmentEntry and OrderEntry respectively, so the shared name does not
		 // clash.
		 createRelationAttributes("StockLevel2InventoryEventRelation",false,"stockLevel","StockLevel",true,23,false,false,0,"inventoryEvents","InventoryEvent",true,31,true,false,0);
		 createRelationAttributes("ConsignmentEntry2InventoryEventRelation",false,"consignmentEntry","ConsignmentEntry",true,31,false,false,0,"inventoryEvents","InventoryEvent",true,31,true,false,0);
		 createRelationAttributes("OrderEntry2InventoryEventRelation",false,"orderEntry","OrderEntry",true,31,false,false,0,"inventoryEvents","InventoryEvent",true,31,true,false,0);
		 createRelationAttributes("Warehouse2SourcingBanRelation",false,"warehouse","Warehouse",true,31,false,false,0,"sourcingban","Sourcingban",true,31,true,false,0);
		 // Both BaseStore relations use baseStores as the source qualifier. The attribute is
		 // created once on AtpFormula and once on SourcingConfig, while BaseStore gets
		 // defaultAtpFormula and sourcingConfig.
		 createRelationAttributes("BaseStore2AtpFormulaRelation",false,"baseStores","BaseStore",true,31,true,false,1,"defaultAtpFormula","AtpFormula",true,31,false,false,0);
		 createRelationAttributes("BaseStore2SourcingConfigRelation",false,"baseStores","BaseStore",true,31,true,false,1,"sourcingConfig","SourcingConfig",true,31,false,false,0);
	}

	// Each single_createattr_* method calls createPropertyAttribute with the owning type, the
	// qualifier, null, the value type name, a number, null and the column map. Atomic values name
	// a Java class, while references name an item or enumeration type.
	public void single_createattr_ConsignmentEntryEvent_quantity() throws JaloBusinessException
	{
		// The local only names the last argument, and it is null in every property-attribute
		// method in this class.
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("ConsignmentEntryEvent", "quantity",null, "java.lang.Long",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_DeclineConsignmentEntryEvent_reason() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The value type is the DeclineReason enumeration declared in performCreateTypes. That is
		// why this runs after types are created.
		createPropertyAttribute("DeclineConsignmentEntryEvent", "reason",null, "DeclineReason",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_DeclineConsignmentEntryEvent_reallocatedWarehouse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A reference to the existing Warehouse type, using 31 where reason above uses 23.
		createPropertyAttribute("DeclineConsignmentEntryEvent", "reallocatedWarehouse",null, "Warehouse",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_SourcingConfig_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Uses 23. Its paired setter is one of only two that pass true as the third argument of
		// setAttributeProperties; the other is AtpFormula.code.
		createPropertyAttribute("SourcingConfig", "code",null, "java.lang.String",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_SourcingConfig_distanceWeightFactor() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The three SourcingConfig weight factors and InventoryEvent.quantity are the only
		// attributes created with 65559. Their defaults are set in performCreateObjects: 50 for
		// distance, 30 for allocation and 20 for priority.
		createPropertyAttribute("SourcingConfig", "distanceWeightFactor",null, "java.lang.Integer",65559,null,sqlColumnDefinitions);
	}

	public void single_createattr_SourcingConfig_allocationWeightFactor() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SourcingConfig", "allocationWeightFactor",null, "java.lang.Integer",65559,null,sqlColumnDefinitions);
	}

	public void single_createattr_SourcingConfig_priorityWeightFactor() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SourcingConfig", "priorityWeightFactor",null, "java.lang.Integer",65559,null,sqlColumnDefinitions);
	}

	public void single_createattr_Warehouse_priority() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Integer priority on Warehouse with no default value. Its paired setter passes null for
		// both default arguments.
		createPropertyAttribute("Warehouse", "priority",null, "java.lang.Integer",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_Warehouse_isAllowRestock() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Boolean on Warehouse that later gets the default true, given both as the object true and
		// as the text "true".
		createPropertyAttribute("Warehouse", "isAllowRestock",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_Address_latitude() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Latitude and longitude are both added to Address as java.lang.Double, with no default.
		createPropertyAttribute("Address", "latitude",null, "java.lang.Double",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_Address_longitude() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Address", "longitude",null, "java.lang.Double",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_StockLevel_bin() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// String bin on StockLevel with no default. RestockConfig.returnedBinCode is a separate
		// String setting with its own default.
		createPropertyAttribute("StockLevel", "bin",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_InventoryEvent_quantity() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Created with 65559 like the weight factors. The paired setter gives it the default 0L.
		createPropertyAttribute("InventoryEvent", "quantity",null, "java.lang.Long",65559,null,sqlColumnDefinitions);
	}

	public void single_createattr_InventoryEvent_eventDate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// java.util.Date with no default, so a new event has no date unless one is set.
		createPropertyAttribute("InventoryEvent", "eventDate",null, "java.util.Date",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_CancellationEvent_reason() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A free-text String, unlike the enumeration-typed reason on DeclineConsignmentEntryEvent.
		createPropertyAttribute("CancellationEvent", "reason",null, "java.lang.String",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_Consignment_packagingInfo() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A single PackagingInfo reference named packagingInfo. This is a different attribute from
		// packaginginfos, which Consignment2PackagingInfoRelation adds to Consignment.
		createPropertyAttribute("Consignment", "packagingInfo",null, "PackagingInfo",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_ConsignmentEntry_quantityDeclined() throws JaloBusinessException
	{
		// createDynamicAttribute takes the owning type, the qualifier, the value class, null and
		// 29, with no column map. Every dynamic attribute in this class passes 29, and each one's
		// paired setter is the only kind that supplies a handler bean name.
		createDynamicAttribute("ConsignmentEntry","quantityDeclined","java.lang.Long",null,29);
	}

	public void single_createattr_ConsignmentEntry_quantityPending() throws JaloBusinessException
	{
		// Pending quantity on ConsignmentEntry, resolved through
		// consignmentEntryPendingQuantityHandler.
		createDynamicAttribute("ConsignmentEntry","quantityPending","java.lang.Long",null,29);
	}

	public void single_createattr_ConsignmentEntry_quantityShipped() throws JaloBusinessException
	{
		// Shipped quantity on ConsignmentEntry, resolved through
		// consignmentEntryShippedQuantityHandler.
		createDynamicAttribute("ConsignmentEntry","quantityShipped","java.lang.Long",null,29);
	}

	public void single_createattr_PackagingInfo_width() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Every PackagingInfo attribute, including width, height, length, grossWeight and
		// insuredValue, is stored as java.lang.String. The units are kept in the separate
		// dimensionUnit and weightUnit strings.
		createPropertyAttribute("PackagingInfo", "width",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_PackagingInfo_height() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PackagingInfo", "height",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_PackagingInfo_length() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PackagingInfo", "length",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_PackagingInfo_grossWeight() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PackagingInfo", "grossWeight",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_PackagingInfo_dimensionUnit() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The unit for width, height and length, kept apart from the numbers as its own String.
		createPropertyAttribute("PackagingInfo", "dimensionUnit",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_PackagingInfo_weightUnit() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PackagingInfo", "weightUnit",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_PackagingInfo_insuredValue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Also a String, so it is not a numeric or currency type in this schema.
		createPropertyAttribute("PackagingInfo", "insuredValue",null, "java.lang.String",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_OrderEntry_quantityAllocated() throws JaloBusinessException
	{
		// Like the ConsignmentEntry quantities, these OrderEntry values are computed rather than
		// stored. Each has its own handler bean name in performCreateObjects.
		createDynamicAttribute("OrderEntry","quantityAllocated","java.lang.Long",null,29);
	}

	public void single_createattr_OrderEntry_quantityUnallocated() throws JaloBusinessException
	{
		createDynamicAttribute("OrderEntry","quantityUnallocated","java.lang.Long",null,29);
	}

	public void single_createattr_OrderEntry_quantityCancelled() throws JaloBusinessException
	{
		createDynamicAttribute("OrderEntry","quantityCancelled","java.lang.Long",null,29);
	}

	public void single_createattr_OrderEntry_quantityPending() throws JaloBusinessException
	{
		createDynamicAttribute("OrderEntry","quantityPending","java.lang.Long",null,29);
	}

	public void single_createattr_OrderEntry_quantityShipped() throws JaloBusinessException
	{
		createDynamicAttribute("OrderEntry","quantityShipped","java.lang.Long",null,29);
	}

	public void single_createattr_OrderEntry_quantityReturned() throws JaloBusinessException
	{
		// The last of the six dynamic OrderEntry quantities, handled by
		// orderEntryReturnedQuantityHandler.
		createDynamicAttribute("OrderEntry","quantityReturned","java.lang.Long",null,29);
	}

	public void single_createattr_AtpFormula_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Code of the formula, created with 23 and marked with true as the third argument in its
		// paired setter, the same as SourcingConfig.code.
		createPropertyAttribute("AtpFormula", "code",null, "java.lang.String",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_availability() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The first of seven Boolean flags on AtpFormula: availability, allocation, cancellation,
		// increase, reserved, shrinkage and wastage. None is given a default, so each starts out
		// unset.
		createPropertyAttribute("AtpFormula", "availability",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_allocation() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AtpFormula", "allocation",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_cancellation() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AtpFormula", "cancellation",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_increase() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AtpFormula", "increase",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_reserved() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AtpFormula", "reserved",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_shrinkage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AtpFormula", "shrinkage",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_wastage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AtpFormula", "wastage",null, "java.lang.Boolean",31,null,sqlColumnDefinitions);
	}

	public void single_createattr_AtpFormula_formulaString() throws JaloBusinessException
	{
		// The only String dynamic attribute here. Its value comes from atpFormulaStringHandler,
		// not from the seven stored flags directly.
		createDynamicAttribute("AtpFormula","formulaString","java.lang.String",null,29);
	}

	public void single_createattr_RestockConfig_isUpdateStockAfterReturn() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Created with 23, and later given the default true.
		createPropertyAttribute("RestockConfig", "isUpdateStockAfterReturn",null, "java.lang.Boolean",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_RestockConfig_returnedBinCode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Created with 23, and later given the default RETURNED_BIN.
		createPropertyAttribute("RestockConfig", "returnedBinCode",null, "java.lang.String",23,null,sqlColumnDefinitions);
	}

	public void single_createattr_RestockConfig_delayDaysBeforeRestock() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The only attribute created with 65567. Its default is the int 0, given as text "0".
		createPropertyAttribute("RestockConfig", "delayDaysBeforeRestock",null, "java.lang.Integer",65567,null,sqlColumnDefinitions);
	}

	// Runs after the types and attributes exist. It adds enumeration values, sets the properties
	// of every relation end (all source ends first, then all target ends), connects the relations,
	// and then sets item-type and attribute properties type by type. At the end it sets the
	// enumeration type properties.
	@Override
	protected final	void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// DeclineReason gets five codes. These are the values the
		// DeclineConsignmentEntryEvent.reason attribute can take.
		createEnumerationValues("DeclineReason",false,Arrays.asList(new String[]{"Damaged","OutOfStock","StoreClosed","TooBusy","Other"}));
		// OrderStatus is the only enumeration given true as the second argument. It receives the
		// single added code READY.
		createEnumerationValues("OrderStatus",true,Arrays.asList(new String[]{"READY"}));
		// Adds READY_FOR_SHIPPING to the existing ConsignmentStatus enumeration, passing false
		// like the two enumerations created here.
		createEnumerationValues("ConsignmentStatus",false,Arrays.asList(new String[]{"READY_FOR_SHIPPING"}));
		// Wastage, Shrinkage and Increase are the StockLevelAdjustmentReason codes, matching three
		// of the InventoryEvent subtypes by name.
		createEnumerationValues("StockLevelAdjustmentReason",false,Arrays.asList(new String[]{"Wastage","Shrinkage","Increase"}));
		// Each …_source method configures the attribute named by the source-end qualifier, which
		// lives on the target-end type, and …_target does the reverse. For
		// DeclineConsignmentEntryEventConsignmentEntryRelation, the source call sets
		// ConsignmentEntry.declineEntryEvents.
		single_setRelAttributeProperties_DeclineConsignmentEntryEventConsignmentEntryRelation_source();
		single_setRelAttributeProperties_Consignment2PackagingInfoRelation_source();
		single_setRelAttributeProperties_Warehouse2DeliveryModeRelation_source();
		single_setRelAttributeProperties_StockLevel2InventoryEventRelation_source();
		single_setRelAttributeProperties_ConsignmentEntry2InventoryEventRelation_source();
		single_setRelAttributeProperties_OrderEntry2InventoryEventRelation_source();
		single_setRelAttributeProperties_Warehouse2SourcingBanRelation_source();
		single_setRelAttributeProperties_BaseStore2AtpFormulaRelation_source();
		single_setRelAttributeProperties_BaseStore2SourcingConfigRelation_source();
		single_setRelAttributeProperties_DeclineConsignmentEntryEventConsignmentEntryRelation_target();
		single_setRelAttributeProperties_Consignment2PackagingInfoRelation_target();
		single_setRelAttributeProperties_Warehouse2DeliveryModeRelation_target();
		single_setRelAttributeProperties_StockLevel2InventoryEventRelation_target();
		single_setRelAttributeProperties_ConsignmentEntry2InventoryEventRelation_target();
		single_setRelAttributeProperties_OrderEntry2InventoryEventRelation_target();
		single_setRelAttributeProperties_Warehouse2SourcingBanRelation_target();
		single_setRelAttributeProperties_BaseStore2AtpFormulaRelation_target();
		single_setRelAttributeProperties_BaseStore2SourcingConfigRelation_target();
		// connectRelation repeats each relation's ends as given to createRelationAttributes:
		// qualifier, type, true and the same number per end, then true,true. A change to one end
		// in performModifyTypes needs the same change here.
		connectRelation("DeclineConsignmentEntryEventConsignmentEntryRelation",false,"declineEntryEvents","DeclineConsignmentEntryEvent",true,31,"consignmentEntry","ConsignmentEntry",true,31,true,true);
		connectRelation("Consignment2PackagingInfoRelation",false,"consignment","Consignment",true,2069,"packaginginfos","PackagingInfo",true,31,true,true);
		connectRelation("Warehouse2DeliveryModeRelation",false,"warehouses","Warehouse",true,31,"deliveryModes","DeliveryMode",true,31,true,true);
		connectRelation("StockLevel2InventoryEventRelation",false,"stockLevel","StockLevel",true,23,"inventoryEvents","InventoryEvent",true,31,true,true);
		connectRelation("ConsignmentEntry2InventoryEventRelation",false,"consignmentEntry","ConsignmentEntry",true,31,"inventoryEvents","InventoryEvent",true,31,true,true);
		connectRelation("OrderEntry2InventoryEventRelation",false,"orderEntry","OrderEntry",true,31,"inventoryEvents","InventoryEvent",true,31,true,true);
		connectRelation("Warehouse2SourcingBanRelation",false,"warehouse","Warehouse",true,31,"sourcingban","Sourcingban",true,31,true,true);
		connectRelation("BaseStore2AtpFormulaRelation",false,"baseStores","BaseStore",true,31,"defaultAtpFormula","AtpFormula",true,31,true,true);
		connectRelation("BaseStore2SourcingConfigRelation",false,"baseStores","BaseStore",true,31,"sourcingConfig","SourcingConfig",true,31,true,true);
		// Each type gets its own new, empty HashMap. None is filled before use, so no custom
		// properties are set on any type.
		final Map customPropsMap = new HashMap();
		// Types declared by this class go through setItemTypeProperties with false,true,true,null.
		// The types it only extends go through changeMetaType instead.
		setItemTypeProperties("ConsignmentEntryEvent",false,true,true,null,customPropsMap);
		single_setAttributeProperties_ConsignmentEntryEvent_quantity();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties("DeclineConsignmentEntryEvent",false,true,true,null,customPropsMap1);
		single_setAttributeProperties_DeclineConsignmentEntryEvent_reason();
		single_setAttributeProperties_DeclineConsignmentEntryEvent_reallocatedWarehouse();
		final Map customPropsMap2 = new HashMap();
		setItemTypeProperties("SourcingBan",false,true,true,null,customPropsMap2);
		final Map customPropsMap3 = new HashMap();
		setItemTypeProperties("SourcingConfig",false,true,true,null,customPropsMap3);
		single_setAttributeProperties_SourcingConfig_code();
		single_setAttributeProperties_SourcingConfig_distanceWeightFactor();
		single_setAttributeProperties_SourcingConfig_allocationWeightFactor();
		single_setAttributeProperties_SourcingConfig_priorityWeightFactor();
		final Map customPropsMap4 = new HashMap();
		// PointOfService has its meta type updated, although no attribute on it is created or
		// configured in this class.
		changeMetaType("PointOfService",null,customPropsMap4);
		final Map customPropsMap5 = new HashMap();
		changeMetaType("Warehouse",null,customPropsMap5);
		single_setAttributeProperties_Warehouse_priority();
		single_setAttributeProperties_Warehouse_isAllowRestock();
		final Map customPropsMap6 = new HashMap();
		changeMetaType("Address",null,customPropsMap6);
		single_setAttributeProperties_Address_latitude();
		single_setAttributeProperties_Address_longitude();
		final Map customPropsMap7 = new HashMap();
		changeMetaType("StockLevel",null,customPropsMap7);
		single_setAttributeProperties_StockLevel_bin();
		final Map customPropsMap8 = new HashMap();
		setItemTypeProperties("InventoryEvent",false,true,true,null,customPropsMap8);
		single_setAttributeProperties_InventoryEvent_quantity();
		single_setAttributeProperties_InventoryEvent_eventDate();
		final Map customPropsMap9 = new HashMap();
		setItemTypeProperties("AllocationEvent",false,true,true,null,customPropsMap9);
		final Map customPropsMap10 = new HashMap();
		setItemTypeProperties("CancellationEvent",false,true,true,null,customPropsMap10);
		single_setAttributeProperties_CancellationEvent_reason();
		final Map customPropsMap11 = new HashMap();
		setItemTypeProperties("ReservationEvent",false,true,true,null,customPropsMap11);
		final Map customPropsMap12 = new HashMap();
		setItemTypeProperties("ShrinkageEvent",false,true,true,null,customPropsMap12);
		final Map customPropsMap13 = new HashMap();
		setItemTypeProperties("WastageEvent",false,true,true,null,customPropsMap13);
		final Map customPropsMap14 = new HashMap();
		setItemTypeProperties("IncreaseEvent",false,true,true,null,customPropsMap14);
		final Map customPropsMap15 = new HashMap();
		// Consignment gets one property here, packagingInfo. Its packaginginfos relation end was
		// already configured in the relation section above.
		changeMetaType("Consignment",null,customPropsMap15);
		single_setAttributeProperties_Consignment_packagingInfo();
		final Map customPropsMap16 = new HashMap();
		changeMetaType("ConsignmentEntry",null,customPropsMap16);
		single_setAttributeProperties_ConsignmentEntry_quantityDeclined();
		single_setAttributeProperties_ConsignmentEntry_quantityPending();
		single_setAttributeProperties_ConsignmentEntry_quantityShipped();
		final Map customPropsMap17 = new HashMap();
		setItemTypeProperties("PackagingInfo",false,true,true,null,customPropsMap17);
		single_setAttributeProperties_PackagingInfo_width();
		single_setAttributeProperties_PackagingInfo_height();
		single_setAttributeProperties_PackagingInfo_length();
		single_setAttributeProperties_PackagingInfo_grossWeight();
		single_setAttributeProperties_PackagingInfo_dimensionUnit();
		single_setAttributeProperties_PackagingInfo_weightUnit();
		single_setAttributeProperties_PackagingInfo_insuredValue();
		final Map customPropsMap18 = new HashMap();
		changeMetaType("OrderEntry",null,customPropsMap18);
		single_setAttributeProperties_OrderEntry_quantityAllocated();
		single_setAttributeProperties_OrderEntry_quantityUnallocated();
		single_setAttributeProperties_OrderEntry_quantityCancelled();
		single_setAttributeProperties_OrderEntry_quantityPending();
		single_setAttributeProperties_OrderEntry_quantityShipped();
		single_setAttributeProperties_OrderEntry_quantityReturned();
		final Map customPropsMap19 = new HashMap();
		setItemTypeProperties("AtpFormula",false,true,true,null,customPropsMap19);
		single_setAttributeProperties_AtpFormula_code();
		single_setAttributeProperties_AtpFormula_availability();
		single_setAttributeProperties_AtpFormula_allocation();
		single_setAttributeProperties_AtpFormula_cancellation();
		single_setAttributeProperties_AtpFormula_increase();
		single_setAttributeProperties_AtpFormula_reserved();
		single_setAttributeProperties_AtpFormula_shrinkage();
		single_setAttributeProperties_AtpFormula_wastage();
		single_setAttributeProperties_AtpFormula_formulaString();
		final Map customPropsMap20 = new HashMap();
		setItemTypeProperties("RestockConfig",false,true,true,null,customPropsMap20);
		single_setAttributeProperties_RestockConfig_isUpdateStockAfterReturn();
		single_setAttributeProperties_RestockConfig_returnedBinCode();
		single_setAttributeProperties_RestockConfig_delayDaysBeforeRestock();
		// The two enumerations created here get setDefaultProperties with true,true. The two that
		// are only extended get changeMetaType with null maps instead of new HashMaps.
		setDefaultProperties("DeclineReason",true,true,null);
		changeMetaType("OrderStatus",null,null);
		changeMetaType("ConsignmentStatus",null,null);
		setDefaultProperties("StockLevelAdjustmentReason",true,true,null);
	}

	// setAttributeProperties takes the type, the qualifier, a boolean, a default value object, the
	// same default as Java source text, null, true, true, null, a custom-property map and a
	// handler bean name. This attribute has no default and no handler.
	public void single_setAttributeProperties_ConsignmentEntryEvent_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ConsignmentEntryEvent","quantity",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_DeclineConsignmentEntryEvent_reason() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DeclineConsignmentEntryEvent","reason",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_DeclineConsignmentEntryEvent_reallocatedWarehouse() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DeclineConsignmentEntryEvent","reallocatedWarehouse",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_SourcingConfig_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// One of only two calls passing true as the third argument, next to AtpFormula.code.
		setAttributeProperties("SourcingConfig","code",true,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_SourcingConfig_distanceWeightFactor() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default is given twice: as the Integer 50 and as the source text "50". Together with
		// 30 for allocation and 20 for priority, the three weight defaults sum to 100.
		setAttributeProperties("SourcingConfig","distanceWeightFactor",false,50,"50",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_SourcingConfig_allocationWeightFactor() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Default 30, paired with the text "30". Both forms must stay equal when it is changed.
		setAttributeProperties("SourcingConfig","allocationWeightFactor",false,30,"30",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_SourcingConfig_priorityWeightFactor() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Default 20, paired with the text "20", which completes the 50/30/20 split.
		setAttributeProperties("SourcingConfig","priorityWeightFactor",false,20,"20",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_Warehouse_priority() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Warehouse","priority",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_Warehouse_isAllowRestock() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Boolean default true, with the matching source text "true".
		setAttributeProperties("Warehouse","isAllowRestock",false,true,"true",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_Address_latitude() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Address","latitude",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_Address_longitude() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Address","longitude",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_StockLevel_bin() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("StockLevel","bin",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_InventoryEvent_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default is the long 0L, and its text form is the Java expression Long.valueOf(0),
		// which evaluates to the same Long.
		setAttributeProperties("InventoryEvent","quantity",false,0L,"Long.valueOf(0)",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_InventoryEvent_eventDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// No default, so eventDate stays empty unless it is set explicitly.
		setAttributeProperties("InventoryEvent","eventDate",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_CancellationEvent_reason() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CancellationEvent","reason",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_Consignment_packagingInfo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Consignment","packagingInfo",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_ConsignmentEntry_quantityDeclined() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The last argument names the handler bean consignmentEntryDeclinedQuantityHandler, which
		// supplies the value of this dynamic attribute. The bean name must match exactly.
		setAttributeProperties("ConsignmentEntry","quantityDeclined",false,null,null,null,true,true,null,customPropsMap,"consignmentEntryDeclinedQuantityHandler");
	}

	public void single_setAttributeProperties_ConsignmentEntry_quantityPending() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ConsignmentEntry","quantityPending",false,null,null,null,true,true,null,customPropsMap,"consignmentEntryPendingQuantityHandler");
	}

	public void single_setAttributeProperties_ConsignmentEntry_quantityShipped() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ConsignmentEntry","quantityShipped",false,null,null,null,true,true,null,customPropsMap,"consignmentEntryShippedQuantityHandler");
	}

	public void single_setAttributeProperties_PackagingInfo_width() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","width",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_PackagingInfo_height() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","height",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_PackagingInfo_length() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","length",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_PackagingInfo_grossWeight() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","grossWeight",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_PackagingInfo_dimensionUnit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","dimensionUnit",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_PackagingInfo_weightUnit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","weightUnit",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_PackagingInfo_insuredValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","insuredValue",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_OrderEntry_quantityAllocated() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Names orderEntryAllocatedQuantityHandler. Each of the six OrderEntry dynamic quantities
		// has its own handler name.
		setAttributeProperties("OrderEntry","quantityAllocated",false,null,null,null,true,true,null,customPropsMap,"orderEntryAllocatedQuantityHandler");
	}

	public void single_setAttributeProperties_OrderEntry_quantityUnallocated() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderEntry","quantityUnallocated",false,null,null,null,true,true,null,customPropsMap,"orderEntryUnallocatedQuantityHandler");
	}

	public void single_setAttributeProperties_OrderEntry_quantityCancelled() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderEntry","quantityCancelled",false,null,null,null,true,true,null,customPropsMap,"orderEntryCancelledQuantityHandler");
	}

	public void single_setAttributeProperties_OrderEntry_quantityPending() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderEntry","quantityPending",false,null,null,null,true,true,null,customPropsMap,"orderEntryPendingQuantityHandler");
	}

	public void single_setAttributeProperties_OrderEntry_quantityShipped() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderEntry","quantityShipped",false,null,null,null,true,true,null,customPropsMap,"orderEntryShippedQuantityHandler");
	}

	public void single_setAttributeProperties_OrderEntry_quantityReturned() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderEntry","quantityReturned",false,null,null,null,true,true,null,customPropsMap,"orderEntryReturnedQuantityHandler");
	}

	public void single_setAttributeProperties_AtpFormula_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The second of the two attributes passing true as the third argument.
		setAttributeProperties("AtpFormula","code",true,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_availability() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","availability",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_allocation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","allocation",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_cancellation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","cancellation",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_increase() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","increase",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_reserved() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","reserved",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_shrinkage() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","shrinkage",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_wastage() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","wastage",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_AtpFormula_formulaString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Names atpFormulaStringHandler as the provider of formulaString. It is the only dynamic
		// attribute here that is not a quantity.
		setAttributeProperties("AtpFormula","formulaString",false,null,null,null,true,true,null,customPropsMap,"atpFormulaStringHandler");
	}

	public void single_setAttributeProperties_RestockConfig_isUpdateStockAfterReturn() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Boolean default true, mirrored by the text "true".
		setAttributeProperties("RestockConfig","isUpdateStockAfterReturn",false,true,"true",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_RestockConfig_returnedBinCode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default object is the String RETURNED_BIN, and the text form is a quoted Java string
		// literal, so the escaped quotes are part of the expression.
		setAttributeProperties("RestockConfig","returnedBinCode",false,"RETURNED_BIN","\"RETURNED_BIN\"",null,true,true,null,customPropsMap,null);
	}

	public void single_setAttributeProperties_RestockConfig_delayDaysBeforeRestock() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The int 0 with its text "0". The attribute was created as java.lang.Integer.
		setAttributeProperties("RestockConfig","delayDaysBeforeRestock",false,0,"0",null,true,true,null,customPropsMap,null);
	}

	// Configures ConsignmentEntry.declineEntryEvents, the attribute that the source-end qualifier
	// places on the target type ConsignmentEntry.
	public void single_setRelAttributeProperties_DeclineConsignmentEntryEventConsignmentEntryRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ConsignmentEntry","declineEntryEvents",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures DeclineConsignmentEntryEvent.consignmentEntry, the target-end qualifier placed on
	// the source type.
	public void single_setRelAttributeProperties_DeclineConsignmentEntryEventConsignmentEntryRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DeclineConsignmentEntryEvent","consignmentEntry",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures PackagingInfo.consignment, the back reference from each PackagingInfo to its
	// Consignment.
	public void single_setRelAttributeProperties_Consignment2PackagingInfoRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PackagingInfo","consignment",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures Consignment.packaginginfos, not the separate single-valued
	// Consignment.packagingInfo property.
	public void single_setRelAttributeProperties_Consignment2PackagingInfoRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Consignment","packaginginfos",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures DeliveryMode.warehouses. The opposite end, Warehouse.deliveryModes, is set in the
	// matching _target method.
	public void single_setRelAttributeProperties_Warehouse2DeliveryModeRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DeliveryMode","warehouses",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Warehouse2DeliveryModeRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Warehouse","deliveryModes",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures InventoryEvent.stockLevel. The consignmentEntry and orderEntry methods below
	// follow the same form for the other two InventoryEvent relations.
	public void single_setRelAttributeProperties_StockLevel2InventoryEventRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("InventoryEvent","stockLevel",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_StockLevel2InventoryEventRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Configures StockLevel.inventoryEvents, one of the three inventoryEvents attributes that
		// sit on different owning types.
		setAttributeProperties("StockLevel","inventoryEvents",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_ConsignmentEntry2InventoryEventRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("InventoryEvent","consignmentEntry",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_ConsignmentEntry2InventoryEventRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ConsignmentEntry","inventoryEvents",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_OrderEntry2InventoryEventRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("InventoryEvent","orderEntry",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_OrderEntry2InventoryEventRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderEntry","inventoryEvents",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Warehouse2SourcingBanRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Sourcingban","warehouse",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_Warehouse2SourcingBanRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Warehouse","sourcingban",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures AtpFormula.baseStores. The SourcingConfig relation below adds an attribute with
	// the same name to a different type.
	public void single_setRelAttributeProperties_BaseStore2AtpFormulaRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AtpFormula","baseStores",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_BaseStore2AtpFormulaRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Configures BaseStore.defaultAtpFormula, the BaseStore side of the AtpFormula relation.
		setAttributeProperties("BaseStore","defaultAtpFormula",false,null,null,null,true,true,null,customPropsMap,null);
	}

	public void single_setRelAttributeProperties_BaseStore2SourcingConfigRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SourcingConfig","baseStores",false,null,null,null,true,true,null,customPropsMap,null);
	}

	// Configures BaseStore.sourcingConfig, the last relation end set before connectRelation runs.
	public void single_setRelAttributeProperties_BaseStore2SourcingConfigRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BaseStore","sourcingConfig",false,null,null,null,true,true,null,customPropsMap,null);
	}

}
