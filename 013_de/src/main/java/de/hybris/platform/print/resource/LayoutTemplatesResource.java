/*
 * Root JAX-RS resource for /layouttemplates. GET returns every layout template as a
 * LayoutTemplatesDTO, and POST creates one from a LayoutTemplateDTO body. A request such as PUT
 * /layouttemplates/t7 reaches getLayoutTemplateResource("t7") and then
 * LayoutTemplateResource.putLayoutTemplate with the body.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.LayoutTemplateDTO;
import de.hybris.platform.print.dto.LayoutTemplatesDTO;
import de.hybris.platform.print.model.LayoutTemplateModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET and POST commands to layouttemplates
 * 
 */
@Path("/layouttemplates")
public class LayoutTemplatesResource extends AbstractCollectionResource<Collection<LayoutTemplateModel>>
{
	/**
	 * The constructor for this resource.
	 */
	public LayoutTemplatesResource() 
	{

		super("LayoutTemplate");
	}

	@GET
	public Response getAllLayoutTemplates()
	{
		return createGetResponse().build(LayoutTemplatesDTO.class);
	}

	/**
	 * The child receives its id and parent here because JAX-RS calls its handler only after this
	 * method returns. prepareJaloSession is used here, while the element's own locators use
	 * passUniqueMember.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("{layouttemplate}")
	public AbstractYResource getLayoutTemplateResource(@PathParam("layouttemplate") final String resourceKey)
	{
		final LayoutTemplateResource resource = (LayoutTemplateResource) resourceCtx.getResource(LayoutTemplateResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		prepareJaloSession();
		return (resource);
	}


	public Collection<LayoutTemplateModel> getLayoutTemplatesCollection()
	{
		return ((super.getResourceValue()));
	}


	@POST
	public Response postLayoutTemplate(final LayoutTemplateDTO value)
	{
		return createPostResponse(value).build();
	}

	public void setLayoutTemplatesCollection(final Collection<LayoutTemplateModel> value)
	{
		super.setResourceValue(value);
	}
}
