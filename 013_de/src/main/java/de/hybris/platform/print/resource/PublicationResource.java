/*
 * Serves one publication model over JAX-RS. The three HTTP verbs each go straight to a base-class
 * response builder. readResource gives the base class its model by parsing the key and loading it
 * through the model service. Paths for history entries and links lead to child resources linked to
 * this publication.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PublicationDTO;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PublicationResource extends AbstractYResource<PublicationModel>
{
	public PublicationResource()
	{
		super("Publication");
	}

	@DELETE
	public Response deletePublication()
	{
		return createDeleteResponse().build();
	}

	@Path(value = "/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * For a path ending in /links/3, JAX-RS takes "3" as the key, calls this method, and then runs
	 * the HTTP method on the LinkResource it returns. Because of that, the id, the parent and
	 * passUniqueMember are all applied before the return.
	 */
	@Path(value = "/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getPublication()
	{
		return createGetResponse().build();
	}

	public PublicationModel getPublicationModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPublication(final PublicationDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * The cast to PublicationModel throws if the PK belongs to an item of another type. Errors
	 * from parsing and lookup reach the caller unchanged.
	 */
	@Override
	protected PublicationModel readResource(final String resourceId) throws Exception
	{
		return (PublicationModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setPublicationModel(final PublicationModel value)
	{
		super.setResourceValue(value);
	}
}
