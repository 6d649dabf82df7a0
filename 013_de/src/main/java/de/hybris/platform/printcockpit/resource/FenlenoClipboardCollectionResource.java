/*
 * Exposes one clipboard collection as a JAX-RS sub-resource that answers GET, PUT and DELETE
 * through base class response helpers, working on the model held as the resource value. The parent
 * collections resource creates the instance, sets its id and parent, and hands it over.
 * readResource then turns that id into a model through the model service. History entries and
 * links are nested beneath it as further sub-resources.
 */
package de.hybris.platform.printcockpit.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.printcockpit.dto.FenlenoClipboardCollectionDTO;
import de.hybris.platform.printcockpit.model.PrintcockpitClipboardCollectionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class FenlenoClipboardCollectionResource extends AbstractYResource<PrintcockpitClipboardCollectionModel>
{
	public FenlenoClipboardCollectionResource()
	{
		// Same type name as in FenlenoClipboardCollectionsResource, which serves the parent
		// collection.
		super("FenlenoClipboardCollection");
	}

	@DELETE
	public Response deleteFenlenoClipboardCollection()
	{
		return createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") String resourceKey)
	{
		// Each locator takes the child from the resource context and sets the path segment as its
		// id and this as its parent. It calls passUniqueMember before returning the child for
		// JAX-RS to dispatch on.
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		this.passUniqueMember(resource);

		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey)
	{
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		this.passUniqueMember(resource);

		return resource;
	}

	@GET
	public Response getFenlenoClipboardCollection()
	{
		return createGetResponse().build();
	}

	public PrintcockpitClipboardCollectionModel getFenlenoClipboardCollectionModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putFenlenoClipboardCollection(FenlenoClipboardCollectionDTO dtoFromUser)
	{
		return createPutResponse(dtoFromUser).build();
	}

	@Override
	protected PrintcockpitClipboardCollectionModel readResource(String cacheKey) throws Exception
	{
		// The id from the URL is parsed as a PK, so it must be a PK string; the loaded model is
		// cast without a type check.
		return (PrintcockpitClipboardCollectionModel) this.serviceLocator.getModelService().get(PK.parse(cacheKey));
	}

	public void setFenlenoClipboardCollectionModel(PrintcockpitClipboardCollectionModel model)
	{
		super.setResourceValue(model);
	}
}
