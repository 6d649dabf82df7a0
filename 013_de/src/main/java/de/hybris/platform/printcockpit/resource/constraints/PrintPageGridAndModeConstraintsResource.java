/*
 * Serves the list of grid-and-mode constraints at /printpagegridandmodeconstraints. GET renders
 * the stored collection as a PrintPageGridAndModeConstraintsDTO, and a further path segment is
 * routed to a PrintPageGridAndModeConstraintResource for that one constraint. No POST handler is
 * declared, so nothing can be added to the list through this class.
 */
package de.hybris.platform.printcockpit.resource.constraints;

import de.hybris.platform.printcockpit.dto.constraints.PrintPageGridAndModeConstraintsDTO;
import de.hybris.platform.printcockpit.model.constraints.PrintPageGridAndModeConstraintModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/printpagegridandmodeconstraints")
public class PrintPageGridAndModeConstraintsResource
		extends AbstractCollectionResource<Collection<PrintPageGridAndModeConstraintModel>>
{
	public PrintPageGridAndModeConstraintsResource()
	{
		super("PrintPageGridAndModeConstraint");
	}

	@GET
	public Response getAllPrintPageGridAndModeConstraints()
	{
		return createGetResponse().build(PrintPageGridAndModeConstraintsDTO.class);
	}

	@Path("{printpagegridandmodeconstraint}")
	public AbstractYResource getPrintPageGridAndModeConstraintResource(
			@PathParam("printpagegridandmodeconstraint") String resourceKey)
	{
		// The segment becomes the child's id, which its readResource later uses as the constraint
		// id. prepareJaloSession runs before the child is returned.
		PrintPageGridAndModeConstraintResource resource = (PrintPageGridAndModeConstraintResource) this.resourceCtx
				.getResource(PrintPageGridAndModeConstraintResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();

		return resource;
	}

	public Collection<PrintPageGridAndModeConstraintModel> getPrintPageGridAndModeConstraintsCollection()
	{
		return (Collection<PrintPageGridAndModeConstraintModel>) super.getResourceValue();
	}

	public void setPrintPageGridAndModeConstraintsCollection(Collection<PrintPageGridAndModeConstraintModel> collection)
	{
		super.setResourceValue(collection);
	}
}
