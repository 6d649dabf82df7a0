/*
 * Root resource for /tocblocks. GET builds the full listing with TOCBlocksDTO, POST creates a
 * block from a TOCBlockDTO, and a trailing key is routed to a TOCBlockResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.TOCBlockDTO;
import de.hybris.platform.print.dto.TOCBlocksDTO;
import de.hybris.platform.print.model.TOCBlockModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path(value = "/tocblocks")
public class TOCBlocksResource extends AbstractCollectionResource<Collection<TOCBlockModel>>
{
	public TOCBlocksResource()
	{
		super("TOCBlock");
	}

	@GET
	public Response getAllTOCBlocks()
	{
		return createGetResponse().build(TOCBlocksDTO.class);
	}

	/**
	 * For /tocblocks/30/links/2, this locator gets "30", and the returned TOCBlockResource
	 * resolves "2" through its link locator. prepareJaloSession runs here before the return.
	 */
	@Path(value = "{tocblock}")
	public AbstractYResource getTOCBlockResource(@PathParam("tocblock") final String resourceKey)
	{
		final TOCBlockResource resource = (TOCBlockResource) this.resourceCtx.getResource(TOCBlockResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<TOCBlockModel> getTOCBlocksCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postTOCBlock(final TOCBlockDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setTOCBlocksCollection(final Collection<TOCBlockModel> value)
	{
		super.setResourceValue(value);
	}
}
