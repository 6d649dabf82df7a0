/*
 * Stand-in for the order management server (OMS) that the order-management integration parts talk to through the
 * client library com.calvitro.oms (neither is served by any public registry). It keeps its locations, stock, orders and
 * shipments in memory and answers the client calls from them.
 */
package standin.oms;

import com.calvitro.commons.client.RestCallException;
import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.ats.AtsLocalQuantities;
import com.calvitro.oms.domain.ats.AtsQuantity;
import com.calvitro.oms.domain.inventory.FutureItemQuantity;
import com.calvitro.oms.domain.inventory.ItemLocation;
import com.calvitro.oms.domain.inventory.ItemLocationFuture;
import com.calvitro.oms.domain.inventory.ItemQuantity;
import com.calvitro.oms.domain.inventory.Location;
import com.calvitro.oms.domain.inventory.SkuQuantity;
import com.calvitro.oms.domain.locationrole.LocationRole;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLine;
import com.calvitro.oms.domain.order.OrderLineQuantity;
import com.calvitro.oms.domain.order.UpdatedSinceList;
import com.calvitro.oms.domain.order.jaxb.SourceSimulationParameter;
import com.calvitro.oms.domain.shipping.Shipment;
import com.calvitro.oms.domain.types.Quantity;
import com.calvitro.oms.export.api.ats.AvailabilityToSellChanges;
import com.calvitro.oms.export.api.ats.AvailabilityToSellDTO;
import com.calvitro.oms.export.api.ats.AvailabilityToSellQuantityDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.Response;


/**
 * The order management server, in memory.
 * <p>
 * Its stock is kept per product (SKU), location and inventory status (such as <code>ON_HAND</code>); a formula of the
 * quantities available to sell (an ATS id) adds and subtracts statuses, e.g. <code>ON_HAND-ALLOCATED</code>. An order
 * is sourced when it is created: each line goes to its pickup location, or to the first of the order's locations that
 * has enough stock (<code>ON_HAND</code> less <code>ALLOCATED</code>), whose shipment of the order then carries it and
 * allocates the quantity; lines that no location can take stay unassigned. An order is <code>ALLOCATED</code> once
 * every line is assigned (else <code>OPEN</code>), and <code>SHIPPED</code> once every shipment is. Each change of stock
 * marks the product for the export of the quantities available to sell, until the importer unmarks it. While the
 * server is unavailable, every call is answered with status 503.
 */
public class OrderManagementStandIn
{
	public static final String ON_HAND = "ON_HAND";
	public static final String ALLOCATED = "ALLOCATED";
	public static final String OPEN = "OPEN";
	public static final String SHIPPED = "SHIPPED";

	private static final Pattern TERM = Pattern.compile("\\s*([+-]?)\\s*(\\w+)");

	private final Map<String, Location> locations = new LinkedHashMap<>();
	private final Map<String, Map<String, Integer>> stock = new HashMap<>();
	private final Map<String, List<FutureItemQuantity>> expected = new LinkedHashMap<>();
	private final Map<String, Map<String, Integer>> formulas = new LinkedHashMap<>();
	private final Map<String, Order> orders = new LinkedHashMap<>();
	private final Map<String, Date> orderChanges = new HashMap<>();
	private final Map<String, Date> exportMarks = new LinkedHashMap<>();
	private final AtomicLong ids = new AtomicLong();
	private volatile boolean available = true;

	/**
	 * Makes the server answer every call (true), or answer each with status 503, service unavailable (false).
	 */
	public void setAvailable(final boolean available)
	{
		this.available = available;
	}

	/**
	 * Adds a location (a warehouse or a store) or replaces the one of the id.
	 */
	public synchronized void addLocation(final String locationId, final Address address)
	{
		final Location location = new Location();
		location.setLocationId(locationId);
		location.setAddress(address);
		locations.put(locationId, location);
	}

	/**
	 * Sets the quantity of a product at a location in an inventory status.
	 */
	public synchronized void setInventory(final String sku, final String locationId, final String status, final int quantity)
	{
		requireLocation(locationId);
		stockOf(sku, locationId).put(status, Integer.valueOf(quantity));
		markForExport(sku);
	}

