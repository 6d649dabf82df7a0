package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.ParameterValueDTO;
import de.hybris.platform.print.model.table.ParameterValueModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ParameterValueResource extends AbstractYResource<ParameterValueModel>
{
	/**
	 * Creates {@link ParameterValueResource}.
	 */
	public ParameterValueResource()
	{
		// Same type name as ParameterValuesResource passes, so the element and its collection
		// share it.
		super("ParameterValue");
	}

	@Override
	protected ParameterValueModel readResource(final String resourceId) throws Exception
	{
		// The path segment set by the parent locator is parsed as a PK. If that PK belongs to
		// another item type, the cast throws ClassCastException. That exception and any parse or
		// lookup failure propagate through the declared throws Exception.
		return (ParameterValueModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Handles DELETE /parametervalues/{parametervalue} HTTP method call.
	 * 
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@DELETE
	public Response deleteParameterValue()
	{
		return this.createDeleteResponse().build();
	}

	/**
	 * Handles GET /parametervalues/{parametervalue} HTTP method call.
	 * 
	 * @return HTTP Response with parameter value part description as {@link ParameterValueDTO} if everything was ok.
	 */
	@GET
	public Response getParameterValue()
	{
		// No DTO class is passed to build() here, unlike the collection GET, which names
		// ParameterValuesDTO.
		return this.createGetResponse().build();
	}

	/**
	 * Gets printable entity parameter value part which represents this resource.
	 * 
	 * @return printable entity parameter value part.
	 */
	public ParameterValueModel getParameterValueModel()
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
		// /parametervalues/{parametervalue}/hmchistoryentries/{hmchistoryentry}. Id, parent and
		// passUniqueMember are applied before returning, so they are in place before JAX-RS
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
		// /parametervalues/{parametervalue}/links/{link}.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Handles PUT /parametervalues/{parametervalue} HTTP method call.
	 * 
	 * @param dto
	 *           description of parameter value to modify.
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@PUT
	public Response putParameterValue(final ParameterValueDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	/**
	 * Sets printable entity parameter value part which represents this resource.
	 * 
	 * @param parameterValueModel
	 *           printable entity parameter value part.
	 */
	public void setParameterValueModel(final ParameterValueModel parameterValueModel)
	{
		super.setResourceValue(parameterValueModel);
	}
}
