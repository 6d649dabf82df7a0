/*
 * Exposes one layout template at /layouttemplates/{layouttemplate}. GET reads it, PUT updates it
 * from a LayoutTemplateDTO, and DELETE removes it, each built by the base class. Two locators pass
 * hmchistoryentries/{hmchistoryentry} and links/{link} on to child resources, setting each child's
 * key and parent. The id set by LayoutTemplatesResource is resolved in readResource to a
 * LayoutTemplateModel.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.LayoutTemplateDTO;
import de.hybris.platform.print.model.LayoutTemplateModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET, PUT and DELETE commands on a layouttemplate element
 * 
 */
public class LayoutTemplateResource extends AbstractYResource<LayoutTemplateModel>
{
	/**
	 * The constructor for this resource.
	 */
	public LayoutTemplateResource() 
	{

		super("LayoutTemplate");
	}


	@DELETE
	public Response deleteLayoutTemplate()
	{
		return createDeleteResponse().build();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@GET
	public Response getLayoutTemplate()
	{
		return createGetResponse().build();
	}

	public LayoutTemplateModel getLayoutTemplateModel()
	{
		return (super.getResourceValue());
	}

	/**
	 * Builds the /links/{link} child in the same order as the history-entry locator.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@PUT
	public Response putLayoutTemplate(final LayoutTemplateDTO value)
	{
		return createPutResponse(value).build();
	}

	/**
	 * Parses the id into a PK and fetches the item from the model service. If that item is not a
	 * layout template, the cast throws ClassCastException.
	 */
	@Override
	protected LayoutTemplateModel readResource(final String resourceId) throws Exception
	{
		return ((LayoutTemplateModel) serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setLayoutTemplateModel(final LayoutTemplateModel value)
	{
		super.setResourceValue(value);
	}
}
