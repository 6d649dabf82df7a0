package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.SingleParameterValueDTO;
import de.hybris.platform.print.model.table.SingleParameterValueModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class SingleParameterValueResource extends AbstractYResource<SingleParameterValueModel>
{

	/**
	 * Creates {@link SingleParameterValueResource}.
	 */
	public SingleParameterValueResource()
	{
		// Same type name as SingleParameterValuesResource passes, so the element and its
		// collection share it.
		super("SingleParameterValue");
	}

	@Override
	protected SingleParameterValueModel readResource(final String resourceId) throws Exception
	{
		// The path segment set by the parent locator is parsed as a PK. If the PK belongs to
		// another item type, the cast throws ClassCastException. That exception and any parse or
		// lookup failure propagate through the declared throws Exception.
		return (SingleParameterValueModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Handles DELETE /singleparametervalues/{singleparametervalue} HTTP method call.
	 * 
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@DELETE
	public Response deleteSingleParameterValue()
	{
		return this.createDeleteResponse().build();
	}

	/**
	 * Handles GET /singleparametervalues/{singleparametervalue} HTTP method call.
	 * 
	 * @return HTTP Response with single parameter value part description as {@link SingleParameterValueDTO} if everything
	 *         was ok.
	 */
	@GET
	public Response getSingleParameterValue()
	{
		// No DTO class is passed to build() here, unlike the collection GET, which names
		// SingleParameterValuesDTO.
		return this.createGetResponse().build();
	}

	/**
	 * Gets printable entity single parameter value part which represents this resource.
	 * 
	 * @return printable entity single parameter value part.
	 */
	public SingleParameterValueModel getSingleParameterValueModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Gets sub-resource of collection with hmchistoryentries (sub-resource).
	 * 
	 * @param resourceKey
	 *           - sub-resource key.
	 * @return HMCHistoryEntryResource which represents collection or hmchistoryentries.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Nested locator for
		// /singleparametervalues/{singleparametervalue}/hmchistoryentries/{hmchistoryentry}. Id,
		// parent and passUniqueMember are applied before returning, so each is set before JAX-RS
		// dispatches to the child.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Gets sub-resource of collection with links (sub-resource).
	 * 
	 * @param resourceKey
	 *           - sub-resource key.
	 * @return LinkResource which represents collection or links.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same steps as the history entry locator, giving
		// /singleparametervalues/{singleparametervalue}/links/{link}.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Handles PUT /singleparametervalues/{singleparametervalue} HTTP method call.
	 * 
	 * @param dto
	 *           description of single parameter value to modify.
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@PUT
	public Response putSingleParameterValue(final SingleParameterValueDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	/**
	 * Sets printable entity single parameter value part which represents this resource.
	 * 
	 * @param singleParameterValueModel
	 *           printable entity single parameter value part.
	 */
	public void setSingleParameterValueModel(final SingleParameterValueModel singleParameterValueModel)
	{
		super.setResourceValue(singleParameterValueModel);
	}
}
