/*
 * Serves one publication component over JAX-RS. GET, PUT and DELETE are passed to the base class's
 * response builders. The model comes from readResource, which turns the path key into a PK and
 * fetches it from the model service. History-entry and link paths are handed to child resources
 * that get this component as their parent. getPublicationComponentModel and
 * setPublicationComponentModel read and write the value held by the base class.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PublicationComponentDTO;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PublicationComponentResource extends AbstractYResource<PublicationComponentModel>
{
	public PublicationComponentResource()
	{
		super("PublicationComponent");
	}

	@DELETE
	public Response deletePublicationComponent()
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
	 * JAX-RS finds the child for /links/{link} here and then dispatches the request to it. The
	 * key, such as "9" in /links/9, must be stored as the child's id and this resource as its
	 * parent before the child is returned.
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
	public Response getPublicationComponent()
	{
		return createGetResponse().build();
	}

	public PublicationComponentModel getPublicationComponentModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPublicationComponent(final PublicationComponentDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Errors from parsing the key or from the model-service lookup are not caught and propagate
	 * through the throws clause. A key that names an item of another type fails at the cast.
	 */
	@Override
	protected PublicationComponentModel readResource(final String resourceId) throws Exception
	{
		return (PublicationComponentModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setPublicationComponentModel(final PublicationComponentModel value)
	{
		super.setResourceValue(value);
	}
}
