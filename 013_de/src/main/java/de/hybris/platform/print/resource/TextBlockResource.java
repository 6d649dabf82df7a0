/*
 * Exposes a single TextBlock item. GET, PUT and DELETE delegate to AbstractYResource builders,
 * while history-entry and link paths are passed to child resources. TextBlocksResource creates it
 * and sets its id, which readResource resolves to a TextBlockModel by primary key.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.TextBlockDTO;
import de.hybris.platform.print.model.TextBlockModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class TextBlockResource extends AbstractYResource<TextBlockModel>
{

	public TextBlockResource()
	{
		super("TextBlock");
	}

	@DELETE
	public Response deleteTextBlock()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator for one history entry under this text block. The child is fetched from
	 * resourceCtx rather than constructed, then gets its id, its parent and the passUniqueMember
	 * call, in that order.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String resourceKey)
	{
		final HMCHistoryEntryResource resource = resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link")
	final String resourceKey)
	{
		final LinkResource resource = resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getTextBlock()
	{
		return createGetResponse().build();
	}

	public TextBlockModel getTextBlockModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putTextBlock(final TextBlockDTO textBlock)
	{
		return createPutResponse(textBlock).build();
	}

	/**
	 * Declared to throw Exception, so a failed parse or load is left to the caller in the base
	 * class.
	 */
	@Override
	protected TextBlockModel readResource(final String resourceId) throws Exception
	{
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Typed setter over setResourceValue. getTextBlockModel reads back the same inherited value.
	 */
	public void setTextBlockModel(final TextBlockModel resource)
	{
		super.setResourceValue(resource);
	}
}
