/*
 * Exposes PageFormat items at /pageformats. GET builds its response with PageFormatsDTO as the
 * target class, POST takes one PageFormatDTO body, and the {pageformat} locator hands a single id
 * on to a PageFormatResource. The collection sits in the base class's resource value and is read
 * and replaced through the typed accessors.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PageFormatDTO;
import de.hybris.platform.print.dto.PageFormatsDTO;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/pageformats")
public class PageFormatsResource extends AbstractCollectionResource<Collection<PageFormatModel>>
{
	public PageFormatsResource()
	{
		super("PageFormat");
	}

	@GET
	public Response getAllPageFormats()
	{
		return createGetResponse().
			build(PageFormatsDTO.class);
	}

	@Path("{pageformat}")
	public AbstractYResource getPageFormatResource(@PathParam("pageformat")
	final String pageformatId)
	{
		// The raw path segment becomes the child's id and this collection its parent, and both are
		// set before prepareJaloSession runs and before JAX-RS dispatches the remaining request to
		// the child.
		final PageFormatResource resource = (PageFormatResource) super.resourceCtx.getResource(PageFormatResource.class);
		resource.setResourceId(pageformatId);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PageFormatModel> getPageFormatsCollection()
	{
		return (Collection<PageFormatModel>) super.getResourceValue();
	}

	@POST
	public Response postPageFormat(final PageFormatDTO dto)
	{
		return super.createPostResponse(dto).
			build();
	}

	public void setPageFormatsCollection(final Collection<PageFormatModel> value)
	{
		super.setResourceValue(value);
	}
}