	/**
	 * Records a quantity of a product that a location expects on a date.
	 */
	public synchronized void addExpectedInventory(final String sku, final String locationId, final Date date, final int quantity)
	{
		requireLocation(locationId);
		expected.computeIfAbsent(sku + '@' + locationId, k -> new ArrayList<>()).add(
				new FutureItemQuantity(new Quantity(null, quantity), date));
	}

	/**
	 * Defines a formula of the quantities available to sell, such as <code>ON_HAND-ALLOCATED</code>.
	 */
	public synchronized void defineAtsFormula(final String atsId, final String formula)
	{
		final Map<String, Integer> terms = new LinkedHashMap<>();
		final Matcher matcher = TERM.matcher(formula);
		int end = 0;
		while (matcher.find() && matcher.start() == end)
		{
			terms.merge(matcher.group(2), Integer.valueOf("-".equals(matcher.group(1)) ? -1 : 1), Integer::sum);
			end = matcher.end();
		}
		if (end != formula.length() || terms.isEmpty())
		{
			throw new IllegalArgumentException("not a formula of inventory statuses: " + formula);
		}
		formulas.put(atsId, terms);
	}

	/**
	 * Ships a shipment: its quantities leave the stock of its location, and the order is shipped once all its shipments
	 * are.
	 */
	public synchronized void ship(final String shipmentId)
	{
		for (final Order order : orders.values())
		{
			boolean found = false;
			boolean allShipped = true;
			for (final OrderLineQuantity quantity : order.getOrderLineQuantities())
			{
				final Shipment shipment = quantity.getShipment();
				if (shipment.getShipmentId().equals(shipmentId) && !SHIPPED.equals(shipment.getStatus()))
				{
					found = true;
					final String sku = skuOf(order, quantity);
					add(sku, shipment.getLocationId(), ON_HAND, -quantity.getQuantity().getValue());
					add(sku, shipment.getLocationId(), ALLOCATED, -quantity.getQuantity().getValue());
				}
				allShipped &= shipment.getShipmentId().equals(shipmentId) || SHIPPED.equals(shipment.getStatus());
			}
			if (found)
			{
				for (final OrderLineQuantity quantity : order.getOrderLineQuantities())
				{
					if (quantity.getShipment().getShipmentId().equals(shipmentId))
					{
						quantity.getShipment().setStatus(SHIPPED);
					}
				}
				if (allShipped && !hasUnassignedLines(order))
				{
					order.setStatus(SHIPPED);
				}
				orderChanges.put(order.getOrderId(), new Date());
				return;
			}
		}
		throw new IllegalArgumentException("no shipment " + shipmentId + " to ship");
	}

	synchronized void createOrder(final Order order)
	{
		check();
		if (orders.containsKey(order.getOrderId()))
		{
			throw new RestCallException("order " + order.getOrderId() + " exists", Response.status(Response.Status.CONFLICT).build());
		}
		final Map<String, Shipment> shipments = new LinkedHashMap<>();
		for (final OrderLine line : order.getOrderLines())
		{
			final String locationId = sourceLine(order, line);
			if (locationId == null)
			{
				line.setQuantityUnassigned(line.getQuantity());
				continue;
			}
			final Shipment shipment = shipments.computeIfAbsent(locationId, id -> newShipment(order, id));
			final OrderLineQuantity quantity = new OrderLineQuantity();
			quantity.setId(String.valueOf(ids.incrementAndGet()));
			quantity.setQuantity(line.getQuantity());
			quantity.setShipment(shipment);
			line.getOrderLineQuantities().add(quantity);
			line.setQuantityUnassigned(new Quantity(line.getQuantity().getUnitCode(), 0));
			add(line.getSkuId(), locationId, ALLOCATED, line.getQuantity().getValue());
		}
		order.setStatus(hasUnassignedLines(order) ? OPEN : ALLOCATED);
		orders.put(order.getOrderId(), order);
		orderChanges.put(order.getOrderId(), new Date());
	}

	synchronized Order getOrder(final String orderId)
	{
		check();
		final Order order = orders.get(orderId);
		if (order == null)
		{
			throw new RestCallException("no order " + orderId, Response.status(Response.Status.NOT_FOUND).build());
		}
		return order;
	}

