/*
 * Serves the clipboard collection list at /printcockpitclipboardcollections. GET builds the stored
 * list into a FenlenoClipboardCollectionsDTO, and POST creates an entry from a single-item DTO. A
 * further path segment is routed to a FenlenoClipboardCollectionResource. The list is kept as the
 * resource value through the typed getter and setter.
 */
package de.hybris.platform.printcockpit.resource;

import de.hybris.platform.printcockpit.dto.FenlenoClipboardCollectionDTO;
import de.hybris.platform.printcockpit.dto.FenlenoClipboardCollectionsDTO;
import de.hybris.platform.printcockpit.model.PrintcockpitClipboardCollectionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/printcockpitclipboardcollections")
public class FenlenoClipboardCollectionsResource
		extends AbstractCollectionResource<Collection<PrintcockpitClipboardCollectionModel>>
{
	public FenlenoClipboardCollectionsResource()
	{
		super("FenlenoClipboardCollection");
	}

	@GET
	public Response getAllFenlenoClipboardCollections()
	{
		return createGetResponse().build(FenlenoClipboardCollectionsDTO.class);
	}

	@Path("{printcockpitclipboardcollection}")
	public AbstractYResource getFenlenoClipboardCollectionResource(
			@PathParam("printcockpitclipboardcollection") String resourceKey)
	{
		// The child gets the path segment as its id and this collection as its parent. This
		// locator calls prepareJaloSession, while the locators on the child call passUniqueMember
		// instead.
		FenlenoClipboardCollectionResource resource = (FenlenoClipboardCollectionResource) this.resourceCtx
				.getResource(FenlenoClipboardCollectionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();

		return resource;
	}

	public Collection<PrintcockpitClipboardCollectionModel> getFenlenoClipboardCollectionsCollection()
	{
		return (Collection<PrintcockpitClipboardCollectionModel>) super.getResourceValue();
	}

	@POST
	public Response postFenlenoClipboardCollection(FenlenoClipboardCollectionDTO dtoFromUser)
	{
		// The posted DTO describes one collection, the same type the child resource accepts on
		// PUT.
		return createPostResponse(dtoFromUser).build();
	}

	public void setFenlenoClipboardCollectionsCollection(Collection<PrintcockpitClipboardCollectionModel> collection)
	{
		super.setResourceValue(collection);
	}
}
