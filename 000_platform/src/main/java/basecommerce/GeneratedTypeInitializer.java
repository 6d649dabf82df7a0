/*
 * Declares the shared commerce model in three steps. performCreateTypes makes 21 item types, 14
 * relations and 9 enumerations. performModifyTypes adds attributes to these and to the existing
 * AbstractOrderEntry, Address and Order types, and declares both ends of each relation.
 * performCreateObjects fills the enumerations, adds two values to the existing OrderStatus,
 * connects every relation, then sets properties from ITEM_TYPES and ENUMERATION_TYPES. Types are
 * referred to only by code string, so each code must match across the three steps and both arrays.
 */
package basecommerce;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.ordersplitting.jalo.Consignment;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.processengine.jalo.BusinessProcess;
import de.hybris.platform.store.BaseStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the basecommerce extension: the types that commerce services, warehousing and the order
 * management parts build on (sites, stores with their catalogs, warehouses, stock levels, consignments, points of
 * service, the order and consignment processes, the records of order cancellations (each with its entries and their
 * records of the order's entries), and the return requests of orders
 * with their refund and replacement entries, and the fraud reports of orders with their symptoms' scores), with the
 * attributes that the
 * parts read and write. Its types are kept in the generic items' deployment and its relations in the links.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Holds the codes of all 21 item types from performCreateTypes. Only types listed here receive
	 * setItemTypeProperties at the end of performCreateObjects.
	 */
	private static final String[] ITEM_TYPES = {
			"BaseSite", "BaseStore", "Warehouse", "StockLevel", "Consignment", "ConsignmentEntry", "PointOfService",
			"ConsignmentProcess", "OrderProcess", "OrderModificationRecord", "OrderCancelRecord", "OrderModificationRecordEntry",
			"OrderCancelRecordEntry", "OrderEntryModificationRecordEntry", "OrderEntryCancelRecordEntry", "ReturnRequest",
			"ReturnEntry", "RefundEntry", "ReplacementEntry", "FraudReport", "FraudSymptomScoring" };
	/**
	 * Holds the nine enumerations created in performCreateTypes. OrderStatus, which
	 * performCreateObjects extends, is not listed, so it gets no setDefaultProperties call here.
	 */
	private static final String[] ENUMERATION_TYPES = {
			"ConsignmentStatus", "StockLevelStatus", "PointOfServiceTypeEnum", "IntervalResolution", "BarcodeType",
			"CancelReason", "OrderCancelEntryStatus", "ReturnStatus", "ReturnReason" };

	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	/**
	 * Declares item types, relations and enumerations by code only; their attributes and relation
	 * ends come in performModifyTypes.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// BaseStore and Consignment pass their own jalo classes. Every other type here passes
		// GenericItem.class, or BusinessProcess.class for the two processes.
		createItemType("BaseSite", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("BaseStore", "GenericItem", BaseStore.class, null, false, null, false);
		createItemType("Warehouse", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("StockLevel", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("Consignment", "GenericItem", Consignment.class, null, false, null, false);
		createItemType("ConsignmentEntry", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("PointOfService", "GenericItem", GenericItem.class, null, false, null, false);
		// Both process types derive from BusinessProcess. Consignment2ConsignmentProcessRel and
		// Order2OrderProcessRel tie them to the consignment or order they run for.
		createItemType("ConsignmentProcess", "BusinessProcess", BusinessProcess.class, null, false, null, false);
		createItemType("OrderProcess", "BusinessProcess", BusinessProcess.class, null, false, null, false);
		createItemType("OrderModificationRecord", "GenericItem", GenericItem.class, null, false, null, false);
		// Cancellation specializes the modification records at three levels, each with a cancel
		// subtype: the record, the record entry and the per-order-entry record entry.
		createItemType("OrderCancelRecord", "OrderModificationRecord", GenericItem.class, null, false, null, false);
		createItemType("OrderModificationRecordEntry", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("OrderCancelRecordEntry", "OrderModificationRecordEntry", GenericItem.class, null, false, null, false);
		createItemType("OrderEntryModificationRecordEntry", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("OrderEntryCancelRecordEntry", "OrderEntryModificationRecordEntry", GenericItem.class, null, false, null,
				false);
		createItemType("ReturnRequest", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("ReturnEntry", "GenericItem", GenericItem.class, null, false, null, false);
		// RefundEntry and ReplacementEntry both derive from ReturnEntry, so a request's
		// returnEntries can mix both kinds. Only RefundEntry adds an attribute of its own, amount.
		createItemType("RefundEntry", "ReturnEntry", GenericItem.class, null, false, null, false);
		createItemType("ReplacementEntry", "ReturnEntry", GenericItem.class, null, false, null, false);
		createItemType("FraudReport", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("FraudSymptomScoring", "GenericItem", GenericItem.class, null, false, null, false);
		// The two relations created with false here are the ones whose both ends have plural names
		// (baseSites and stores, baseStores and catalogs). The twelve created with true each have
		// a singular source end, such as order, consignment or orderEntry.
		createRelationType("BaseSite2BaseStoreRel", null, false);
		createRelationType("BaseStore2CatalogRel", null, false);
		createRelationType("Order2ConsignmentRel", null, true);
		createRelationType("Consignment2ConsignmentEntryRel", null, true);
		createRelationType("OrderEntry2ConsignmentEntryRel", null, true);
		createRelationType("Consignment2ConsignmentProcessRel", null, true);
		createRelationType("Order2OrderProcessRel", null, true);
		createRelationType("Order2OrderModificationRecordRel", null, true);
		createRelationType("OrderModificationRecord2EntryRel", null, true);
		createRelationType("OrderModificationRecordEntry2OrderEntryRecordEntryRel", null, true);
		createRelationType("Order2ReturnRequestRel", null, true);
		createRelationType("ReturnRequest2ReturnEntryRel", null, true);
		createRelationType("Order2FraudReportRel", null, true);
		createRelationType("FraudReport2FraudSymptomScoringRel", null, true);
		// Each code here also has to appear in ENUMERATION_TYPES to get its default properties
		// set.
		createEnumerationType("ConsignmentStatus", null);
		createEnumerationType("StockLevelStatus", null);
		createEnumerationType("PointOfServiceTypeEnum", null);
		createEnumerationType("IntervalResolution", null);
		createEnumerationType("BarcodeType", null);
		createEnumerationType("CancelReason", null);
		createEnumerationType("OrderCancelEntryStatus", null);
		createEnumerationType("ReturnStatus", null);
		createEnumerationType("ReturnReason", null);
	}

	/**
	 * Attributes name their types by code. Each of those codes, whether created in
	 * performCreateTypes or already present like Address, Product or Catalog, must exist when
	 * these calls run.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The uid attributes, Warehouse.code, Consignment.code and PointOfService.name are given
		// 2079 instead of the 31 used for most attributes. The name next to a site, store or
		// warehouse is localized, with one string per language.
		createPropertyAttribute("BaseSite", "uid", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("BaseSite", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("BaseStore", "uid", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("BaseStore", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("Warehouse", "code", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("Warehouse", "name", null, "localized:java.lang.String", 31, null, null);
		// productCode and warehouse share the value 23, which differs from the 31 of the other
		// StockLevel attributes. A stock level keeps both a product code string and a product
		// reference.
		createPropertyAttribute("StockLevel", "productCode", null, "java.lang.String", 23, null, null);
		createPropertyAttribute("StockLevel", "warehouse", null, "Warehouse", 23, null, null);
		createPropertyAttribute("StockLevel", "product", null, "Product", 31, null, null);
		// available and reserved are two separate Integer attributes, and neither is derived from
		// the other here.
		createPropertyAttribute("StockLevel", "available", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("StockLevel", "reserved", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("Consignment", "code", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("Consignment", "status", null, "ConsignmentStatus", 31, null, null);
		createPropertyAttribute("Consignment", "warehouse", null, "Warehouse", 31, null, null);
		createPropertyAttribute("Consignment", "shippingAddress", null, "Address", 31, null, null);
		createPropertyAttribute("Consignment", "deliveryMode", null, "DeliveryMode", 31, null, null);
		createPropertyAttribute("Consignment", "trackingID", null, "java.lang.String", 31, null, null);
		// Each order entry can carry its own delivery mode, address and named delivery date, in
		// addition to the delivery mode held on Consignment.
		createPropertyAttribute("AbstractOrderEntry", "deliveryMode", null, "DeliveryMode", 31, null, null);
		createPropertyAttribute("AbstractOrderEntry", "deliveryAddress", null, "Address", 31, null, null);
		createPropertyAttribute("AbstractOrderEntry", "namedDeliveryDate", null, "java.util.Date", 31, null, null);
		// Consignment quantities are Longs, like cancelRequestQuantity and expectedQuantity on the
		// cancel and return entries.
		createPropertyAttribute("ConsignmentEntry", "quantity", null, "java.lang.Long", 31, null, null);
		createPropertyAttribute("ConsignmentEntry", "shippedQuantity", null, "java.lang.Long", 31, null, null);
		createPropertyAttribute("PointOfService", "name", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("PointOfService", "type", null, "PointOfServiceTypeEnum", 31, null, null);
		createPropertyAttribute("PointOfService", "address", null, "Address", 31, null, null);
		// Coordinates are stored as two separate Doubles; no pairing or range is enforced here.
		createPropertyAttribute("PointOfService", "latitude", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("PointOfService", "longitude", null, "java.lang.Double", 31, null, null);
		// Address, an existing type, gains line1 and line2 as plain strings.
		createPropertyAttribute("Address", "line1", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Address", "line2", null, "java.lang.String", 31, null, null);
		// the number of the modification that the customer service quotes
		createPropertyAttribute("OrderModificationRecordEntry", "code", null, "java.lang.String", 31, null, null);
		// the result of a cancellation request, and why it was refused or failed
		createPropertyAttribute("OrderCancelRecordEntry", "cancelResult", null, "OrderCancelEntryStatus", 31, null, null);
		createPropertyAttribute("OrderCancelRecordEntry", "refusedMessage", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("OrderCancelRecordEntry", "failedMessage", null, "java.lang.String", 31, null, null);
		// a record of what a modification did to one entry of the order: the entry, and for a cancellation the quantity
		// taken off, why and the agent's notes
		createPropertyAttribute("OrderEntryModificationRecordEntry", "originalOrderEntry", null, "AbstractOrderEntry", 31, null,
				null);
		createPropertyAttribute("OrderEntryCancelRecordEntry", "cancelRequestQuantity", null, "java.lang.Long", 31, null, null);
		createPropertyAttribute("OrderEntryCancelRecordEntry", "cancelReason", null, "CancelReason", 31, null, null);
		createPropertyAttribute("OrderEntryCancelRecordEntry", "notes", null, "java.lang.String", 31, null, null);
		// the version of an order snapshot; null for the order itself
		createPropertyAttribute("Order", "versionID", null, "java.lang.String", 31, null, null);
		// originalVersion is an Order-typed reference on Order itself, so one order can point at
		// another.
		createPropertyAttribute("Order", "originalVersion", null, "Order", 31, null, null);
		// the order's state as the customer is shown it
		createPropertyAttribute("Order", "statusDisplay", null, "java.lang.String", 31, null, null);
		// a return request of an order: its number, whether it is only a preview yet or requested, and per entry of the
		// order the quantity that the customer sends back, why and the agent's notes; a refund entry with the amount paid
		// back, a replacement entry for goods sent again
		createPropertyAttribute("ReturnRequest", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ReturnRequest", "status", null, "ReturnStatus", 31, null, null);
		// A return entry points at one AbstractOrderEntry, and expectedQuantity is a Long.
		createPropertyAttribute("ReturnEntry", "orderEntry", null, "AbstractOrderEntry", 31, null, null);
		createPropertyAttribute("ReturnEntry", "expectedQuantity", null, "java.lang.Long", 31, null, null);
		createPropertyAttribute("ReturnEntry", "reason", null, "ReturnReason", 31, null, null);
		createPropertyAttribute("ReturnEntry", "notes", null, "java.lang.String", 31, null, null);
		// amount is a Double with no currency of its own.
		createPropertyAttribute("RefundEntry", "amount", null, "java.lang.Double", 31, null, null);
		// whether a fraud check found the order fraudulent or only suspect; a fraud report of the order scores the
		// symptoms found (each with its name, score and why)
		createPropertyAttribute("Order", "fraudulent", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("Order", "potentiallyFraudulent", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("FraudSymptomScoring", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("FraudSymptomScoring", "score", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("FraudSymptomScoring", "explanation", null, "java.lang.String", 31, null, null);
		// Both ends of the site/store and store/catalog relations pass true, 31, true. The other
		// relations pass false for their singular source end.
		createRelationAttributes("BaseSite2BaseStoreRel", false, "baseSites", "BaseSite", true, 31, true, false, 0, "stores",
				"BaseStore", true, 31, true, true, 2);
		createRelationAttributes("BaseStore2CatalogRel", false, "baseStores", "BaseStore", true, 31, true, false, 0, "catalogs",
				"Catalog", true, 31, true, true, 2);
		// This order end is typed AbstractOrder, while the other order relations here use Order,
		// so consignments can belong to any abstract order.
		createRelationAttributes("Order2ConsignmentRel", false, "order", "AbstractOrder", true, 31, false, false, 0,
				"consignments", "Consignment", true, 63, true, false, 1);
		createRelationAttributes("Consignment2ConsignmentEntryRel", false, "consignment", "Consignment", true, 31, false, false,
				0, "consignmentEntries", "ConsignmentEntry", true, 63, true, false, 1);
		// A consignment entry is the target of two relations, so it links one consignment with one
		// order entry.
		createRelationAttributes("OrderEntry2ConsignmentEntryRel", false, "orderEntry", "AbstractOrderEntry", true, 31, false,
				false, 0, "consignmentEntries", "ConsignmentEntry", true, 31, true, false, 1);
		createRelationAttributes("Consignment2ConsignmentProcessRel", false, "consignment", "Consignment", true, 31, false,
				false, 0, "consignmentProcesses", "ConsignmentProcess", true, 31, true, false, 0);
		createRelationAttributes("Order2OrderProcessRel", false, "order", "Order", true, 31, false, false, 0, "orderProcess",
				"OrderProcess", true, 31, true, false, 0);
		// Modification data nests in three levels: an order's modificationRecords, each record's
		// modificationRecordEntries, and each record entry's orderEntriesModificationEntries.
		createRelationAttributes("Order2OrderModificationRecordRel", false, "order", "Order", true, 31, false, false, 0,
				"modificationRecords", "OrderModificationRecord", true, 31, true, true, 2);
		// The ends for record entries, order entry record entries, consignments, consignment
		// entries, return entries, fraud reports and symptom scorings get 63 where the other ends
		// get 31. connectRelation repeats the same values.
		createRelationAttributes("OrderModificationRecord2EntryRel", false, "modificationRecord", "OrderModificationRecord", true,
				31, false, false, 0, "modificationRecordEntries", "OrderModificationRecordEntry", true, 63, true, true, 2);
		createRelationAttributes("OrderModificationRecordEntry2OrderEntryRecordEntryRel", false, "modificationRecordEntry",
				"OrderModificationRecordEntry", true, 31, false, false, 0, "orderEntriesModificationEntries",
				"OrderEntryModificationRecordEntry", true, 63, true, true, 2);
		createRelationAttributes("Order2ReturnRequestRel", false, "order", "Order", true, 31, false, false, 0, "returnRequests",
				"ReturnRequest", true, 31, true, true, 2);
		createRelationAttributes("ReturnRequest2ReturnEntryRel", false, "returnRequest", "ReturnRequest", true, 31, false, false,
				0, "returnEntries", "ReturnEntry", true, 63, true, true, 2);
		createRelationAttributes("Order2FraudReportRel", false, "order", "Order", true, 31, false, false, 0, "fraudReports",
				"FraudReport", true, 63, true, true, 2);
		createRelationAttributes("FraudReport2FraudSymptomScoringRel", false, "fraudReport", "FraudReport", true, 31, false,
				false, 0, "fraudSymptomScorings", "FraudSymptomScoring", true, 63, true, true, 2);
	}

	/**
	 * Everything set here names codes made in the two methods above.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Values are created by code string, in the order each list gives them.
		createEnumerationValues("ConsignmentStatus", false, Arrays.asList("READY", "SHIPPED", "CANCELLED"));
		createEnumerationValues("StockLevelStatus", false, Arrays.asList("inStock", "outOfStock"));
		createEnumerationValues("PointOfServiceTypeEnum", false, Arrays.asList("STORE", "WAREHOUSE"));
		createEnumerationValues("IntervalResolution", false, Arrays.asList("MINUTE", "HOUR", "DAY", "WEEK", "MONTH", "YEAR"));
		// Collections.singletonList gives a fixed one-element list holding QR.
		createEnumerationValues("BarcodeType", false, Collections.singletonList("QR"));
		createEnumerationValues("OrderCancelEntryStatus", false, Arrays.asList("DENIED", "PARTIAL", "FULL"));
		createEnumerationValues("CancelReason", false, Arrays.asList("CustomerRequest", "Other"));
		// OrderStatus is not created by this class, and this is the only call that passes true. It
		// adds CANCELLING and SUSPENDED to that existing enumeration.
		createEnumerationValues("OrderStatus", true, Arrays.asList("CANCELLING", "SUSPENDED"));
		createEnumerationValues("ReturnStatus", false, Arrays.asList("PREVIEW", "REQUESTED"));
		createEnumerationValues("ReturnReason", false, Arrays.asList("DamagedInTransit", "WrongItem", "NotAsDescribed", "Other"));
		// Each connectRelation repeats the codes, types and modifier values that
		// createRelationAttributes gave in performModifyTypes, so a change to one call must be
		// made to its pair.
		connectRelation("BaseSite2BaseStoreRel", false, "baseSites", "BaseSite", true, 31, "stores", "BaseStore", true, 31, true,
				true);
		connectRelation("BaseStore2CatalogRel", false, "baseStores", "BaseStore", true, 31, "catalogs", "Catalog", true, 31, true,
				true);
		connectRelation("Order2ConsignmentRel", false, "order", "AbstractOrder", true, 31, "consignments", "Consignment", true,
				63, true, true);
		connectRelation("Consignment2ConsignmentEntryRel", false, "consignment", "Consignment", true, 31, "consignmentEntries",
				"ConsignmentEntry", true, 63, true, true);
		connectRelation("OrderEntry2ConsignmentEntryRel", false, "orderEntry", "AbstractOrderEntry", true, 31,
				"consignmentEntries", "ConsignmentEntry", true, 31, true, true);
		connectRelation("Consignment2ConsignmentProcessRel", false, "consignment", "Consignment", true, 31,
				"consignmentProcesses", "ConsignmentProcess", true, 31, true, true);
		connectRelation("Order2OrderProcessRel", false, "order", "Order", true, 31, "orderProcess", "OrderProcess", true, 31,
				true, true);
		connectRelation("Order2OrderModificationRecordRel", false, "order", "Order", true, 31, "modificationRecords",
				"OrderModificationRecord", true, 31, true, true);
		connectRelation("OrderModificationRecord2EntryRel", false, "modificationRecord", "OrderModificationRecord", true, 31,
				"modificationRecordEntries", "OrderModificationRecordEntry", true, 63, true, true);
		connectRelation("OrderModificationRecordEntry2OrderEntryRecordEntryRel", false, "modificationRecordEntry",
				"OrderModificationRecordEntry", true, 31, "orderEntriesModificationEntries", "OrderEntryModificationRecordEntry", true,
				63, true, true);
		connectRelation("Order2ReturnRequestRel", false, "order", "Order", true, 31, "returnRequests", "ReturnRequest", true, 31,
				true, true);
		connectRelation("ReturnRequest2ReturnEntryRel", false, "returnRequest", "ReturnRequest", true, 31, "returnEntries",
				"ReturnEntry", true, 63, true, true);
		connectRelation("Order2FraudReportRel", false, "order", "Order", true, 31, "fraudReports", "FraudReport", true, 63, true,
				true);
		connectRelation("FraudReport2FraudSymptomScoringRel", false, "fraudReport", "FraudReport", true, 31,
				"fraudSymptomScorings", "FraudSymptomScoring", true, 63, true, true);
		// Item type properties are set after all relations are connected, one call per code in
		// ITEM_TYPES, each with a fresh empty map.
		for (final String type : ITEM_TYPES)
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		// Each enumeration in ENUMERATION_TYPES gets its default properties; OrderStatus, extended
		// above, is left out.
		for (final String enumeration : ENUMERATION_TYPES)
		{
			setDefaultProperties(enumeration, true, true, null);
		}
	}
}
