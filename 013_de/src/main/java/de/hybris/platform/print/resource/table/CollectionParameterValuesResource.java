package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.CollectionParameterValueDTO;
import de.hybris.platform.print.dto.table.CollectionParameterValuesDTO;
import de.hybris.platform.print.model.table.CollectionParameterValueModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource at /collectionparametervalues. Single elements are reached through the
 * sub-resource locator below, for example /collectionparametervalues/{collectionparametervalue}.
 */
@Path("/collectionparametervalues")
public class CollectionParameterValuesResource extends AbstractCollectionResource<Collection<CollectionParameterValueModel>>
{

	/**
	 * Creates {@link CollectionParameterValuesResource}.
	 */
	public CollectionParameterValuesResource()
	{
		// The base resource keeps this type name. It is the singular element name, not the
		// collection path.
		super("CollectionParameterValue");
	}

	/**
	 * Handles GET /collectionparametervalues HTTP method call.
	 * <p>
	 * Gets all collection parameter values from all params.
	 * </p>
	 * @return HTTP Response with all collection parameter values description as {@link CollectionParameterValuesDTO}.
	 */
	@GET
	public Response getAllCollectionParameterValues()
	{
		// The collection DTO class is named here. Element resources call build() with no argument
		// instead.
		return createGetResponse().build(CollectionParameterValuesDTO.class);
	}

	/**
	 * Gets sub-resource specified by resourceKey.
	 * @param resourceKey
	 *           which specifies sub-resource.
	 * @return CollectionParameterValueResource which represents specific collection parameter value.
	 */
	@Path("{collectionparametervalue}")
	public AbstractYResource getCollectionParameterValueResource(
			@PathParam("collectionparametervalue") final String resourceKey)
	{
		// This method has @Path but no HTTP method annotation, so JAX-RS treats it as a
		// sub-resource locator and hands the rest of the request to the returned object. The cast
		// assumes the context returns an instance of the requested class.
		final CollectionParameterValueResource cpvr = (CollectionParameterValueResource) resourceCtx
				.getResource(CollectionParameterValueResource.class);
		// The path key becomes the child's resource id. The id and the parent are set before the
		// child is returned, so both are in place before JAX-RS invokes the child's own method.
		cpvr.setResourceId(resourceKey);
		cpvr.setParentResource(this);
		// This runs after the child is configured and before it is returned, so it always precedes
		// the child's handler.
		prepareJaloSession();
		return cpvr;
	}

	/**
	 * Gets collection of printable entities parameter value parts which represents this resource.
	 * @return collection of printable entities parameter value parts.
	 */
	public Collection<CollectionParameterValueModel> getCollectionParameterValuesCollection()
	{
		// This typed accessor reads the same base value that
		// setCollectionParameterValuesCollection writes.
		return super.getResourceValue();
	}

	/**
	 * Handles POST /collectionparametervalues with dto as entity HTTP method call.
	 * @param dto
	 *           Description of new collection parameter value.
	 * @return HTTP Response with ID ("Location" header) of newly created collection parameter value.
	 */
	@POST
	public Response postCollectionParameterValue(final CollectionParameterValueDTO dto)
	{
		return createPostResponse(dto).build();
	}

	/**
	 * Sets collection of printable entities parameter value parts which represents this resource.
	 * @param collectionParameterValuesCollection
	 *           collection of printable entities parameter value parts.
	 */
	public void setCollectionParameterValuesCollection(
			final Collection<CollectionParameterValueModel> collectionParameterValuesCollection)
	{
		super.setResourceValue(collectionParameterValuesCollection);
	}
}
