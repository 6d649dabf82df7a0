/*
 * Serves one style model over JAX-RS. GET, PUT and DELETE each delegate to the base class's
 * response builders. readResource supplies the model by parsing the path key into a PK and loading
 * it through the model service. Paths for history entries and links are passed on to child
 * resources that keep this style as their parent.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.StyleDTO;
import de.hybris.platform.print.model.StyleModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class StyleResource extends AbstractYResource<StyleModel>
{
	public StyleResource()
	{
		super("Style");
	}

	@DELETE
	public Response deleteStyle()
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
	 * Locator without an HTTP method. For /links/4, "4" is set as the child's id, and JAX-RS then
	 * invokes the HTTP method on the returned child, so the setup has to finish first.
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
	public Response getStyle()
	{
		return createGetResponse().build();
	}

	public StyleModel getStyleModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putStyle(final StyleDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * A key that does not parse, or a failed lookup, propagates as an exception. A PK of another
	 * item type fails at the cast.
	 */
	@Override
	protected StyleModel readResource(final String resourceId) throws Exception
	{
		return (StyleModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setStyleModel(final StyleModel value)
	{
		super.setResourceValue(value);
	}
}
