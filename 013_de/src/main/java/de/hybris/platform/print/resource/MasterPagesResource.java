/*
 * Root JAX-RS resource for /masterpages. GET returns all master pages built as a MasterPagesDTO,
 * and POST creates one from a MasterPageDTO body. Paths like /masterpages/m3 reach
 * getMasterPageResource("m3"), which hands off to a MasterPageResource already holding that id.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.MasterPageDTO;
import de.hybris.platform.print.dto.MasterPagesDTO;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET and POST commands to masterpages
 * 
 */
@Path("/masterpages")
public class MasterPagesResource extends AbstractCollectionResource<Collection<MasterPageModel>>
{
	/**
	 * The constructor for this resource.
	 */
	public MasterPagesResource() 
	{

		super("MasterPage");
	}

	@GET
	public Response getAllMasterPages()
	{
		return createGetResponse().build(MasterPagesDTO.class);
	}

	/**
	 * Sets the child's id and parent first, because JAX-RS invokes the child's handler after this
	 * returns. Unlike the element-level locators, this one calls prepareJaloSession rather than
	 * passUniqueMember.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("{masterpage}")
	public AbstractYResource getMasterPageResource(@PathParam("masterpage") final String resourceKey)
	{
		final MasterPageResource resource = (MasterPageResource) resourceCtx.getResource(MasterPageResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		prepareJaloSession();
		return (resource);
	}


	public Collection<MasterPageModel> getMasterPagesCollection()
	{
		return ((super.getResourceValue()));
	}


	@POST
	public Response postMasterPage(final MasterPageDTO value)
	{
		return createPostResponse(value).build();
	}

	public void setMasterPagesCollection(final Collection<MasterPageModel> value)
	{
		super.setResourceValue(value);
	}
}
