/*
 * Serves one style container over JAX-RS. GET, PUT and DELETE delegate to response builders in the
 * base class. The base class gets its model from readResource, which parses the path key as a PK
 * and loads it through the model service. History-entry and link paths continue on child resources
 * whose parent is this container.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.StyleContainerDTO;
import de.hybris.platform.print.model.StyleContainerModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class StyleContainerResource extends AbstractYResource<StyleContainerModel>
{
	/**
	 * The name passed to the base constructor is the same one StyleContainersResource passes.
	 */
	public StyleContainerResource()
	{
		super("StyleContainer");
	}

	@DELETE
	public Response deleteStyleContainer()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator: JAX-RS calls it for /hmchistoryentries/{key} and then dispatches to
	 * the child. The key becomes the child's id, and both the id and the parent link must be set
	 * before the return.
	 */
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
	public Response getStyleContainer()
	{
		return createGetResponse().build();
	}

	public StyleContainerModel getStyleContainerModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putStyleContainer(final StyleContainerDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Exceptions from PK.parse or from the lookup propagate. A PK of an item that is not a style
	 * container fails at the cast.
	 */
	@Override
	protected StyleContainerModel readResource(final String resourceId) throws Exception
	{
		return (StyleContainerModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setStyleContainerModel(final StyleContainerModel value)
	{
		super.setResourceValue(value);
	}
}