	synchronized UpdatedSinceList<String> getOrderIdsUpdatedAfter(final Date since)
	{
		check();
		final Date now = new Date();
		final List<String> changed = new ArrayList<>();
		for (final Map.Entry<String, Date> change : orderChanges.entrySet())
		{
			if (change.getValue().after(since))
			{
				changed.add(change.getKey());
			}
		}
		return new UpdatedSinceList<>(changed, now);
	}

	synchronized List<AtsLocalQuantities> findLocalAts(final Set<String> skus, final Set<String> locationIds,
			final Set<String> atsIds)
	{
		check();
		final List<AtsLocalQuantities> result = new ArrayList<>();
		for (final String locationId : locationIds)
		{
			if (!locations.containsKey(locationId))
			{
				continue;
			}
			final List<AtsQuantity> quantities = new ArrayList<>();
			for (final String sku : skus)
			{
				for (final String atsId : atsIds)
				{
					quantities.add(new AtsQuantity(sku, new Quantity(null, ats(atsId, sku, locationId))));
				}
			}
			result.add(new AtsLocalQuantities(locationId, quantities));
		}
		return result;
	}

	/**
	 * The location that can ship the most of the products asked for, by the parameter's formula: the first (in the
	 * parameter's order of locations) that can ship them all, else the one that can ship the most pieces.
	 */
	synchronized Location findBestSourcingLocation(final SourceSimulationParameter parameter)
	{
		check();
		Location best = null;
		int bestPieces = 0;
		for (final String locationId : candidates(parameter.getLocationIds()))
		{
			int pieces = 0;
			boolean all = true;
			for (final SkuQuantity asked : parameter.getSkuQuantities())
			{
				final int available = Math.max(0, ats(parameter.getAtsId(), asked.getSku(), locationId));
				pieces += Math.min(available, asked.getQuantity().getValue());
				all &= available >= asked.getQuantity().getValue();
			}
			if (all && pieces > 0)
			{
				return locations.get(locationId);
			}
			if (pieces > bestPieces)
			{
				best = locations.get(locationId);
				bestPieces = pieces;
			}
		}
		return best;
	}

	/**
	 * The stock records of the products: one per product that a location holds, and one per product and location with
	 * the quantities that it expects, by day.
	 */
	synchronized List<ItemLocation> findItemLocations(final List<String> skus, final int pageNumber, final int pageSize)
	{
		check();
		final List<ItemLocation> records = new ArrayList<>();
		final SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		for (final String sku : skus)
		{
			for (final String locationId : locations.keySet())
			{
				if (stock.containsKey(sku + '@' + locationId))
				{
					records.add(new ItemLocation(sku));
				}
				final List<FutureItemQuantity> future = expected.get(sku + '@' + locationId);
				if (future != null)
				{
					final Map<String, ItemQuantity> quantities = new LinkedHashMap<>();
					for (final FutureItemQuantity quantity : future)
					{
						quantities.put(locationId + '@' + day.format(quantity.getExpectedDeliveryDate()) + '#' + quantities.size(),
								quantity);
					}
					records.add(new ItemLocationFuture(sku, quantities));
				}
			}
		}
		final int from = Math.min(records.size(), pageNumber * pageSize);
		return new ArrayList<>(records.subList(from, Math.min(records.size(), from + pageSize)));
	}

	/**
	 * The products marked for the export, oldest change first, at most as many as the limit, each with its quantities
	 * by every formula at every location.
	 */
	public synchronized AvailabilityToSellChanges pollChanges(final int limit)
	{
		check();
		final List<Map.Entry<String, Date>> marked = new ArrayList<>(exportMarks.entrySet());
		marked.sort(Map.Entry.comparingByValue());
		Date latest = null;
		final List<AvailabilityToSellDTO> changes = new ArrayList<>();
		for (final Map.Entry<String, Date> mark : marked.subList(0, Math.min(limit, marked.size())))
		{
			final List<AvailabilityToSellQuantityDTO> quantities = new ArrayList<>();
			for (final String atsId : formulas.keySet())
			{
				for (final String locationId : locations.keySet())
				{
					if (stock.containsKey(mark.getKey() + '@' + locationId))
					{
						quantities.add(new AvailabilityToSellQuantityDTO(atsId, locationId, ats(atsId, mark.getKey(), locationId)));
					}
				}
			}
			changes.add(new AvailabilityToSellDTO(mark.getKey(), quantities));
			latest = mark.getValue();
		}
		final AvailabilityToSellChanges result = new AvailabilityToSellChanges(latest);
		result.addAll(changes);
		return result;
	}

