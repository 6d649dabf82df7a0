package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.AutoCometJobDTO;
import de.hybris.platform.print.dto.AutoCometJobsDTO;
import de.hybris.platform.print.model.AutoCometJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection root. For /autocometjobs/42, the locator below gives "42" to AutoCometJobResource as
 * its id.
 */
@Path("/autocometjobs")
public class AutoCometJobsResource extends AbstractCollectionResource<Collection<AutoCometJobModel>>
{
	public AutoCometJobsResource()
	{
		super("AutoCometJob");
	}

	/**
	 * Retrieves all instances of AutoCometJob in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of a collection of all instances of AutoCometJob.
	 */
	@GET
	public Response getAllAutoCometJobs()
	{
		// Uses AutoCometJobsDTO for the collection; the single resource calls build() with no
		// class.
		return createGetResponse().build(AutoCometJobsDTO.class);
	}

	/**
	 * Sub-resource for the single AutoCometJob with the given key.
	 */
	@Path("{autocometjob}")
	public AbstractYResource getAutoCometJobResource(@PathParam("autocometjob") final String resourceKey)
	{
		final AutoCometJobResource resource = (AutoCometJobResource) resourceCtx.getResource(AutoCometJobResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Runs after id and parent are set, and before JAX-RS dispatches the remaining path to the
		// child.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * @see #getAllAutoCometJobs()
	 */
	public Collection<AutoCometJobModel> getAutoCometJobsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates a new instance of AutoCometJob using JSON or XML data.
	 * 
	 * @param autocometjob
	 *           A representation of an instance of AutoCometJob in JSON or XML format.
	 * @return Returns a response with no content.
	 */
	@POST
	public Response postAutoCometJob(final AutoCometJobDTO autocometjob)
	{
		return createPostResponse(autocometjob).build();
	}

	/**
	 * @see #getAllAutoCometJobs()
	 */
	public void setAutoCometJobsCollection(final Collection<AutoCometJobModel> autocometjobs)
	{
		super.setResourceValue(autocometjobs);
	}
}
