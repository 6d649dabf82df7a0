package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.SingleParameterValueDTO;
import de.hybris.platform.print.dto.table.SingleParameterValuesDTO;
import de.hybris.platform.print.model.table.SingleParameterValueModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource at /singleparametervalues. A single value is reached through the locator below,
 * for example /singleparametervalues/{singleparametervalue}.
 */
@Path("/singleparametervalues")
public class SingleParameterValuesResource extends AbstractCollectionResource<Collection<SingleParameterValueModel>>
{

	/**
	 * Creates {@link SingleParameterValuesResource}.
	 */
	public SingleParameterValuesResource()
	{
		// Same type name as SingleParameterValueResource passes, so the collection and its
		// elements share it.
		super("SingleParameterValue");
	}

	/**
	 * Handles GET /singleparametervalues HTTP method call.
	 * 
	 * @return HTTP Response with DTO representation of all single parameter values from all parameters.
	 */
	@GET
	public Response getAllSingleParameterValues()
	{
		// The collection DTO class is named explicitly, while SingleParameterValueResource calls
		// build() with no argument.
		return this.createGetResponse().build(SingleParameterValuesDTO.class);
	}

	/**
	 * Gets sub-resource specified by resourceKey.
	 * 
	 * @param resourceKey
	 *           which specifies sub-resource.
	 * @return SingleParameterValueResource which represents specific single parameter value part.
	 */
	@Path("{singleparametervalue}")
	public AbstractYResource getSingleParameterValueResource(@PathParam("singleparametervalue") final String resourceKey)
	{
		// This is a sub-resource locator, since it has no HTTP method annotation. The cast relies
		// on the context returning a SingleParameterValueResource.
		final SingleParameterValueResource spvr = (SingleParameterValueResource) this.resourceCtx
				.getResource(SingleParameterValueResource.class);
		// The path key becomes the child's id. Id and parent are set before returning, because the
		// child's handler runs only afterwards.
		spvr.setResourceId(resourceKey);
		spvr.setParentResource(this);
		// This runs after the child is configured and before JAX-RS dispatches to it.
		this.prepareJaloSession();
		return spvr;
	}

	/**
	 * Gets collection of printable entities single parameter value parts which represents this resource.
	 * 
	 * @return collection of printable entities single parameter value parts.
	 */
	public Collection<SingleParameterValueModel> getSingleParameterValuesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Handles POST /singleparametervalues with dto as entity HTTP method call.
	 * 
	 * @param dto
	 *           Description of new single parameter value.
	 * @return HTTP Response with ID ("Location" header) of newly created single parameter value.
	 */
	@POST
	public Response postSingleParameterValue(final SingleParameterValueDTO dto)
	{
		return this.createPostResponse(dto).build();
	}

	/**
	 * Sets collection of printable entities single parameter value parts which represents this resource.
	 * 
	 * @param singleParameterValuesCollection
	 *           collection of printable entities single parameter value parts.
	 */
	public void setSingleParameterValuesCollection(
			final Collection<SingleParameterValueModel> singleParameterValuesCollection)
	{
		super.setResourceValue(singleParameterValuesCollection);
	}
}
