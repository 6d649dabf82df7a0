/*
 * Root resource for PlaceholderTemplate items at /placeholdertemplates. GET builds its response
 * through PlaceholderTemplatesDTO, POST accepts one PlaceholderTemplateDTO, and the
 * {placeholdertemplate} locator routes a single id to a PlaceholderTemplateResource. Typed
 * accessors read and replace the collection held by the base class.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PlaceholderTemplateDTO;
import de.hybris.platform.print.dto.PlaceholderTemplatesDTO;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/placeholdertemplates")
public class PlaceholderTemplatesResource extends AbstractCollectionResource<Collection<PlaceholderTemplateModel>>
{
	public PlaceholderTemplatesResource()
	{
		super("PlaceholderTemplate");
	}

	@GET
	public Response getAllPlaceholderTemplates()
	{
		return createGetResponse().
			build(PlaceholderTemplatesDTO.class);
	}

	@Path("{placeholdertemplate}")
	public AbstractYResource getPlaceholderTemplateResource(@PathParam("placeholdertemplate")
	final String placeholdertemplateId)
	{
		// For /placeholdertemplates/12345 the child from resourceCtx gets id "12345" and this
		// collection as parent. prepareJaloSession is called before the child is handed back to
		// JAX-RS.
		final PlaceholderTemplateResource resource = (PlaceholderTemplateResource) super.resourceCtx
				.getResource(PlaceholderTemplateResource.class);
		resource.setResourceId(placeholdertemplateId);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PlaceholderTemplateModel> getPlaceholderTemplatesCollection()
	{
		return (Collection<PlaceholderTemplateModel>) super.getResourceValue();
	}

	@POST
	public Response postPlaceholderTemplate(final PlaceholderTemplateDTO dto)
	{
		// The request body is bound to a single PlaceholderTemplateDTO and passed to the base POST
		// builder.
		return super.createPostResponse(dto).
			build();
	}

	public void setPlaceholderTemplatesCollection(final Collection<PlaceholderTemplateModel> value)
	{
		super.setResourceValue(value);
	}
}