	/**
	 * Takes the products whose latest change is not after the time off the export.
	 */
	public synchronized void unmarkSkuForExport(final Date latestChange)
	{
		check();
		exportMarks.values().removeIf(time -> !time.after(latestChange));
	}

	private void check()
	{
		if (!available)
		{
			throw new RestCallException("the order management system is unavailable",
					Response.status(Response.Status.SERVICE_UNAVAILABLE).build());
		}
	}

	private void requireLocation(final String locationId)
	{
		if (!locations.containsKey(locationId))
		{
			throw new IllegalArgumentException("no location " + locationId);
		}
	}

	private Map<String, Integer> stockOf(final String sku, final String locationId)
	{
		return stock.computeIfAbsent(sku + '@' + locationId, k -> new HashMap<>());
	}

	private void add(final String sku, final String locationId, final String status, final int quantity)
	{
		stockOf(sku, locationId).merge(status, Integer.valueOf(quantity), Integer::sum);
		markForExport(sku);
	}

	private int quantity(final String sku, final String locationId, final String status)
	{
		final Integer quantity = stockOf(sku, locationId).get(status);
		return quantity == null ? 0 : quantity.intValue();
	}

	private void markForExport(final String sku)
	{
		exportMarks.remove(sku);
		exportMarks.put(sku, new Date());
	}

	private int ats(final String atsId, final String sku, final String locationId)
	{
		final Map<String, Integer> formula = formulas.get(atsId);
		if (formula == null)
		{
			throw new RestCallException("no ATS formula " + atsId, Response.status(Response.Status.BAD_REQUEST).build());
		}
		int ats = 0;
		for (final Map.Entry<String, Integer> term : formula.entrySet())
		{
			ats += term.getValue().intValue() * quantity(sku, locationId, term.getKey());
		}
		return ats;
	}

	private Collection<String> candidates(final List<String> locationIds)
	{
		return locationIds == null || locationIds.isEmpty() ? locations.keySet() : locationIds;
	}

	/**
	 * @return the location that takes the line: its pickup location if it is picked up there and holds its quantity, else
	 *         the first of the order's locations that holds it; null if none does
	 */
	private String sourceLine(final Order order, final OrderLine line)
	{
		final int wanted = line.getQuantity().getValue();
		final boolean pickup = line.getLocationRoles() != null && line.getLocationRoles().contains(LocationRole.PICKUP)
				&& line.getPickupStoreId() != null;
		for (final String locationId : pickup ? List.of(line.getPickupStoreId()) : candidates(order.getLocationIds()))
		{
			if (locations.containsKey(locationId)
					&& quantity(line.getSkuId(), locationId, ON_HAND) - quantity(line.getSkuId(), locationId, ALLOCATED) >= wanted)
			{
				return locationId;
			}
		}
		return null;
	}

	private Shipment newShipment(final Order order, final String locationId)
	{
		final Shipment shipment = new Shipment();
		shipment.setShipmentId(order.getOrderId() + '-' + ids.incrementAndGet());
		shipment.setOrderId(order.getOrderId());
		shipment.setLocationId(locationId);
		shipment.setStatus(ALLOCATED);
		shipment.setShippingAddress(order.getShippingAddress());
		return shipment;
	}

	private static String skuOf(final Order order, final OrderLineQuantity quantity)
	{
		for (final OrderLine line : order.getOrderLines())
		{
			if (line.getOrderLineQuantities().contains(quantity))
			{
				return line.getSkuId();
			}
		}
		throw new IllegalStateException("quantity " + quantity.getId() + " belongs to no line");
	}

	private static boolean hasUnassignedLines(final Order order)
	{
		for (final OrderLine line : order.getOrderLines())
		{
			if (line.getQuantityUnassigned().getValue() > 0)
			{
				return true;
			}
		}
		return false;
	}
}
