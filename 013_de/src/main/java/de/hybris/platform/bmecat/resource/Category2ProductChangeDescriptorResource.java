/*
 * Serves one Category2ProductChangeDescriptor item over JAX-RS as a sub-resource with no @Path of
 * its own. GET, PUT and DELETE delegate to inherited response builders. History entry and link
 * locators pass nested paths to child resources linked to this parent. Unlike the BMECat job and
 * media resources, readResource treats the id as a primary key and fetches the model through the
 * model service instead of matching it by code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.Category2ProductChangeDescriptorDTO;
import de.hybris.platform.bmecat.model.Category2ProductChangeDescriptorModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class Category2ProductChangeDescriptorResource extends AbstractYResource<Category2ProductChangeDescriptorModel>
{
	/**
	 * Default constructor
	 */
	public Category2ProductChangeDescriptorResource()
	{
		// The string passed to the superclass is the item type name this resource serves.
		super("Category2ProductChangeDescriptor");
	}

	/**
	 * Delete resource
	 * 
	 * @pathparam category2productchangedescriptor
	 */
	@DELETE
	public Response deleteCategory2ProductChangeDescriptor()
	{
		// Which item is deleted depends on the resource id set by whichever locator created this
		// resource.
		return createDeleteResponse().build();
	}

	/**
	 * Get resource
	 * 
	 * @pathparam category2productchangedescriptor
	 */
	@GET
	public Response getCategory2ProductChangeDescriptor()
	{
		return createGetResponse().build();
	}


	/**
	 * Get the model of this resource
	 * 
	 * @return Category2ProductChangeDescriptor
	 */
	public Category2ProductChangeDescriptorModel getCategory2ProductChangeDescriptorModel()
	{
		return super.getResourceValue();
	}


	/**
	 * A sub-resource locator: the {hmchistoryentry} segment becomes the child's id, and JAX-RS
	 * sends the rest of the request to the child.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String key)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// passUniqueMember runs after the id and parent are set, the same order the other
		// item-level locators use.
		passUniqueMember(resource);
		return resource;
	}


	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String key)
	{
		final LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Update resource
	 * 
	 * @pathparam category2productchangedescriptor
	 */
	@PUT
	public Response putCategory2ProductChangeDescriptor(final Category2ProductChangeDescriptorDTO value)
	{
		// The DTO body goes to createPutResponse unchanged, and the target is the item this
		// resource's id names.
		return createPutResponse(value).build();
	}



	@Override
	protected Category2ProductChangeDescriptorModel readResource(final String id) throws Exception
	{
		// The path id must be a string PK.parse accepts, so the URL carries a primary key rather
		// than a code; any exception from parsing or from the model service lookup leaves
		// readResource, which declares throws Exception.
		return serviceLocator.getModelService().get(PK.parse(id));
	}

	/**
	 * Set resource for get
	 * 
	 * @pathparam category2productchangedescriptor
	 */
	public void setCategory2ProductChangeDescriptorModel(final Category2ProductChangeDescriptorModel resource)
	{
		super.setResourceValue(resource);
	}

}
