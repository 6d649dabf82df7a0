/*
 * Stand-in for the REST clients of the order management client library com.calvitro.oms (not served by any public
 * registry): instead of calling the order management server over HTTP, it calls the in-memory stand-in of the server,
 * passing copies of what it sends and receives, as a call over the wire does.
 */
package standin.oms;

import com.calvitro.commons.dto.PagedResults;
import com.calvitro.oms.api.ats.AtsFacade;
import com.calvitro.oms.api.fulfillment.SourceSimulationFacade;
import com.calvitro.oms.api.inventory.InventoryFacade;
import com.calvitro.oms.api.order.OrderFacade;
import com.calvitro.oms.domain.ats.AtsLocalQuantities;
import com.calvitro.oms.domain.inventory.ItemLocation;
import com.calvitro.oms.domain.inventory.ItemLocationsQueryObject;
import com.calvitro.oms.domain.inventory.Location;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.UpdatedSinceList;
import com.calvitro.oms.domain.order.jaxb.SourceSimulationParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * The client of the order management server's order, stock, availability and sourcing APIs.
 */
public class OrderManagementClient implements OrderFacade, AtsFacade, InventoryFacade, SourceSimulationFacade
{
	private OrderManagementStandIn server;

	@Override
	public void createOrder(final Order order)
	{
		getServer().createOrder(copy(order));
	}

	@Override
	public UpdatedSinceList<String> getOrderIdsUpdatedAfter(final Date since)
	{
		return copy(getServer().getOrderIdsUpdatedAfter(since));
	}

	@Override
	public Order getOrderByOrderId(final String orderId)
	{
		return copy(getServer().getOrder(orderId));
	}

	@Override
	public List<AtsLocalQuantities> findLocalAts(final Set<String> skus, final Set<String> locationIds, final Set<String> atsIds)
	{
		return copy(new ArrayList<>(getServer().findLocalAts(new HashSet<>(skus), new HashSet<>(locationIds),
				new HashSet<>(atsIds))));
	}

	@Override
	public PagedResults<ItemLocation> findItemLocationsByQuery(final ItemLocationsQueryObject query)
	{
		return copy(new PagedResults<>(getServer().findItemLocations(new ArrayList<>(query.getSkuIds()), query.getPageNumber(),
				query.getPageSize())));
	}

	@Override
	public Location findBestSourcingLocation(final SourceSimulationParameter parameter)
	{
		final Location location = getServer().findBestSourcingLocation(copy(parameter));
		return location == null ? null : copy(location);
	}

	/**
	 * @return a deep copy of the object, made by serializing it
	 */
	@SuppressWarnings("unchecked")
	static <T extends Serializable> T copy(final T object)
	{
		try
		{
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes))
			{
				out.writeObject(object);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
			{
				return (T) in.readObject();
			}
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
		catch (final ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	protected OrderManagementStandIn getServer()
	{
		return server;
	}

	@Required
	public void setServer(final OrderManagementStandIn server)
	{
		this.server = server;
	}
}
