package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.AbstractLayoutTemplateDTO;
import de.hybris.platform.print.dto.AbstractLayoutTemplatesDTO;
import de.hybris.platform.print.model.AbstractLayoutTemplateModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root path for the type. A request to /abstractlayouttemplates/123 goes to the locator below,
 * which hands "123" to AbstractLayoutTemplateResource as its id.
 */
@Path("/abstractlayouttemplates")
public class AbstractLayoutTemplatesResource extends AbstractCollectionResource<Collection<AbstractLayoutTemplateModel>>
{
	public AbstractLayoutTemplatesResource()
	{
		super("AbstractLayoutTemplate");
	}

	/**
	 * Sub-resource for the single AbstractLayoutTemplate with the given key.
	 */
	@Path("{abstractlayouttemplate}")
	public AbstractYResource getAbstractLayoutTemplateResource(@PathParam("abstractlayouttemplate") final String resourceKey)
	{
		final AbstractLayoutTemplateResource resource = (AbstractLayoutTemplateResource) resourceCtx
				.getResource(AbstractLayoutTemplateResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Unlike the nested locators of the single resource, this one calls prepareJaloSession
		// rather than passUniqueMember, once the child has its id and parent.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * @see #getAllAbstractLayoutTemplates()
	 */
	public Collection<AbstractLayoutTemplateModel> getAbstractLayoutTemplatesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Retrieves all instances of AbstractLayoutTemplate in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of a collection of all instances of AbstractLayoutTemplate.
	 */
	@GET
	public Response getAllAbstractLayoutTemplates()
	{
		// Passes the plural DTO class, whereas the single resource calls build() with no class.
		return createGetResponse().build(AbstractLayoutTemplatesDTO.class);
	}

	/**
	 * Creates a new instance of AbstractLayoutTemplate using JSON or XML data.
	 * 
	 * @param abstractlayouttemplate
	 *           A representation of an instance of AbstractLayoutTemplate in JSON or XML format.
	 * @return Returns a response with no content.
	 */
	@POST
	public Response postAbstractLayoutTemplate(final AbstractLayoutTemplateDTO abstractlayouttemplate)
	{
		return createPostResponse(abstractlayouttemplate).build();
	}

	/**
	 * @see #getAllAbstractLayoutTemplates()
	 */
	public void setAbstractLayoutTemplatesCollection(final Collection<AbstractLayoutTemplateModel> abstractlayouttemplates)
	{
		super.setResourceValue(abstractlayouttemplates);
	}
}
