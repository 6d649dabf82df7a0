/*
 * Handles one PlaceholderTemplate item over JAX-RS: GET, PUT and DELETE delegate to base-class
 * builders that are finished with build(). readResource resolves a resource id to an item through
 * the model service. The class has no class-level @Path and is reached through the
 * {placeholdertemplate} locator of PlaceholderTemplatesResource, which sets its id and parent. Its
 * own locators pass history-entry and link sub-paths on.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PlaceholderTemplateDTO;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PlaceholderTemplateResource extends AbstractYResource<PlaceholderTemplateModel>
{
	//member HMCHistoryEntries
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String key)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) super.resourceCtx
		.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}
	//member Links
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link")
	final String key)
	{
		// For /links/5 the LinkResource gets key "5" and this template as parent, then
		// passUniqueMember runs, so JAX-RS continues on an already configured child.
		final LinkResource resource = (LinkResource) super.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}

	public PlaceholderTemplateResource()
	{
		super("PlaceholderTemplate");
	}

	@DELETE
	public Response deletePlaceholderTemplate()
	{
		return super.createDeleteResponse().
			build();
	}

	@GET
	public Response getPlaceholderTemplate()
	{
		return super.createGetResponse().
			build();
	}

	public PlaceholderTemplateModel getPlaceholderTemplateModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPlaceholderTemplate(final PlaceholderTemplateDTO dto)
	{
		return super.createPutResponse(dto).
			build();
	}

	@Override
	protected PlaceholderTemplateModel readResource(final String resourceId) throws Exception
	{
		// Parses the id into a PK for the model service, and the fetched item is cast to
		// PlaceholderTemplateModel.
		return (PlaceholderTemplateModel) (super.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setPlaceholderTemplateModel(final PlaceholderTemplateModel value)
	{
		super.setResourceValue(value);
	}
}
