/*
 * Serves one ParagraphStyle item through JAX-RS: GET, PUT and DELETE each build their Response
 * from a base-class builder, while readResource fetches an item by PK. The class has no root
 * @Path, so ParagraphStylesResource reaches it through its locator, which sets its id and parent.
 * Two locators here route nested history-entry and link paths onward.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ParagraphStyleDTO;
import de.hybris.platform.print.model.ParagraphStyleModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ParagraphStyleResource extends AbstractYResource<ParagraphStyleModel>
{
	//member HMCHistoryEntries
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String key)
	{
		// JAX-RS treats this method-less @Path as a locator. For /hmchistoryentries/7 the resource
		// gets key "7" and this style as parent, then goes through passUniqueMember before the
		// runtime continues on it.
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
		final LinkResource resource = (LinkResource) super.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}

	public ParagraphStyleResource()
	{
		super("ParagraphStyle");
	}

	@DELETE
	public Response deleteParagraphStyle()
	{
		return super.createDeleteResponse().
			build();
	}

	@GET
	public Response getParagraphStyle()
	{
		return super.createGetResponse().
			build();
	}

	public ParagraphStyleModel getParagraphStyleModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putParagraphStyle(final ParagraphStyleDTO dto)
	{
		// The body arrives bound to a ParagraphStyleDTO, and applying it to the item is left to
		// createPutResponse.
		return super.createPutResponse(dto).
			build();
	}

	@Override
	protected ParagraphStyleModel readResource(final String resourceId) throws Exception
	{
		return (ParagraphStyleModel) (super.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setParagraphStyleModel(final ParagraphStyleModel value)
	{
		super.setResourceValue(value);
	}
}
