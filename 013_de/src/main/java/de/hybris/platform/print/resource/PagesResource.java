/*
 * Root JAX-RS resource for Page items at /pages. GET builds its response through PagesDTO, POST
 * accepts a PageDTO, and /pages/{page} is routed to a PageResource built by getPageResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PageDTO;
import de.hybris.platform.print.dto.PagesDTO;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/pages")
public class PagesResource extends AbstractCollectionResource<Collection<PageModel>>
{
	public PagesResource()
	{
		super("Page");
	}

	@GET
	public Response getAllPages()
	{
		return createGetResponse().
			build(PagesDTO.class);
	}

	@Path("{page}")
	public AbstractYResource getPageResource(@PathParam("page")
	final String pageId)
	{
		// For /pages/12345 the child receives id "12345" and this resource as parent, and
		// prepareJaloSession is called before the child is returned.
		final PageResource resource = (PageResource) super.resourceCtx.getResource(PageResource.class);
		resource.setResourceId(pageId);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PageModel> getPagesCollection()
	{
		// Unchecked cast of the base class's resource value to the Page collection type.
		return (Collection<PageModel>) super.getResourceValue();
	}

	@POST
	public Response postPage(final PageDTO dto)
	{
		return super.createPostResponse(dto).
			build();
	}

	public void setPagesCollection(final Collection<PageModel> value)
	{
		super.setResourceValue(value);
	}
}
