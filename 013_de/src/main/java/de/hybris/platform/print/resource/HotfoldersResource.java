/*
 * Root JAX-RS resource for /hotfolders. GET returns every hotfolder built as a HotfoldersDTO, and
 * POST creates one from a HotfolderDTO body. Paths such as /hotfolders/xyz go through
 * getHotfolderResource("xyz") to a HotfolderResource that already carries that id.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.HotfolderDTO;
import de.hybris.platform.print.dto.HotfoldersDTO;
import de.hybris.platform.print.model.HotfolderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET and POST commands to hotfolders
 * 
 */
@Path("/hotfolders")
public class HotfoldersResource extends AbstractCollectionResource<Collection<HotfolderModel>>
{
	/**
	 * The constructor for this resource.
	 */
	public HotfoldersResource() 
	{

		super("Hotfolder");
	}

	@GET
	public Response getAllHotfolders()
	{
		return createGetResponse().build(HotfoldersDTO.class);
	}

	/**
	 * The order matters: the id and parent must be on the child before it is returned, because
	 * JAX-RS then invokes the child's handler. prepareJaloSession is called here, whereas the
	 * element-level locators call passUniqueMember instead.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("{hotfolder}")
	public AbstractYResource getHotfolderResource(@PathParam("hotfolder") final String resourceKey)
	{
		final HotfolderResource resource = (HotfolderResource) resourceCtx.getResource(HotfolderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		prepareJaloSession();
		return (resource);
	}


	public Collection<HotfolderModel> getHotfoldersCollection()
	{
		return ((super.getResourceValue()));
	}


	@POST
	public Response postHotfolder(final HotfolderDTO value)
	{
		return createPostResponse(value).build();
	}

	public void setHotfoldersCollection(final Collection<HotfolderModel> value)
	{
		super.setResourceValue(value);
	}
}
