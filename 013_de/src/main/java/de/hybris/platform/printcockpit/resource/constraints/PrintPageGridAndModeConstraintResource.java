/*
 * Exposes one print page grid-and-mode constraint as a JAX-RS sub-resource that answers GET, PUT
 * and DELETE through base class helpers around the model held as the resource value. The parent
 * constraints resource sets its id from the URL and links itself as parent. Unlike the clipboard
 * collection resource, readResource parses no PK: it builds a new model that carries the key as
 * its id and resolves it through readResourceInternal. History entries and links are nested
 * beneath it.
 */
package de.hybris.platform.printcockpit.resource.constraints;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.printcockpit.dto.constraints.PrintPageGridAndModeConstraintDTO;
import de.hybris.platform.printcockpit.model.constraints.PrintPageGridAndModeConstraintModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PrintPageGridAndModeConstraintResource extends AbstractYResource<PrintPageGridAndModeConstraintModel>
{
	public PrintPageGridAndModeConstraintResource()
	{
		super("PrintPageGridAndModeConstraint");
	}

	@DELETE
	public Response deletePrintPageGridAndModeConstraint()
	{
		return createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") String resourceKey)
	{
		// Child resources come from the resource context, take the path segment as their id and
		// this as their parent, and get passUniqueMember before being returned.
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
	public Response getPrintPageGridAndModeConstraint()
	{
		return createGetResponse().build();
	}

	public PrintPageGridAndModeConstraintModel getPrintPageGridAndModeConstraintModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPrintPageGridAndModeConstraint(PrintPageGridAndModeConstraintDTO dtoFromUser)
	{
		return createPutResponse(dtoFromUser).build();
	}

	@Override
	protected PrintPageGridAndModeConstraintModel readResource(String cacheKey) throws Exception
	{
		// The key is matched as the constraint id: a path ending in
		// /printpagegridandmodeconstraints/abc reads the constraint whose id is abc.
		PrintPageGridAndModeConstraintModel model = new PrintPageGridAndModeConstraintModel();
		model.setId(cacheKey);

		return (PrintPageGridAndModeConstraintModel) readResourceInternal(model);
	}

	public void setPrintPageGridAndModeConstraintModel(PrintPageGridAndModeConstraintModel model)
	{
		super.setResourceValue(model);
	}
}
